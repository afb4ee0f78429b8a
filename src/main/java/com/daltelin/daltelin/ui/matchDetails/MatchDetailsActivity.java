/*
 * Shows one match as a header, a swipeable pager of match tabs, a notifications drawer on the end
 * side and a contributions view, and sends each user action to the presenter. The presenter,
 * observing this activity's lifecycle, calls setupViews and showLoading, then showMatch or
 * showError once the load ends. showMatch stores matchData, which the tab adapter, the options
 * menu and the navigation methods read, so those rely on a loaded match. Tabs are built once. The
 * adapter keeps live tab fragments by position so refresh, lineups retries and timeline scrolling
 * can reach them.
 */
package com.daltelin.daltelin.ui.matchDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchDetailsFragmentBinding;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.model.other.eventBus.MatchStateUpdate;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentsFragment;
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsFragment;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoFragment;
import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTableFragment;
import com.daltelin.daltelin.ui.matchDetails.lineups.LineupsFragment;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.settings.SettingsActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.intents.IntentLauncher;
import com.daltelin.match.timeline.view.MatchTimelineFragment;
import com.daltelin.utils.common.android.ExtrasReader;
import com.daltelin.utils.common.android.Refreshable;
import com.daltelin.utils.common.android.VerticalScrollListener;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * View half of the match details screen. It makes no decisions of its own: every user action goes
 * to the presenter, which calls back into the view methods below.
 */
public class MatchDetailsActivity extends BaseActivity2 implements MatchDetailsContract.MatchDetailsView,
        OnboardingActivity.OnboardingCallbacks, MatchTimelineFragment.TimelineEventsListener, VerticalScrollListener {
    MatchDetailsContract.Presenter presenter;
    ContributionsSheetInteractor analytics;

    /**
     * Set by showMatch before the adapter is built; the adapter reports it as the page count and
     * sizes its fragment map with it.
     */
    private int tabCount;
    /**
     * Makes setupTabs run only on the first showMatch, so reloads reuse the same adapter and
     * fragments.
     */
    private boolean tabsInitialized = false;
    /**
     * setupDrawer runs on every showMatch; this flag keeps a second listener from being added,
     * which would log the drawer-open analytics event twice.
     */
    private boolean drawerListenerAdded = false;
    /**
     * Null until the first showMatch; onCreateOptionsMenu and shareMatch check for that, while
     * getItem and the open methods expect it to be set.
     */
    private MatchDetailsUiModel matchData;
    private MatchDetailsFragmentBinding binding;
    private TabPagerAdapter pagerAdapter;

    /**
     * The landing tab -1 matches no tab type, so the presenter's tabIndexFor falls to its default
     * and picks info or timeline from the match state.
     */
    public static Intent createIntent(final Context context, final int matchId) {
        return createIntentWithTab(context, matchId, -1);
    }

    /**
     * tabType is a tab type (0 info up to 4 comments), not a pager position; onNewIntent reads
     * both extras back with -1 as the default.
     */
    public static Intent createIntentWithTab(final Context context, final int matchId, final int tabType) {
        final Intent intent = new Intent(context, MatchDetailsActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("landingTab", tabType);
        return intent;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this intent's extras rather
        // than the ones that first launched the screen.
        setIntent(intent);

        final int matchId = ExtrasReader.getIntExtra2("matchId", this, -1);
        final int tabType = ExtrasReader.getIntExtra2("landingTab", this, -1);

        // For the same match the presenter only switches tab, for another match it opens a new
        // screen, and an id of -1 is ignored.
        presenter.onMatchRequested(matchId, tabType);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter's ON_CREATE callback is dispatched after this method returns and calls
        // setupViews and showLoading, both of which use this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.match_details_activity);
        binding.setClickHandler(new MatchDetailsClickHandler());

        analytics.viewMatch();
    }

    @Override
    public void setupViews(final int matchId) {
        setupToolbar();

        // showError later sets an equivalent listener; both end in presenter.onRetry.
        binding.errorView.setOnRetryListener(this::onRetry);

        // The empty-state pair leads to a timeline scroll-to-top and to scheduling lineups
        // retries, and the drawer pair locks the notifications drawer while the sheet is open and
        // unlocks it once the sheet closes.
        binding.contributionsView.init(matchId, new ContributionsFragment.Listeners.EmptyFragmentListener() {
            @Override
            public void onEmptyFragmentShowComments() {
                presenter.onTimelineContributionSent();
            }

            @Override
            public void onEmptyFragmentRetry() {
                presenter.onLineupContributionSent();
            }
        }, new ContributionsFragment.Listeners.DrawerListener() {
            @Override
            public void onShowComments() {
                presenter.onContributionsSheetOpened();
            }

            @Override
            public void onShowTimeline() {
                presenter.onContributionsSheetsClosed();
            }
        });
    }

    private void onRetry() {
        presenter.onRetry();
    }

    private void setupToolbar() {
        // Home-as-up makes the toolbar deliver android.R.id.home, which onOptionsItemSelected
        // hands to presenter.onUpClicked.
        setSupportActionBar(binding.toolbarInclude.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setupDrawer() {
        updateDrawerLockMode();
        // Runs after showMatch has set matchData, because configure reads the team names and the
        // extra-time and penalties flags from it; invalidateOptionsMenu is passed so the
        // notifications view can rebuild the menu's notifications item.
        binding.notificationsView.configure(matchData.getMatchId(), this::invalidateOptionsMenu, matchData.getHomeTeamName(), matchData.getAwayTeamName(), matchData.canMatchGoToExtraTime(), matchData.canMatchGoToPenalties());

        if (!drawerListenerAdded) {
        drawerListenerAdded = true;
        // Opening the drawer logs analytics and tells the contributions view; closing tells it
        // again.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(final View drawerView) {
                analytics.openNotificationsDrawerMatch();

                binding.contributionsView.onDrawerOpened();
            }

            @Override
            public void onDrawerClosed(final View drawerView) {
                binding.contributionsView.onDrawerClosed();
            }

            @Override
            public void onDrawerStateChanged(final int newState) {
            }

            @Override
            public void onDrawerSlide(final View drawerView, final float slideOffset) {
            }
        });
        }
    }

    @Override
    public void refreshOptionsMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public void updateDrawerLockMode() {
        // With notifications disabled the drawer stays closed and cannot be swiped open; the
        // presenter calls this on every ON_START, so a setting changed elsewhere takes effect on
        // return.
        binding.drawerLayout.setDrawerLockMode(NotificationSettingsManager.areNotificationsEnabled() ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void showTab(final int tabIndex) {
        binding.viewPager.setCurrentItem(tabIndex, true);
        // Keeps the contributions view's tab in step with the pager; getContributionsTabAt turns the
        // pager index into that view's own tab code.
        binding.contributionsView.setCurrentTab(presenter.getContributionsTabAt(tabIndex));
    }

    @Override
    public void refreshTab(final int tabIndex) {
        // Each tab fragment must implement Refreshable or this cast throws; a position with no
        // live fragment gives null and is skipped.
        final Refreshable refreshable = (Refreshable) pagerAdapter.getFragmentAt(tabIndex);
        if (refreshable != null) {
            refreshable.refresh();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows only a stop, so the options menu is rebuilt each time the screen comes
        // back to the foreground.
        presenter.onRefresh();
    }

    @Override
    public void showLoading() {
        // Only the progress bar stays visible while loading.
        binding.contributionsView.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);

        binding.errorView.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.headerCentralLayout.setVisibility(View.GONE);

        binding.progressInclude.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        binding.contributionsView.setVisibility(View.GONE);

        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);

        binding.errorView.setVisibility(View.VISIBLE);
        binding.headerCentralLayout.setVisibility(View.GONE);

        binding.progressInclude.progressBar.setVisibility(View.GONE);

        // Replaces the listener from setupViews; presenter.onRetry shows loading again and
        // reloads.
        binding.errorView.setOnRetryListener(this::onErrorRetry);
    }

    private void onErrorRetry() {
        presenter.onRetry();
    }

    @Override
    public void showMatch(final MatchDetailsUiModel matchData, final int tabCount, final int tabIndex) {
        // Stored first because setupDrawer, the adapter's getItem and the options menu all read
        // this field.
        this.matchData = matchData;

        binding.errorView.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);

        // The contributions view's own presenter shows its button only for the tabs that take
        // contributions.
        binding.contributionsView.setVisibility(View.VISIBLE);

        binding.headerCentralLayout.setVisibility(View.VISIBLE);
        binding.progressInclude.progressBar.setVisibility(View.GONE);

        // Must be set before ensureTabsSetUp, whose adapter reads it for its count and map
        // capacity.
        this.tabCount = tabCount;
        binding.setMatchDetails(new MatchHeaderViewModel(this, matchData));

        // tabIndex only matters on the first call; later calls leave the pager where it is.
        ensureTabsSetUp(tabIndex);

        // Posted on every successful load, reloads included, with the match's current state code.
        EventBus.getDefault().post(new MatchStateUpdate(this.matchData.getCurrentStateCode()));

        setupDrawer();
    }

    @Override
    public void lockDrawer() {
        // Called while the contributions sheet is open so the drawer cannot be opened over it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void unlockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    private void ensureTabsSetUp(final int tabIndex) {
        if (!tabsInitialized) {
            tabsInitialized = true;
            setupTabs(tabIndex);
        }
    }

    private void setupTabs(final int tabIndex) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);
        // With at most five tabs, a limit of 4 keeps every other page within reach from any
        // position, so all tab fragments stay alive once created.
        binding.viewPager.setOffscreenPageLimit(4);

        // The tab listener is added further down, so this first selection never reaches
        // presenter.onTabSelected; the contributions tab is set directly here for the same reason.
        binding.viewPager.setCurrentItem(tabIndex);
        binding.contributionsView.setCurrentTab(presenter.getContributionsTabAt(tabIndex));

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // The presenter calls showTab back, which moves the pager and syncs the
                // contributions tab.
                presenter.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                //do nothing
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                // Reselecting the current tab refreshes its fragment through refreshTab.
                presenter.onTabReselected(tab.getPosition());
            }
        });
    }

    @Override
    public void show() {
        binding.contributionsView.show();
    }

    @Override
    public void hide() {
        binding.contributionsView.hide();
    }

    @Override
    public void openMatch(final int matchId, final int tabType) {
        // Carries the tab type, not a pager position, so the new screen resolves its own landing
        // position.
        startActivity(MatchDetailsActivity.createIntentWithTab(this, matchId, tabType));
    }

    @Override
    public void shareMatch(final String shareUrl, final String homeTeam, final String awayTeam) {
        final String title;
        // A title is made only when a match is loaded and both names are present; otherwise
        // shareLink gets a null title.
        if (matchData != null && homeTeam != null && awayTeam != null) {
            title = String.format(getString(R.string.format_stringOne_vs_stringTwo), homeTeam, awayTeam);
        } else {
            title = null;
        }
        IntentLauncher.shareLink(this, shareUrl, title);
    }

    @Override
    public void scheduleLineupsRetries(final int tabType) {
        // tabType is used as a pager position here; the presenter passes 1 for lineups, and types
        // 0 to 2 equal positions 0 to 2, so this finds the lineups fragment, or null if it has not
        // been created yet.
        final LineupsFragment fragment = (LineupsFragment) pagerAdapter.fragments.get(tabType);
        if (fragment != null) {
            fragment.scheduleRetries();
        }
    }

    @Override
    public void scrollTimelineToTop(final int tabType) {
        // Same lookup as above with type 2, which is also the timeline's position.
        final MatchTimelineFragment fragment = (MatchTimelineFragment) pagerAdapter.fragments.get(tabType);
        if (fragment != null) {
            fragment.scrollToTop();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.match_details, menu);

        // Before a match loads, the notifications and competition items keep their defaults from
        // the menu resource.
        if (matchData != null) {
            final MenuItem notifications = menu.findItem(R.id.action_match_details_activity_notifications);
            notifications.setVisible(matchData.isNotificationsIconVisible());
            notifications.setIcon(ResourceUtils.getNotificationIcon(this, 1, matchData.getMatchId()));

            // Shown only after a load, because openCompetition reads the competition id from
            // matchData.
            menu.findItem(R.id.action_match_details_activity_go_to_competition).setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Each handled item is forwarded to the presenter and returns true; other ids go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.onUpClicked();
                return true;
            case R.id.action_match_details_activity_go_to_competition:
                presenter.onCompetitionClicked();
                return true;
            case R.id.action_match_details_activity_notifications:
                presenter.onNotificationsClicked();
                return true;
            case R.id.action_match_details_activity_share:
                // Sharing uses the selected tab. The presenter loads the share URL asynchronously
                // and then calls shareMatch.
                final int tabIndex = binding.tabLayout.getSelectedTabPosition();
                // This is a pager position; the presenter turns it into a tab type before asking
                // for the share URL.
                presenter.onShareClicked(tabIndex);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void toggleDrawer() {
        // Toggles the end drawer
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.END);
        }
    }

    @Override
    public void openSettings() {
        SettingsActivity.start(this);
    }

    @Override
    public void openCompetition() {
        // Reached only from the competition menu item, which becomes visible once matchData is
        // set.
        startActivity(CompetitionDetailsActivity.createIntent(this, matchData.getCompetitionId()));
    }

    @Override
    public void openHomeTeam() {
        startActivity(TeamDetailsActivity.start(this, matchData.getHomeTeamId()));
    }

    @Override
    public void openAwayTeam() {
        startActivity(TeamDetailsActivity.start(this, matchData.getAwayTeamId()));
    }

    @Override
    public void showMessage(final int messageStringId) {
        binding.contributionsView.showMessage(messageStringId);
    }

    @Override
    public void onRefreshRequested() {
        // The match is reloaded after the presenter's 3000 ms delay, not immediately.
        presenter.retryLater();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The presenter closes the drawer first, then collapses contributions, and only then calls
        // performDefaultBack.
        presenter.onBackPressedUnwind();
    }

    @Override
    public boolean isDrawerOpen() {
        return binding.drawerLayout.isDrawerOpen(GravityCompat.END);
    }

    @Override
    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.END);
    }

    @Override
    public boolean isContributionsExpanded() {
        return binding.contributionsView.isExpanded();
    }

    @Override
    public void collapseContributions() {
        binding.contributionsView.collapse();
    }

    @Override
    public void performDefaultBack() {
        // Calls the superclass directly; calling this class's onBackPressed would loop back into
        // the presenter.
        super.onBackPressed();
    }

    @Override
    protected String getScreenName() {
        return "Match Details";
    }

    /**
     * Asks the presenter for each position's tab type to pick the fragment, and records live
     * fragments by position so the activity can call into them.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * tabCount has already been set by showMatch when setupTabs creates this adapter.
         */
        final SparseArray<Fragment> fragments = new SparseArray<>(MatchDetailsActivity.this.tabCount);

//-----------------------------------------------------------
//Constructors
//-----------------------------------------------------------

        TabPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

//-----------------------------------------------------------
//PagerAdapter methods
//-----------------------------------------------------------

        @Override
        public Fragment getItem(final int position) {
            // The default branch builds an info fragment, the same as type 0, so a position with
            // no tab type (-1) still gets a page.
            switch (presenter.getTabTypeAt(position)) {
                case 0:
                    return MatchInfoFragment.newInstance(matchData.getMatchId(), matchData.getHomeTeamId(), matchData.getAwayTeamId(), matchData.getMatchStart(), matchData.getHomeTeamName(), matchData.getAwayTeamName(), matchData.getAttribution());
                case 1:
                    return LineupsFragment.newInstance(matchData.getMatchId());
                case 2:
                    return MatchTimelineFragment.FragmentFactory.newInstance(matchData.getMatchId());
                case 3:
                    return MatchLeagueTableFragment.newInstance(matchData.getRoundId(), matchData.getHomeTeamId(), matchData.getAwayTeamId());
                case 4:
                    return MatchCommentsFragment.newInstance(matchData.getMatchId());
                default:
                    return MatchInfoFragment.newInstance(matchData.getMatchId(), matchData.getHomeTeamId(), matchData.getAwayTeamId(), matchData.getMatchStart(), matchData.getHomeTeamName(), matchData.getAwayTeamName(), matchData.getAttribution());
            }
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // -1 and 0 are both titled info, matching getItem's fallback; any other unknown type
            // gets an empty title.
            switch (presenter.getTabTypeAt(position)) {
                case -1:
                    return getString(R.string.info);
                case 0:
                    return getString(R.string.info);
                case 1:
                    return getString(R.string.lineups);
                case 2:
                    return getString(R.string.timeline);
                case 3:
                    return getString(R.string.league_table);
                case 4:
                    return getString(R.string.comments_tab);
                default:
                    return "";
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // super returns the fragment the FragmentManager already holds for this position when
            // there is one, for example after recreation, so the map points at the live instance.
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            // Removed before super so the map never keeps a fragment the pager has released; with
            // the offscreen limit of 4, paging alone does not reach this.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

//---------------------------------------------------------
//Helper methods
//---------------------------------------------------------

        Fragment getFragmentAt(final int position) {
            // Null for a position whose fragment has not been created or has been destroyed.
            return fragments.get(position);
        }
    }

    /**
     * Bound into the layout in onCreate; header team clicks go to the presenter, which calls
     * openHomeTeam or openAwayTeam back.
     */
    public class MatchDetailsClickHandler {
        public void onHomeTeamClick(final View view) {
            presenter.onHomeTeamClicked();
        }

        public void onAwayTeamClick(final View view) {
            presenter.onAwayTeamClicked();
        }
    }
}
