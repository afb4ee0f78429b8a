/*
 * Shows one competition's header and a tabbed set of sections, rebuilding the competition from a
 * JSON string extra with Gson. onCreate inflates the layout, binds the views, then initialise sets
 * up the toolbar, decodes the competition, fills the header and builds the pager. The
 * competition's two display flags decide the tab count and which fragment sits at each position,
 * and the nested adapter, its title lookup and the tab count all read the same mCompetition and
 * mNumberOfTabs, so they must stay in step.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.matches.CompetitionMatchesFragment;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.scorers.CompetitionScorersFragment;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table.CompetitionTableFragment;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.teams.CompetitionTeamsFragment;
import com.daltelin.daltelin.utils.UtilsMapper;
import com.google.gson.Gson;

/**
 * Activity to display Competition detail.
 * The competition data is passed in using a serialized json string extra.
 *
 */
public class CompetitionDetailsActivity extends AppCompatActivityCommon {

    // Public members

    public static final String sARGUMENT_COMPETITION = "competition";

    // Private members

    private static final String sActivityId = "Competition Details";

    /**
     * These fields are package-visible so the view binder in the same package can assign them
     * directly; they are null until ButterKnife.bind runs.
     */
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.competition_detail_activity_competition_name) TextView mCompetitionName;
    @Bind(R.id.competition_detail_activity_sub_region) TextView mCompetitionRegion;
    @Bind(R.id.competition_detail_activity_flag) ImageView mCompetitionFlag;
    /**
     * Starts at the full four tabs and is lowered by one for each section the competition hides in
     * setUpTabLayout, which runs once per activity instance.
     */
    private int mNumberOfTabs = 4;

    /**
     * Decoded in initialise and read by the adapter on every page and title request, so it must be
     * set before the adapter is attached.
     */
    private ExploreCompetition mCompetition;

    //
    // Public methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competition_details_activity);
        // Binding must come after setContentView, since it looks views up in the inflated layout,
        // and before initialise, which uses the bound views.
        ButterKnife.bind(this);

        initialise();
    }

    @Override
    protected String getActivityName() {
        return sActivityId;
    }

    // Private methods

    private void initialise(){

        // Set up toolbar

        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, so the Up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Get data passed in

        mCompetition = new Gson().fromJson(getIntent().getStringExtra(sARGUMENT_COMPETITION), ExploreCompetition.class);

        // Update UI

        fillData();
        // Both steps read mCompetition, so they run only after it has been decoded above; the tab
        // count must also be final before the adapter is attached.
        setUpTabLayout();
    }

    private void fillData(){
            mCompetitionName.setText(mCompetition.getFullName());
            mCompetitionRegion.setText(UtilsMapper.getSubRegionName(mCompetition.getSubRegion()));
            mCompetitionFlag.setImageResource(UtilsMapper.getSubRegionFlag(mCompetition.getSubRegion()));
    }

    private void setUpTabLayout(){

        // Set up tab layout

        mNumberOfTabs += (mCompetition.isShowGoalStats() ? 0 : -1);
        // Worked example: with goal stats and league tables both shown the count stays 4; hiding
        // goal stats gives 3; hiding both gives 2.
        mNumberOfTabs += (mCompetition.isShowLeagueTables() ? 0 : -1);

        ViewPager viewPager = (ViewPager) findViewById(R.id.competition_detail_activity_viewPager);
        CompetitionDetailsPagerAdapter pagerAdapter = new CompetitionDetailsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeping count minus one pages off screen means no tab's fragment is torn down when
        // switching, e.g. with 3 tabs the limit is 2.
        viewPager.setOffscreenPageLimit(mNumberOfTabs - 1);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.competition_details_tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Returning true marks the Up press handled; any other item falls through to the
                // superclass.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Nested classes

    public class CompetitionDetailsPagerAdapter extends FragmentPagerAdapter {

        public CompetitionDetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position 3 is checked first and always holds scorers. With league tables shown the order
         * is matches, table, teams, scorers; without them it is matches, teams, scorers. Hidden
         * goal stats only cut off the last slot through getCount, e.g. tables shown but no goal
         * stats gives matches, table, teams. The teams fragment receives the whole competition as
         * JSON, the others only its database id.
         */
        @Override
        public Fragment getItem(int position) {

            Fragment fragmentToShow;

            Bundle args = new Bundle();

            // Set up match fragment
            if (position == 0) {
                args.putInt("competitionId", mCompetition.getDbid());
                fragmentToShow = CompetitionMatchesFragment.newInstance(args);

            // Set up table or scorer fragment is applicable
            } else if (position == 3) {
                args.putInt("competitionId", mCompetition.getDbid());
                fragmentToShow = CompetitionScorersFragment.newInstance(args);
            } else if ((position == 1 && !mCompetition.isShowLeagueTables()) || (position == 2 && mCompetition.isShowLeagueTables())) {
                args.putString("competition", new Gson().toJson(mCompetition));
                fragmentToShow = CompetitionTeamsFragment.newInstance(args);
            } else if (position == 1) {
                args.putInt("competitionId", mCompetition.getDbid());
                fragmentToShow = CompetitionTableFragment.newInstance(args);
            } else if (position == 2) {
                args.putInt("competitionId", mCompetition.getDbid());
                fragmentToShow = CompetitionScorersFragment.newInstance(args);
            } else {
                // Placeholder for any position outside the cases above.
                fragmentToShow = new Fragment();
            }

            return fragmentToShow;
        }

        @Override
        public int getCount() {
            return mNumberOfTabs;
        }

        /**
         * Titles follow the same order as getItem: position 1 is table or teams and position 2 is
         * teams or scorers depending on isShowLeagueTables; any other position gets an empty
         * title.
         */
        @Override
        public CharSequence getPageTitle(final int position) {

            String title = "";

            switch (position) {
                case 0:
                    title = getString(R.string.competition_details_tab_matches);
                    break;
                case 1:
                    title = getString(mCompetition.isShowLeagueTables() ? R.string.competition_details_tab_table : R.string.competition_details_tab_teams);
                    break;
                case 2:
                    title = getString(!mCompetition.isShowLeagueTables() ? R.string.competition_details_tab_scorers : R.string.competition_details_tab_teams);
                    break;
                case 3:
                    title = getString(R.string.competition_details_tab_scorers);
                    break;
            }


            return title;
        }

    }

}
