/*
 * Defines the three roles of team search: the view shows state on command, the presenter takes
 * user events and drives view and coordinator, and the coordinator runs searches and answers
 * through SearchCallbacks, which the presenter implements.
 */
package com.daltelin.team.search.view

interface TeamSearchContract {

    interface TeamSearchView {

        fun showResults(uim: List<TeamSearchResultUIM>)
        fun finishWithTeam(teamId: Int)
        fun finish()
        fun showLoading()
        fun hideLoading()
        fun showError()
        fun showHint()
        fun showClearButton()
        fun hideClearButton()
        fun clearInput()
        fun closeScreen()
    }

    interface Presenter {

        fun onQueryChanged(input: String)
        fun onTeamSelected(teamId: Int)
        fun clearQuery()
        fun closeSearch()
        fun goBack()
    }

    interface Coordinator {

        interface SearchCallbacks {

            fun onSearchResults(results: List<TeamSearchResultUIM>)
            fun onSearchFailed()
        }

        fun search(input: String, callbacks: SearchCallbacks)
        fun cancelSearch()
    }
}
