/*
 * Declares the Room reads, inserts and deletes for six event tables, one entity class per table.
 * Each function touches the table in its annotation, not the one its name suggests: getGoals reads
 * StateEvents and insertCard writes GoalEventRM rows. Every function blocks the calling thread,
 * and RoomMatchEventsDataSource picks the function that matches each entity class.
 */
package com.daltelin.matchevents.data.datasources.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.daltelin.matchevents.data.datasources.local.events.CardEventRM
import com.daltelin.matchevents.data.datasources.local.events.GoalEventRM
import com.daltelin.matchevents.data.datasources.local.events.PenaltyEventRM
import com.daltelin.matchevents.data.datasources.local.events.PlayerOfTheMatchEventRM
import com.daltelin.matchevents.data.datasources.local.events.StateEventRM
import com.daltelin.matchevents.data.datasources.local.events.SubstitutionEventRM

@Dao
interface MatchEventsDao {


    /**
     * Returns an empty list, not null, when no row has this matchId; every list read here behaves
     * the same way.
     */
    @Query("SELECT * FROM StateEvents WHERE matchId = :matchId")
    fun getGoals(matchId: Int): List<StateEventRM>

    @Query("SELECT * FROM GoalEvents WHERE matchId = :matchId")
    fun getCards(matchId: Int): List<GoalEventRM>

    @Query("SELECT * FROM CardEvents WHERE matchId = :matchId")
    fun getSubstitutions(matchId: Int): List<CardEventRM>

    @Query("SELECT * FROM SubstitutionEvents WHERE matchId = :matchId")
    fun getPenalties(matchId: Int): List<SubstitutionEventRM>

    @Query("SELECT * FROM PenaltyEvents WHERE matchId = :matchId")
    fun getInjuries(matchId: Int): List<PenaltyEventRM>

    @Query("SELECT * FROM PlayerOfTheMatchEvents WHERE matchId = :matchId")
    fun getStoppages(matchId: Int): List<PlayerOfTheMatchEventRM>


    /**
     * LIMIT 1 with no ORDER BY leaves it to SQLite which row comes back when several share the
     * matchId; null means there are none.
     */
    @Query("SELECT * FROM StateEvents WHERE matchId = :matchId LIMIT 1")
    fun getGoal(matchId: Int): StateEventRM?

    @Query("SELECT * FROM GoalEvents WHERE matchId = :matchId LIMIT 1")
    fun getCard(matchId: Int): GoalEventRM?

    @Query("SELECT * FROM CardEvents WHERE matchId = :matchId LIMIT 1")
    fun getSubstitution(matchId: Int): CardEventRM?

    @Query("SELECT * FROM SubstitutionEvents WHERE matchId = :matchId LIMIT 1")
    fun getPenalty(matchId: Int): SubstitutionEventRM?

    @Query("SELECT * FROM PenaltyEvents WHERE matchId = :matchId LIMIT 1")
    fun getInjury(matchId: Int): PenaltyEventRM?


    @Query("SELECT * FROM GoalEvents ORDER BY happenedAt DESC LIMIT :limit")
    fun getRecentCards(limit: Int): List<GoalEventRM>

    /**
     * Sorted newest first by happenedAt, so limit 50 over 80 stored rows returns the 50 latest.
     */
    @Query("SELECT * FROM CardEvents ORDER BY happenedAt DESC LIMIT :limit")
    fun getRecentSubstitutions(limit: Int): List<CardEventRM>

    @Query("SELECT * FROM StateEvents ORDER BY happenedAt DESC LIMIT :limit")
    fun getRecentGoals(limit: Int): List<StateEventRM>


    /**
     * REPLACE turns an insert whose primary key already exists into an overwrite, so the same call
     * also serves for updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGoal(eventRM: StateEventRM)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCard(eventRM: GoalEventRM)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubstitution(eventRM: CardEventRM)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPenalty(eventRM: SubstitutionEventRM)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInjury(eventRM: PenaltyEventRM)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStoppage(eventRM: PlayerOfTheMatchEventRM)


    /**
     * Room finds the row to delete by the entity's primary key; if no row has that key, nothing is
     * deleted and nothing is thrown.
     */
    @Delete
    fun deleteGoal(eventRM: StateEventRM)

    @Delete
    fun deleteCard(eventRM: GoalEventRM)

    @Delete
    fun deleteSubstitution(eventRM: CardEventRM)

    @Delete
    fun deletePenalty(eventRM: SubstitutionEventRM)

    @Delete
    fun deleteInjury(eventRM: PenaltyEventRM)

    @Delete
    fun deleteStoppage(eventRM: PlayerOfTheMatchEventRM)
}
