/*
 * Declares the two interfaces between the explore orchestrator's presenter and its view. Presenter
 * methods take user and lifecycle events, such as selections, back, up, reset and hidden changes.
 * They answer by calling view methods that show a screen, change navigation state or report a
 * tracked screen.
 */
package com.daltelin.explore.orchestrator.view

import com.daltelin.analytics.ContributionsSheetInteractor

class ExploreOrchestratorContract {

    interface ExploreOrchestratorView {
        fun resetToTopItems()
        fun showTopItems()
        fun showSubRegions(id: Int)
        /**
         * The default of false means a call without the flag shows regular, non-intercontinental
         * competitions.
         */
        fun showCompetitions(id: Int, isIntercontinental: Boolean = false)
        fun showTeams(id: Int)
        fun showPlayers(id: Int)
        fun navigateBack()
        fun onBack()
        fun navigateUp()
        fun isVisible(): Boolean
        fun showLatestEvents()
        fun trackScreen(analytics: ContributionsSheetInteractor, screenName: String)

        companion object
    }

    interface ExploreOrchestratorPresenterContract {
        fun attachView(view: ExploreOrchestratorView)
        fun onHiddenChanged(hidden: Boolean)
        fun onBackPressed()
        fun onUpRequested()
        fun detachView()
        fun onTopRegionSelected(id: Int, isIntercontinental: Boolean)
        fun onTopItemsRequested()
        fun onLatestEventsSelected()
        fun onResetRequested()
        fun onSubRegionSelected(id: Int)
        fun onCompetitionSelected(id: Int)
        fun onTeamSelected(id: Int)
        fun onBackRequested()
    }

}
