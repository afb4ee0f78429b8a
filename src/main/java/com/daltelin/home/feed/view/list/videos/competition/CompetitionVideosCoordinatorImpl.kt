/*
 * Loads a competition and its videos off the main thread and delivers a combined
 * CompetitionVideosUim back on the main thread. loadCompetitionVideos runs getCompetition on the
 * background executor, then queryVideos asks the videos repository, and buildAndDeliverUim maps
 * the result with toUIM and posts DeliverUimRunnable through the handler. The shared
 * currentCallback marks the only load allowed to answer. Each posted success or failure checks it
 * by identity, so starting a new load or calling cancel silences any earlier load.
 */
package com.daltelin.home.feed.view.list.videos.competition

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosContract.ContractCoordinator
import com.daltelin.home.feed.view.list.videos.toUIM
import com.daltelin.model.CompetitionDM
import com.daltelin.model.VideoDM
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor

internal class CompetitionVideosCoordinatorImpl(private val competitionsRepository: CompetitionsRepository,
                                                private val videosRepository: VideosRepository,
                                                private val mainThreadHandler: Handler,
                                                private val backgroundExecutor: Executor)
    : ContractCoordinator {

    /**
     * Volatile because load and cancel write it while runnables on the handler's thread read it;
     * internal so DeliverUimRunnable can compare against it.
     */
    @Volatile
    internal var currentCallback: ContractCoordinator.CoordinatorCallback? = null

    override fun loadCompetitionVideos(competitionId: Int,
                                       videoIds: List<Int>,
                                       callback: ContractCoordinator.CoordinatorCallback) {

        // Cancels first so the previous callback stops matching; its refresh-and-clear task is
        // queued on the executor ahead of this load's task.
        cancel()
        currentCallback = callback
        backgroundExecutor.execute {
            competitionsRepository.getCompetition(competitionId, object : CompetitionsRepository.CompetitionCallback {

                override fun onSuccess(competition: CompetitionDM) {
                    // toSet drops duplicate ids, e.g. [3, 3, 8] queries {3, 8}.
                    queryVideos(competition, videoIds.toSet(), callback)
                }

                override fun onFailure() {
                    mainThreadHandler.post {
                        if (currentCallback === callback) callback.onFailure()
                    }
                }

            })
        }
    }

    override fun cancel() {
        currentCallback = null
        backgroundExecutor.execute {
            competitionsRepository.refreshCompetitions()
            videosRepository.clearVideos()
        }
    }

    private fun queryVideos(competition: CompetitionDM,
                            videoIds: Set<Int>,
                            callback: ContractCoordinator.CoordinatorCallback) {

        videosRepository.getVideosByIds(videoIds, object : VideosRepository.VideosCallbacks {

            override fun onVideosLoaded(videos: Set<VideoDM>) {
                buildAndDeliverUim(competition, videos, callback)
            }

            override fun onVideosNotAvailable() {
                mainThreadHandler.post {
                    if (currentCallback === callback) callback.onFailure()
                }
            }
        })
    }

    private fun buildAndDeliverUim(competition: CompetitionDM,
                                   videos: Set<VideoDM>,
                                   callback: ContractCoordinator.CoordinatorCallback) {

        val uim = competition.toUIM(videos)
        mainThreadHandler.post(DeliverUimRunnable(uim, this, callback))
    }

}
