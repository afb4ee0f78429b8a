/*
 * Remembers the last team and video ids, asks the coordinator for them and turns the result into
 * view states. It reloads on lifecycle start and cancels on stop. The loaded flag keeps videos
 * already on screen during a refresh, instead of replacing them with a spinner or an error.
 */
package com.daltelin.home.feed.view.list.videos.team

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor

internal class TeamVideosPresenter constructor(private val view: TeamVideosContract.View, lifecycleOwner: LifecycleOwner,
                                               private val coordinator: TeamVideosContract.Coordinator,
                                               private val analytics: ContributionsSheetInteractor) : LifecycleObserver, TeamVideosContract.Presenter {

    private var teamId: Int? = null
    private var videoIds: List<Int>? = null
    private var loaded = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        teamId?.let { id ->
            videoIds?.let { ids ->
                loadVideos(id, ids)
            }
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        cancel()
    }

    override fun loadVideos(teamId: Int, videoIds: List<Int>) {
        // A team id of -1 is ignored: nothing is stored or requested.
        if (teamId != -1) {
            // Only a change of team resets loaded. Example: team 5 loads, so loaded is true;
            // reloading 5 shows no spinner, and a failure keeps the old list. Switching to team 7
            // shows the spinner again.
            if (this.teamId != teamId) loaded = false
            this.teamId = teamId
            this.videoIds = videoIds

            if (!loaded) view.showLoading()

            coordinator.loadVideos(teamId, videoIds, object : TeamVideosContract.Coordinator.Callback {
                override fun onLoaded(uim: TeamVideosUIM) {
                    view.showVideos(uim)
                    loaded = true
                }

                override fun onError() {
                    if (!loaded) view.showError()
                }
            })
        }
    }

    override fun reload() {
        teamId?.let { id ->
            videoIds?.let { ids ->
                loadVideos(id, ids)
            }
        }
    }

    override fun cancel() {
        coordinator.cancel()
    }

    /**
     * With no team stored yet, only the analytics event is sent.
     */
    override fun onTeamClicked() {
        teamId?.let { id ->
            view.openTeam(id)
        }
        analytics.trackHomeFeedTeamDetails()
    }

    override fun onVideoClicked(videoKey: String) {
        view.playVideo(videoKey)
    }
}
