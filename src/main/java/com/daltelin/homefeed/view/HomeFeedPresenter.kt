/*
 * Presenter for the home feed screen. It registers itself as a lifecycle observer when the view is
 * a LifecycleOwner, fetches the feed through the coordinator on each start or refresh, and cancels
 * the fetch on stop. hasLoaded keeps later reloads from covering content that is already shown
 * with the loading or error state. Card clicks, follows and dismissals go to the view together
 * with the navigator.
 */
package com.daltelin.homefeed.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.core.app.HomeFeedNavigator

class HomeFeedPresenter(
    private var view: HomeFeedContract.HomeFeedView?,
    private val coordinator: HomeFeedContract.HomeFeedCoordinator,
    private val navigator: HomeFeedNavigator
) : LifecycleObserver, HomeFeedContract.HomeFeedCardListener {

    /**
     * Becomes true after the first success and is never reset, so later failures and reloads do
     * not show error or loading.
     */
    private var hasLoaded: Boolean = false

    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    //region View Lifecycle
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadFeed()
    }

    private fun loadFeed() {
        if (!hasLoaded) {
            view?.showLoading()
        }

        coordinator.fetchFeed(object : HomeFeedContract.HomeFeedCoordinator.FeedCallback {
            override fun onSuccess(items: List<HomeFeedCard>) {
                hasLoaded = true

                if (items.isEmpty()) {
                    view?.showEmpty()
                } else {
                    view?.showData(items)
                }
            }

            override fun onError() {
                if (!hasLoaded) {
                    view?.showError()
                }
            }
        })
    }
    //endregion

    //region Feature Events
    override fun refresh() {
        loadFeed()
    }

    override fun onCardClicked(position: Int) {
        view?.openCard(navigator, position)
    }

    override fun onCardFollowClicked(position: Int) {
        view?.followCard(navigator, position)
    }

    override fun onCardDismissed(position: Int) {
        view?.dismissCard(navigator, position)
    }
    //endregion

    //region Internal Events
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancel()
    }

    override fun detachView() {
        // Coordinator callbacks that arrive after this find no view and update nothing.
        view = null
    }
    //endregion

}
