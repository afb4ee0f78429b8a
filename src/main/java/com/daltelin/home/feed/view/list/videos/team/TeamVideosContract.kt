/*
 * Groups the three roles of the team videos card: the view renders the states, the presenter keeps
 * the current request and reacts to clicks, and the coordinator loads the data and reports back
 * through its Callback.
 */
package com.daltelin.home.feed.view.list.videos.team

internal interface TeamVideosContract {
    interface View {
        fun showVideos(uim: TeamVideosUIM)
        fun showLoading()
        fun showError()
        fun playVideo(videoKey: String)
        fun openTeam(teamId: Int)
    }

    interface Presenter {
        fun loadVideos(teamId: Int, videoIds: List<Int>)
        fun reload()
        fun cancel()
        fun onVideoClicked(videoKey: String)
        fun onTeamClicked()
    }

    interface Coordinator {
        fun loadVideos(teamId: Int, videoIds: List<Int>, callback: Callback)
        fun cancel()

        interface Callback {
            fun onLoaded(uim: TeamVideosUIM)
            fun onError()
        }
    }

    companion object
}
