/*
 * Defines the roles of the competition videos screen. A view shows loading, videos, empty or error
 * states. A presenter reacts to view events and season changes. A coordinator loads videos for a
 * competition and season and reports the result through Callbacks.
 */
package com.daltelin.competition.videos.view

import com.daltelin.competition.videos.view.list.CompetitionVideoListItem

interface CompetitionVideosContract {

    interface View {
        fun showLoading()
        fun showVideos(videos: List<CompetitionVideoListItem>)
        fun showVideo(videoKey: String)
        fun showEmpty()
        fun showError()
        fun resetContent()
    }

    interface Presenter {
        fun setSeasonId(seasonId: Int)
        fun attachView(view: CompetitionVideosContract.View, seasonId: Int)
        fun onVideoClicked(videoKey: String)
        fun onRetry()
        fun detachView()
    }

    interface Coordinator {
        fun loadVideos(competitionId: Int, seasonId: Int, callbacks: Callbacks)
        fun cancelPending()

        /**
         * The presenter implements these, and the coordinator posts them on its main handler.
         */
        interface Callbacks {
            fun onVideosLoaded(videos: List<CompetitionVideoListItem>)
            fun onLoadError()
        }
    }
}
