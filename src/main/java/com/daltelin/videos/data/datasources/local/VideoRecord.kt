/*
 * Stored form of a video that also serves as a cache item, so expiry checks can read when it was
 * saved.
 */
package com.daltelin.videos.data.datasources.local

import com.daltelin.cache.CacheItem

data class VideoRecord(
    var id: Int,
    private var storedTimestamp: Long,
    val title: String,
    val source: String,
    val videoKey: String,
    val videoType: String,
    val publishedDate: Long,
    val competitionIds: Set<Int>,
    val teamIds: Set<Int>,
    val matchIds: Set<Int>
) : CacheItem {

    /**
     * Returns storedTimestamp, which toRecord sets to the time the record was built for saving.
     */
    override fun getAgeInMillis(): Long {
        return this.storedTimestamp
    }
}
