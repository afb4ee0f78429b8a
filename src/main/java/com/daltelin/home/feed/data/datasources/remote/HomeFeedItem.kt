/*
 * Holds one home feed entry, built by HomeFeedJsonAdapter: the target's id and type, a timestamp,
 * and three sets of related ids. Equality and hashing cover all six fields.
 */
package com.daltelin.home.feed.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

internal class HomeFeedItem : UserIdentitySetter {

    @Json(name = "id") override var id: Int = 0
    @Json(name = "type") override var type: String = ""

    @Json(name = "timestamp") var timestamp: Long = 0

    /**
     * These three sets stay empty unless the response lists matching "related" entries.
     */
    var teamIds: Set<Int> = emptySet()
    var competitionIds: Set<Int> = emptySet()
    var popularIds: Set<Int> = emptySet()

    /**
     * Two items are equal only when all six fields match. The adapter's toSet relies on this, so
     * two identical entries in one response become a single element.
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
     * Hashes the same six fields that equals compares, so equal items give equal hashes. Every
     * field is a var, so changing an item after it is in a Set can break lookups in that set.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + teamIds.hashCode()
        result = 31 * result + competitionIds.hashCode()
        result = 31 * result + popularIds.hashCode()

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
