/*
 * Defines the three roles of the explore-teams screen and how they talk to each other. The view
 * forwards user actions to the presenter. The presenter asks the coordinator for data, and the
 * coordinator reports back through TeamsCoordinatorCallbacks.
 */
package com.daltelin.explore.teams.view

import com.daltelin.explore.teams.view.list.ExploreTeamUIM
import com.daltelin.di.Navigator

interface ExploreTeamsContract {

    /**
     * Loads team data and sends follow changes away from the caller's thread.
     * ExploreTeamsCoordinator posts every result back through a main-thread Handler.
     */
    interface TeamsCoordinator {

        fun loadTeams(competitionId: Int, callbacks: TeamsCoordinatorCallbacks)

        fun followTeam(teamId: Int)

        fun unfollowTeam(teamId: Int)

        fun cancelRequests()

        /**
         * Each loadTeams request ends in exactly one of these calls. onError covers both missing
         * team data and an empty organization lookup.
         */
        interface TeamsCoordinatorCallbacks {

            fun onTeamsLoaded(teams: List<ExploreTeamUIM>)

            fun onError()
        }
    }

    /**
     * Screen operations that the presenter drives. The show* methods switch between the loading,
     * empty, error and list states.
     */
    interface ExploreTeamsView {

        fun initViews()

        fun showLoading()

        fun showEmpty()

        fun showError()

        fun showTeams(teams: List<ExploreTeamUIM>)

        fun showFollowSuccess(teamName: String)

        fun showUnfollowSuccess(teamName: String)

        fun onTeamSelected(teamId: Int)

        fun navigateToTeam(
            navigator: Navigator,
            teamId: Int
        )
    }

    /**
     * User actions and lifecycle hooks that the view sends to the presenter. The extra follow and
     * unfollow parameters are used only for analytics.
     */
    interface ExploreTeamsPresenterContract {

        fun onViewReady()

        fun attachView(view: ExploreTeamsView)

        fun detachView()

        fun onTeamClicked(teamId: Int)

        fun openTeam(teamId: Int)

        fun followTeam(teamId: Int, teamName: String, isOrganizationFeatured: Boolean, featuredOrganizationId: Int, organizationName: String)

        fun unfollowTeam(teamId: Int, teamName: String, isOrganizationFeatured: Boolean, featuredOrganizationId: Int, organizationName: String)

        fun refresh()
    }
}
