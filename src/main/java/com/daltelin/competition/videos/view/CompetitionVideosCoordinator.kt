/*
 * Loads a competition's videos in two steps: it fetches the season to learn its date range, then
 * requests videos in that range. The season fetch starts on the background executor. Every
 * outcome, success or failure, is posted through the main handler before it reaches the caller's
 * Callbacks. cancelPending clears the videos repository on the executor, and each load calls it
 * first.
 */
package com.daltelin.competition.videos.view

import android.os.Handler
import com.daltelin.competition.videos.view.list.toUIM
import com.daltelin.model.SeasonDM
import com.daltelin.model.VideoDM
import com.daltelin.seasons.data.di.SeasonsRepository
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor

class CompetitionVideosCoordinator(
    private val videosRepository: VideosRepository,
    private val seasonsRepository: SeasonsRepository,
    private val mainHandler: Handler,
    private val backgroundExecutor: Executor
) : CompetitionVideosContract.Coordinator {

    override fun loadVideos(
        competitionId: Int,
        seasonId: Int,
        callbacks: CompetitionVideosContract.Coordinator.Callbacks
    ) {
        // Queues the repository clear on the same executor as the season fetch, ahead of it.
        cancelPending()

        backgroundExecutor.execute {
            seasonsRepository.fetchSeason(
                seasonId = seasonId,
                callback = object : SeasonsRepository.SeasonCallback {
                    // Runs on whatever thread the season repository calls back on, and the videos
                    // request is made from that thread.
                    override fun onSuccess(season: SeasonDM) =
                        fetchVideosFromRepository(competitionId, season, callbacks)

                    // A failed season fetch ends the load without requesting videos.
                    override fun onError() {
                        mainHandler.post { callbacks.onLoadError() }
                    }
                }
            )
        }
    }

    override fun cancelPending() {
        backgroundExecutor.execute {
            videosRepository.clearVideos()
        }
    }

    private fun fetchVideosFromRepository(
        competitionId: Int,
        season: SeasonDM,
        callbacks: CompetitionVideosContract.Coordinator.Callbacks
    ) {
        // Passes the competition id as matchId, with the season's start and end dates as the
        // range.
        videosRepository.getVideosInRange(
            matchId = competitionId,
            from = season.startDate,
            to = season.endDate,
            callbacks = VideosCallback(callbacks)
        )
    }

    /**
     * Declared inner so it can use mainHandler, and the wrapped callbacks receive results only
     * through it.
     */
    inner class VideosCallback(private val callbacks: CompetitionVideosContract.Coordinator.Callbacks) :
        VideosRepository.VideosCallbacks {
        override fun onVideosLoaded(videos: Set<VideoDM>) {
            // Maps before posting, on the repository's callback thread, so the main thread
            // receives a ready list.
            val videoListItems = videos.toUIM()
            mainHandler.post { callbacks.onVideosLoaded(videoListItems) }
        }

        /**
         * Reported the same way as a failed season fetch.
         */
        override fun onVideosNotAvailable() {
            mainHandler.post { callbacks.onLoadError() }
        }
    }
}
