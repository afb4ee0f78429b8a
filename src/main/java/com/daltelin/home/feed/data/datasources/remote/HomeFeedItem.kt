package com.daltelin.home.feed.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

/**
 * The adapter fills this item through its setters. The three id sets stay null until set.
 */
internal class HomeFeedItem : UserIdentitySetter {

    @Json(name = "id") private var id: Int = 0
    @Json(name = "type") private var type: String? = null

    @Json(name = "timestamp") private var timestamp: Long = 0

    private var teamIds: Set<Int>? = null
    private var competitionIds: Set<Int>? = null
    private var popularIds: Set<Int>? = null

    override fun getId() = id

    override fun setId(id: Int) {
        this.id = id
    }

    override fun getType() = type

    override fun setType(type: String) {
        this.type = type
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    fun getTimestamp() = timestamp

    fun setTeamIds(teams: Set<Int>) {
        this.teamIds = teams
    }

    fun getTeamIds() = teamIds

    fun setCompetitionIds(competitions: Set<Int>) {
        this.competitionIds = competitions
    }

    fun getCompetitionIds() = competitionIds

    fun setPopularIds(popular: Set<Int>) {
        this.popularIds = popular
    }

    fun getPopularIds() = this.popularIds

    /**
     * Equality covers every field. Two items with the same id but different timestamps both stay
     * in the parsed set.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other is HomeFeedItem
                && id == other.id
                && type == other.type
                && timestamp == other.timestamp
                && teamIds == other.teamIds
                && competitionIds == other.competitionIds
                && popularIds == other.popularIds
        -> true
        else -> false
    }

    /**
     * This must use the same fields as equals. Changing an item after it is added to a Set breaks
     * lookups.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (teamIds?.hashCode() ?: 0)
        result = 31 * result + (competitionIds?.hashCode() ?: 0)
        result = 31 * result + (popularIds?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "HomeFeedItemAM(id=$id" +
                ", " +
                "type=$type" +
                ", " +
                "timestamp=$timestamp" +
                ", " +
                "teamIds=$teamIds" +
                ", " +
                "competitionIds=$competitionIds" +
                ", " +
                "popularIds=$popularIds)"
    }
}
