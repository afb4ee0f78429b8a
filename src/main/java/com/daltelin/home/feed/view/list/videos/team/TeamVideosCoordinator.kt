/*
 * Loads a team and then its chosen videos on the background executor, and posts the built
 * TeamVideosUIM or an error back through the main-thread handler. A shared generation counter tags
 * each request. Cancel bumps the counter, and every posted callback compares it with the value
 * captured at the start. As a result, only the latest request that has not been cancelled reaches
 * its callback.
 */
package com.daltelin.home.feed.view.list.videos.team

import android.os.Handler
import androidx.annotation.WorkerThread
import com.daltelin.home.feed.view.list.videos.toUIM
import com.daltelin.model.TeamDM
import com.daltelin.model.VideoDM
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

internal class TeamVideosCoordinator constructor(private val teamsRepository: TeamsRepository, private val videosRepository: VideosRepository,
                                                 private val mainThreadHandler: Handler, private val backgroundExecutor: Executor) :
        TeamVideosContract.Coordinator {

    /**
     * Bumped by every cancel; a request stays live only while this still equals the value it
     * captured when it started.
     */
    private val generation = AtomicInteger()

    override fun loadVideos(teamId: Int, videoIds: List<Int>, callback: TeamVideosContract.Coordinator.Callback)  {
        // Cancels any earlier request first. Example: generation 0 becomes 1 and this request
        // captures 1. A second load makes it 2, so when the first result runs its check, 1 == 2
        // fails and that result is dropped.
        cancel()
        val request = generation.get()

        backgroundExecutor.execute {
            teamsRepository.getTeam(teamId, object : TeamsRepository.TeamCallbacks {
                override fun onTeamLoaded(team: TeamDM) {
                    fetchVideos(team, videoIds.toSet(), callback, request)
                }

                override fun onNoData() {
                    mainThreadHandler.post { if (request == generation.get()) callback.onError() }
                }
            })
        }
    }

    @WorkerThread
    private fun fetchVideos(team: TeamDM, videoIds: Set<Int>, callback: TeamVideosContract.Coordinator.Callback, request: Int) {
        videosRepository.getVideosByIds(videoIds, object : VideosRepository.VideosCallbacks {
            override fun onVideosLoaded(videos: Set<VideoDM>) {
                deliverResult(team, videos, callback, request)
            }

            override fun onVideosNotAvailable() {
                mainThreadHandler.post { if (request == generation.get()) callback.onError() }
            }

        })
    }

    @WorkerThread
    private fun deliverResult(team: TeamDM, videos: Set<VideoDM>, callback: TeamVideosContract.Coordinator.Callback, request: Int) {
        val uim = team.toUIM(videos)
        mainThreadHandler.post { if (request == generation.get()) callback.onLoaded(uim) }
    }

    override fun cancel() {
        generation.incrementAndGet()
        backgroundExecutor.execute {
            teamsRepository.clearCache()
            videosRepository.clearVideos()
        }
    }
}
