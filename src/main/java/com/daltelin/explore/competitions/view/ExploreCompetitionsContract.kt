/*
 * Declares the three roles of the explore-competitions screen. The presenter receives UI events
 * and lifecycle calls. The coordinator loads, follows, unfollows and refreshes data, and reports
 * load results through its callbacks interface. The view only renders states and navigates. The
 * presenter implements those callbacks and relays each outcome to whichever view is attached.
 */
package com.daltelin.explore.competitions.view

import com.daltelin.explore.competitions.view.list.ExploreCompetitionUIM
import com.daltelin.di.Navigator

interface ExploreCompetitionsContract {

    companion object

    interface ExploreCompetitionsPresenterContract {

        fun onCompetitionSelected(id: Int)

        fun onFollowed(
            id: Int, competitionName: String, hasOrganization: Boolean, organizationId: Int,
            organizationName: String
        )

        fun onUnfollowed(
            id: Int, competitionName: String, hasOrganization: Boolean, organizationId: Int,
            organizationName: String
        )

        fun onCompetitionClicked(id: Int)

        fun detachView()

        fun onViewReady()

        /**
         * Replaces the current view. Later results are rendered on the new view.
         */
        fun attachView(view: ExploreCompetitionsView)

        fun onRetry()
    }

    interface ExploreCompetitionsCoordinator {

        /**
         * The result arrives through exactly one callback method per outcome: the list on success,
         * or onFailure.
         */
        fun loadCompetitions(competitionId: Int, callbacks: ExploreCompetitionsCallbacks)

        fun unfollow(id: Int)

        fun follow(id: Int)

        fun refresh()

        /**
         * Implementations of the coordinator are expected to call these on the main thread, since
         * implementers touch views from them.
         */
        interface ExploreCompetitionsCallbacks {

            fun onSuccess(uim: List<ExploreCompetitionUIM>)

            fun onFailure()
        }

    }

    interface ExploreCompetitionsView {

        companion object

        fun showEmptyState()

        fun showError()

        fun showCompetitions(competitions: List<ExploreCompetitionUIM>)

        fun showLoading()

        fun initViews()

        fun openCompetition(navigator: Navigator, id: Int)

        fun showFollowed(competitionName: String)

        fun showUnfollowed(competitionName: String)

        fun onCompetitionSelected(id: Int)
    }

}
