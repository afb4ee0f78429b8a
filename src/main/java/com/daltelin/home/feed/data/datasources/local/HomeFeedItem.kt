/*
 * Room entity for one cached home feed row, which also serves as a CacheItem through
 * getAgeInMillis. Value equality covers all eight constructor fields, and hashCode folds the same
 * fields, so equal items hash alike.
 */
package com.daltelin.home.feed.data.datasources.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.daltelin.cache.CacheItem

@Entity(
        tableName = "home_feed_item"
)
class HomeFeedItem(
        @PrimaryKey
        var itemId: Int,

        private var ageInMillis: Long,

        val type: String,

        val itemTimestamp: Long,

        val teamsIds: Set<Int>,

        val competitionsIds: Set<Int>,

        val popularIds: Set<Int>,

        @ColumnInfo(name = "follows_hash_code")
        val followsHashCode: Int
) : CacheItem {

    override fun getAgeInMillis(): Long = ageInMillis


    override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is HomeFeedItem -> false
                else -> itemIdEquals(other) && ageInMillisEquals(other) && typeEquals(other) &&
                        itemTimestampEquals(other) && teamIdsEquals(other) && competitionIdsEquals(other) &&
                        popularIdsEquals(other) && followsHashCodeEquals(other)
            }


    /**
     * Standard 31-multiplier fold over the same fields that equals compares; Int overflow wraps
     * silently, as hash arithmetic allows.
     */
    override fun hashCode(): Int {
        var result = itemId
        result = 31 * result + ageInMillis.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + itemTimestamp.hashCode()
        result = 31 * result + teamsIds.hashCode()
        result = 31 * result + competitionsIds.hashCode()
        result = 31 * result + popularIds.hashCode()
        result = 31 * result + followsHashCode
        return result
    }


    /**
     * Prints ageInMillis under the label storedTimestamp.
     */
    override fun toString() =
            "HomeFeedItemRM(id=$itemId, " +
                    "storedTimestamp=$ageInMillis, " +
                    "type=$type, " +
                    "itemTimestamp=$itemTimestamp, " +
                    "teamsIds=$teamsIds, " +
                    "competitionsIds=$competitionsIds, " +
                    "popularIds=$popularIds, " +
                    "followsHashCode=$followsHashCode)"


    /**
     * Each helper casts other without a check and relies on equals having already ruled out values
     * that are not HomeFeedItem.
     */
    private fun itemIdEquals(other: Any): Boolean = itemId == (other as HomeFeedItem).itemId

    private fun ageInMillisEquals(other: Any): Boolean = ageInMillis == (other as HomeFeedItem).ageInMillis

    private fun typeEquals(other: Any): Boolean = type == (other as HomeFeedItem).type

    private fun itemTimestampEquals(other: Any): Boolean = itemTimestamp == (other as HomeFeedItem).itemTimestamp

    private fun teamIdsEquals(other: Any): Boolean = teamsIds == (other as HomeFeedItem).teamsIds

    private fun competitionIdsEquals(other: Any): Boolean = competitionsIds == (other as HomeFeedItem).competitionsIds

    private fun popularIdsEquals(other: Any): Boolean = popularIds == (other as HomeFeedItem).popularIds

    private fun followsHashCodeEquals(other: Any): Boolean = followsHashCode == (other as HomeFeedItem).followsHashCode

}
