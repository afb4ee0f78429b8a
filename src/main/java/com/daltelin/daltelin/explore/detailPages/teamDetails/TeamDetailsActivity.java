/*
 * Shows one team's details from a team passed as JSON in the launching Intent. It fills the team
 * name and competition headers and pages through three tabs (information, matches, stats), each
 * tab fragment receiving the team's dbid. A drawer on the end side holds a NotificationsView, and
 * UtilsNotifications.areNotificationsEnabled() decides whether that drawer may open. The toolbar's
 * notifications item then either toggles the drawer or opens settings. Order matters: views are
 * bound before initialise, and mTeam must be parsed before the pager, the menu or the
 * notifications view read its dbid.
 */
package com.daltelin.daltelin.explore.detailPages.teamDetails;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.NotificationsPanelActivity;
import com.daltelin.daltelin.customViews.notifications.INotificationsStateListener;
import com.daltelin.daltelin.customViews.notifications.NotificationsView;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;
import com.daltelin.daltelin.explore.detailPages.teamDetails.sections.information.TeamInformationFragment;
import com.daltelin.daltelin.explore.detailPages.teamDetails.sections.matches.TeamMatchesFragment;
import com.daltelin.daltelin.explore.detailPages.teamDetails.sections.stats.TeamStatsFragment;
import com.daltelin.daltelin.settings.SettingsActivity;
import com.daltelin.daltelin.utils.UtilsGoogleAnalytics;
import com.daltelin.daltelin.utils.UtilsIcons;
import com.daltelin.daltelin.utils.gcm.UtilsNotifications;
import com.google.gson.Gson;

public class TeamDetailsActivity extends NotificationsPanelActivity {

    //Constants
    private final static String sActivityId = "Team Details Activity";
    /**
     * Intent extra keys: the team extra must hold a TeamCompetition serialised as JSON, while the
     * competition name is plain text shown unchanged.
     */
    public static final String sARGUMENT_TEAM = "team";
    public static final String sARGUMENT_COMPETITION_NAME = "competitionName";

    //Data
    private TeamCompetition mTeam;

    //UI ELements
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.team_details_tabLayout) TabLayout mTabLayout;
    @Bind(R.id.team_detail_activity_viewPager) ViewPager mViewPager;
    @Bind(R.id.team_detail_activity_textView_name) TextView mTeamName;
    @Bind(R.id.team_details_drawerLayout_notifications) DrawerLayout mRightDrawer;
    @Bind(R.id.team_detail_activity_textView_competition) TextView mCompetitionName;
    @Bind(R.id.team_details_notificationsView) NotificationsView mNotificationsView;
    /**
     * Reassigned each time the options menu is built, so it is null until onCreateOptionsMenu
     * first runs.
     */
    private MenuItem mNotificationsIcon;

    //Template Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_details_activity);
        // Must follow setContentView so the @Bind views exist in the inflated layout; initialise
        // uses them right away.
        ButterKnife.bind(this);

        initialise();
    }


    //Layout Methods

    private void initialise() {
        setUpToolbar();
        setUpResources();
    }

    private void setUpToolbar() {
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setUpResources() {
        // Precondition: the Intent carries sARGUMENT_TEAM as JSON, because mTeam is dereferenced
        // below and later by the pager adapter, the menu and the notifications view.
        final String TEAM_DATA = getIntent().getStringExtra(sARGUMENT_TEAM);
        mTeam = new Gson().fromJson(TEAM_DATA, TeamCompetition.class);

        FragmentManager fragmentManager = getSupportFragmentManager();
        mViewPager.setAdapter(new TeamDetailsPagerAdapter(fragmentManager));
        // With three pages, a limit of 2 keeps every page within reach of the current one (from
        // page 0, pages 1 and 2 are both within 2), so no tab fragment is torn down while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mTeamName.setText(mTeam.getName());
        mCompetitionName.setText(getIntent().getStringExtra(sARGUMENT_COMPETITION_NAME));

        // Runs only after mTeam is parsed, because setUpNotificationsView passes its dbid to the
        // view.
        setUpNotificationsView();
    }


    //Subscribe Methods

    @Override
    protected void checkNotificationsPanelState() {
        // Locking closed stops the drawer from being swiped open while notifications are off.
        // invalidateOptionsMenu then rebuilds the menu so the icon matches the current state.
        mRightDrawer.setDrawerLockMode(UtilsNotifications.areNotificationsEnabled() ?
                DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        invalidateOptionsMenu();
    }

    @Override
    protected void setUpNotificationsView() {
        // The view is keyed by the team's dbid, and each state change it reports rebuilds the
        // options menu so onCreateOptionsMenu refreshes the icon.
        mNotificationsView.setUp(mTeam.getDbid(), new INotificationsStateListener() {
            @Override
            public void onStateChanged() {
                invalidateOptionsMenu();
            }
        });
    }


    //Helper Methods

    @Override
    protected String getActivityName() {
        return sActivityId;
    }


    //Menu Methods

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.team_details, menu);

        mNotificationsIcon = menu.findItem(R.id.action_team_details_notifications);

        // The icon is chosen by UtilsIcons from the arguments 2 and the team's dbid, so it is
        // recomputed on every menu rebuild.
        mNotificationsIcon.setIcon(UtilsIcons.getNotificationsIcon(2,
                mTeam.getDbid()));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean CONSUME_EVENT = true;

        // Both handled ids leave CONSUME_EVENT true, and any other item is handed to the
        // superclass, whose answer is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                // respond to menu item
                NavUtils.navigateUpFromSameTask(this);
                break;
            case R.id.action_team_details_notifications:
                //First check if the Notifications settings are switched on
                if (UtilsNotifications.areNotificationsEnabled()) {
                    //If they are, open/close the drawer accordingly
                    if (mRightDrawer.isDrawerOpen(Gravity.END)) {
                        mRightDrawer.closeDrawer(Gravity.END);
                    } else {
                        mRightDrawer.openDrawer(Gravity.END);
                    }
                } else {
                    //If not, send them to the settings activity
                    startActivity(SettingsActivity.getIntent(this));
                }

                //Log GA
                UtilsGoogleAnalytics.sendEvent(getActivityName(),
                        R.string.google_analytics_category_notifications,
                        R.string.google_analytics_action_click_notifications_icon);
                break;
            default:
                CONSUME_EVENT = super.onOptionsItemSelected(item);
        }

        return CONSUME_EVENT;
    }


    //Drawer methods

    @Override
    public void onBackPressed() {
        // Back first closes an open notifications drawer, and only with the drawer closed does it
        // leave the activity.
        if (mRightDrawer.isDrawerOpen(Gravity.END)) {
            mRightDrawer.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }


    //Adapters

    public class TeamDetailsPagerAdapter extends FragmentPagerAdapter {
        public TeamDetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
         * Each new fragment gets the team dbid in its arguments: the information tab under its own
         * constant, matches and stats under the literal "teamID".
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle arguments = new Bundle();

            switch (position) {
                case 0:
                    arguments.putInt(TeamInformationFragment.sARGUMENT_TEAM_ID, mTeam.getDbid());

                    fragment = TeamInformationFragment.newInstance(arguments);
                    break;
                case 1:
                    arguments.putInt("teamID", mTeam.getDbid());

                    fragment = TeamMatchesFragment.newInstance(arguments);
                    break;
                case 2:
                    arguments.putInt("teamID", mTeam.getDbid());

                    fragment = TeamStatsFragment.newInstance(arguments);
                    break;
                // Never reached while getCount returns 3, which keeps positions within 0 to 2.
                default:
                    fragment = new Fragment();
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Must agree with the cases in getItem and getPageTitle, which handle exactly
            // positions 0, 1 and 2.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0 to 2 fall through the switch and get this empty title.
            String title = "";

            switch(position) {
                case 0:
                    title = getString(R.string.team_details_tab_info);
                    break;
                case 1:
                    title = getString(R.string.team_details_tab_matches);
                    break;
                case 2:
                    title = getString(R.string.team_details_tab_stats);
                    break;
            }

            return title;
        }
    }

}
