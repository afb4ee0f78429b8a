/*
 * Team details screen: a toolbar, a tabbed pager of per-team fragments and a notifications drawer
 * on the end edge, all driven by a presenter through the View2 contract. The layout is inflated in
 * onCreate, but toolbar, drawer and retry wiring wait for onTeamLoaded, and the tabs are built
 * only on the first showTeam call. Menu state is cached in fields so onCreateOptionsMenu can
 * restore it whenever the menu is rebuilt. The inner pager adapter asks the presenter to turn each
 * position into a tab id and keeps live fragments by position, so a reselected tab can be told to
 * refresh.
 */
package com.daltelin.daltelin.ui.teamDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.TeamDetailsActivityBinding;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.settings.SettingsActivity;
import com.daltelin.daltelin.ui.teamDetails.info.TeamDetailsInfoFragment;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableFragment;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersFragment;
import com.daltelin.intents.IntentLauncher;
import com.daltelin.team.matches.view.TeamMatchesFragment;
import com.daltelin.team.squad.view.TeamSquadFragment;
import com.daltelin.team.videos.view.TeamVideosFragment;
import com.daltelin.util.DeviceInfo;
import com.daltelin.utils.common.android.ExtrasReader;
import com.daltelin.utils.common.android.Refreshable;
import com.google.android.material.tabs.TabLayout;

public class TeamDetailsActivity extends BaseActivity2 implements OnboardingActivity.OnboardingCallbacks, TeamDetailsContract.View2 {

    /**
     * Package-private and assigned from outside this class before use. The presenter is reached
     * from onNewIntent, from menu and tab handling, and from the pager adapter.
     */
    TeamDetailsContract.Presenter presenter;
    ContributionsSheetInteractor analytics;

    private TeamDetailsActivityBinding binding;
    private MenuItem favouriteMenuItem;
    private TeamDetailsPagerAdapter pagerAdapter;
    /**
     * Kept so a menu created after the favourite callback still shows the right star and title.
     */
    private boolean isFavourite = false;
    /**
     * Set by showTeam before setupTabs runs. It feeds getCount and the offscreen limit, and it is
     * the initial capacity of the adapter's SparseArray.
     */
    private int tabCount;
    /**
     * Holds the value passed to onTeamLoaded, which onCreateOptionsMenu uses to choose the
     * notifications icon.
     */
    private int notificationSetting;
    private String teamName;
    /**
     * Guards setupTabs, because the presenter calls showTeam again after every ON_START load.
     * Without it, each return to the screen would build a new pager adapter.
     */
    private boolean isLoaded = false;

    public static Intent start(Context context, int teamId) {
        // A landingTab of -1 is an id with no case in the presenter's mapTabToPosition, so it
        // lands on position 2, the matches tab.
        return start(context, teamId, -1);
    }

    public static Intent start(Context context, int teamId, int landingTab) {
        Intent intent = new Intent(context, TeamDetailsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("teamId", teamId);
        extras.putInt("landingTab", landingTab);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new team and tab rather
        // than the ones that first launched the activity.
        setIntent(intent);
        final int teamId = ExtrasReader.getIntExtra2("teamId", this, -1);
        final int landingTab = ExtrasReader.getIntExtra2("landingTab", this, -1);
        // The presenter decides what happens: a different team opens a new screen, the same team
        // only switches tab, and a teamId of -1 is ignored.
        presenter.onTabChanged(teamId, landingTab);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the layout is set here; the toolbar, drawer and retry wiring wait for onTeamLoaded.
        binding = DataBindingUtil.setContentView(this, R.layout.team_details_activity);
    }

    @Override
    public void onTeamLoaded(int notificationSetting) {
        // Stored for onCreateOptionsMenu and also passed to the drawer's flag view below.
        this.notificationSetting = notificationSetting;
        setupToolbar();
        setupContent(notificationSetting);

        // Retry goes to presenter.onFollowRequested, which loads the team again through the
        // interactor.
        binding.errorView.setOnRetryListener(() -> onRetry());
    }

    private void onRetry() {
        presenter.onFollowRequested();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupContent(int notificationSetting) {
        updateDrawerLock();
        // invalidateOptionsMenu is the change callback, so each flag change in the drawer rebuilds
        // the options menu.
        binding.notificationsView.setupWithFlags(notificationSetting, TeamDetailsActivity.this::invalidateOptionsMenu, true, true);

        // Every time the drawer opens, an event is reported to analytics.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                analytics.openNotificationsDrawerTeam();
            }
        });
    }

    @Override
    public void showLoading() {
        binding.errorView.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.progressBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // The pager and progress bar are hidden and the error view is shown. The presenter calls
        // this from its onLoading callback, and a later showTeam hides the error view again.
        binding.viewPager.setVisibility(View.GONE);
        binding.progressBinding.progressBar.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTeam(TeamDetailsModel team, int tabCount, int landingTab) {
        // Kept for the follow and unfollow snackbar texts.
        teamName = team.getTeamName();

        binding.errorView.setVisibility(View.GONE);
        binding.progressBinding.progressBar.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.VISIBLE);

        binding.setViewModel(new TeamDetailsViewModel(team));
        this.tabCount = tabCount;

        // Tabs are created only on the first call; later calls just rebind the header view model.
        loadTabs(landingTab, team.getTeamId());
    }

    private void loadTabs(int landingTab, int teamId) {
        if (!isLoaded) {
            isLoaded = true;
            setupTabs(landingTab, teamId);
        }
    }

    private void setupTabs(int landingTab, int teamId) {
        pagerAdapter = new TeamDetailsPagerAdapter(getSupportFragmentManager(), teamId);
        binding.viewPager.setAdapter(pagerAdapter);
        // Capable devices keep every other page alive (tabCount - 1), while other devices keep one
        // page on each side. For example, 6 tabs gives a limit of 5 on a capable device.
        binding.viewPager.setOffscreenPageLimit(DeviceInfo.INSTANCE.isCapableDevice(this)
                ? tabCount - 1 : 1);
        // The landingTab here is already a pager position, mapped by the presenter before showTeam
        // was called.
        binding.viewPager.setCurrentItem(landingTab);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // Selecting a tab goes through the presenter, which calls selectTab to move the pager with
        // smooth scrolling. Reselecting a tab asks the presenter to refresh that tab's fragment.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                presenter.onTabReselected(tab.getPosition());
            }
        });
    }

    @Override
    public void selectTab(int tabPosition) {
        binding.viewPager.setCurrentItem(tabPosition, true);
    }

    @Override
    public void showFavourited() {
        isFavourite = true;
        if (favouriteMenuItem != null) {
            favouriteMenuItem.setIcon(R.drawable.ic_round_star_yellow_24dp);
            favouriteMenuItem.setTitle(R.string.following_menu_action_unfollow);
        }
    }

    @Override
    public void showUnfavourited() {
        isFavourite = false;
        if (favouriteMenuItem != null) {
            favouriteMenuItem.setIcon(R.drawable.ic_round_star_border_24dp);
            favouriteMenuItem.setTitle(R.string.following_menu_action_follow);
        }
    }

    @Override
    public void showFollowSuccess() {
        SnackbarHelper.showSnackbar(binding.getRoot(),
                getString(R.string.following_success_message, teamName));
    }

    @Override
    public void showUnfollowSuccess() {
        SnackbarHelper.showSnackbar(binding.getRoot(),
                getString(R.string.unfollowed_success_message, teamName));
    }

    @Override
    public void showMessage(int messageResId) {
        SnackbarHelper.showSnackbar(binding.getRoot(), messageResId);
    }

    @Override
    public void shareText(String text, String name) {
        IntentLauncher.shareLink(this, text, name);
    }

    @Override
    public void openTeam(int teamId, int landingTab) {
        startActivity(TeamDetailsActivity.start(this, teamId, landingTab));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another activity invalidates the menu through the presenter, so the
        // follow and notification icons are drawn again.
        presenter.onRefresh();
    }

    @Override
    public void updateDrawerLock() {
        // User gestures can open the drawer only while notifications are enabled; otherwise it
        // stays locked closed.
        binding.drawerLayout.setDrawerLockMode(NotificationSettingsManager.areNotificationsEnabled()
                ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onFavouriteChanged(int tabPosition) {
        invalidateOptionsMenu();
    }

    @Override
    public void notifyTabRefresh(int tabPosition) {
        // Fragments are recorded by instantiateItem, and a position that is not currently live
        // yields null, so nothing is refreshed. The cast requires each tab fragment to implement
        // Refreshable.
        Refreshable fragment = (Refreshable) pagerAdapter.getStoredFragment(tabPosition);
        if (fragment != null) {
            fragment.refresh();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.team_details, menu);

        final MenuItem notificationsItem = menu.findItem(R.id.action_team_details_notifications);
        // The icon is derived from the notificationSetting stored in onTeamLoaded.
        notificationsItem.setIcon(ResourceUtils.getNotificationIcon(
                this, 2, notificationSetting));
        favouriteMenuItem = menu.findItem(R.id.action_team_details_favourites_toggle);

        // Reapplies the cached favourite state to the newly inflated menu item.
        if (isFavourite) {
            showFavourited();
        } else {
            showUnfavourited();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to consume the event. The notifications item calls
        // presenter.onFavouriteToggled, which either toggles the drawer or opens settings.
        switch (item.getItemId()) {
            case R.id.action_team_details_favourites_toggle:
                presenter.onFollowToggled();
                return true;
            case R.id.action_team_details_notifications:
                presenter.onFavouriteToggled();
                return true;
            case R.id.action_team_details_share:
                // The selected pager position is passed on, and the presenter maps it to a tab id.
                presenter.onShareTab(binding.tabLayout.getSelectedTabPosition());
                return true;
            case android.R.id.home:
                presenter.onBack();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void toggleDrawer() {
        // The drawer sits at the end edge, so toggleDrawer and onBackPressed both use Gravity.END.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else {
            binding.drawerLayout.openDrawer(Gravity.END);
        }
    }

    @Override
    public void openSettings() {
        SettingsActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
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
    protected String getScreenName() {
        return "Team Details";
    }

    /**
     * An inner class, so getCount and the SparseArray capacity read the activity's current
     * tabCount and getItem can reach the presenter.
     */
    private class TeamDetailsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Tracks fragments the pager currently holds, keyed by position. FragmentPagerAdapter can
         * hand back a fragment that already exists in the FragmentManager without calling getItem,
         * so instantiateItem is the one place that sees both cases.
         */
        final SparseArray<Fragment> storedFragments = new SparseArray<>(tabCount);
        final int teamId;

        TeamDetailsPagerAdapter(FragmentManager fm, int teamId) {
            super(fm);
            this.teamId = teamId;
        }

        // Creates the fragment for the tab at the given position.
        @Override
        public Fragment getItem(int position) {
            // Example: with no league table there are 5 tabs, and position 3 equals
            // scorersTabPosition, so the id is 2 and a TeamScorersFragment is created. An id with
            // no case, including -1, falls back to the matches fragment.
            final int tabValue = presenter.mapPositionToTab(position);
            switch (tabValue) {
                case 0:
                    return TeamDetailsInfoFragment.newInstance(teamId);
                case 1:
                    return TeamMatchesFragment.newInstance(teamId);
                case 4:
                    return TeamLeagueTableFragment.newInstance(teamId);
                case 2:
                    return TeamScorersFragment.newInstance(teamId);
                case 5:
                    return TeamSquadFragment.newInstance(teamId);
                case 3:
                    return TeamVideosFragment.newInstance(teamId);
            }
            return TeamMatchesFragment.newInstance(teamId);
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same mapping as getItem. The id -1 shares the matches title, so the
            // fallback tab still has a label, and any other unknown id gets an empty title.
            final int tabValue = presenter.mapPositionToTab(position);
            switch (tabValue) {
                case 0:
                    return getString(R.string.team_details_tab_info);
                case -1:
                case 1:
                    return getString(R.string.team_details_tab_matches);
                case 4:
                    return getString(R.string.team_details_tab_table);
                case 2:
                    return getString(R.string.team_details_tab_scorers);
                case 5:
                    return getString(R.string.team_squad_tab_name);
                case 3:
                    return getString(R.string.team_details_tab_videos);
            }
            return "";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass returns either an existing fragment or a new one from getItem, and
            // both are recorded here.
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            storedFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // The entry is removed before the superclass tears the fragment down, so the map never
            // hands out a fragment being destroyed.
            storedFragments.remove(position);
            super.destroyItem(collection, position, view);
        }

        Fragment getStoredFragment(int position) {
            return storedFragments.get(position);
        }
    }
}
