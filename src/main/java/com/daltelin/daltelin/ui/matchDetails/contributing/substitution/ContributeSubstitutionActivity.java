/*
 * Lets the user report a substitution for one side using two tabs, each a
 * SelectablePlayerFragment: the player going off on tab 0 and the player coming on on tab 1. The
 * fragments post PlayerOffEvent and PlayerOnEvent on the default EventBus. This activity
 * subscribes once setup is done, stores both players and rebuilds the menu, so submit shows only
 * when both are set. Submitting refuses a pair with the same id; otherwise it posts a
 * SubstitutionSubmitEvent and closes. Registration in initialize is paired with unregistration in
 * onDestroy.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.substitution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContributeSubstitutionActivity extends BaseActivity {

    @BindView(R.id.contribute_substitution_activity_tab_layout) TabLayout mTabLayout;
    @BindView(R.id.contribute_substitution_activity_view_pager) ViewPager mViewPager;
    @BindView(R.id.toolbar) Toolbar mToolbar;

    /**
     * Each stays null until its event arrives, and both must be non-null for submit to appear.
     */
    private PlayerLineUp selectedPlayerOn, selectedPlayerOff;
    private boolean isHomeTeam;

    public static Intent createIntent(Context context, boolean isHomeTeam, MatchLineups matchLineups) {
        Intent intent = new Intent(context, ContributeSubstitutionActivity.class);
        intent.putExtra("matchLineups", matchLineups);
        // The side flag uses the key "isPenaltyForHomeTeam", which initialize and the pager's
        // getItem also read. Renaming it means changing all three places.
        intent.putExtra("isPenaltyForHomeTeam", isHomeTeam);
        return intent;
    }

    @Override
    protected String getScreenName() {
        return "Contribute Substitution";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contribute_substitution_activity);
        initialize();
    }

    private void initialize() {
        ButterKnife.bind(this);
        isHomeTeam = getIntent().getBooleanExtra("isPenaltyForHomeTeam", true);
        setupToolbar();
        setupViewPager();
        // Registration comes last, after the pager exists. EventBus finds the @Subscribe methods
        // below on this instance.
        EventBus.getDefault().register(this);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupViewPager() {
        SubstitutionPagerAdapter adapter = new SubstitutionPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Moves the tab indicator along with swipes. setupWithViewPager then builds the tabs from
        // the adapter's count and page titles.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to that page with animation.
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab scrolls that page's list to the top. The cast holds because
                // every page is a SelectablePlayerFragment, which implements CommentsView.
                // getFragmentAt only returns pages currently instantiated.
                CommentsView viewToScroll = (CommentsView) adapter.getFragmentAt(tab.getPosition());
                viewToScroll.scrollToTop();
            }
        });
    }

    @Subscribe
    public void onSubstitutionPlayerOnClick(PlayerOnEvent event) {
        selectedPlayerOn = event.getPlayer();
        invalidateOptionsMenu();
    }

    @Subscribe
    public void onSubstitutionPlayerOffClick(PlayerOffEvent event) {
        selectedPlayerOff = event.getPlayer();
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.report_penalty, menu);
        // Reuses the penalty menu resource, but here submit needs both an incoming and an outgoing
        // player.
        menu.findItem(R.id.action_report_penalty_activity_submit).setVisible(selectedPlayerOn != null && selectedPlayerOff != null);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean useSuperImplementation = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                useSuperImplementation = false;
                break;

            case R.id.action_report_penalty_activity_submit:
                // Players are compared by id. Picking the same person on both tabs shows a toast
                // and keeps the screen open. Both fields are set whenever submit is visible,
                // because of the menu rule above.
                if (selectedPlayerOn.getId() == selectedPlayerOff.getId()) {
                    Toast.makeText(this, R.string.contribute_substitution_same_player_on_off_message, Toast.LENGTH_SHORT).show();
                } else {
                    EventBus.getDefault().post(new SubstitutionSubmitEvent(selectedPlayerOn, selectedPlayerOff, isHomeTeam));
                    finish();
                }
                break;

            default:
                //Do nothing
        }

        return (!useSuperImplementation || super.onOptionsItemSelected(item));
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, so no further events reach it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class SubstitutionPagerAdapter extends FragmentPagerAdapter {
        /**
         * Maps each page position to its live fragment. It is filled in instantiateItem and
         * cleared in destroyItem, so onTabReselected can reach the page on screen.
         */
        final SparseArray<Fragment> fragments;

        SubstitutionPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new SparseArray<>();
        }

        @Override
        public Fragment getItem(int position) {
            MatchLineups matchLineups = getIntent().getParcelableExtra("matchLineups");
            // The activity's isHomeTeam field is also set in initialize, and the submit event
            // reads it.
            isHomeTeam = getIntent().getBooleanExtra("isPenaltyForHomeTeam", true);

            // position == 1 makes the second page the "player on" list, matching getPageTitle,
            // where 0 is player_off and 1 is player_on.
            return SelectablePlayerFragment.newInstance(matchLineups, isHomeTeam, position == 1);
        }

        @Override
        public int getCount() {
            // Two pages: players going off, then players coming on.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;

            switch (position) {
                case 0:
                    title = getString(R.string.player_off);
                    break;
                case 1:
                    title = getString(R.string.player_on);
                    break;
                // Any other position is titled player_on, although getCount limits positions to 0
                // and 1.
                default:
                    title = getString(R.string.player_on);
            }

            return title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem can return a fragment the FragmentManager already holds rather
            // than a new one from getItem. Recording the result here captures the live instance in
            // both cases.
            Fragment modifiedFrag = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, modifiedFrag);
            return modifiedFrag;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        Fragment getFragmentAt(int position) {
            return this.fragments.get(position);
        }
    }
}
