/*
 * Declares the callback-based contract for loading and clearing videos. Each query hands its
 * results to VideosCallbacks rather than returning them, and the companion exposes a string
 * resource id used as a log tag.
 */
package com.daltelin.videos.data.repository

import com.daltelin.model.VideoDM
import com.daltelin.videos.data.R

interface VideosRepository {
    fun getVideosByIds(videoIds: Set<Int>, callbacks: VideosCallbacks)
    fun getVideosForMatch(matchId: Int, callbacks: VideosCallbacks)
    fun getVideosInRange(matchId: Int, from: Long, to: Long, callbacks: VideosCallbacks)
    fun getVideosByMatchIds(matchIds: Set<Int>, callbacks: VideosCallbacks)
    fun clearVideos()

    interface VideosCallbacks {
        fun onVideosLoaded(videos: Set<VideoDM>)
        fun onVideosNotAvailable()
    }

    companion object VideosLogConfig {
        val logTag = R.string.log_videos
    }
}
