/*
 * Splits the search screen into three roles. View renders states and performs navigation,
 * Presenter receives user events from the view, and Coordinator runs searches and follow or
 * favourite actions. Coordinator reports search outcomes through CoordinatorListener, and the
 * presenter turns each outcome into a View call. Events therefore flow from view to presenter to
 * coordinator, and results return to the view through the presenter.
 */
package com.daltelin.search.view

import com.daltelin.di.Navigator
import com.daltelin.search.view.result.SearchResultsUIM

interface SearchContract {

    interface View {

        companion object

        //Init
        fun initViews()

        //Search
        fun showLoading()
        fun updateClearVisibility()
        fun showEmptyInput()
        fun showNoResults()
        fun showError()
        /**
         * Both methods take a SearchResultsUIM. SearchActivity reads the category lists for
         * results and only the recents list for recent searches.
         */
        fun showResults(uim: SearchResultsUIM)
        fun showRecentSearches(uim: SearchResultsUIM)

        //Navigation
        fun finishAndNavigateHome(navigator: Navigator)
        fun navigateToTeam(navigator: Navigator, id: Int)
        fun navigateToCompetition(navigator: Navigator, id: Int)
        fun navigateToPlayer(navigator: Navigator, id: Int)
        /**
         * SearchActivity satisfies this through Activity.finish and does not override it.
         */
        fun finish()

        //Query
        fun clearSearchInput()
    }

    interface Presenter {

        fun onQueryChanged(input: String)

        //Follow / Favourite
        fun onTeamClicked(id: Int, searchId: String)
        fun onTeamFollowChanged(id: Int, searchId: String, hasOrganization: Boolean, organizationId: Int, organizationName: String)
        fun onTeamFavouriteChanged(id: Int, hasOrganization: Boolean, organizationId: Int, organizationName: String)

        fun onPlayerClicked(id: Int, searchId: String)
        fun onPlayerFollowChanged(id: Int, searchId: String, hasOrganization: Boolean, organizationId: Int, organizationName: String)
        fun onPlayerFavouriteChanged(id: Int, hasOrganization: Boolean, organizationId: Int, organizationName: String)

        fun onCompetitionClicked(id: Int, searchId: String)
        fun onCompetitionFollowChanged(id: Int, searchId: String, hasOrganization: Boolean, organizationId: Int, organizationName: String)
        fun onCompetitionFavouriteChanged(id: Int, hasOrganization: Boolean, organizationId: Int, organizationName: String)

        fun clearQuery()
        fun retry()

        //Close
        fun onBack()
        fun onBackRequested()
    }

    interface Coordinator {

        /**
         * This registers the listener without giving a query. The presenter calls it on start and
         * when the input is blank.
         */
        fun addListener(listener: CoordinatorListener)

        //Search
        fun search(query: String, listener: CoordinatorListener)
        /**
         * The presenter calls this before each new query and when the view stops.
         */
        fun cancelSearch()
        /**
         * Receives the searchId of a tapped or followed row, not the query text.
         */
        fun saveRecentSearch(searchId: String)

        //Follow / Favourite
        fun followTeam(id: Int)
        fun favouriteTeam(id: Int)
        fun followPlayer(id: Int)
        fun favouritePlayer(id: Int)
        fun followCompetition(id: Int)
        fun favouriteCompetition(id: Int)

        /**
         * In the presenter, each of these callbacks maps to an updateClearVisibility call followed
         * by one View show* method.
         */
        interface CoordinatorListener {
            fun onResults(uim: SearchResultsUIM)
            fun onRecentSearchesLoaded(uim: SearchResultsUIM)
            fun onError()
            fun onNoResults()
            fun onEmptyInput()
        }
    }
}
