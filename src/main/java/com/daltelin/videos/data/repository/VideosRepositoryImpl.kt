/*
 * Serves videos cache-first: each public query asks the local source and passes any cached set to
 * the caller at once. It goes to the remote source only when the cache is empty or marked expired.
 * Remote results flow through storeVideos, which saves them, prunes stale cached entries and then
 * delivers them, so a caller can get onVideosLoaded twice, first cached and then fresh. Each
 * private load method carries the cached set and an empty flag, so a remote miss reports
 * onVideosNotAvailable only when nothing was delivered before.
 */
package com.daltelin.videos.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.model.VideoDM
import com.daltelin.model.minusBasedOnId
import com.daltelin.videos.data.datasources.VideoDataSource

internal class VideosRepositoryImpl(
    private val localDataSource: VideoDataSource.VideoLocalDataSource,
    private val remoteDataSource: VideoDataSource.VideoRemoteDataSource,
    private val logger: ExpiryNotifier
) : VideosRepository {
    /**
     * Delegates to the remote source's syncVideos; the local source is not touched here.
     */
    override fun clearVideos() = remoteDataSource.syncVideos()

    override fun getVideosByIds(videoIds: Set<Int>, callbacks: VideosRepository.VideosCallbacks) {
        localDataSource.fetchByVideoIds(videoIds, object : VideoDataSource.VideoLocalDataSource.LocalCallback {
            // Nothing cached: remote fetch with an empty local set and isEmpty true, so a remote
            // miss ends in onVideosNotAvailable.
            override fun onEmpty() = loadVideosByIds(videoIds, emptySet(), callbacks, true)
            override fun onResult(videos: Set<VideoDM>, isExpired: Boolean) {
                callbacks.onVideosLoaded(videos)
                // A fresh cache stops here with no remote call; an expired one is logged and
                // refetched. If the cache returned an empty but expired set, onVideosLoaded(empty)
                // has already fired and isEmpty is true, so a remote miss also fires
                // onVideosNotAvailable.
                if (isExpired) {
                    logger.notifyExpired(VideosRepository.logTag)
                    loadVideosByIds(videoIds, videos, callbacks, videos.isEmpty())
                }
            }
        })
    }

    private fun loadVideosByIds(
        videoIds: Set<Int>,
        localVideos: Set<VideoDM>,
        callbacks: VideosRepository.VideosCallbacks,
        isEmpty: Boolean
    ) {
        remoteDataSource.fetchByVideoIds(videoIds, object : VideoDataSource.VideoRemoteDataSource.RemoteCallback {
            override fun onEmpty() {
                // With cached videos already delivered, a remote miss is silent and the caller
                // keeps the cached set.
                if (isEmpty) callbacks.onVideosNotAvailable()
            }

            override fun onVideosLoaded(videos: Set<VideoDM>) = storeVideos(videos, localVideos, callbacks)
        })
    }

    override fun getVideosForMatch(matchId: Int, callbacks: VideosRepository.VideosCallbacks) {
        localDataSource.fetchById(matchId, object : VideoDataSource.VideoLocalDataSource.LocalCallback {
            override fun onEmpty() = loadVideosForMatch(matchId, callbacks, emptySet(), true)
            override fun onResult(videos: Set<VideoDM>, isExpired: Boolean) {
                callbacks.onVideosLoaded(videos)
                if (isExpired) {
                    logger.notifyExpired(VideosRepository.logTag)
                    loadVideosForMatch(matchId, callbacks, videos, videos.isEmpty())
                }
            }
        })
    }

    private fun loadVideosForMatch(
        matchId: Int,
        callbacks: VideosRepository.VideosCallbacks,
        localVideos: Set<VideoDM>,
        isEmpty: Boolean
    ) {
        remoteDataSource.fetchById(matchId, object : VideoDataSource.VideoRemoteDataSource.RemoteCallback {
            override fun onEmpty() {
                if (isEmpty) callbacks.onVideosNotAvailable()
            }

            override fun onVideosLoaded(videos: Set<VideoDM>) = storeVideos(videos, localVideos, callbacks)
        })
    }

    override fun getVideosInRange(matchId: Int, from: Long, to: Long, callbacks: VideosRepository.VideosCallbacks) {
        localDataSource.fetchByIdAndDateRange(matchId, from, to, object : VideoDataSource.VideoLocalDataSource.LocalCallback {
            // Unlike the other queries, the range query passes no isEmpty flag and sends no expiry
            // notification. The remote miss check uses localVideos.isEmpty(), which covers both
            // this onEmpty case and an expired empty cache.
            override fun onEmpty() = loadVideosRange(matchId, from, to, callbacks, emptySet())
            override fun onResult(videos: Set<VideoDM>, isExpired: Boolean) {
                callbacks.onVideosLoaded(videos)
                if (isExpired) loadVideosRange(matchId, from, to, callbacks, videos)
            }
        })
    }

    private fun loadVideosRange(
        matchId: Int,
        from: Long,
        to: Long,
        callbacks: VideosRepository.VideosCallbacks,
        localVideos: Set<VideoDM>
    ) {
        remoteDataSource.fetchByIdAndDateRange(matchId, from, to, object : VideoDataSource.VideoRemoteDataSource.RemoteCallback {
            override fun onEmpty() {
                if (localVideos.isEmpty()) callbacks.onVideosNotAvailable()
            }

            override fun onVideosLoaded(videos: Set<VideoDM>) = storeVideos(videos, localVideos, callbacks)
        })
    }

    override fun getVideosByMatchIds(matchIds: Set<Int>, callbacks: VideosRepository.VideosCallbacks) {
        localDataSource.fetchByMatchIds(matchIds, object : VideoDataSource.VideoLocalDataSource.LocalCallback {
            override fun onEmpty() = loadVideosByMatchIds(matchIds, callbacks, emptySet(), true)
            override fun onResult(videos: Set<VideoDM>, isExpired: Boolean) {
                callbacks.onVideosLoaded(videos)
                if (isExpired) {
                    logger.notifyExpired(VideosRepository.logTag)
                    // Passing the cached set lets storeVideos prune entries for these matches that
                    // the remote no longer returns.
                    loadVideosByMatchIds(matchIds, callbacks, videos, videos.isEmpty())
                }
            }
        })
    }

    private fun loadVideosByMatchIds(
        matchIds: Set<Int>,
        callbacks: VideosRepository.VideosCallbacks,
        localVideos: Set<VideoDM>,
        isEmpty: Boolean
    ) {
        remoteDataSource.fetchByMatchIds(matchIds, object : VideoDataSource.VideoRemoteDataSource.RemoteCallback {
            override fun onEmpty() {
                if (isEmpty) callbacks.onVideosNotAvailable()
            }

            override fun onVideosLoaded(videos: Set<VideoDM>) = storeVideos(videos, localVideos, callbacks)
        })
    }

    // Saves the fresh videos and deletes cached ones the remote source no longer returns
    private fun storeVideos(
        videos: Set<VideoDM>,
        localVideos: Set<VideoDM>,
        callbacks: VideosRepository.VideosCallbacks
    ) {
        // For cached ids 1, 2, 3 and fresh ids 2, 3, 4, all fresh videos are saved and only 1 is
        // deleted; the caller is notified only after both store calls return.
        localDataSource.saveVideos(videos)
        localDataSource.deleteVideos(localVideos.minusBasedOnId(videos))
        callbacks.onVideosLoaded(videos)
    }
}
