/*
 * Drives the search screen. It observes the view's lifecycle, turns text input into coordinator
 * searches, turns coordinator outcomes into view states, and turns row taps into analytics events,
 * recent-search saves and navigation. Its mutable state is the last query, kept for retry, and the
 * nullable view, which is cleared on destroy so that later coordinator callbacks do nothing. Every
 * coordinator outcome first calls updateClearVisibility and then one show* method, so the progress
 * bar is hidden before the new state appears.
 */
package com.daltelin.search.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.search.view.result.SearchResultsUIM

class SearchPresenter(
    private var view: SearchContract.View?,
    private val coordinator: SearchContract.Coordinator,
    private val navigator: Navigator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver,
    SearchContract.Coordinator.CoordinatorListener,
    SearchContract.Presenter {

    /**
     * Holds the last input exactly as received, untrimmed, so retry replays the same string.
     */
    private var query: String = ""

    /**
     * Subscribes only when the view is a LifecycleOwner, as SearchActivity is. Otherwise none of
     * the annotated lifecycle methods run and initViews is never called.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Suppress("UNUSED")
    fun onCreate() {
        view?.initViews()
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The empty state is drawn first. The newly added listener can replace it as soon as the
        // coordinator reports.
        view?.showEmptyInput()
        coordinator.addListener(this)
    }

    //region View Contract
    override fun onQueryChanged(input: String) {
        // Cancelling first drops the search for the previous text on every keystroke. For example,
        // typing "a" and then "ab" cancels the search for "a" before "ab" is searched.
        coordinator.cancelSearch()
        query = input
        view?.showLoading()
        // Blank input, including whitespace such as "  ", skips the search and re-registers the
        // listener instead. The stored query still keeps the raw input.
        if (input.trim().isEmpty()) {
            coordinator.addListener(this)
        } else {
            coordinator.search(input, this)
        }
    }

    override fun clearQuery() {
        // Only the view is touched here; the query field is not reset by this call.
        view?.clearSearchInput()
    }

    override fun retry() {
        // For example, after an error for "ab", retry cancels, shows loading and searches "ab"
        // again.
        onQueryChanged(query)
    }
    //endregion

    //region Coordinator listener
    override fun onResults(uim: SearchResultsUIM) {
        view?.updateClearVisibility()
        view?.showResults(uim)
    }

    override fun onRecentSearchesLoaded(uim: SearchResultsUIM) {
        view?.updateClearVisibility()
        view?.showRecentSearches(uim)
    }

    override fun onError() {
        view?.updateClearVisibility()
        view?.showError()
    }

    override fun onNoResults() {
        view?.updateClearVisibility()
        view?.showNoResults()
    }

    override fun onEmptyInput() {
        view?.updateClearVisibility()
        view?.showEmptyInput()
    }
    //endregion

    //region Navigation
    override fun onBack() {
        // On the close-button path the view finishes and may also open home.
        view?.finishAndNavigateHome(navigator)
    }
    //endregion

    //region Item listeners
    override fun onTeamClicked(id: Int, searchId: String) {
        // Each row tap runs in the same order: analytics event, save of the row's searchId, then
        // navigation.
        analytics.searchTeam()
        coordinator.saveRecentSearch(searchId)
        view?.navigateToTeam(navigator, id)
    }

    override fun onCompetitionClicked(id: Int, searchId: String) {
        analytics.searchCompetition()
        coordinator.saveRecentSearch(searchId)
        view?.navigateToCompetition(navigator, id)
    }

    override fun onPlayerClicked(id: Int, searchId: String) {
        analytics.searchPlayer()
        coordinator.saveRecentSearch(searchId)
        view?.navigateToPlayer(navigator, id)
    }
    //endregion

    //region Follow / favourite actions
    override fun onCompetitionFollowChanged(
        id: Int,
        searchId: String,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        // Following also saves the row as a recent search and logs the event with the source
        // "Search". The favourite variants below do no recent-search save, because no searchId
        // reaches them.
        coordinator.followCompetition(id)
        coordinator.saveRecentSearch(searchId)
        analytics.followCompetition(
            id,
            "Search",
            hasOrganization,
            organizationId,
            organizationName
        )
    }

    override fun onCompetitionFavouriteChanged(
        id: Int,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        coordinator.favouriteCompetition(id)
        analytics.unfollowCompetition(
            id,
            "Search",
            hasOrganization,
            organizationId,
            organizationName
        )
    }

    override fun onTeamFollowChanged(
        id: Int,
        searchId: String,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        coordinator.followTeam(id)
        coordinator.saveRecentSearch(searchId)
        analytics.followTeam(
            id,
            "Search",
            hasOrganization,
            organizationId,
            organizationName
        )
    }

    override fun onTeamFavouriteChanged(
        id: Int,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        coordinator.favouriteTeam(id)
        analytics.unfollowTeam(
            id,
            "Search",
            hasOrganization,
            organizationId,
            organizationName
        )
    }

    override fun onPlayerFollowChanged(
        id: Int,
        searchId: String,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        coordinator.followPlayer(id)
        coordinator.saveRecentSearch(searchId)
        analytics.followPlayer(
            id,
            "Search",
            hasOrganization,
            organizationId,
            organizationName
        )
    }

    override fun onPlayerFavouriteChanged(
        id: Int,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        coordinator.favouritePlayer(id)
        analytics.unfollowPlayer(
            id,
            "Search",
            hasOrganization,
            organizationId,
            organizationName
        )
    }
    //endregion

    //region Close screen
    override fun onBackRequested() {
        // The back-button path finishes the view without the home navigation that onBack can
        // trigger.
        view?.finish()
    }
    //endregion

    //region Lifecycle
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Suppress("UNUSED")
    fun onStop() {
        // Stops in-flight work once the screen is no longer visible. When the screen returns,
        // onStart adds the listener again and redraws the empty state.
        coordinator.cancelSearch()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Suppress("UNUSED")
    fun onDestroy() {
        // After this every view?. call is skipped, so coordinator callbacks that still arrive have
        // no effect.
        view = null
    }
    //endregion
}
