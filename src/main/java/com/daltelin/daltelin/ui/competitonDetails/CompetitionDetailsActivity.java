/*
 * Shows one competition's details and hosts its tabbed pages. onCreate reads the competition id
 * from the launching intent, injects the presenter through Dagger and asks it to load that
 * competition. The view-contract methods such as initViews, showDetails, showError and closeScreen
 * update the screen when called. The tab pager is built on the first showDetails call, with two to
 * four pages depending on whether the league table and scorers are shown. An end-side drawer can
 * only be swiped or toggled open while NotificationSettings2 reports enabled, and lifecycle
 * callbacks are forwarded to the presenter.
 */
package com.daltelin.daltelin.ui.competitonDetails;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.CompetitionDetailsActivityBinding;
import com.daltelin.daltelin.utils.notifications.NotificationSettings2;
import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.utils.common.ErrorMessages;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.model.ui.competitionDetails.CompetitionDetailsUIM;
import com.daltelin.daltelin.model.ui.competitionDetails.CompetitionDetailsUIMDecorator;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.competitonDetails.leagueTable.CompetitionLeagueTableFragment;
import com.daltelin.daltelin.ui.competitonDetails.teams.CompetitionTeamsFragment;
import com.daltelin.daltelin.ui.competitonDetails.matches.CompetitionMatchesFragment;
import com.daltelin.daltelin.ui.competitonDetails.scorers.CompetitionScorersFragment;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsListener;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;
import com.daltelin.daltelin.ui.settings.SettingsActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

public class CompetitionDetailsActivity extends BaseActivity implements CompetitionDetailsContract.View2 {

    /**
     * Generated data-binding object for competition_details_activity; it is set in onCreate before
     * any view is touched.
     */
    private CompetitionDetailsActivityBinding binding;

    /**
     * Filled by the Dagger component in onCreate, so it is null until injection and must not be
     * used before it.
     */
    @Inject
    CompetitionDetailsContract.Presenter presenter;

    /**
     * Built once, on the first showDetails call, and used afterwards to reach the fragment behind
     * a reselected tab.
     */
    private CompetitionDetailsPagerAdapter pagerAdapter;
    private int competitionId;
    /**
     * Starts at the full four tabs and is lowered once in setUpTabs, by one for a hidden league
     * table and one for hidden scorers; the adapter reports it as its page count.
     */
    private int tabCount = 4;
    /**
     * Guards setUpTabs so the pager and the tab count are set up only on the first details
     * delivery.
     */
    private boolean tabsInitialized = false;

    //region Creation and lifecycle
    public static void start(Context context, int competitionId) {
        context.startActivity(createIntent(context, competitionId));
    }

    /**
     * The landing tab is read only in setUpTabs, where just the value 4 selects a page other than
     * the first.
     */
    public static void startWithTab(Context context, int competitionId, int landingTab) {
        context.startActivity(createIntentWithTab(context, competitionId, landingTab));
    }

    private static Intent createIntent(Context context, int competitionId) {
        return createIntentWithTab(context, competitionId, 0);
    }

    /**
     * Both extras are read back by key, competitionId in onCreate and landingTab in setUpTabs, so
     * these keys must match those reads.
     */
    private static Intent createIntentWithTab(Context context, int competitionId, int landingTab) {
        Intent intent = new Intent(context, CompetitionDetailsActivity.class);
        intent.putExtra("competitionId", competitionId);
        intent.putExtra("landingTab", landingTab);
        return intent;
    }

    @Override
    protected String getScreenName() {
        return "CompetitionEntity Details";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Let's measure our activity load time.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.competitonDetails.CompetitionDetailsActivity");

        // Normal initialization
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.competition_details_activity);
        // Defaults to -1 when the intent has no id; the value is still handed to the presenter and
        // to the tab fragments.
        competitionId = getIntent().getIntExtra("competitionId", -1);
        // Injection has to come before the presenter is used on the next line, since the field is
        // empty until then.
        DaggerCompetitionDetailsComponent.builder()
                .competitionDetailsModule(new CompetitionDetailsModule(this))
                .build()
                .inject(this);
        presenter.loadCompetition(competitionId);
    }

    /**
     * Sets the window background and wires the toolbar, the error-view retry and the drawer and
     * notification listeners; it reads the binding, so it depends on onCreate having set the
     * content view.
     */
    @Override
    public void initViews() {
        getWindow().setBackgroundDrawableResource(R.color.background_light_theme_dark);

        setUpToolbar();
        setUpRetryListener();
        setUpListeners();
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setUpRetryListener() {
        // Tapping retry on the error view hands control back to the presenter to load again.
        binding.errorView.setOnRetryListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                presenter.onRetry();
            }
        });
    }

    public void setUpListeners() {
        // Applies the current lock mode first so the drawer cannot be swiped open while
        // notification settings are disabled.
        updateDrawerLockMode();

        // When notification choices for this competition change, the options menu is rebuilt so
        // onCreateOptionsMenu picks a fresh notification icon.
        binding.notificationsView.setup(competitionId, new NotificationsListener() {
            @Override
            public void onNotificationsChanged() {
                invalidateOptionsMenu();
            }
        });

        // Only the opening of the drawer is tracked; other drawer events keep
        // SimpleDrawerListener's empty defaults.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                AnalyticsTracker.trackDrawerOpened();
            }
        });
    }

    @Override
    protected void onStart() {
        // Let's measure our activity load time.
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.competitonDetails.CompetitionDetailsActivity");

        // Normal initialization
        super.onStart();
        // The presenter hears about start after the superclass has run; onStop reverses this and
        // tells the presenter before the superclass.
        presenter.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.onRestart();
    }

    @Override
    protected void onResume() {
        // Let's measure our activity load time.
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.competitonDetails.CompetitionDetailsActivity");

        // Normal initialization
        super.onResume();
    }

    /**
     * Rebuilding the menu makes onCreateOptionsMenu run again, which recomputes the notification
     * icon.
     */
    @Override
    public void refreshOptionsMenu() {
        invalidateOptionsMenu();
    }

    /**
     * Unlocked when notification settings are enabled; otherwise LOCK_MODE_LOCKED_CLOSED keeps the
     * drawer shut against swipes, matching toggleDrawer's fallback to the settings screen.
     */
    @Override
    public void updateDrawerLockMode() {
        binding.drawerLayout.setDrawerLockMode(NotificationSettings2.isEnabled() ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Hides both the loading view and the pager so only the error view with its retry action
     * remains.
     */
    @Override
    public void showError() {
        binding.loadingState.loadingView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.GONE);
    }

    @Override
    public void showDetails(CompetitionDetailsUIM detailsUIM) {
        // Swaps the loading and error views for the pager, then hands the model to the layout
        // through a decorator.
        binding.loadingState.loadingView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.setDecorator(new CompetitionDetailsUIMDecorator(this, detailsUIM));

        // Tabs are built only on the first call; later calls refresh the bound decorator but keep
        // the existing pages and tab count.
        setUpTabs(detailsUIM);
    }

    /**
     * The adapter is created only after tabCount has been adjusted, because it sizes its fragment
     * map from tabCount and reports it as getCount.
     */
    private void setUpTabs(CompetitionDetailsUIM detailsUIM) {
        if (!tabsInitialized) {
            tabsInitialized = true;
            // Each hidden section removes one page, e.g. a visible table with hidden scorers gives
            // 4 + 0 - 1 = 3.
            tabCount += detailsUIM.isLeagueTableVisible() ? 0 : -1;
            tabCount += detailsUIM.areScorersVisible() ? 0 : -1;
            // Only the league-table flag reaches the adapter; hidden scorers are handled by the
            // lower count cutting off the last position.
            pagerAdapter = new CompetitionDetailsPagerAdapter(getSupportFragmentManager(), detailsUIM.isLeagueTableVisible());
            binding.viewPager.setAdapter(pagerAdapter);

            // One offscreen page on phones, all other tabs on tablets
            int offscreenPageLimit = 1;
            if (DeviceUtils.isTablet(this)) {
                // For example, four tabs give 4 - 1 = 3 and two tabs give 1, the same as the phone
                // value.
                offscreenPageLimit = tabCount - 1;
            }
            binding.viewPager.setOffscreenPageLimit(offscreenPageLimit);

            int landingTab = getIntent().getIntExtra("landingTab", 0);
            // Only a landing value of 4 opens the second page, position 1; every other value,
            // including the default 0, opens the first page.
            if (landingTab == 4) {
                landingTab = 1;
            } else {
                landingTab = 0;
            }
            // The page is chosen before the tab layout is attached, so the tab layout takes up the
            // already selected page when set up.
            binding.viewPager.setCurrentItem(landingTab);

            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            // Selecting a tab scrolls the pager with animation; reselecting the current tab looks
            // up its live fragment in the adapter and asks it, as a CommentsView, to scroll back
            // to the top.
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    binding.viewPager.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    CommentsView commentsView = (CommentsView) pagerAdapter.getFragmentAt(tab.getPosition());
                    commentsView.scrollToTop();
                }
            });
        }
    }

    /**
     * Runs on every menu rebuild, so the notification icon is recomputed for this competition each
     * time through ErrorMessages.getNotificationIcon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.competition_details, menu);
        MenuItem notificationMenuItem = menu.findItem(R.id.action_competition_details_notifications);
        notificationMenuItem.setIcon(ErrorMessages.getNotificationIcon(this, 0, competitionId));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setUpToolbar is routed to the presenter instead of default
            // up navigation and is consumed here.
            case android.R.id.home:
                presenter.onHomeClicked();
                return true;
            case R.id.action_competition_details_notifications:
                // After notifying the presenter, this case continues to the superclass call, whose
                // result is returned.
                presenter.onNotificationsClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With notification settings enabled the end-side drawer is opened or closed depending on its
     * current state; otherwise the settings screen is started, since the drawer stays locked
     * closed then.
     */
    @Override
    public void toggleDrawer() {
        if (NotificationSettings2.isEnabled()) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                binding.drawerLayout.closeDrawer(Gravity.END);
            } else {
                binding.drawerLayout.openDrawer(Gravity.END);
            }
        } else {
            SettingsActivity.start(this);
        }
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Let's make sure that if the drawer is open, we first close it, before closing the activity.

        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the superclass tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }

    //endregion

    private class CompetitionDetailsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the fragments currently instantiated, keyed by position, so a reselected tab can
         * reach its page; the initial capacity uses tabCount, which is already adjusted when the
         * adapter is made.
         */
        final SparseArray<Fragment> fragments = new SparseArray<>(CompetitionDetailsActivity.this.tabCount);
        /**
         * Shifts the middle pages: with a table, positions 1 and 2 are table and teams; without
         * one, they are teams and scorers.
         */
        private final boolean hasLeagueTable;

        CompetitionDetailsPagerAdapter(FragmentManager fm, boolean hasLeagueTable) {
            super(fm);
            this.hasLeagueTable = hasLeagueTable;
        }

        /**
         * Position 0 is always matches and 3 always scorers; the middle two depend on
         * hasLeagueTable, and any other position gets an empty plain Fragment.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            if (position == 0) {
                fragment = CompetitionMatchesFragment.newInstance(CompetitionDetailsActivity.this.competitionId);
            } else if (position == 3) {
                fragment = CompetitionScorersFragment.newInstance(CompetitionDetailsActivity.this.competitionId);
            } else if ((position == 1 && !hasLeagueTable) || (position == 2 && hasLeagueTable)) {
                fragment = CompetitionTeamsFragment.newInstance(CompetitionDetailsActivity.this.competitionId);
            } else if (position == 1) {
                fragment = CompetitionLeagueTableFragment.newInstance(CompetitionDetailsActivity.this.competitionId);
            } else if (position == 2) {
                fragment = CompetitionScorersFragment.newInstance(CompetitionDetailsActivity.this.competitionId);
            } else {
                fragment = new Fragment();
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same position mapping as getItem and must stay in step with it;
            // positions outside 0 to 3 get an empty title.
            String title = "";

            switch (position) {
                case 0:
                    title = getString(R.string.competition_details_tab_title_matches);
                    break;
                case 1:
                    title = getString(hasLeagueTable ? R.string.competition_details_tab_title_table : R.string.competition_details_tab_title_teams);
                    break;
                case 2:
                    title = getString(hasLeagueTable ? R.string.competition_details_tab_title_teams : R.string.competition_details_tab_title_scorers);
                    break;
                case 3:
                    title = getString(R.string.competition_details_tab_title_scorers);
                    break;
            }

            return title;
        }

        @Override
        public int getCount() {
            // Reads the activity's tabCount, so a position past it, such as scorers at 3 when
            // scorers are hidden, is not requested by the pager.
            return CompetitionDetailsActivity.this.tabCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Recording here rather than in getItem also catches fragments the FragmentManager
            // already holds, which FragmentPagerAdapter reuses without calling getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropped from the map when the page leaves the pager's window, so only live pages can
            // be looked up.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        /**
         * Returns null when no fragment is held for that position.
         */
        Fragment getFragmentAt(int pos) {
            return fragments.get(pos);
        }
    }
}
