/*
 * Declares the three roles of the popular-videos row: the view renders states, the presenter turns
 * view events into coordinator calls, and the coordinator fetches videos and reports back through
 * a Callback passed with each fetch.
 */
package com.daltelin.home.feed.view.list.videos.popular

interface PopularVideosContract {

    companion object

    interface View {

        fun showVideos(uim: PopularVideosUIM)
        fun showLoading()
        fun showError()
        fun openVideo(videoKey: String)
    }

    interface Presenter {

        fun retry()
        fun stop()
        fun onVideoClicked(videoKey: String)
        fun loadVideos(popularId: Int, videoIds: List<Int>)
    }

    interface Coordinator {

        fun cancel()
        fun fetchVideos(popularId: Int, videoIds: List<Int>, callback: Callback)

        interface Callback {
            fun onLoaded(uim: PopularVideosUIM)
            fun onError()
        }
    }
}
