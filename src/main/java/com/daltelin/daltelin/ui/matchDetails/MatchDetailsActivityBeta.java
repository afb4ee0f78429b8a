/*
 * Shows one match: a header with team names, scores, state label, aggregate and penalty scores,
 * and a tab pager of section fragments, plus a FAB view and a right-hand notifications drawer. The
 * match comes either as a parcelled MatchData in the intent or is fetched by id through a Retrofit
 * call. Both paths end in showMatch, which wires the views. Later updates arrive through
 * onMatchData, which refreshes the header, FABs and options and posts a MatchStateUpdate on the
 * EventBus. The matchData field is the shared state; it stays null until a match is shown, so the
 * options code checks for null.
 */
package com.daltelin.daltelin.ui.matchDetails;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.utils.settings.NotificationSettings2;
import com.daltelin.daltelin.utils.helpers.ErrorMessages;
import com.daltelin.daltelin.utils.helpers.MatchStateLabels;
import com.daltelin.daltelin.utils.helpers.TimeFormatter;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.eventBus.MatchStateUpdate;
import com.daltelin.daltelin.model.other.match.MatchData;
import com.daltelin.daltelin.model.ui.matchDetails.MatchDetails;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsView;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;
import com.daltelin.daltelin.ui.matchDetails.contributing.FabsView;
import com.daltelin.daltelin.ui.matchDetails.sections.comments.MatchCommentsFragment;
import com.daltelin.daltelin.ui.matchDetails.sections.info.MatchDetailsInfoFragment;
import com.daltelin.daltelin.ui.matchDetails.sections.lineups.MatchLineUpsFragment;
import com.daltelin.daltelin.ui.matchDetails.sections.table.MatchDetailsTable;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.events.MatchTimelineFragment;
import com.daltelin.daltelin.ui.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.settings.SettingsActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchDetailsActivityBeta extends BaseActivity implements
        ViewPager.OnPageChangeListener, MatchTimelineFragment.MatchDataListener,
        OnboardingActivity.OnOnboardingCallback {

    /**
     * Set to this activity in initViews. The team-name click listener uses it to start
     * TeamDetailsActivity.
     */
    private Context context;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.tabLayout_match_details) TabLayout mTabLayout;
    @BindView(R.id.match_details_viewPager) ViewPager mViewPager;
    @BindView(R.id.match_details_textView_fixture_time) TextView mFixtureTime;
    @BindView(R.id.match_details_textView_match_state) TextView mMatchState;
    @BindView(R.id.match_details_textView_score_home) TextView mScoreHome;
    @BindView(R.id.match_details_textView_score_away) TextView mScoreAway;
    @BindView(R.id.match_details_textView_team_name_home) TextView mTeamNameHome;
    @BindView(R.id.match_details_textView_team_name_away) TextView mTeamNameAway;
    @BindView(R.id.match_details_textView_aggregate_score_home) TextView mAggregateScoreHome;
    @BindView(R.id.match_details_textView_aggregate_score_away) TextView mAggregateScoreAway;
    @BindView(R.id.match_details_textView_penalties_score_home) TextView mPenaltiesScoreHome;
    @BindView(R.id.match_details_textView_penalties_score_away) TextView mPenaltiesScoreAway;
    @BindView(R.id.match_details_fabs_view) FabsView mFabsView;
    @BindView(R.id.match_details_activity_content) LinearLayout mMainContent;
    @BindView(R.id.match_details_activity_progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.match_list_fragment_drawerLayout_notification_filters)
    DrawerLayout mRightDrawer;
    @BindView(R.id.match_details_activity_notification_filters_view) NotificationsView mNotificationsView;
    @BindView(R.id.match_details_activity_error_view) ErrorView mErrorView;
    private MatchData matchData;
    /**
     * Either 5 or 4. getCount, createFragment and getTabTitle all switch on it, so setupViewPager
     * sets it before attaching the adapter.
     */
    private int tabCount;
    private MatchPagerAdapter pagerAdapter;
    /**
     * Kept so onStop can cancel an in-flight load.
     */
    private Call<MatchDetails> matchCall;
    /**
     * Only set when the menu is built while matchData is non-null. Until then updateOptionsState
     * skips the menu item and only sets the drawer lock.
     */
    private MenuItem notificationsItem;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews, because ButterKnife.bind looks up the
        // fields in it.
        setContentView(R.layout.match_details_activity);
        initViews();
    }

    @Override protected void onResume() {
        super.onResume();
        AnalyticsTracker.logMatchDetailsViewed();
    }

    /**
     * Rebuilds the menu and re-reads the global notification setting when the activity comes back.
     * An example is a return from SettingsActivity, which the notifications item opens while
     * notifications are off.
     */
    @Override protected void onRestart() {
        super.onRestart();

        invalidateOptionsMenu();
        updateOptionsState();
    }

    private void initViews() {
        context = this;
        // Binding must come before setupToolbar and handleIntent, since both use the bound views.
        ButterKnife.bind(this);
        setupToolbar();
        handleIntent();
        // Paired with unregisterEventBus in onDestroy.
        mFabsView.registerEventBus();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * A matchData extra takes precedence over matchId. A null parcel, or an intent with neither
     * key, finishes the activity without showing anything.
     */
    private void handleIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey("matchData")) {
            matchData = extras.getParcelable("matchData");
            if (matchData != null) {
                showMatch(matchData);
            } else {
                finish();
            }
        } else if (extras.containsKey("matchId")) {
            // The loading state is shown first because the match arrives asynchronously through
            // loadMatch's callback.
            showLoading();
            loadMatch(extras.getInt("matchId"));
        } else {
            finish();
        }
    }

    private void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mMainContent.setVisibility(View.GONE);
        mFabsView.setVisibility(View.GONE);
    }

    /**
     * Each call replaces matchCall with a new request. A non-2xx response and a transport failure
     * both lead to the error view; only a successful body is wrapped in MatchData and shown.
     */
    private void loadMatch(int matchId) {
        matchCall = CommentApiClient.getMatchDetails(matchId);
        matchCall.enqueue(new Callback<MatchDetails>() {
            @Override
            public void onResponse(Call<MatchDetails> call, Response<MatchDetails> response) {
                if (response.isSuccessful()) {
                    showMatch(new MatchData(response.body()));
                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<MatchDetails> call, Throwable t) {
                showError();
            }
        });
    }

    /**
     * Order matters here. The field is set first so that the later steps read it.
     * invalidateOptionsMenu runs last, so onCreateOptionsMenu sees a non-null matchData and sets
     * up notificationsItem, which the earlier updateOptionsState call could not reach yet.
     */
    private void showMatch(MatchData matchData) {
        this.matchData = matchData;
        showContent();
        updateViews(matchData);
        updateOptionsState();
        mFabsView.attachToHost(this, matchData);
        setupViewPager();
        setupNotifications();
        setupTeamClicks();
        invalidateOptionsMenu();
    }

    private void showContent() {
        mMainContent.setVisibility(View.VISIBLE);
        mFabsView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }

    private void showError() {
        mMainContent.setVisibility(View.GONE);
        mFabsView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        // Retry reads matchId from the intent again. Only the matchId path reaches showError, so
        // that extra is there. Each showError call replaces the previous retry listener.
        mErrorView.setOnRetryListener(() -> loadMatch(getIntent().getExtras().getInt("matchId")));
    }

    private void setupViewPager() {
        // The extra fifth tab is the league table. Without a table the pager has 4 tabs.
        tabCount = matchData.isRoundHasLeagueTable() ? 5 : 4;

        pagerAdapter = new MatchPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        // With at most 5 pages, a limit of 4 on each side keeps every created page alive. For
        // example, from tab 0 the page at index 4 is within range, so getFragment finds it on
        // reselect.
        mViewPager.setOffscreenPageLimit(4);

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Requires the fragment at that position to be instantiated and to implement
            // CommentsView. Reselecting a tab scrolls its content back to the top.
            @Override public void onTabReselected(TabLayout.Tab tab) {
                ((CommentsView)pagerAdapter.getFragment(tab.getPosition())).scrollToTop();
            }
        });

        int landingTab = getLandingTab();

        // Moves the tab selection along when the pager page changes by swipe.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mViewPager.setCurrentItem(landingTab);
        // The FAB mode is set directly here so that it matches the landing tab without relying on
        // a page-change callback.
        mFabsView.setFabMode(landingTab);
    }

    /**
     * A "landingTab" extra wins; -1 means it is absent. Otherwise the timeline (1) opens if the
     * state is not 0 or the start time has passed, and info (0) opens if not. Example: state 0
     * with a start still in the future gives 0.
     */
    private int getLandingTab() {
        int landingTab;
        int targetLandingTab = getIntent().getIntExtra("landingTab", -1);

        if (targetLandingTab != -1) {
            landingTab = targetLandingTab;
        } else {
            boolean canOpenTimeline = matchData.getCurrentState() != 0;
            boolean startTimePassed = MatchStateLabels.hasStartTimePassed(matchData.getStart());
            landingTab = canOpenTimeline || startTimePassed ? 1 : 0;
        }
        return landingTab;
    }

    public void setupNotifications() {
        // invalidateOptionsMenu is passed as the change callback, so the notification icon in the
        // menu is rebuilt when the drawer's settings change.
        mNotificationsView.setup(
                matchData.getMatchId(),
                this::invalidateOptionsMenu,
                matchData.getHomeTeamShortName(),
                matchData.getAwayTeamShortName(),
                matchData.getCanGoToExtraTime(),
                matchData.getCanGoToPenalties());

        mRightDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                AnalyticsTracker.logNotificationsDrawerOpened();
            }
        });
    }

    private void setupTeamClicks() {
        // One listener serves both names. Reference equality with mTeamNameHome picks home, and
        // any other view counts as away. matchData is read at click time, so the latest update's
        // team ids are used.
        View.OnClickListener listener = (v) -> {
            boolean clickedHome = v == mTeamNameHome;
            int teamId = clickedHome ? matchData.getHomeTeamId() : matchData.getAwayTeamId();

            TeamDetailsActivity.start(context, teamId);
        };

        mTeamNameHome.setOnClickListener(listener);
        mTeamNameAway.setOnClickListener(listener);
    }

    /**
     * Notifications stay enabled unless the global setting is off, no match is loaded yet, or the
     * state is 9 or higher. Example: state 9 gives LOCK_MODE_LOCKED_CLOSED, so the drawer can't be
     * swiped open, and the menu item is hidden.
     */
    public void updateOptionsState() {
        boolean enableNotifications = true;
        if (!NotificationSettings2.areNotificationsEnabled() || matchData == null || matchData.getCurrentState() >= 9) {
            enableNotifications = false;
        }
        int drawerLockStatus = enableNotifications
                ? DrawerLayout.LOCK_MODE_UNLOCKED
                : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        mRightDrawer.setDrawerLockMode(drawerLockStatus);

        if (notificationsItem != null) {
            notificationsItem.setVisible(enableNotifications);
        }
    }

    /**
     * Unlike showMatch, this does not rebuild the pager or reattach the FABs, so tabCount and the
     * tab fragments stay as first built. The state is posted on the default EventBus for any
     * subscribers.
     */
    private void updateMatchState(MatchData matchData) {
        this.matchData = matchData;
        updateViews(matchData);
        mFabsView.bindMatchData(matchData);
        updateOptionsState();

        org.greenrobot.eventbus.EventBus.getDefault().post(new MatchStateUpdate(matchData.getCurrentState()));
    }

    private void updateViews(MatchData matchData) {
        updateVisibility(matchData);
        updateTexts(matchData);
    }

    private void updateVisibility(MatchData matchData) {
        // Fixture time shows only at state 0. For state 102, notStarted is false and
        // showMatchState is false, so fixture time, scores and label are all hidden.
        boolean notStarted = matchData.getCurrentState() == 0;
        // score and state label are hidden before kick-off and for state 102
        boolean showMatchState = matchData.getCurrentState() != 0 && matchData.getCurrentState() != 102;
        boolean hasAggregateScore = matchData.hasAggregateScore();
        boolean hasPenaltyShootout = matchData.hasPenaltyShootout();

        int fixtureTimeVis = notStarted ? View.VISIBLE : View.GONE;
        int matchVis = showMatchState ? View.VISIBLE : View.GONE;
        int aggregateVis = hasAggregateScore ? View.VISIBLE : View.GONE;
        int penaltyShootoutVis = hasPenaltyShootout ? View.VISIBLE : View.GONE;

        mFixtureTime.setVisibility(fixtureTimeVis);
        mMatchState.setVisibility(matchVis);
        mScoreHome.setVisibility(matchVis);
        mScoreAway.setVisibility(matchVis);
        mAggregateScoreHome.setVisibility(aggregateVis);
        mAggregateScoreAway.setVisibility(aggregateVis);
        mPenaltiesScoreHome.setVisibility(penaltyShootoutVis);
        mPenaltiesScoreAway.setVisibility(penaltyShootoutVis);
    }

    private void updateTexts(MatchData matchData) {
        mTeamNameHome.setText(matchData.getHomeTeamShortName());
        mTeamNameAway.setText(matchData.getAwayTeamShortName());

        // Scores and the state label are filled for every non-zero state, including hidden ones
        // such as 102; only state 0 gets the formatted kick-off time. The final false is passed
        // unchanged to MatchStateLabels.
        if (matchData.getCurrentState() != 0) {
            mScoreHome.setText(matchData.getHomeTeamScore());
            mScoreAway.setText(matchData.getAwayTeamScore());
            mMatchState.setText(MatchStateLabels.getMatchStateText(
                    matchData.getStart(),
                    matchData.getCurrentState(),
                    matchData.getCurrentStateStart(),
                    matchData.hasExtraTime(),
                    matchData.hasPenaltyShootout(),
                    false));
        } else {
            mFixtureTime.setText(TimeFormatter.formatKickOffTime(matchData.getStart()));
        }

        // Aggregate scores are wrapped by the format_string_in_parenthesis resource. They are only
        // written when visible.
        if (matchData.hasAggregateScore()) {
            mAggregateScoreHome.setText(
                    getString(
                            R.string.format_string_in_parenthesis,
                            matchData.getHomeTeamAggScore()));
            mAggregateScoreAway.setText(
                    getString(
                            R.string.format_string_in_parenthesis,
                            matchData.getAwayTeamAggScore()));
        }

        if (matchData.hasPenaltyShootout()) {
            mPenaltiesScoreHome.setText(matchData.getHomeTeamPenaltyScore());
            mPenaltiesScoreAway.setText(matchData.getAwayTeamPenaltyScore());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // FAB colour follows the swipe using the page index and its fractional offset.
        mFabsView.setColorForScrollProgress(position, positionOffset);

        // The FABs hide only when resting exactly on page 0. Example: swiping from 0 with offset
        // 0.5 makes them visible again.
        if (position == 0 && positionOffset == 0) {
            mFabsView.setVisibility(View.GONE);
        } else if (mFabsView.getVisibility() == View.GONE) {
            mFabsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mFabsView.setFabMode(position);
        // Landing on the timeline page always makes the FABs visible.
        if (position == 1) {
            mFabsView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onPageScrollStateChanged(int state) {}

    /**
     * Maps pager positions to section fragments; positions outside the cases get an empty
     * Fragment. FragmentPagerAdapter only calls getItem when no fragment for that position exists
     * in the fragment manager yet.
     */
    private Fragment createFragment(int position) {
        switch (tabCount) {
            case 5:
                switch (position) {
                    case 0: return createInfoFragment();
                    case 1: return createTimelineFragment();
                    case 2: return createCommentsFragment();
                    case 3: return createLineUpsFragment();
                    case 4: return createTableFragment();
                }
                break;
            case 4:
                switch (position) {
                    case 0: return createInfoFragment();
                    case 1: return createTimelineFragment();
                    case 2: return createCommentsFragment();
                    case 3: return createLineUpsFragment();
                    case 4: return createTableFragment();
                }
                break;
        }
        return new Fragment();
    }

    private Fragment createTableFragment() {
        return MatchDetailsTable.newInstance(matchData);
    }

    private Fragment createTimelineFragment() {
        return MatchTimelineFragment.newInstance(matchData.getMatchId());
    }

    private Fragment createLineUpsFragment() {
        return MatchLineUpsFragment.newInstance(matchData.getMatchId());
    }

    private Fragment createCommentsFragment() {
        return MatchCommentsFragment.newInstance(matchData.getMatchId());
    }

    private Fragment createInfoFragment() {
        return MatchDetailsInfoFragment.newInstance(
                matchData.getMatchId(),
                matchData.getHomeTeamId(),
                matchData.getAwayTeamId(),
                matchData.getStart(),
                matchData.getHomeTeamShortName(),
                matchData.getAwayTeamShortName());
    }

    /**
     * Titles follow the same position order as createFragment; the 4-tab layout has no league
     * table title.
     */
    private String getTabTitle(int position) {
        switch (tabCount) {
            case 5:
                switch (position) {
                    case 0: return getString(R.string.info);
                    case 1: return getString(R.string.timeline);
                    case 2: return getString(R.string.comments_tab);
                    case 3: return getString(R.string.lineups);
                    case 4: return getString(R.string.league_table);
                    default: return "";
                }
            case 4:
                switch (position) {
                    case 0: return getString(R.string.info);
                    case 1: return getString(R.string.timeline);
                    case 2: return getString(R.string.comments_tab);
                    case 3: return getString(R.string.lineups);
                    default: return "";
                }
        }
        return "";
    }

    /**
     * Called with fresh match data by the timeline fragment through MatchDataListener.
     */
    @Override public void onMatchData(MatchData matchData) {
        updateMatchState(matchData);
    }

    @Override protected String getScreenName() { return "Match Details"; }

    @Override protected void onStop() {
        // Stops the FABs' pending requests and the in-flight match load when the activity leaves
        // the foreground.
        mFabsView.cancelPendingRequests();
        if (matchCall != null) { matchCall.cancel(); }
        super.onStop();
    }

    @Override protected void onDestroy() {
        mFabsView.unregisterEventBus();
        super.onDestroy();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.match_details, menu);

        // The notifications item is set up only once a match is known. The < 9 check mirrors the
        // >= 9 rule in updateOptionsState. The competition item is always hidden.
        if (matchData != null) {
            notificationsItem = menu.findItem(R.id.action_match_details_activity_notifications);
            notificationsItem.setVisible(matchData.getCurrentState() < 9);
            notificationsItem.setIcon(
                    ErrorMessages.getNotificationIcon(this, 1, matchData.getMatchId()));
        }

        MenuItem goToCompMenuItem = menu.findItem(R.id.action_match_details_activity_go_to_competition);
        goToCompMenuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // Home finishes the activity. The competition item is consumed without any action. With
        // notifications enabled, the notifications item toggles the end drawer; otherwise it opens
        // settings.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            case R.id.action_match_details_activity_go_to_competition:
                handled = true;
                break;
            case R.id.action_match_details_activity_notifications:
                if (NotificationSettings2.areNotificationsEnabled()) {
                    if (mRightDrawer.isDrawerOpen(Gravity.END)) {
                        mRightDrawer.closeDrawer(Gravity.END);
                    } else {
                        mRightDrawer.openDrawer(Gravity.END);
                    }
                } else {
                    SettingsActivity.start(MatchDetailsActivityBeta.this);
                }
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Back first closes the notifications drawer, then collapses the FABs. The default back action
     * runs only when closeIfExpanded returns false.
     */
    @Override public void onBackPressed() {
        if (mRightDrawer.isDrawerOpen(Gravity.END)) {
            mRightDrawer.closeDrawer(Gravity.END);
        } else if (!mFabsView.closeIfExpanded()) {
            super.onBackPressed();
        }
    }

    @Override public void showMessage(int messageResId) {
        mFabsView.showMessage(messageResId);
    }

    /**
     * Tracks live fragments by position so getFragment can reach them. instantiateItem is where
     * both newly created and restored fragments pass, while getItem only runs for new ones.
     * destroyItem drops the entry, so getFragment returns null for a position that isn't
     * instantiated.
     */
    private class MatchPagerAdapter extends FragmentPagerAdapter {
        final SparseArray<Fragment> fragments = new SparseArray<>();
        MatchPagerAdapter(FragmentManager fm) { super(fm); }
        @Override public Fragment getItem(int position) { return createFragment(position); }
        @Override public CharSequence getPageTitle(int position) { return getTabTitle(position); }
        @Override public int getCount() { return tabCount; }
        @Override public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment)super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }
        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        Fragment getFragment(int position) {
            return fragments.get(position);
        }
    }
}
