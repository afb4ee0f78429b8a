package com.daltelin.home.feed.view.list.videos.team

import android.os.Handler
import androidx.annotation.WorkerThread
import com.daltelin.home.feed.view.list.videos.toUIM
import com.daltelin.model.TeamDM
import com.daltelin.model.VideoDM
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor

internal class TeamVideosCoordinator constructor(private val teamsRepository: TeamsRepository, private val videosRepository: VideosRepository,
                                                 private val mainThreadHandler: Handler, private val backgroundExecutor: Executor) :
        TeamVideosContract.Coordinator {

    override fun loadVideos(teamId: Int, videoIds: List<Int>, callback: TeamVideosContract.Coordinator.Callback)  {
        cancel()

        backgroundExecutor.execute {
            teamsRepository.getTeam(teamId, object : TeamsRepository.TeamCallbacks {
                override fun onTeamLoaded(team: TeamDM) {
                    fetchVideos(team, videoIds.toSet(), callback)
                }

                override fun onNoData() {
                    mainThreadHandler.post { callback.onError() }
                }
            })
        }
    }

    @WorkerThread
    private fun fetchVideos(team: TeamDM, videoIds: Set<Int>, callback: TeamVideosContract.Coordinator.Callback) {
        videosRepository.getVideosByIds(videoIds, object : VideosRepository.VideosCallbacks {
            override fun onVideosLoaded(videos: Set<VideoDM>) {
                deliverResult(team, videos, callback)
            }

            override fun onVideosNotAvailable() {
                mainThreadHandler.post { callback.onError() }
            }

        })
    }

    @WorkerThread
    private fun deliverResult(team: TeamDM, videos: Set<VideoDM>, callback: TeamVideosContract.Coordinator.Callback) {
        val uim = team.toUIM(videos)
        mainThreadHandler.post { callback.onLoaded(uim) }
    }

    override fun cancel() {
        backgroundExecutor.execute {
            teamsRepository.clearCache()
            videosRepository.clearVideos()
        }
    }
}
