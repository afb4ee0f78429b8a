/*
 * Turns orchestrator view events into calls on the attached view and reports the "Explore" screen
 * to analytics. The view can be attached again after detachView, and every call is skipped while
 * it is null. Analytics is sent on resume, and when the fragment becomes unhidden.
 */
package com.daltelin.explore.orchestrator.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract.ExploreOrchestratorPresenterContract
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract.ExploreOrchestratorView

class ExploreOrchestratorPresenter(
        view: ExploreOrchestratorView?,
        private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, ExploreOrchestratorPresenterContract {
    /**
     * Region id used to show competitions of an intercontinental region
     */
    private val defaultRegionId = 1

    private var view: ExploreOrchestratorView? = view

    init {
        // Registers only the view given at construction, so onResume comes from that owner's
        // lifecycle. attachView does not register again.
        if (view is LifecycleOwner) view.lifecycle.addObserver(this)
    }

    override fun onTopItemsRequested() {
        view?.showTopItems()
    }

    override fun attachView(view: ExploreOrchestratorView) {
        this.view = view
    }

    /*
     * Lifecycle callbacks
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        view?.let {
            // Screen tracking on resume happens only when the view reports itself visible.
            if (it.isVisible()) trackExploreScreen()
        }
    }

    /*
     * View interaction callbacks
     */
    override fun onTopRegionSelected(id: Int, isIntercontinental: Boolean) {
        if (isIntercontinental) {
            // Intercontinental selections ignore the tapped id and always show competitions for
            // defaultRegionId.
            view?.showCompetitions(defaultRegionId, true)
        } else {
            view?.showSubRegions(id)
        }
    }

    override fun onSubRegionSelected(id: Int) {
        view?.showCompetitions(id)
    }

    override fun onCompetitionSelected(id: Int) {
        view?.showTeams(id)
    }

    override fun onTeamSelected(id: Int) {
        view?.showPlayers(id)
    }

    override fun onLatestEventsSelected() {
        view?.showLatestEvents()
    }

    override fun onBackRequested() {
        view?.navigateBack()
    }

    override fun onResetRequested() {
        view?.resetToTopItems()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            trackExploreScreen()
        }
    }

    private fun trackExploreScreen() {
        // Nothing is tracked while no view is attached. Otherwise the screen is reported to
        // analytics, and also through the view, which supplies its activity.
        view?.run {
            analytics.trackScreenView("Explore")
            trackScreen(analytics, "Explore")
        }
    }

    override fun onBackPressed() {
        view?.onBack()
    }

    override fun onUpRequested() {
        view?.navigateUp()
    }

    override fun detachView() {
        view = null
    }

}
