/*
 * Defines the team videos screen as three roles: a view that shows states, a presenter that drives
 * it, and a coordinator that fetches videos and reports back.
 */
package com.daltelin.team.videos.view

import com.daltelin.team.videos.view.model.BaseVideoUIM

interface TeamVideosContract {
    companion object

    interface Presenter {
        fun attachView(view: View2)
        fun detachView()

        fun refresh()

        fun openVideo(videoKey: String)
    }

    interface Coordinator {
        fun fetchVideos(teamId: Int, callbacks: Callback2)

        fun cancel()

        /**
         * Each fetch ends in one of these two methods.
         */
        interface Callback2 {
            fun onError()
            fun onSuccess(items: List<BaseVideoUIM>)
        }
    }

    interface View2 {
        companion object

        fun showVideos(items: List<BaseVideoUIM>)

        fun showLoading()
        fun showEmpty()

        fun showError()

        fun playVideo(videoKey: String)
    }
}
