package com.daltelin.team.matches.view

import com.daltelin.di.Navigator
import com.daltelin.team.matches.view.item.TeamMatchesUIM

/**
 * Contract for the team matches panel
 */
interface TeamMatchesContract {

    companion object


    /**
     * View for team matches
     */
    interface TeamMatchesView {

        companion object


        /**
         * Shows the matches
         */
        fun showMatches(uim: TeamMatchesUIM)


        /**
         * Shows the loading state
         */
        fun showLoading()


        /**
         * Hides the loading state
         */
        fun hideLoading()


        /**
         * Shows an error state
         */
        fun showError()


        /**
         * Shows an empty state
         */
        fun showEmptyState()


        /**
         * Show the panel title
         */
        fun showTitle(position: Int)


        /**
         * Navigate to a match
         */
        fun navigateToMatch(navigator: Navigator, matchId: Int)
    }


    /**
     * Presenter contract for matches input view
     */
    interface TeamMatchesPresenterContract {

        /**
         * Attaches view to presenter, so that the presenter can instruct / query the view
         */
        fun attachView(view: TeamMatchesView)


        /**
         * Detached the view from the presenter, so that lifespan of the two not tied together
         */
        fun detachView()


        /**
         * Informs the presenter that the retry button has been clicked
         */
        fun onRetry()


        /**
         * Informs the presenter that a match has been tapped
         */
        fun onTabSelected(matchId: Int, isEmpty: Boolean)
    }


    /**
     * Coordinates work between the presenter and data layer
     */
    interface TeamMatchesCoordinatorContract {

        /**
         * Loads the matches data
         */
        fun loadMatches(teamId: Int, callbacks: TeamMatchesCallbacks)


        /**
         * Stops all work that could be in-progress
         */
        fun cancel()


        /**
         * TeamMatchesCoordinator posts each of these through its main-thread Handler. onHidden
         * means the repository returned no matches. onError covers every failed lookup and every
         * empty id set. The presenter treats onMatchesLoaded with no matches the same way as
         * onHidden, resetting to the loading state instead of showing an error.
         */
        interface TeamMatchesCallbacks {

            /**
             * Notifies if the matches could be loaded successfully
             */
            fun onMatchesLoaded(uim: TeamMatchesUIM)


            /**
            * Notifies if an error occurred
            */
            fun onError()


            /**
             * Notifies that the matches should to be hidden
             */
            fun onHidden()
        }
    }
}
