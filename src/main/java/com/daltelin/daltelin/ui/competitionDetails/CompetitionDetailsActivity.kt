/*
 * Hosts a competition's details screen: a toolbar with follow, notifications and share menu
 * actions, a season picker, an error view, a progress bar and a pager of per-competition fragment
 * tabs. Almost every user event is forwarded to the presenter, which calls back into the view
 * methods. Those methods switch which content area is visible, or set menu flags and call
 * invalidateOptionsMenu so onCreateOptionsMenu redraws the icons. The competition id and landing
 * tab travel as Intent extras, and onNewIntent re-reads them. The pager adapter is built on the
 * first showCompetitionTab; later calls only pass it a new season id, which it pushes to live
 * fragments implementing IndexCallback.
 */
package com.daltelin.daltelin.ui.competitionDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment
import com.daltelin.competition.matches.view.CompetitionMatchesFragment
import com.daltelin.competition.stats.view.CompetitionScorersFragment
import com.daltelin.competition.teams.view.CompetitionTeamsFragment
import com.daltelin.competition.videos.view.CompetitionVideosFragment
import com.daltelin.daltelin.R
import com.daltelin.daltelin.databinding.CompetitionDetailsBinding
import com.daltelin.daltelin.ui.base.BaseActivity2
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsContract.Tabs
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsContract.Tabs.Tab
import com.daltelin.daltelin.ui.customViews.errorView.OnRetryListener
import com.daltelin.daltelin.ui.customViews.notifications.OnStateChangedListener
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity
import com.daltelin.daltelin.ui.settings.SettingsActivity
import com.daltelin.intents.shareLink
import com.daltelin.season.picker.view.SeasonPickerView
import com.daltelin.utils.common.android.ExtrasReader
import com.daltelin.utils.common.android.IndexCallback
import com.daltelin.utils.common.android.Refreshable
import com.daltelin.utils.common.android.ValueProvider
import com.daltelin.utils.common.android.showAsSnackbar
import com.google.android.material.tabs.TabLayout

class CompetitionDetailsActivity : BaseActivity2(), CompetitionDetailsContract.View2,
    OnboardingActivity.OnboardingCallbacks, ValueProvider {

    /**
     * Extra keys shared by createIntent, which writes them, and competitionId and landingTab,
     * which read them back.
     */
    companion object {
        private const val COMPETITION_ID_EXTRA = "id"
        private const val LANDING_TAB_EXTRA = "landingTab"

        /**
         * The landing tab is stored as its enum ordinal, defaulting to MATCHES; landingTab() turns
         * it back into a Tab through Tabs.tabFromIndex.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, competitionId: Int,
                         landingTab: Tabs.Tab = Tabs.Tab.MATCHES): Intent {
            val intent = Intent(context, CompetitionDetailsActivity::class.java)
            intent.putExtra(COMPETITION_ID_EXTRA, competitionId)
            intent.putExtra(LANDING_TAB_EXTRA, landingTab.ordinal)
            return intent
        }
    }

    /**
     * Must be assigned before onNewIntent, onRestart or any listener fires, because reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CompetitionDetailsContract.Presenter
    private lateinit var viewBinding: CompetitionDetailsBinding

    /**
     * These three flags are read only by onCreateOptionsMenu. notificationsAvailable starts true,
     * so the bell shows active or none until showOffline clears it.
     */
    private var following: Boolean = false
    private var notificationsOn: Boolean = false
    private var notificationsAvailable: Boolean = true
    private var pagerAdapter: CompetitionPagerAdapter? = null

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replacing the stored intent is what makes competitionId() and landingTab() read the new
        // extras instead of the ones that first launched the activity.
        setIntent(newIntent)
        presenter.onCompetitionTabSelected(competitionId(), landingTab())
    }

    /**
     * If the extra is missing, the UNSPECIFIED ordinal is the value passed to tabFromIndex.
     */
    private fun landingTab() = Tabs.tabFromIndex(ExtrasReader.getIntExtra2(LANDING_TAB_EXTRA,
            this, Tabs.Tab.UNSPECIFIED.ordinal))

    private fun competitionId(): Int {
        // Returns -1 when the intent carries no id extra.
        return ExtrasReader.getIntExtra2(COMPETITION_ID_EXTRA, this, -1)
    }

    override fun showTabForCompetition(competitionId: Int, landingTab: Tab) {
        startActivity(CompetitionDetailsActivity.createIntent(this, competitionId, landingTab))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Every view method reads viewBinding, so the presenter callbacks below depend on onCreate
        // having run first.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.competition_details_activity)
    }

    override fun onRestart() {
        super.onRestart()
        // Runs when the activity comes back from being stopped, for example after SettingsActivity
        // opened from hideFollowAction, so the presenter can re-check the follow state.
        presenter.onFollowStateChanged()
    }

    /**
     * Sets up the toolbar, title auto-sizing, notifications view, drawer listener and error-view
     * retry, in that order, all for the given competition.
     */
    override fun loadCompetition(competitionId: Int) {
        setUpToolbar()
        setUpTitle()
        setUpNotificationsAndDrawer(competitionId)
        viewBinding.errorView.setOnRetryListener(object : OnRetryListener {
            override fun onRefresh() {
                presenter.onRefreshRequested()
            }
        })
    }

    private fun setUpTitle() {
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(viewBinding.titleText, intArrayOf(),
            TypedValue.COMPLEX_UNIT_SP)
    }

    private fun setUpToolbar() {
        setSupportActionBar(viewBinding.toolbar)

        // Copying the action bar to a local lets the null check smart-cast it; with no action bar,
        // the up arrow is simply not enabled.
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setUpNotificationsAndDrawer(competitionId: Int) {
        viewBinding.notificationsView.setupWithListener(competitionId, object : OnStateChangedListener {
            override fun onStateChanged() {
                presenter.onConnectionChanged()
            }
        })
        // Opening the end drawer reports onVideoStarted and closing it reports onVideoStopped, so
        // opening it in code through showFollowAction also fires onVideoStarted.
        viewBinding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                presenter.onVideoStarted()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                presenter.onVideoStopped()
            }
        })
    }

    /**
     * The progress bar, error view and pager with season picker are shown one group at a time:
     * showLoading shows only progress, showNotFound only the error view, and setupTabs only the
     * pager and picker.
     */
    override fun showLoading() {
        viewBinding.viewPager.visibility = View.GONE
        viewBinding.errorView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.seasonPicker.visibility = View.GONE
    }

    override fun showNotFound() {
        viewBinding.viewPager.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.errorView.visibility = View.VISIBLE
        viewBinding.seasonPicker.visibility = View.GONE
    }

    override fun showCompetition(competition: CompetitionDetailsUIM) {
        val state = CompetitionDetailsState(competition)
        viewBinding.setState(state)

        // The season id the picker reports is passed straight to presenter.onTabIndexSelected.
        viewBinding.seasonPicker.loadSeasons(competition.seasonsIds, object
            : SeasonPickerView.OnSeasonSelectedListener {
            override fun onSeasonSelected(seasonId: Int) {
                presenter.onTabIndexSelected(seasonId)
            }
        })
    }

    /**
     * Only the first call builds the pager; after that, landingTab and tabCount are ignored. For
     * example, if the first call sets tabCount 5 and a later call passes 3 with season 12, the
     * pager keeps 5 pages and only switches to season 12.
     */
    override fun showCompetitionTab(competitionId: Int, seasonId: Int, tabCount: Int, landingTab: Tab) {
        val adapter = pagerAdapter
        if (adapter == null) {
            setupTabs(landingTab, competitionId, seasonId, tabCount)
        } else {
            adapter.setSeasonId(seasonId)
        }
    }

    /**
     * This is the activity's own getCount, separate from the adapter's: it returns the season id
     * currently selected in the picker.
     */
    override fun getCount(): Int = viewBinding.seasonPicker.currentSeasonId

    private fun setupTabs(landingTab: Tab, competitionId: Int, seasonId: Int, tabCount: Int) {
        viewBinding.errorView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.viewPager.visibility = View.VISIBLE
        viewBinding.seasonPicker.visibility = View.VISIBLE
        // This check means the adapter is created and the listeners are attached only once, so
        // repeated calls don't stack duplicate listeners.
        if (pagerAdapter == null) {
            pagerAdapter = CompetitionPagerAdapter(supportFragmentManager,
                competitionId, seasonId, tabCount)
            viewBinding.viewPager.adapter = pagerAdapter
            // The tab's ordinal is used as the page index; ViewPager clamps an index outside
            // 0..tabCount-1 into that range.
            viewBinding.viewPager.currentItem = landingTab.ordinal

            // The tabs are built from the adapter's count and getPageTitle, so each title comes
            // from presenter.tabForPosition.
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
            viewBinding.viewPager.addOnPageChangeListener(TabLayout
                .TabLayoutOnPageChangeListener(viewBinding.tabLayout))
            viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tab positions are turned into Tabs with Tabs.tabFromIndex, whereas the adapter
                // uses presenter.tabForPosition to decide which fragment each page holds.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    presenter.onTabSelected(Tabs.tabFromIndex(tab.position))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                // Tapping the tab that is already selected reports onTabHighlighted; highlightTab
                // is the view call that refreshes a page.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    presenter.onTabHighlighted(Tabs.tabFromIndex(tab.position))
                }
            })
        }
    }

    override fun selectTab(tab: Tab) {
        // Scrolls smoothly to the page at the tab's ordinal, and the page change then updates the
        // selected tab through the listeners above.
        viewBinding.viewPager.setCurrentItem(tab.ordinal, true)
    }

    override fun showTitle(competitionName: String) {
        // Shows the following-success message with the competition name as a snackbar.
        val string = getString(R.string.following_success_message, competitionName)
        string.showAsSnackbar(viewBinding.root)
    }

    override fun showSubtitle(competitionName: String) {
        // Shows the unfollowed-success message with the competition name as a snackbar.
        val string = getString(R.string.unfollowed_success_message, competitionName)
        string.showAsSnackbar(viewBinding.root)
    }

    override fun showMessage(messageResId: Int) {
        val string = getString(messageResId)
        string.showAsSnackbar(viewBinding.root)
    }

    override fun openUri(uri: String, competitionName: String) {
        shareLink(this, uri, competitionName)
    }

    override fun highlightTab(tab: Tab) {
        // Only pages the adapter has instantiated are in its map, so a page not yet created, or
        // one that isn't Refreshable, is silently skipped.
        val fragment = pagerAdapter?.fragmentAt(tab.ordinal)
        if (fragment is Refreshable) {
            fragment.refresh()
        }
    }

    /**
     * Runs again after each invalidateOptionsMenu call. notificationsAvailable takes precedence:
     * when it is false the bell shows the off icon whatever notificationsOn holds.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.competition_details, menu)

        val followingItem = menu.findItem(R.id.action_competition_details_toggle_following)
        if (following) {
            followingItem.setIcon(R.drawable.ic_round_star_yellow_24dp)
            followingItem.setTitle(R.string.following_menu_action_unfollow)
        } else {
            followingItem.setIcon(R.drawable.ic_round_star_border_24dp)
            followingItem.setTitle(R.string.following_menu_action_follow)
        }
        val notificationsItem = menu.findItem(R.id.action_competition_details_notifications)
        notificationsItem.setIcon(if (notificationsAvailable) {
            if (notificationsOn) {
                R.drawable.ic_round_notifications_active_24dp
            } else {
                R.drawable.ic_round_notifications_none_24dp
            }
        } else {
            R.drawable.ic_round_notifications_off_24dp
        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun showResumed() {
        following = true
        invalidateOptionsMenu()
    }

    override fun showPaused() {
        following = false
        invalidateOptionsMenu()
    }

    /**
     * While offline, the notifications drawer is locked closed and the bell shows the off icon.
     */
    override fun showOffline() {
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        notificationsAvailable = false
        invalidateOptionsMenu()
    }

    /**
     * Unlocks the drawer and marks notifications as available and on.
     */
    override fun showFollowing() {
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        notificationsAvailable = true
        notificationsOn = true
        invalidateOptionsMenu()
    }

    /**
     * Unlocks the drawer and marks notifications as available but off.
     */
    override fun showNotFollowing() {
        viewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        notificationsAvailable = true
        notificationsOn = false
        invalidateOptionsMenu()
    }

    override fun hideFollowAction() {
        // Opens the settings screen; returning from it triggers the check in onRestart.
        SettingsActivity.start(this)
    }

    override fun showFollowAction() {
        // Opens the end drawer, which fires onDrawerOpened and so presenter.onVideoStarted.
        viewBinding.drawerLayout.openDrawer(Gravity.END)
    }

    /**
     * Each menu id is mapped to one presenter call, and each handled id returns true. The share
     * item sends the tab currently selected in the tab layout; the home (up) item calls
     * onShareClicked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_competition_details_toggle_following -> {
                presenter.onScreenViewed(getScreenName())
                true
            }
            R.id.action_competition_details_notifications -> {
                presenter.onFollowClicked()
                true
            }
            R.id.action_competition_details_share -> {
                presenter.onTabChanged(Tabs.tabFromIndex(viewBinding.tabLayout.selectedTabPosition))
                true
            }
            android.R.id.home -> {
                presenter.onShareClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showShareDialog() {
        // Closes the activity.
        finish()
    }

    override fun onBackPressed() {
        // Back presses go to the presenter first; the default back handling runs only if the
        // presenter then calls showVideoStopped.
        presenter.onVideoToggled()
    }

    override fun showVideoPlaying() {
        // Closes the end drawer, which fires onDrawerClosed and so presenter.onVideoStopped.
        viewBinding.drawerLayout.closeDrawer(Gravity.END)
    }

    override fun showVideoStopped() {
        super.onBackPressed()
    }

    /**
     * An inner class, so it can reach presenter and getString. Behavior 1 is
     * FragmentPagerAdapter's resume-only-current-fragment mode, in which only the visible page
     * reaches the resumed state.
     */
    private inner class CompetitionPagerAdapter(fragmentManager: FragmentManager,
                                                private val competitionId: Int,
                                                private var seasonId: Int,
                                                private val tabCount: Int):
            FragmentPagerAdapter(fragmentManager, 1) {
        /**
         * Maps page position to fragment, updated by instantiateItem and destroyItem, so it holds
         * only pages that are currently attached.
         */
        private val fragments = mutableMapOf<Int, Fragment>()

        override fun getPageTitle(position: Int): CharSequence {
            return title(position)
        }

        /**
         * The stored seasonId is used for fragments that getItem creates later; fragments already
         * attached are told about the new season through onIndexSelected.
         */
        fun setSeasonId(seasonId: Int) {
            this.seasonId = seasonId
            for (fragment in fragments.values) {
                if (fragment is IndexCallback) {
                    fragment.onIndexSelected(seasonId)
                }
            }
        }

        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment
            // for this position yet; otherwise it reuses the existing fragment, which keeps the
            // season it was created with.
            return when (presenter.tabForPosition(position)) {
                Tab.TEAMS -> CompetitionTeamsFragment.newInstance(competitionId, seasonId)
                Tab.VIDEOS -> CompetitionVideosFragment.newInstance(competitionId, seasonId)
                Tab.MATCHES -> CompetitionMatchesFragment.newInstance(competitionId, seasonId)
                Tab.SCORERS -> CompetitionScorersFragment.newInstance(competitionId, seasonId)
                Tab.TABLE -> CompetitionLeagueTableFragment.newInstance(competitionId, seasonId)
                else -> throw IllegalArgumentException("Unknown tab for position")
            }
        }

        private fun title(position: Int): String {
            // Uses the same position-to-tab mapping as getItem, and throws for any tab it does not
            // handle.
            return when (presenter.tabForPosition(position)) {
                Tab.MATCHES -> getString(R.string.competition_details_tab_title_matches)
                Tab.SCORERS -> getString(R.string.competition_details_tab_title_scorers)
                Tab.TABLE -> getString(R.string.competition_details_tab_title_table)
                Tab.TEAMS -> getString(R.string.competition_details_tab_title_teams)
                Tab.VIDEOS -> getString(R.string.competition_details_tab_title_videos)
                else -> throw IllegalArgumentException("Unknown tab for position")
            }
        }

        override fun getCount(): Int {
            // Fixed when the adapter is built, and later showCompetitionTab calls never change it.
            return tabCount
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Records both newly created and reattached fragments, so fragmentAt and setSeasonId
            // can reach them.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments[position] = fragment
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the page from the map before the superclass detaches the fragment.
            fragments.remove(position)
            super.destroyItem(container, position, obj)
        }

        /**
         * Returns null for a position that is not currently instantiated.
         */
        fun fragmentAt(position: Int) = fragments[position]
    }

    /**
     * The name passed to presenter.onScreenViewed when the following item is tapped.
     */
    override fun getScreenName(): String {
        return "Competition Details"
    }
}
