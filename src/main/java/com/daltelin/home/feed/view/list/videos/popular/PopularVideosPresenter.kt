/*
 * Drives the popular-videos view and remembers the last request, so it can reload on lifecycle
 * start, on retry and on a new request. It shows the spinner and the error state only until the
 * current id has loaded once, so later refreshes keep the old content on screen.
 */
package com.daltelin.home.feed.view.list.videos.popular

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class PopularVideosPresenter(
    private val view: PopularVideosContract.View,
    lifecycleOwner: LifecycleOwner,
    private val coordinator: PopularVideosContract.Coordinator
) : LifecycleObserver, PopularVideosContract.Presenter {

    private var popularId: Int? = null
    private var videoIds: List<Int>? = null
    private var hasLoaded = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (popularId != null && videoIds != null) {
            loadVideos(popularId!!, videoIds!!)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = stop()

    //
    // Presenter Contract
    //

    override fun loadVideos(popularId: Int, videoIds: List<Int>) {
        // An id of -1 is ignored, which leaves the stored state and the view unchanged.
        if (popularId == -1) return
        // A new id, e.g. 5 then 7, resets hasLoaded so the spinner shows again; repeating the same
        // id keeps it.
        if (this.popularId != popularId) hasLoaded = false
        this.popularId = popularId
        this.videoIds = videoIds
        if (!hasLoaded) {
            view.showLoading()
        }
        coordinator.fetchVideos(popularId, videoIds, object : PopularVideosContract.Coordinator.Callback {
            override fun onLoaded(uim: PopularVideosUIM) {
                view.showVideos(uim)
                hasLoaded = true
            }

            override fun onError() {
                // Errors after a successful load are hidden, so the content already shown stays
                // visible.
                if (!hasLoaded) {
                    view.showError()
                }
            }
        })
    }

    override fun retry() {
        if (popularId != null && videoIds != null) {
            loadVideos(popularId!!, videoIds!!)
        }
    }

    override fun stop() = coordinator.cancel()

    override fun onVideoClicked(videoKey: String) = view.openVideo(videoKey)
}
