/*
 * Answers local video queries synchronously from the DAO and sends every result through
 * dispatchResult, which logs and then calls onEmpty or onResult with an expiry flag. Each fetch
 * notes its start time before querying so the logger can report the load duration. Saving turns
 * domain videos into records stamped with the current time. Deleting hands records to the DAO in
 * chunks. Empty input sets for save or delete do nothing and log nothing.
 */
package com.daltelin.videos.data.datasources.local

import com.daltelin.cache.idPattern
import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.model.VideoDM
import com.daltelin.utils.common.extensions.iterativeExecution
import com.daltelin.utils.common.time.nowMillis
import com.daltelin.videos.data.datasources.VideoDataSource
import com.daltelin.videos.data.datasources.toDomainSetFromLocal
import com.daltelin.videos.data.datasources.toRecordList

class LocalVideoDataSourceImpl(
    private val dao: VideoDao,
    private val logger: DatasourceLogger
) : VideoDataSource.VideoLocalDataSource {

    /**
     * Only deleteVideos uses this; saveVideos passes the whole list to insertVideos in one call.
     */
    private val batchSize = 250

    override fun fetchByVideoIds(videoIds: Set<Int>, callbacks: VideoDataSource.VideoLocalDataSource.LocalCallback) {
        val startMillis = nowMillis()

        val videos = dao.findByIds(videoIds.toList())

        dispatchResult(videos, callbacks, startMillis)
    }

    override fun fetchById(id: Int, callbacks: VideoDataSource.VideoLocalDataSource.LocalCallback) {
        val startMillis = nowMillis()

        // The id is not looked up as a record id: idPattern turns it into a string that is passed
        // as the videoType argument.
        val videos = dao.findByVideoType(idPattern(id))

        dispatchResult(videos, callbacks, startMillis)
    }

    override fun fetchByIdAndDateRange(id: Int,
                                       minDateMillis: Long,
                                       maxDateMillis: Long,
                                       callbacks: VideoDataSource.VideoLocalDataSource.LocalCallback) {
        val startMillis = nowMillis()

        // Same pattern match as fetchById, further limited by the two date bounds; the DAO decides
        // whether they are inclusive.
        val videos = dao.findByVideoTypeInRange(idPattern(id), minDateMillis, maxDateMillis)

        dispatchResult(videos, callbacks, startMillis)
    }

    override fun fetchByMatchIds(matchIds: Set<Int>, callbacks: VideoDataSource.VideoLocalDataSource.LocalCallback) {
        val startMillis = nowMillis()

        // Match ids stay a set and go with a fixed table name, unlike fetchByVideoIds, which
        // converts its ids to a list.
        val videos = dao.findByIdsAndTable(matchIds, "match_highlights")

        dispatchResult(videos, callbacks, startMillis)
    }

    /**
     * All four fetches end here, so each query answers its callback exactly once: onEmpty after a
     * not-found log, or onResult after a success log.
     */
    private fun dispatchResult(videos: List<VideoRecord>,
                               callbacks: VideoDataSource.VideoLocalDataSource.LocalCallback,
                               startTimeMillis: Long) {
        if (videos.isEmpty()) {
            logger.onNotFoundById(
                DatasourceType.ROOM,
                VideoDataSource.VideoLogHolder.logVideos
            )

            callbacks.onEmpty()
        } else {
            // The logged count is the number of records, which can be larger than the set handed
            // to onResult if records map to equal domain objects.
            logger.onSuccessLoading(
                DatasourceType.ROOM,
                VideoDataSource.VideoLogHolder.logVideos,
                startTimeMillis,
                videos.size
            )
            // Stored entries older than one hour count as expired
            callbacks.onResult(videos.toDomainSetFromLocal(), videos.atLeastOneIsExpired(3600000L))
        }
    }

    override fun saveVideos(videos: Set<VideoDM>) {
        if (videos.isNotEmpty()) {
            // The log comes before the insert, so an insert that fails still leaves an insert
            // entry in the log.
            logger.onInsertingOrUpdating(
                DatasourceType.ROOM,
                VideoDataSource.VideoLogHolder.logVideos,
                videos.size
            )
            dao.insertVideos(videos.toRecordList())
        }
    }

    override fun deleteVideos(videos: Set<VideoDM>) {
        if (videos.isNotEmpty()) {
            // Hand the videos to the DAO in chunks of batchSize
            videos.iterativeExecution(batchSize) {
                dao.updateVideos(it.toRecordList())
            }
            // This one log call follows all the chunked DAO calls and reports the full set size.
            logger.onDeletingById(
                DatasourceType.ROOM,
                VideoDataSource.VideoLogHolder.logVideos,
                videos.size
            )
        }
    }
}
