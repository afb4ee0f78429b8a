/*
 * Turns view events into coordinator searches and coordinator answers into view updates, keeping
 * the trimmed query between them. When the view is a LifecycleOwner the presenter observes it,
 * cancelling the search on stop and dropping the view on destroy, after which the safe calls make
 * late callbacks do nothing.
 */
package com.daltelin.team.search.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class TeamSearchPresenter(private var view: TeamSearchContract.TeamSearchView?,
                          private val coordinator: TeamSearchContract.Coordinator) :
        LifecycleObserver, TeamSearchContract.Coordinator.SearchCallbacks, TeamSearchContract.Presenter {


    private var query = ""


    //region Setup
    init {
        if (view is LifecycleOwner) {
            val lifecycleOwner = view as LifecycleOwner
            lifecycleOwner.lifecycle.addObserver(this)
        }
    }
    //endregion


    //region Presenter Contract
    override fun onQueryChanged(input: String) {
        // Any earlier search is cancelled before the hint is shown or a new search starts.
        coordinator.cancelSearch()
        query = input.trim()

        // query holds the trimmed text. The emptiness check and the search use the trimmed text.
        if (query.isEmpty()) {
            view?.showHint()
            view?.hideClearButton()
        } else {
            view?.showLoading()
            coordinator.search(query, this)
        }
    }

    override fun onSearchResults(uim: List<TeamSearchResultUIM>) {
        view?.hideLoading()
        view?.showResults(uim)
    }

    override fun onSearchFailed() {
        view?.hideLoading()
        view?.showError()

        // showLoading hid the clear button, so it returns only when there is text to clear.
        if (query.isNotEmpty()) view?.showClearButton()
    }

    override fun clearQuery() {
        view?.hideClearButton()
        view?.showHint()
        view?.clearInput()
    }

    override fun onTeamSelected(teamId: Int) {
        view?.finishWithTeam(teamId)
        view?.finish()
    }

    override fun closeSearch() {
        view?.closeScreen()
    }

    override fun goBack() {
        view?.finish()
    }
    //endregion


    //region Lifecycle
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancelSearch()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Later coordinator callbacks still arrive, but every view call is skipped.
        view = null
    }
    //endregion
}
