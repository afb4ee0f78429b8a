/*
 * Room row for one player's place in one team's squad for one match, stored in the match_players
 * table together with the time it was written. The stored timestamp is exposed only through the
 * CacheItem method getAgeInMillis. equals, hashCode and toString are written by hand over all
 * eight columns, including the timestamp, so two rows that differ only in when they were stored
 * are not equal.
 */
package com.daltelin.match.players.data.datasources.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.daltelin.cache.CacheItem

@Entity(tableName = "match_players")
class MatchPlayerRm(

        @PrimaryKey @ColumnInfo(name = "id") val id: Int,
        @ColumnInfo(name = "team_id") val teamId: Int,
        @ColumnInfo(name = "player_id") val playerId: Int,
        @ColumnInfo(name = "match_id") val matchId: Int,
        @ColumnInfo(name = "number") val number: String,
        @ColumnInfo(name = "is_on_the_starting") val isOnTheStarting: Boolean,
        @ColumnInfo(name = "is_on_the_bench") val isOnTheBench: Boolean,
        @ColumnInfo(name = "stored_timestamp") private val storedTimestamp: Long) : CacheItem {

    /**
     * Returns storedTimestamp unchanged, with nothing subtracted from the current time; the cache
     * helpers in MatchPlayersLocalDataSource read the stored time through this method.
     */
    override fun getAgeInMillis(): Long {
        return storedTimestamp
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying by 31 at each step and
     * letting Int overflow wrap; each Boolean adds 1 for true and 0 for false.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + teamId
        result = 31 * result + playerId
        result = 31 * result + matchId
        result = 31 * result + number.hashCode()
        result = 31 * result + (if (isOnTheStarting) 1 else 0)
        result = 31 * result + (if (isOnTheBench) 1 else 0)
        result = 31 * result + getAgeInMillis().hashCode()
        return result
    }

    /**
     * Field-by-field comparison kept in step with hashCode, so a change to one must be mirrored in
     * the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchPlayerRm) return false

        if (id != other.id) return false
        if (teamId != other.teamId) return false
        if (playerId != other.playerId) return false
        if (matchId != other.matchId) return false
        if (number != other.number) return false
        if (isOnTheStarting != other.isOnTheStarting) return false
        if (isOnTheBench != other.isOnTheBench) return false
        if (getAgeInMillis() != other.getAgeInMillis()) return false

        return true
    }

    override fun toString(): String {
        return "MatchPlayerRM(" +
                "id=$id, " +
                "teamId=$teamId, " +
                "playerId=$playerId, " +
                "matchId=$matchId, " +
                "number=$number, " +
                "isOnTheStarting=$isOnTheStarting, " +
                "isOnTheBench=$isOnTheBench, " +
                "storedTimestamp=${getAgeInMillis()}" +
                ")"
    }
}
