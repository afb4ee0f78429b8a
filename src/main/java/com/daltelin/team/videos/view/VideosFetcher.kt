/*
 * Loads a team's videos from the repository on a background executor, converts them to UI models,
 * and posts success or error back through the main-thread handler. Each fetch first queues a clear
 * of the repository's videos, which is also all that cancel does.
 */
package com.daltelin.team.videos.view

import android.os.Handler
import com.daltelin.model.VideoDM
import com.daltelin.team.videos.view.model.toUIM
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor

class VideosFetcher(private val videosRepository: VideosRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor) : TeamVideosContract.Coordinator {
    override fun fetchVideos(teamId: Int, callbacks: TeamVideosContract.Coordinator.Callback2) {
        cancel()
        backgroundExecutor.execute(FetchVideosTask(teamId, callbacks))
    }

    override fun cancel() {
        backgroundExecutor.execute { videosRepository.clearVideos() }
    }

    private inner class FetchVideosTask(
        private val teamId: Int,
        private val callbacks: TeamVideosContract.Coordinator.Callback2) : Runnable {

        override fun run() {
            videosRepository.getVideosForMatch(teamId, object : VideosRepository.VideosCallbacks {
                override fun onVideosLoaded(videos: Set<VideoDM>) {
                    // The conversion runs on whatever thread the repository calls back on, before
                    // posting, so the main thread only receives the finished list.
                    val teamVideos = videos.toUIM()
                    mainThreadHandler.post { callbacks.onSuccess(teamVideos) }
                }

                override fun onVideosNotAvailable() {
                    mainThreadHandler.post { callbacks.onError() }
                }
            })
        }
    }
}
