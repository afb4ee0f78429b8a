/*
 * Loads videos off the main thread and hands the results back on it, letting only the newest
 * request's callback fire. Each fetch first cancels the previous one, stores its callback, then
 * queries the repository on the executor. Both success and failure are posted to the main handler
 * and are dropped unless that callback is still the current one.
 */
package com.daltelin.home.feed.view.list.videos.popular

import android.os.Handler
import com.daltelin.home.feed.view.list.videos.toPopularUIM
import com.daltelin.model.VideoDM
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor

class PopularVideosCoordinator(
    private val videosRepository: VideosRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : PopularVideosContract.Coordinator {

    /**
     * Written by fetch and cancel, then read inside runnables posted to the main thread; volatile
     * so those reads see the latest write.
     */
    @Volatile
    private var currentCallback: PopularVideosContract.Coordinator.Callback? = null

    //
    // Coordinator Contract
    //

    override fun fetchVideos(
        popularId: Int,
        videoIds: List<Int>,
        callback: PopularVideosContract.Coordinator.Callback
    ) {
        cancel()
        currentCallback = callback
        backgroundExecutor.execute {
            videosRepository
                .getVideosByIds(videoIds.toSet(), object : VideosRepository.VideosCallbacks {

                    override fun onVideosLoaded(videos: Set<VideoDM>) {
                        deliverVideos(popularId, videos, callback)
                    }

                    override fun onVideosNotAvailable() {
                        mainThreadHandler.post { if (currentCallback === callback) callback.onError() }
                    }
                })
        }
    }

    private fun deliverVideos(
        popularId: Int,
        videos: Set<VideoDM>,
        callback: PopularVideosContract.Coordinator.Callback
    ) {
        val uim = popularId.toPopularUIM(videos)
        // The identity check drops results from a request that has since been replaced or
        // cancelled.
        mainThreadHandler.post { if (currentCallback === callback) callback.onLoaded(uim) }
    }

    override fun cancel() {
        currentCallback = null
        backgroundExecutor.execute {
            videosRepository.clearVideos()
        }
    }
}
