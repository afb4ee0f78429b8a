/*
 * Hosts four tab pages (home feed, matches, explore and following) as fragments added once to one
 * content frame and swapped by hiding and showing, while a presenter decides what to show. Bottom
 * bar, drawer and toolbar events go to the presenter, which calls back into the show, lock and
 * refresh methods here. Each show method swaps fragments and records the outgoing one, then sets
 * the page flags that updateStatusBar and updateToolbarTitle read. The burger icon is driven
 * through the drawer toggle with offsets shifted by BURGER_MAX_DRAW_OFFSET, so only animateToolbar
 * moves it and a real drawer slide never does.
 */
package com.daltelin.daltelin.ui.mainActivity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.databinding.ActivityMainBinding;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.follow.FollowCompetitionActions;
import com.daltelin.daltelin.ui.mainActivity.navDrawer.NavDrawerHeaderView;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.settings.SettingsActivity;
import com.daltelin.debug.menu.view.DebugMenuActivity;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment;
import com.daltelin.home.feed.view.HomeFeedView;
import com.daltelin.home.feed.view.list.Refreshable;
import com.daltelin.match.list.view.MatchListFragment;
import com.daltelin.match.list.view.matchday.MatchdayRefresher;
import com.daltelin.search.view.SearchActivity;
import com.daltelin.utils.common.android.ActivityKt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends BaseActivity2 implements MainContract.MainView, NavDrawerHeaderView.DrawerListener, OnboardingActivity.OnboardingCallbacks, Refreshable, MatchdayRefresher, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Threshold separating real drawer slide offsets, which lie between 0 and 1, from the 10 to 11
     * range fed by animateToolbar; onDrawerSlide subtracts it, so 10 means burger and 11 means
     * full arrow.
     */
    private static final float BURGER_MAX_DRAW_OFFSET = 10f;

    /**
     * Page ids passed to setPageState; each maps to one of the four visibility flags.
     */
    private static final class PageState {
        static final int MATCHES = 100;
        static final int EXPLORE = 101;
        static final int FOLLOWING = 102;
        static final int HOME_FEED = 104;
    }

    private ActivityMainBinding binding;
    /**
     * Set to this in initViews; the delayed launches of settings, debug and about read it.
     */
    private Context context;

    /**
     * Package-private so MainActivityPresenterInjector can set it; it must be set before initViews
     * runs, because selecting the default tab there already calls into the presenter.
     */
    MainContract.MainPresenterApi presenter;

    private ActionBarDrawerToggle drawerToggle;

    /**
     * Resource id of the shown bottom tab, set by each show method and saved in
     * onSaveInstanceState.
     */
    private int selectedNavItemId;

    /**
     * Created lazily by the get methods below and reused for the activity's life; several view
     * methods dereference these without a check, relying on initViews having run.
     */
    private HomeFeedView homeFeedFragment;
    private ExploreOrchestratorFragment exploreFragment;
    private MatchListFragment matchListFragment;
    private FollowCompetitionActions followingFragment;

    /**
     * Fragment now shown; switchFragment hides it when another tab is chosen.
     */
    private Fragment currentFragment;
    /**
     * Outgoing fragment of the last switch; updateStatusBar compares it with exploreFragment and
     * followingFragment to pick the toolbar transition.
     */
    private Fragment previousFragment;
    private FragmentManager fragmentManager;

    /**
     * After setPageState with a PageState constant exactly one of these is true; all are false
     * before the first call.
     */
    private boolean isHomeFeedVisible = false;
    private boolean isMatchesVisible = false;
    private boolean isExploreVisible = false;
    private boolean isFollowingVisible = false;

    /**
     * True while the explore fragment shows a sub-screen, set from its navigation listener; read
     * by updateStatusBar and, through isExploreExpanded(), by the presenter.
     */
    private boolean isExploreExpanded = false;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the activity as the root of a new task, clearing any activities already in that task.
     */
    public static void launchClearTop(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Key written by onSaveInstanceState; the value is a bottom nav item id.
        if (savedInstanceState.containsKey("savedNavDrawerPosition")) {

            int navSelection = savedInstanceState.getInt("savedNavDrawerPosition");

            // Maps the saved tab id to the presenter's tab index: matches 0, explore 1, following
            // 2, home feed 4. An id outside these leaves the tab chosen during initViews.
            switch(navSelection) {
                case R.id.bottom_nav_home_feed :
                    presenter.onNavItemSelected(4);
                    break;
                case R.id.bottom_nav_matches_item :
                    presenter.onNavItemSelected(0);
                    break;
                case R.id.bottom_nav_explore_item :
                    presenter.onNavItemSelected(1);
                    break;
                case R.id.bottom_nav_following_item :
                    presenter.onNavItemSelected(2);
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the id most recently set by a show method, which onRestoreInstanceState reads
        // back.
        outState.putInt("savedNavDrawerPosition", selectedNavItemId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Called by the presenter on ON_CREATE. Order matters: the drawer toggle must exist before
     * initFragments animates it, and the fragments must exist before setupBottomNav selects the
     * default tab, which reaches showMatches and updateStatusBar.
     */
    @Override
    public void initViews() {
        context = this;
        setupToolbar();
        setupDrawerToggle();
        initFragments();
        setupNavDrawer();
        setupBottomNav();
    }

    private void setupToolbar() {
        // The toolbar becomes the support action bar, which the elevation, title and colour code
        // reach through getSupportActionBar().
        setSupportActionBar(binding.toolbar.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    private void setupNavDrawer() {
        NavigationView navView = binding.navigationView;
        NavDrawerHeaderView navDrawerHeaderView = new NavDrawerHeaderView(this);
        navView.addHeaderView(navDrawerHeaderView);

        navView.setNavigationItemSelectedListener(this);
    }

    /**
     * Handles drawer menu taps and returns true for every item, including ids not listed, so the
     * view shows it as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        int clickedItemId = menuItem.getItemId();

        switch (clickedItemId) {
            case R.id.nav_drawer_settings_item :
                presenter.openSettings();
                break;
            case R.id.nav_drawer_debug_options_item :
                presenter.openDebug();
                break;
            case R.id.nav_drawer_about_item :
                presenter.openAbout();
                break;
        }
        return true;
    }

    private void setupBottomNav() {
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this::onBottomNavSelected);
        binding.bottomNavigationView.setOnNavigationItemReselectedListener(this::onBottomNavReselected);
        // This is set after the listeners are installed, so it fires onBottomNavSelected for
        // matches and the presenter shows that tab at start-up.
        binding.bottomNavigationView.setSelectedItemId(R.id.bottom_nav_matches_item);
    }

    /**
     * Forwards the new tab to the presenter, which may call back the matching show method; returns
     * true so the bar highlights the item.
     */
    private boolean onBottomNavSelected(MenuItem item) {

        int clickedItemId = item.getItemId();
        switch(clickedItemId) {
            case R.id.bottom_nav_matches_item :
                presenter.selectMatches();
                break;
            case R.id.bottom_nav_explore_item :
                presenter.selectExplore();
                break;
            case R.id.bottom_nav_home_feed :
                presenter.selectHomeFeed();
                break;
            case R.id.bottom_nav_following_item :
                presenter.selectFollowing();
                break;
        }
        return true;
    }

    /**
     * Runs when the already selected tab is tapped again; each tab gets its own refresh action
     * instead of a page switch.
     */
    private void onBottomNavReselected(MenuItem item) {

        int reselectedItemId = item.getItemId();
        switch (reselectedItemId) {
            case R.id.bottom_nav_home_feed :
                presenter.refreshHomeFeed();
                break;
            case R.id.bottom_nav_matches_item :
                // If the list exists and is on today, the presenter refreshes it; otherwise it
                // jumps back to today. Example: when scrolled to another day isMatchesAtTop is
                // false, so resetMatches runs.
                presenter.setMatchesRefreshing(isMatchesAtTop());
                break;
            case R.id.bottom_nav_explore_item :
                presenter.refreshExplore();
                break;
            case R.id.bottom_nav_following_item :
                presenter.refreshFollowing();
                break;
        }
    }

    /**
     * False when the fragment has not been created yet, which leads to resetMatches.
     */
    private boolean isMatchesAtTop() {
        return matchListFragment != null && matchListFragment.isOnToday();
    }

    private void setupDrawerToggle() {
        drawerToggle = createDrawerToggle();
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // Aligns the icon with the current drawer state once the toggle is attached.
        drawerToggle.syncState();

        // This is set after the toggle is built, so it replaces the click handling the toggle puts
        // on the toolbar; icon taps go to the presenter's handleBackPress instead.
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> {
            onNavigationIconClicked(view);
        });

    }

    private void onNavigationIconClicked(View v) {
        presenter.handleBackPress();
    }

    private ActionBarDrawerToggle createDrawerToggle() {
        // Its callbacks report drawer open and close to the presenter, which shows or hides the
        // debug menu item.
        return new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar.toolbar, R.string.navigation_drawer_opened, R.string.navigation_drawer_closed) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                presenter.onDrawerOpened();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                presenter.onDrawerClosed();
            }

            // Offsets below the threshold keep the burger icon unchanged
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                if (slideOffset < BURGER_MAX_DRAW_OFFSET) {
                    super.onDrawerSlide(drawerView, 0);
                }
                else {
                    // Shifts the synthetic range down: for example, 10.5 from animateToolbar
                    // becomes 0.5, halfway from burger to arrow.
                    super.onDrawerSlide(drawerView, slideOffset - BURGER_MAX_DRAW_OFFSET);
                }
            }
        };
    }

    /**
     * Syncs the icon again once restored drawer state has been applied.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    /**
     * switchFragment must run before setPageState, because updateStatusBar reads the
     * previousFragment it records.
     */
    @Override
    public void showHomeFeed() {
        switchFragment(currentFragment, homeFeedFragment);
        currentFragment = homeFeedFragment;

        setRestingElevation();

        setPageState(PageState.HOME_FEED);
        selectedNavItemId = R.id.bottom_nav_home_feed;
    }

    @Override
    public void showMatches() {
        // Matches sets the toolbar elevation to zero; the other tabs use the resting elevation.
        switchFragment(currentFragment, matchListFragment);
        currentFragment = matchListFragment;

        clearElevation();

        setPageState(PageState.MATCHES);
        selectedNavItemId = R.id.bottom_nav_matches_item;
    }

    @Override
    public void showExplore() {
        switchFragment(currentFragment, exploreFragment);
        currentFragment = exploreFragment;

        setRestingElevation();

        setPageState(PageState.EXPLORE);
        selectedNavItemId = R.id.bottom_nav_explore_item;
    }

    @Override
    public void refresh() {
        selectExploreTab();
    }

    /**
     * Selecting the item programmatically fires onBottomNavSelected, so the switch goes through
     * the presenter as if tapped.
     */
    public void openExplore() {
        selectExploreTab();
    }

    private void selectExploreTab() {
        binding.bottomNavigationView.setSelectedItemId(R.id.bottom_nav_explore_item);
    }

    @Override
    public void showFollowing() {
        switchFragment(currentFragment, followingFragment);
        currentFragment = followingFragment;

        setRestingElevation();

        setPageState(PageState.FOLLOWING);
        selectedNavItemId = R.id.bottom_nav_following_item;
    }

    /**
     * Hide and show in one transaction keep all four fragments attached with their state; commit
     * is asynchronous, so the change applies later on the main thread. If both arguments are the
     * same fragment, it ends up shown.
     */
    private void switchFragment(Fragment previousFrag, Fragment incomingFrag) {
        previousFragment = previousFrag;
        fragmentManager.beginTransaction().hide(previousFrag).show(incomingFrag).commit();
    }

    private void setRestingElevation() {

        // Action bar elevation is only applied on API 21 and above; older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getSupportActionBar() != null) {
            float topAppBarElev = getResources().getDimension(R.dimen.top_app_bar_resting_elevation);
            getSupportActionBar().setElevation(topAppBarElev);
        }
    }

    private void clearElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0f);
        }
    }

    @Override
    public void refreshHomeFeed() {
        if (homeFeedFragment != null) {
            homeFeedFragment.scrollToTop();
        }
    }

    @Override
    public void refreshMatches() {
        if (matchListFragment != null) {
            matchListFragment.refresh();
        }
    }

    @Override
    public void resetMatches() {
        if (matchListFragment != null) {
            matchListFragment.goToToday();
        }
    }

    @Override
    public void refreshFollowing() {
        if (followingFragment != null) {
            followingFragment.refresh();
        }
    }

    /**
     * Home feed, explore and following are added hidden; matches is added visible and becomes
     * current, and getMatchesFragment returns the same instance both times. Because
     * previousFragment is still null, updateStatusBar only sets the title, and
     * animateToolbar(true) settles the icon on the burger.
     */
    private void initFragments() {
        addFragment(getHomeFeedFragment());
        addFragment(getExploreFragment());
        addFragment(getFollowingFragment());
        currentFragment = getMatchesFragment();
        fragmentManager.beginTransaction().add(R.id.content_frame, getMatchesFragment()).commit();

        setPageState(PageState.MATCHES);
        clearElevation();

        animateToolbar(true);
    }

    // Adds the fragment to the content frame hidden
    private void addFragment(Fragment fragment) {
        fragmentManager.beginTransaction()
                .add(R.id.content_frame, fragment)
                .hide(fragment)
                .commit();
    }

    /**
     * Each getter creates its fragment on the first call and returns the same instance afterwards.
     */
    private HomeFeedView getHomeFeedFragment() {
        if (homeFeedFragment == null) {
            homeFeedFragment = HomeFeedView.newInstance();
        }
        return homeFeedFragment;
    }

    private MatchListFragment getMatchesFragment() {
        if (matchListFragment == null) {
            matchListFragment = MatchListFragment.Companion.newInstance();
        }
        return matchListFragment;
    }

    private ExploreOrchestratorFragment getExploreFragment() {
        if (exploreFragment == null) {
            exploreFragment = ExploreOrchestratorFragment.newInstance();
            // The explore fragment can set the toolbar title through this callback.
            exploreFragment.setToolbarHost(s -> setToolbarTitle(s));

            // On a sub-screen the drawer is locked and the icon animates to the arrow; on the top
            // screen the drawer unlocks and the icon returns to the burger.
            exploreFragment.setListener(new ExploreOrchestratorFragment.ExploreNavigationListener() {
                @Override
                public void onSubScreenShown() {
                    isExploreExpanded = true;
                    presenter.lockDrawer();
                    animateToolbar(false);
                }

                @Override
                public void onTopScreenShown() {
                    isExploreExpanded = false;
                    presenter.unlockDrawer();
                    animateToolbar(true);
                }
            });
        }
        return exploreFragment;
    }

    private FollowCompetitionActions getFollowingFragment() {
        if (followingFragment == null) {
            followingFragment = FollowCompetitionActions.newInstance();

            // The following fragment can lock or unlock the drawer through the presenter.
            followingFragment.setDrawerEnabler(enabled -> onExploreToggled(enabled));
            // Icon changes requested by the following fragment apply only while that tab is
            // visible.
            followingFragment.setBurgerIconListener(open -> {
                animateIfFollowing(open);
            });
        }
        return followingFragment;
    }

    private void onExploreToggled(boolean isEnabled) {

        if (isEnabled) {
            presenter.unlockDrawer();
        } else {
            presenter.lockDrawer();
        }
    }

    private void animateIfFollowing(boolean enabled) {
        if (isFollowingVisible) {
            animateToolbar(enabled);
        }
    }

    /**
     * With reveal true the animation runs from 11 to 10, which onDrawerSlide turns into 1 to 0,
     * arrow to burger; with reveal false it runs from 10 to 11, burger to arrow. It uses the
     * platform's medium animation time with deceleration.
     */
    private void animateToolbar(boolean reveal) {
        float startingVal = reveal ? BURGER_MAX_DRAW_OFFSET + 1 : BURGER_MAX_DRAW_OFFSET;
        float endingVal = reveal ? BURGER_MAX_DRAW_OFFSET : BURGER_MAX_DRAW_OFFSET + 1;

        ValueAnimator slideAnimator = ValueAnimator
                .ofFloat(startingVal, endingVal)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));

        slideAnimator.setInterpolator(new DecelerateInterpolator());

        slideAnimator.addUpdateListener(this::onToolbarAnimated);

        slideAnimator.start();
    }

    /**
     * Feeds each animated value to the overridden onDrawerSlide, which subtracts
     * BURGER_MAX_DRAW_OFFSET.
     */
    private void onToolbarAnimated(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        drawerToggle.onDrawerSlide(binding.drawerLayout, value);
    }

    /**
     * Any value other than the four constants leaves all flags false. The flags are set before
     * updateStatusBar because it reads them.
     */
    private void setPageState(int pageState) {
        isHomeFeedVisible = (pageState == PageState.HOME_FEED);
        isMatchesVisible = (pageState == PageState.MATCHES);
        isExploreVisible = (pageState == PageState.EXPLORE);
        isFollowingVisible = (pageState == PageState.FOLLOWING);

        updateStatusBar();
    }

    /**
     * Picks colours and icon animation from the transition, meaning the previous fragment and the
     * now-visible page, together with whether Explore is expanded and whether isFollowingAtTop
     * holds. Pairs not covered leave the toolbar unchanged. Nothing here runs, not even the title,
     * when getSupportActionBar() returns null.
     */
    private void updateStatusBar() {

        if (getSupportActionBar() != null) {

            if (isHomeFeedVisible || isMatchesVisible) {
                // Returning from an expanded explore page brings the icon back to the burger.
                if (previousFragment == exploreFragment) {
                    if (isExploreExpanded) {
                        animateToolbar(true);
                    }
                }
                else if (previousFragment == followingFragment) {
                    if (isFollowingAtTop()) {
                        setStatusBarGreen();
                        animateToolbar(true);
                    }
                }
            }
            else if (isExploreVisible) {

                if (previousFragment == followingFragment) {
                    // Example: going from following to explore with isFollowingAtTop true and
                    // explore collapsed gives green bars and the burger; with isFollowingAtTop
                    // false and explore expanded, only the icon turns to the arrow.
                    if (isFollowingAtTop() && isExploreExpanded) {
                        setStatusBarGreen();
                    }
                    else if (isFollowingAtTop() && !isExploreExpanded) {
                        setStatusBarGreen();
                        animateToolbar(true);
                    }
                    else if (!isFollowingAtTop() && isExploreExpanded) {
                        animateToolbar(false);
                    }
                }
                else if (isExploreExpanded) {
                    animateToolbar(false);
                }
            }
            else if (isFollowingVisible) {

                if (previousFragment == exploreFragment) {
                    if (isFollowingAtTop() && isExploreExpanded) {
                        setStatusBarGrey();
                    }
                    else if (isFollowingAtTop() && !isExploreExpanded) {
                        setStatusBarGrey();
                        animateToolbar(false);
                    }
                    else if (!isFollowingAtTop() && isExploreExpanded) {
                        animateToolbar(true);
                    }
                }
                else if (isFollowingAtTop()) {
                    setStatusBarGrey();
                    animateToolbar(false);
                }
            }

            // The title is updated for every transition, covered pair or not.
            updateToolbarTitle();
        }
    }

    /**
     * Green sets both the status bar and the action bar; grey below changes only the action bar,
     * so the status bar keeps its last colour.
     */
    private void setStatusBarGreen() {
        ActivityKt.setStatusBarColor(this, R.color.green_700);
        ActivityKt.setSupportActionBarBackgroundColor(this, R.color.green_500);
    }

    private void setStatusBarGrey() {
        ActivityKt.setSupportActionBarBackgroundColor(this, R.color.grey_600);
    }

    /**
     * Explore gets an empty string here; its title otherwise comes only through the toolbar host
     * callback set in getExploreFragment.
     */
    private void updateToolbarTitle() {

        String title = "";

        if (isHomeFeedVisible) {
            title = getString(R.string.home_feed_toolbar_title);
        }
        else if (isMatchesVisible) {
            title = getString(R.string.toolbar_title_matches);
        }
        else if (isFollowingVisible) {
            // Example: with isFollowingAtTop true and a follow count of 3, the title is "3".
            title = isFollowingAtTop() ? String.valueOf(followingFragment.getFollowCount()) : getString(R.string.following_toolbar_title);
        }
        setToolbarTitle(title);
    }

    /**
     * Does nothing when there is no support action bar.
     */
    private void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Posts the launch 250 ms later on a Handler bound to the calling thread's looper; the debug
     * and about handlers below do the same.
     */
    @Override
    public void onSettingsClicked() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            openSettings();
        }, 250);
    }

    private void openSettings() {
        SettingsActivity.start(context);
    }

    @Override
    public void onDebugClicked() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            openDebug();
        }, 250);
    }

    private void openDebug() {
        DebugMenuActivity.start(context);
    }

    @Override
    public void onAboutClicked() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            openAbout();
        }, 250);
    }

    private void openAbout() {
        startActivity(AboutActivity.createIntent(context));
    }

    /**
     * The presenter calls this when the drawer opens and hideDebugMenuItem when it closes, so the
     * item is shown while the drawer is open and hidden after each close.
     */
    @Override
    public void showDebugMenuItem() {
        binding.navigationView.getMenu().findItem(R.id.nav_drawer_debug_options_item).setVisible(true);
    }

    @Override
    public void hideDebugMenuItem() {
        binding.navigationView.getMenu().findItem(R.id.nav_drawer_debug_options_item).setVisible(false);
    }

    /**
     * The presenter calls this on each resume. A resolvable error shows the library's error dialog
     * with request code 123; any other failure shows a short toast.
     */
    @Override
    public void checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int playServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (playServicesAvailable != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(playServicesAvailable)) {
                googleApiAvailability.getErrorDialog(this, playServicesAvailable, 123).show();
            } else {
                Toast.makeText(this, "Google Play Services error", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Locks only the start-side drawer closed; the user cannot open it until unlockNavDrawer runs.
     */
    @Override
    public void lockNavDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
    }

    @Override
    public void unlockNavDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
    }

    @Override
    public void closeNavDrawer() {

        if (binding.drawerLayout != null) {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void openDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Read by the presenter's onBackPressed, which checks it first.
     */
    @Override
    public boolean isNavDrawerOpen() {
        return binding.drawerLayout.isDrawerOpen(Gravity.START);
    }

    @Override
    public void closeDrawer() {
        openDrawer();
    }

    /**
     * Reports the flag kept by the explore navigation listener.
     */
    @Override
    public boolean isExploreExpanded() {
        return isExploreExpanded;
    }

    /**
     * Relies on initViews having created exploreFragment, as do expandExplore and refreshExplore.
     */
    @Override
    public void collapseExplore() {
        exploreFragment.requestBack();
    }

    @Override
    public void expandExplore() {
        exploreFragment.requestUp();
    }

    @Override
    public void refreshExplore() {
        exploreFragment.handleBackNavigation();
    }

    /**
     * Relies on followingFragment from initViews; updateStatusBar and updateToolbarTitle also call
     * this.
     */
    @Override
    public boolean isFollowingAtTop() {
        return followingFragment.isSelectionMode();
    }

    @Override
    public void scrollFollowingToTop() {
        followingFragment.onDeleteSelected();
    }

    @Override
    public void showMessage(int messageId) {
        presenter.onUserProfileClicked(messageId);
    }

    /**
     * Shows a snackbar on the drawer layout whose action opens the user account screen; if the
     * layout is null, a long toast with the message text is shown instead.
     */
    @Override
    public void showProfileSnackbar(int messageRes) {

        if (binding.drawerLayout != null) {
            SnackbarHelper.showSnackbarWithActionColor(binding.drawerLayout, messageRes, R.string.view_profile, R.color.primary, this::openUserAccount);
        }
        else {
            Toast.makeText(this, ResourceUtils.getString2(messageRes), Toast.LENGTH_LONG).show();
        }

    }

    private void openUserAccount(View v) {
        UserAccountActivity.start(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * For search, passes the horizontal centre and top edge of the icon in screen coordinates.
     * Example: an icon at x 900, y 40 and 96 wide gives 948 and 40. If the icon view is not found,
     * 0 and 0 are passed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            View menuItemView = findViewById(R.id.action_search);
            if (menuItemView != null) {
                int[] location = new int[2];
                menuItemView.getLocationOnScreen(location);
                int x = location[0] + menuItemView.getWidth() / 2;
                int y = location[1];
                presenter.openSearch(x, y);
            } else {
                presenter.openSearch(0, 0);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openSearch(int x, int y) {
        SearchActivity.start(this);
    }

    /**
     * Every back press goes through the presenter, which calls callSuperBackPressed when default
     * handling should run.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    /**
     * Runs the platform's default back handling, such as finishing the activity.
     */
    @Override
    public void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String getScreenName() {
        return "";
    }
}
