/*
 * Hosts the explore drill-down and swaps screens in the activity's fragment container: top items,
 * then sub-regions, competitions, teams and players, plus latest events. Each child fragment's
 * selection callback goes to the presenter, which calls back one of the show methods here. Each
 * show method replaces the content, updates the tracked screen and toolbar title, and may notify
 * the navigation listener. The tracked screen is kept by hand and is not read from the back stack.
 * Back and up requests go through the presenter before the state changes here.
 */
package com.daltelin.explore.orchestrator.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.support.DaggerFragment
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.explore.competitions.view.ExploreCompetitionsFragment
import com.daltelin.explore.content.view.ExploreContentFragment
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract.ExploreOrchestratorPresenterContract
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract.ExploreOrchestratorView
import com.daltelin.explore.orchestrator.view.binding.OrchestratorBinding
import com.daltelin.explore.players.view.ExplorePlayersFragment
import com.daltelin.explore.subregions.view.ExploreSubRegionsFragment
import com.daltelin.explore.teams.view.ExploreTeamsFragment
import com.daltelin.latest.events.view.LatestEventsFragment

class ExploreOrchestratorFragment : DaggerFragment(), ExploreOrchestratorView {

    /**
     * Must be assigned before onCreateView runs, because that method calls it.
     */
    lateinit var presenter: ExploreOrchestratorPresenterContract
    /**
     * Transactions use the activity's manager, not a child manager, so its back stack count covers
     * the activity's whole stack.
     */
    private lateinit var supportFragmentManager: FragmentManager
    var listener: ExploreNavigationListener? = null
    var toolbarHost: ExploreToolbarHost? = null

    /**
     * Kept after the view is destroyed, so a later onCreateView reuses the same binding instead of
     * inflating again.
     */
    private var binding: OrchestratorBinding? = null
    /**
     * Selects the toolbar title and the target of navigateUp. It must be set before
     * getToolbarTitle is called in each show method.
     */
    private var currentScreen = ExploreScreen.TOP_ITEMS
    /**
     * Built once per fragment and put back in place by each showTopItems, so the top list instance
     * persists. Its region and search taps go to the presenter.
     */
    private val topContentView = ExploreContentFragment.newInstance().apply {
        setListener(object : ExploreContentFragment.Listener {
            override fun onRegionSelected(id: Int, isIntercontinental: Boolean) {
                this@ExploreOrchestratorFragment.presenter.onTopRegionSelected(id, isIntercontinental)
            }

            override fun onSearchClicked() {
                this@ExploreOrchestratorFragment.presenter.onLatestEventsSelected()
            }

        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): ExploreOrchestratorFragment = ExploreOrchestratorFragment()
    }

    /*
     * Lifecycle methods
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        supportFragmentManager = (context as FragmentActivity).supportFragmentManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On the first call, the layout is inflated and the presenter is asked for top items,
        // which leads to showTopItems. On later calls the presenter is attached again, because
        // onDestroyView detached it.
        binding.let {
            if (it == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.explore_fragment, container, false)
                presenter.onTopItemsRequested()
            } else {
                presenter.attachView(this)
            }
            return this.binding?.root
        }
    }

    /*
     * View methods
     */

    override fun showTopItems() {
        currentScreen = ExploreScreen.TOP_ITEMS
        // Replaces without adding to the back stack, so the top list is the base that the other
        // screens stack on.
        supportFragmentManager.beginTransaction()
                .replace(R.id.explore_content, topContentView)
                .commit()
        listener?.onTopScreenShown()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The title is refreshed only when the fragment becomes visible. The presenter is told in
        // both cases so it can track the screen.
        if (!hidden) {
            toolbarHost?.setToolbarTitle(getToolbarTitle())
        }
        presenter.onHiddenChanged(hidden)
    }

    override fun showSubRegions(id: Int) {
        currentScreen = ExploreScreen.SUB_REGIONS
        listener?.onSubScreenShown()
        toolbarHost?.setToolbarTitle(getToolbarTitle())
        replaceFromRight(ExploreSubRegionsFragment.newInstance(id).apply { setOnSubRegionSelectedListener { this@ExploreOrchestratorFragment.presenter.onSubRegionSelected(it) } })
    }

    override fun showCompetitions(id: Int, isIntercontinental: Boolean) {
        // Only the intercontinental path notifies the listener. Regular competitions are reached
        // from sub-regions, which has already sent onSubScreenShown.
        if (isIntercontinental) {
            listener?.onSubScreenShown()
        }
        currentScreen = if (isIntercontinental) ExploreScreen.INTERNATIONAL_COMPETITIONS else ExploreScreen.COMPETITIONS
        toolbarHost?.setToolbarTitle(getToolbarTitle())
        replaceFromRight(ExploreCompetitionsFragment.newInstance(id).apply { setOnCompetitionSelectedListener { this@ExploreOrchestratorFragment.presenter.onCompetitionSelected(it) } })
    }

    override fun showTeams(id: Int) {
        currentScreen = ExploreScreen.TEAMS
        toolbarHost?.setToolbarTitle(getToolbarTitle())
        replaceFromRight(ExploreTeamsFragment.newInstance(id).apply { setOnTeamSelectedListener { this@ExploreOrchestratorFragment.presenter.onTeamSelected(it) } })
    }

    override fun showPlayers(id: Int) {
        currentScreen = ExploreScreen.PLAYERS
        // Players is the last level, so no selection listener is attached.
        replaceFromRight(ExplorePlayersFragment.newInstance(id))
        toolbarHost?.setToolbarTitle(getToolbarTitle())
    }

    override fun showLatestEvents() {
        currentScreen = ExploreScreen.LATEST_EVENTS
        toolbarHost?.setToolbarTitle(getToolbarTitle())
        listener?.onSubScreenShown()
        replaceFromBottom(LatestEventsFragment.create())
    }

    override fun navigateBack() {
        // Refreshes the top list only. No fragment is popped and the tracked screen is unchanged.
        topContentView.refresh()
    }

    override fun trackScreen(analytics: ContributionsSheetInteractor, screenName: String) {
        activity?.let { analytics.trackScreen(it, screenName) }
    }

    fun requestBack() {
        // Takes the path presenter, then onBack, then navigateUp, and ends back in this fragment.
        presenter.onBackPressed()
    }

    override fun onBack() {
        navigateUp()
    }

    fun requestUp() {
        presenter.onUpRequested()
    }

    override fun navigateUp() {
        // Steps the tracked screen back one level and updates the title, with no fragment
        // transaction. For example, PLAYERS becomes TEAMS and COMPETITIONS becomes SUB_REGIONS.
        // The three screens opened directly from the top list return to TOP_ITEMS. TOP_ITEMS
        // itself is left unchanged.
        when (currentScreen) {
            ExploreScreen.INTERNATIONAL_COMPETITIONS, ExploreScreen.SUB_REGIONS, ExploreScreen.LATEST_EVENTS -> {
                currentScreen = ExploreScreen.TOP_ITEMS
                listener?.onTopScreenShown()
            }
            ExploreScreen.COMPETITIONS -> currentScreen = ExploreScreen.SUB_REGIONS
            ExploreScreen.TEAMS -> currentScreen = ExploreScreen.COMPETITIONS
            ExploreScreen.PLAYERS -> currentScreen = ExploreScreen.TEAMS
            else -> {
            }
        }
        toolbarHost?.setToolbarTitle(getToolbarTitle())
    }

    override fun resetToTopItems() {
        // popBackStack is asynchronous, so the count is read once and one pop is queued per entry.
        // For example, 3 entries give 3 pops.
        val popCount = supportFragmentManager.backStackEntryCount
        if (popCount > 0) {
            repeat(popCount) { supportFragmentManager.popBackStack() }
        }
        currentScreen = ExploreScreen.TOP_ITEMS
        listener?.onTopScreenShown()
        toolbarHost?.setToolbarTitle(getToolbarTitle())
    }

    fun handleBackNavigation() {
        // On the top screen this ends in navigateBack, a refresh. On any other screen it resets to
        // the top.
        if (currentScreen == ExploreScreen.TOP_ITEMS) {
            presenter.onBackRequested()
        } else {
            presenter.onResetRequested()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter drops its view reference while no view exists. onCreateView attaches it
        // again.
        presenter.detachView()
    }

    /*
     * Private methods
     */

    private fun replaceFromRight(fragment: Fragment) {
        // The arguments are enter, exit, pop-enter and pop-exit. Only entering and popping this
        // fragment animate. addToBackStack makes the screen poppable by resetToTopItems.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, 0, 0, R.anim.slide_out_to_right)
                .replace(R.id.explore_content, fragment)
                .addToBackStack(null)
                .commit()
    }

    private fun replaceFromBottom(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_up_from_bottom, 0, 0, R.anim.slide_down_to_bottom)
                .replace(R.id.explore_content, fragment)
                .addToBackStack(null)
                .commit()
    }

    /**
     * The when is exhaustive over ExploreScreen, so a new enum value needs a title here. Both
     * competitions screens share one title.
     */
    private fun getToolbarTitle() = when (currentScreen) {
        ExploreScreen.TOP_ITEMS -> getString(R.string.toolbar_title_explore)
        ExploreScreen.SUB_REGIONS -> getString(R.string.toolbar_title_explore_sub_regions)
        ExploreScreen.COMPETITIONS, ExploreScreen.INTERNATIONAL_COMPETITIONS -> getString(R.string.toolbar_title_explore_competitions)
        ExploreScreen.TEAMS -> getString(R.string.toolbar_title_explore_teams)
        ExploreScreen.PLAYERS -> getString(R.string.toolbar_title_explore_players)
        ExploreScreen.LATEST_EVENTS -> getString(R.string.toolbar_title_latest_events)
    }

    /*
     * Internal classes
     */

    interface ExploreNavigationListener {
        fun onTopScreenShown()
        fun onSubScreenShown()
    }

    interface ExploreToolbarHost {
        fun setToolbarTitle(title: String)
    }

    /**
     * The screen states that currentScreen can hold.
     */
    private enum class ExploreScreen {
        TOP_ITEMS,
        SUB_REGIONS,
        COMPETITIONS,
        TEAMS,
        PLAYERS,
        INTERNATIONAL_COMPETITIONS,
        LATEST_EVENTS
    }
}
