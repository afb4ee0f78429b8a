/*
 * Drives the explore-teams screen. It loads teams whenever the host starts, turns the
 * coordinator's results into view states and forwards follow actions to the coordinator and
 * analytics. The view reference is nullable and swapped through attachView and detachView, and
 * every call goes through ?. so results that arrive while no view is attached are dropped. hasData
 * keeps a list that was already shown from being replaced by a spinner or an error.
 */
package com.daltelin.explore.teams.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.explore.teams.view.ExploreTeamsContract.ExploreTeamsPresenterContract
import com.daltelin.explore.teams.view.ExploreTeamsContract.ExploreTeamsView
import com.daltelin.explore.teams.view.ExploreTeamsContract.TeamsCoordinator
import com.daltelin.explore.teams.view.ExploreTeamsContract.TeamsCoordinator.TeamsCoordinatorCallbacks
import com.daltelin.explore.teams.view.list.ExploreTeamUIM
import com.daltelin.di.Navigator

class ExploreTeamsPresenter(
    private val competitionId: Int,
    private var view: ExploreTeamsView?,
    private val coordinator: TeamsCoordinator,
    private val navigator: Navigator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, TeamsCoordinatorCallbacks, ExploreTeamsPresenterContract {

    /**
     * Becomes true after the first non-empty result and is never reset. For example, if a load of
     * 5 teams succeeds and a later refresh fails, the 5 teams stay on screen.
     */
    private var hasData: Boolean = false

    init {
        // Lifecycle events reach onStart and onStop only when the constructor's view is a
        // LifecycleOwner.
        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    override fun onViewReady() {
        view?.initViews()
    }

    override fun attachView(view: ExploreTeamsView) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadTeams()
    }

    override fun refresh() {
        loadTeams()
    }

    private fun loadTeams() {
        // A competitionId of -1 goes straight to the error state without calling the coordinator.
        if (competitionId != -1) {
            if (!hasData) view?.showLoading()
            coordinator.loadTeams(competitionId, this)
        } else {
            view?.showError()
        }
    }

    override fun onTeamsLoaded(uim: List<ExploreTeamUIM>) {
        // An empty result shows the empty state but leaves hasData unchanged, so the next load
        // still shows the spinner.
        if (uim.isEmpty()) view?.showEmpty()
        else {
            view?.showTeams(uim)
            hasData = true
        }
    }

    override fun onError() {
        if (!hasData) view?.showError()
    }

    override fun followTeam(
            teamId: Int,
            teamName: String,
            isOrganizationFeatured: Boolean,
            featuredOrganizationId: Int,
            organizationName: String
    ) {
        coordinator.followTeam(teamId)
        // The success message is shown right away, without waiting for the coordinator's
        // background work.
        view?.showFollowSuccess(teamName)

        // The analytics event is tagged with the "Explore" source and the organization details
        // passed in from the list row.
        analytics.followTeam(teamId,
                "Explore",
                isOrganizationFeatured,
                featuredOrganizationId,
                organizationName)
    }

    override fun unfollowTeam(
            teamId: Int,
            teamName: String,
            isOrganizationFeatured: Boolean,
            featuredOrganizationId: Int,
            organizationName: String
    ) {
        coordinator.unfollowTeam(teamId)
        view?.showUnfollowSuccess(teamName)

        analytics.unfollowTeam(teamId,
                "Explore",
                isOrganizationFeatured,
                featuredOrganizationId,
                organizationName)
    }

    override fun onTeamClicked(teamId: Int) {
        // This routes to the view's team-selected listener rather than opening the team screen.
        view?.onTeamSelected(teamId)
    }

    override fun openTeam(teamId: Int) {
        view?.navigateToTeam(navigator, teamId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Runs on each ON_STOP, and onStart loads again when the screen returns.
        coordinator.cancelRequests()
    }

    override fun detachView() {
        view = null
    }
}
