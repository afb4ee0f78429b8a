package com.daltelin.team.input.view

/**
 * The team input field: the view shows the picked team and the hints, the presenter reacts to the
 * field and the team search, and the coordinator loads the picked team.
 */
interface TeamInputContract {

    interface View {
        fun notifyTeamSelected(teamId: Int)
        fun notifyTeamCleared()
        fun showRequiredHint()
        fun showOptionalHint()
        fun openTeamSearch()
        fun showTeam(uim: TeamInputUIM)
        fun clearNameInput()
        fun showSearchFragment()
        fun hideSearchFragment()
        fun showClearButton()
        fun hideClearButton()
    }

    interface Presenter {
        fun initialize()
        fun attachView(view: View)
        fun onInputStart()
        fun onInputEnd()
        fun onClearClicked()
        fun onSearchClicked()
        fun onFocusGained()
        fun selectTeam(id: Int)
        fun clearSelection()
        fun onInputCleared()
        fun detachView()
    }

    interface Coordinator {
        fun loadTeam(teamId: Int, callbacks: Callbacks)
        fun clear()

        interface Callbacks {
            fun onTeamLoaded(uim: TeamInputUIM)
            fun onTeamNotFound()
        }
    }
}
