/*
 * Drives the explore screen from the fragment's lifecycle: each ON_START requests content from the
 * coordinator, and each ON_STOP cancels. The showProgress flag starts true and turns false after
 * the first successful load; from then on, reloads neither show the loading state nor replace the
 * content with an error. User actions are forwarded to the view and logged to analytics under the
 * fixed screen label. The view reference is nullable and cleared on detach, so results that arrive
 * without a view are dropped.
 */
package com.daltelin.explore.content.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.explore.content.view.list.ExploreContent

internal class ExploreContentPresenter(
        view: ExploreContentContract.ContentView?,
        private val coordinator: ExploreContentContract.Coordinator,
        private val analytics: ContributionsSheetInteractor,
        private val navigator: Navigator
) : LifecycleObserver, ExploreContentContract.Coordinator.Callbacks, ExploreContentContract.Presenter {

    private var view: ExploreContentContract.ContentView? = view
    private var showProgress: Boolean = true

    init {
        // Only a view that is a LifecycleOwner gets start and stop handling; for any other view,
        // loading has to be triggered through onRetry.
        if (view is LifecycleOwner) {
            val lifecycle = view.lifecycle
            lifecycle.addObserver(this)
        }
    }

    override fun attachView(view: ExploreContentContract.ContentView) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        requestContent()
    }

    override fun onRetry() {
        requestContent()
    }

    private fun requestContent() {
        if (showProgress) {
            view?.showLoading()
        }
        coordinator.loadContent(this)
    }

    override fun onContentLoaded(content: ExploreContent) {
        view?.showContent(content)
        showProgress = false
    }

    override fun onError() {
        if (showProgress) {
            view?.showError()
        }
    }

    override fun onRegionToggled(regionId: Int, isIntercontinental: Boolean) {
        view?.setRegionSelected(regionId, isIntercontinental)
        analytics.trackTopRegionsViewDetails(regionId, "Explore Content")
    }

    override fun onTeamClicked(teamId: Int) {
        view?.navigateToTeam(navigator, teamId)
        analytics.trackPopularTeamViewDetails(teamId, "Explore Content")
    }

    override fun onSearchClicked() {
        view?.showSearch()
        analytics.trackLatestEventsViewDetails("Explore Content")
    }

    override fun onTabReselected() {
        view?.scrollToTop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancel()
    }

    override fun detachView() {
        view = null
    }
}
