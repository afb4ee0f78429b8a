/*
 * Declares the contracts for a local store and a remote source of videos, both of which answer
 * through callbacks instead of return values. The local side hands back the found videos with a
 * flag telling whether any stored entry is expired, or calls onEmpty. The remote side either
 * delivers loaded videos or calls onEmpty. The companion holds the string resource used as the
 * label in log calls.
 */
package com.daltelin.videos.data.datasources

import com.daltelin.model.VideoDM
import com.daltelin.videos.data.R

interface VideoDataSource {
    interface VideoLocalDataSource {

        fun saveVideos(videos: Set<VideoDM>)

        fun fetchByIdAndDateRange(id: Int,
                                  minDateMillis: Long,
                                  maxDateMillis: Long,
                                  callbacks: LocalCallback)

        fun fetchById(id: Int, callbacks: LocalCallback)

        fun fetchByVideoIds(ids: Set<Int>, callbacks: LocalCallback)

        fun fetchByMatchIds(matchIds: Set<Int>, callbacks: LocalCallback)

        fun deleteVideos(videos: Set<VideoDM>)

        interface LocalCallback {

            // hasExpiredElements is true in LocalVideoDataSourceImpl when at least one record
            // behind the set is older than one hour.
            fun onResult(videos: Set<VideoDM>, hasExpiredElements: Boolean)

            fun onEmpty()
        }

        companion object LocalDataSourceHolder
    }

    interface VideoRemoteDataSource {

        fun syncVideos()

        fun fetchByIdAndDateRange(id: Int,
                                  minDateMillis: Long,
                                  maxDateMillis: Long,
                                  callbacks: RemoteCallback)

        fun fetchById(id: Int, callbacks: RemoteCallback)

        fun fetchByVideoIds(ids: Set<Int>, callbacks: RemoteCallback)

        fun fetchByMatchIds(matchIds: Set<Int>, callbacks: RemoteCallback)

        interface RemoteCallback {

            fun onVideosLoaded(videos: Set<VideoDM>)

            fun onEmpty()
        }
    }

    companion object VideoLogHolder {
        /**
         * LocalVideoDataSourceImpl passes this resource id to every DatasourceLogger call it
         * makes.
         */
        val logVideos = R.string.log_videos
    }
}
