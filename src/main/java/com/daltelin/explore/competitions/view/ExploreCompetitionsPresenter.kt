package com.daltelin.explore.competitions.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.explore.competitions.view.list.ExploreCompetitionUIM
import com.daltelin.di.Navigator

/**
 * Connects the explore-competitions view to the coordinator. It drives loading from the view's
 * lifecycle when the view is a LifecycleOwner. Every start and every retry requests the list.
 * hasData records whether a non-empty list has been shown; once it is true, later loads skip the
 * loading state and failures keep the old list on screen. Each stop asks the coordinator to
 * refresh. All view calls are null-safe, so results that arrive after detachView are dropped.
 */
class ExploreCompetitionsPresenter(
    private val competitionId: Int,
    private var view: ExploreCompetitionsContract.ExploreCompetitionsView?,
    private val coordinator: ExploreCompetitionsContract.ExploreCompetitionsCoordinator,
    private val navigator: Navigator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, ExploreCompetitionsContract.ExploreCompetitionsCoordinator.ExploreCompetitionsCallbacks,
    ExploreCompetitionsContract.ExploreCompetitionsPresenterContract {

    /**
     * Set after the first non-empty result and never cleared in this class, not even by an empty
     * result.
     */
    private var hasData = false

    init {
        // Only the view passed to the constructor is observed. A view supplied later through
        // attachView gets no lifecycle registration.
        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    override fun onViewReady() {
        view?.initViews()
    }

    override fun attachView(view: ExploreCompetitionsContract.ExploreCompetitionsView) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadCompetition()
    }

    override fun onRetry() {
        loadCompetition()
    }

    private fun loadCompetition() {
        // -1 marks a missing competition. It shows the error state without calling the
        // coordinator.
        if (competitionId != -1) {
            if (!hasData) view?.showLoading()
            coordinator.loadCompetitions(competitionId, this)
        } else {
            view?.showError()
        }
    }

    override fun onSuccess(uim: List<ExploreCompetitionUIM>) {
        // An empty result shows the empty state even if a list was shown earlier.
        if (uim.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showCompetitions(uim)
            hasData = true
        }
    }

    override fun onFailure() {
        // Once data has been shown, a failure is silent and the existing list remains.
        if (!hasData) view?.showError()
    }

    override fun onCompetitionSelected(id: Int) {
        view?.onCompetitionSelected(id)
    }

    override fun onFollowed(
        id: Int, competitionName: String, hasOrganization: Boolean, organizationId: Int,
        organizationName: String
    ) {
        coordinator.follow(id)
        view?.showFollowed(competitionName)
        // The fixed "Explore" label identifies this screen as the source of the follow event. The
        // analytics call runs after the view confirmation.
        analytics.followCompetition(
            id, "Explore", hasOrganization, organizationId, organizationName
        )
    }

    override fun onUnfollowed(
        id: Int, competitionName: String, hasOrganization: Boolean, organizationId: Int,
        organizationName: String
    ) {
        coordinator.unfollow(id)
        view?.showUnfollowed(competitionName)
        analytics.unfollowCompetition(
            id, "Explore", hasOrganization, organizationId, organizationName
        )
    }

    override fun onCompetitionClicked(id: Int) {
        view?.openCompetition(navigator, id)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Runs on every stop, so the reload on the next start comes after a refresh has been
        // queued.
        coordinator.refresh()
    }

    override fun detachView() {
        view = null
    }

}
