/*
 * Mediates the team search screen: it turns query, clear, close and selection events into view
 * updates and searches on the repository. It registers itself as a lifecycle observer of the view.
 * It uses ON_CREATE to set up views, ON_STOP to cancel a pending search and ON_DESTROY to drop the
 * view. Search results and failures return through the listener callbacks, which show the list or
 * the error.
 */
package com.daltelin.teamsearch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class TeamSearchPresenter(view: TeamInputContract.ScorersView?, coordinator: TeamInputContract.ScorersRepository) : LifecycleObserver, TeamInputContract.ScorersRepository.CoordinatorListener, TeamInputContract.TeamInputPresenterContract {

    private var view: TeamInputContract.ScorersView? = view
    private val coordinator: TeamInputContract.ScorersRepository = coordinator

    /**
     * Last trimmed query; onSearchFailed reads it to decide whether to show the clear button.
     */
    private var query: String = ""

    /**
     * Only a LifecycleOwner view gets lifecycle events. Without one, setupViews is never called
     * and searches are not cancelled on stop.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        view?.setupViews()
    }

    override fun onQueryChanged(query: String) {
        // Any earlier search is cancelled before the next one is handled, including when the query
        // becomes empty.
        coordinator.cancelSearch()

        this.query = query.trim()

        // An empty query starts no search and just goes back to the hint.
        if (query.isEmpty()) {
            view?.showHint()
            view?.hideClearButton()
        } else {
            view?.showLoading()
            // Passes itself as the listener, so the outcome comes back through showResults or
            // onSearchFailed.
            coordinator.search(query, this)
        }
    }

    override fun showResults(results: List<LeagueTableRow>) {
        view?.hideLoading()
        view?.showResults(results)
    }

    override fun onSearchFailed() {
        view?.hideLoading()
        view?.showError()

        if (query.isNotEmpty()) {
            view?.showClearButton()
        }
    }

    override fun onClearRequested() {
        view?.hideClearButton()
        view?.showHint()
        view?.clearSearchText()
    }

    override fun onCloseRequested() {
        view?.closeScreen()
    }

    override fun onBackRequested() {
        view?.finish()
    }

    override fun onTeamSelected(teamId: Int) {
        view?.returnResult(teamId)
        view?.finish()
    }

    // Drops any search still in flight once the screen is no longer visible
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancelSearch()
    }

    /**
     * After this, any late callback reaches no view, because every call goes through view?.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view = null
    }
}
