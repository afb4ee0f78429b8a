/*
 * Hosts the search screen as the passive side of SearchContract. It inflates a data-bound layout
 * and forwards typing, clear, close, retry, back and result-row taps to the presenter. The
 * presenter answers by calling the show* and navigate* methods below. Each show* method leaves
 * exactly one of emptyView, errorView, nestedScrollView and playersList visible, and may submit
 * lists to the four SearchResultsAdapter instances. Every forwarding method dereferences
 * presenter, so that field must be assigned before any event or callback reaches this class.
 */
package com.daltelin.search.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import com.daltelin.di.Navigator
import com.daltelin.search.view.databinding.SearchActivityBinding
import com.daltelin.search.view.result.CompetitionViewHolder
import com.daltelin.search.view.result.PlayerViewHolder
import com.daltelin.search.view.result.SearchResultsAdapter
import com.daltelin.search.view.result.SearchResultsUIM
import com.daltelin.search.view.result.SearchResultsVisibility
import com.daltelin.search.view.result.TeamViewHolder
import com.daltelin.util.showKeyboard
import com.daltelin.utils.common.android.ExtrasReader
import com.daltelin.utils.common.android.setStatusBarColor
import dagger.android.support.DaggerAppCompatActivity

/**
 * Implements the three row-listener interfaces so that this one activity instance can be passed to
 * every adapter. Each listener override below only relays its arguments to the matching presenter
 * method and keeps no state of its own.
 */
class SearchActivity : DaggerAppCompatActivity(),
    CompetitionViewHolder.CompetitionListener,
    PlayerViewHolder.PlayerListener,
    TeamViewHolder.TeamListener,
    SearchContract.View {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, launchedFromShortcut: Boolean = false) {
            // The intent comes from createIntent, so the launch flag and the extra are set in one
            // place for every caller.
            activity.startActivity(createIntent(activity, launchedFromShortcut))
        }

        private fun createIntent(context: Context, launchedFromShortcut: Boolean): Intent =
            Intent(context, SearchActivity::class.java).apply {
                // This key must match the one read in finishAndNavigateHome, which decides from it
                // whether to open home.
                putExtra("launchedFromShortcut", launchedFromShortcut)
                // FLAG_ACTIVITY_NO_HISTORY keeps the activity off the back stack once the user
                // navigates away. Returning from a team, player or competition screen therefore
                // does not come back to search.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
    }

    //Views
    private lateinit var viewBinding: SearchActivityBinding
    /**
     * These are four separate adapter instances, each holding its own submitted list. All of them
     * receive this activity.
     */
    private val teamAdapter = SearchResultsAdapter(this)
    private val playerAdapter = SearchResultsAdapter(this)
    private val competitionAdapter = SearchResultsAdapter(this)
    private val recentSearchAdapter = SearchResultsAdapter(this)
    /**
     * This is lateinit and is not set in this class, so it must be assigned from outside before
     * initViews or any handler runs. Reading it unset throws.
     */
    lateinit var presenter: SearchContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.grey_300)
        // initViews and every show* method read viewBinding, so the binding has to be created here
        // before the presenter's ON_CREATE callback calls initViews.
        viewBinding =
                DataBindingUtil.setContentView(this, R.layout.search_activity)
        // Hands the layout's listener variable an EventHandler, which receives the text-change,
        // clear and close events.
        viewBinding.setListener(EventHandler())
    }

    /**
     * Called by the presenter when the lifecycle reaches ON_CREATE. It sets up the keyboard, the
     * lists and the retry action once for each activity instance.
     */
    override fun initViews() {
        showKeyboardWithDelay()
        setupRecyclerViews()
        viewBinding.errorView.setOnRetryClickListener { presenter.retry() }
    }

    //region Keyboard
    private fun showKeyboardWithDelay() {
        // The delay is the platform's long animation duration, so focus and the soft keyboard are
        // requested after the window's entrance has had time to finish. A no-argument Handler
        // posts to the thread it was created on, here the main thread.
        Handler().postDelayed({
            viewBinding.searchEditText.requestFocus()
            showKeyboard(this, viewBinding.searchEditText)
        }, resources.getInteger(android.R.integer.config_longAnimTime).toLong())
    }
    //endregion

    //region Recycler views
    private fun setupRecyclerViews() {
        // setHasFixedSize(true) lets RecyclerView skip a full relayout when the adapter's contents
        // change. It is true here only for playersList.
        viewBinding.competitionsList.setHasFixedSize(false)
        viewBinding.teamsList.setHasFixedSize(false)
        viewBinding.resultsList.setHasFixedSize(false)
        viewBinding.playersList.setHasFixedSize(true)
        viewBinding.competitionsList.adapter = teamAdapter
        viewBinding.teamsList.adapter = playerAdapter
        viewBinding.resultsList.adapter = competitionAdapter
        viewBinding.playersList.adapter = recentSearchAdapter
    }
    //endregion

    //region Contract view bindings
    override fun showLoading() {
        // The search icon and the progress bar share one slot: loading hides the icon, and
        // updateClearVisibility later hides the progress bar and decides whether the icon returns.
        viewBinding.searchIcon.visibility = View.GONE
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun updateClearVisibility() {
        viewBinding.progressBar.visibility = View.GONE
        // For example, text of "  " trims to empty and leaves the icon GONE, while "ab" makes it
        // VISIBLE.
        viewBinding.searchIcon.visibility = viewBinding.searchEditText.text.toString().trim().let {
            return@let if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Empty input and no results share the emptyView layout and differ only in their title and
     * subtitle strings.
     */
    override fun showEmptyInput() {
        viewBinding.errorView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.VISIBLE
        viewBinding.nestedScrollView.visibility = View.GONE
        viewBinding.playersList.visibility = View.GONE
        viewBinding.emptyView.setTitle(getString(R.string.search_empty_view_title_empty_input))
        viewBinding.emptyView.setSubtitle(getString(R.string.search_empty_view_subtitle_empty_input))
    }

    override fun showNoResults() {
        viewBinding.errorView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.VISIBLE
        viewBinding.nestedScrollView.visibility = View.GONE
        viewBinding.playersList.visibility = View.GONE
        viewBinding.emptyView.setTitle(getString(R.string.search_empty_view_title_no_results))
        viewBinding.emptyView.setSubtitle(getString(R.string.search_empty_view_subtitle_no_results))
    }

    /**
     * The progress bar is not touched here, because the presenter calls updateClearVisibility just
     * before, and that call hides it.
     */
    override fun showError() {
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.errorView.visibility = View.VISIBLE
        viewBinding.nestedScrollView.visibility = View.GONE
        viewBinding.playersList.visibility = View.GONE
    }

    override fun showResults(uim: SearchResultsUIM) {
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.errorView.visibility = View.GONE
        // Unlike the empty and error states, this method also hides the progress bar itself.
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.nestedScrollView.visibility = View.VISIBLE
        viewBinding.playersList.visibility = View.GONE
        // Binds a SearchResultsVisibility computed from this same uim to the layout's presenter
        // variable before the lists are submitted.
        viewBinding.setPresenter(SearchResultsVisibility(uim))
        competitionAdapter.submitList(uim.competitions)
        playerAdapter.submitList(uim.players)
        teamAdapter.submitList(uim.teams)
    }

    override fun showRecentSearches(uim: SearchResultsUIM) {
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.errorView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.nestedScrollView.visibility = View.GONE
        viewBinding.playersList.visibility = View.VISIBLE
        viewBinding.setPresenter(SearchResultsVisibility(uim))
        // In this state only uim.recents is used. Its competitions, players and teams are not
        // read.
        recentSearchAdapter.submitList(uim.recents)
    }

    override fun clearSearchInput() {
        viewBinding.searchEditText.setText("")
    }
    //endregion

    //region Contract navigation bindings
    override fun navigateToTeam(navigator: Navigator, id: Int) {
        // The navigator arrives with each call from the presenter, so this class holds no
        // reference to it.
        navigator.openTeam(this, id)
    }

    override fun navigateToCompetition(navigator: Navigator, id: Int) {
        navigator.openCompetition(this, id)
    }

    override fun navigateToPlayer(navigator: Navigator, id: Int) {
        navigator.openPlayer(this, id)
    }
    //endregion

    //region Item listeners (recycler)
    override fun onCompetitionClicked(id: Int, searchId: String) {
        presenter.onCompetitionClicked(id, searchId)
    }

    override fun onCompetitionFollowClicked(
        id: Int,
        searchId: String,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        // searchId is passed on so the presenter can also save the tapped row as a recent search.
        presenter.onCompetitionFollowChanged(id, searchId, hasOrganization, organizationId, organizationName)
    }

    override fun onCompetitionUnfollowClicked(
        id: Int,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        // No searchId exists on this path, so the presenter saves no recent search for it.
        presenter.onCompetitionFavouriteChanged(id, hasOrganization, organizationId, organizationName)
    }

    override fun onTeamClicked(id: Int, searchId: String) {
        presenter.onTeamClicked(id, searchId)
    }

    override fun onTeamFollowClicked(
        id: Int,
        searchId: String,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        presenter.onTeamFollowChanged(id, searchId, hasOrganization, organizationId, organizationName)
    }

    override fun onTeamUnfollowClicked(
        id: Int,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        presenter.onTeamFavouriteChanged(id, hasOrganization, organizationId, organizationName)
    }

    override fun onPlayerClicked(id: Int, searchId: String) {
        presenter.onPlayerClicked(id, searchId)
    }

    override fun onPlayerFollowClicked(
        id: Int,
        searchId: String,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        presenter.onPlayerFollowChanged(id, searchId, hasOrganization, organizationId, organizationName)
    }

    override fun onPlayerUnfollowClicked(
        id: Int,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        presenter.onPlayerFavouriteChanged(id, hasOrganization, organizationId, organizationName)
    }
    //endregion

    //region Misc
    override fun finishAndNavigateHome(navigator: Navigator) {
        // finish() only marks the activity to close, and the code after it still runs, so home can
        // still be opened from here.
        finish()
        // Home opens only when the boolean read for "launchedFromShortcut" is true.
        ExtrasReader.getBooleanExtra2(
            "launchedFromShortcut",
            this,
            true
        ).let { launchedFromShortcut ->
            if (launchedFromShortcut) {
                navigator.openHome(this)
            }
        }
    }
    //endregion

    //region Overrides
    override fun onBackPressed() {
        // super.onBackPressed is not called. The presenter handles back, and onBackRequested
        // responds with finish() alone, without the home navigation that the close button can
        // trigger.
        presenter.onBackRequested()
    }
    //endregion

    //region Binding Event Listener
    inner class EventHandler {

        fun onTextChanged(
            @Suppress("UNUSED_PARAMETER") s: CharSequence,
            @Suppress("UNUSED_PARAMETER") start: Int,
            @Suppress("UNUSED_PARAMETER") before: Int,
            @Suppress("UNUSED_PARAMETER") count: Int
        ) {
            // Ignores the watcher's arguments and reads the whole field, so the presenter always
            // receives the full current query rather than the changed range.
            presenter.onQueryChanged(viewBinding.searchEditText.text.toString())
        }

        @Suppress("UNUSED_PARAMETER")
        fun onClearClicked(view: View) {
            // This only informs the presenter, which calls back clearSearchInput to empty the
            // field.
            presenter.clearQuery()
        }

        @Suppress("UNUSED_PARAMETER")
        fun onCloseClicked(view: View) {
            // The close button goes through onBack, which finishes and may open home. The system
            // back button instead goes through onBackRequested.
            presenter.onBack()
        }
    }
    //endregion
}
