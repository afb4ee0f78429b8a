/*
 * Declares the record lookups and writes the local video source needs, including lookups by a
 * video-type pattern and by ids with a table name.
 */
package com.daltelin.videos.data.datasources.local

interface VideoDao {

    fun findByIds(ids: List<Int>): List<VideoRecord>

    fun insertVideos(videos: List<VideoRecord>)

    fun updateVideos(videos: List<VideoRecord>)

    fun findByVideoType(videoType: String): List<VideoRecord>

    fun findByVideoTypeInRange(videoType: String,
                              minDate: Long,
                              maxDate: Long): List<VideoRecord>

    /**
     * The only caller shown passes "match_highlights" as tableName.
     */
    fun findByIdsAndTable(ids: Set<Int>,
                                          tableName: String): List<VideoRecord>
}
