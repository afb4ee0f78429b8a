/*
 * Screen for choosing the two players of a substitution across two pager tabs and submitting them.
 * onCreate only inflates the layout. On ON_CREATE the presenter calls setupPlayers to build the
 * toolbar, pager and tabs, then selectTab. Tab and menu events go to the injected listener, which
 * answers through the View methods: it marks or clears a page's selection, toggles the send item,
 * shows errors or closes. The caller's ContributionListener sits in a static field from start
 * until onDestroy and is told of a successful submit.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.databinding.TabLayoutBinding;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragment2;
import com.daltelin.utils.common.android.Refreshable;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

public class SubstitutionContributionActivity extends BaseActivity2 implements SubstitutionContributionContract.View, SubstitutionContributionFragment2.Listener {

    /**
     * Static so that the listener passed to start reaches the instance created from the intent;
     * one is held at a time, and onDestroy clears it.
     */
    private static ContributionListener listenerHolder;
    private TabLayoutBinding binding;
    private SubstitutionPagerAdapter pagerAdapter;
    /**
     * Menu state; after either flag changes, invalidateOptionsMenu rebuilds the menu from it in
     * onCreateOptionsMenu.
     */
    private boolean submitEnabled = false;
    private boolean progressVisible = false;

    @Inject SubstitutionContributionContract.Listener listener;

    /**
     * Returns an Intent for the caller to launch rather than starting the activity, and any
     * earlier stored listener is replaced. The ids travel as int extras named matchId and teamId.
     */
    public static Intent start(final Context context, final int matchId, final int teamId, final ContributionListener contributionListener) {
        listenerHolder = contributionListener;
        final Intent intent = new Intent(context, SubstitutionContributionActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("teamId", teamId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.substitution_contribution_activity);
    }

    @Override
    public void setupPlayers(int matchId, int teamId) {
        setupToolbar();
        // The pager adapter is created here, so the refresh and selection methods below work only
        // after this call.
        setupPager(matchId, teamId);
    }

    @Override
    public void selectTab(int i) {
        binding.viewPager.setCurrentItem(i, true);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.viewModel.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
        }
    }

    private void setupPager(int matchId, int teamId) {
        createPager(matchId, teamId);
        setupTabs();
    }

    private void createPager(int matchId, int teamId) {
        pagerAdapter = new SubstitutionPagerAdapter(getSupportFragmentManager(), matchId, teamId);

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    }

    private void setupTabs() {
        // setupWithViewPager builds the tabs from getCount and getPageTitle, giving two tabs:
        // player off, then player on.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // No-Op
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(tab.getPosition());
            }
        });
    }

    /**
     * The page at position must be live and implement Refreshable, because the fragment comes from
     * the adapter's tracked map and is cast.
     */
    @Override
    public void refreshPage(int position) {
        ((Refreshable) pagerAdapter.getFragment(position)).refresh();
    }

    @Override
    public void enableSubmit() {
        // enableSubmit and disableSubmit only flip the flag and rebuild the menu; the send item's
        // visibility follows the flag.
        submitEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    public void disableSubmit() {
        submitEnabled = false;
        invalidateOptionsMenu();
    }

    @Override
    public void hideSubmitting() {
        progressVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showError() {
        SnackbarHelper.showSnackbar(binding.getRoot(), R.string.substitution_contribution_error_message);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected String getScreenName() {
        return "Substitution Contribution";
    }

    @Override
    public void notifyContributionSuccess() {
        // Read into a local once so that the null check and the call use the same reference.
        ContributionListener listener = listenerHolder;
        if (listener != null) {
            listener.onSuccessfulContribution();
        }
    }

    /**
     * On-player marks go to page 0's fragment and off-player marks to page 1's; each cast needs
     * that page to be live and to be a SubstitutionContributionFragment2.
     */
    @Override
    public void setOnPlayerSelected(int playerId) {
        ((SubstitutionContributionFragment2) pagerAdapter.fragments.get(0)).onItemSelected(playerId);
    }

    @Override
    public void setOffPlayerSelected(int playerId) {
        ((SubstitutionContributionFragment2) pagerAdapter.fragments.get(1)).onItemSelected(playerId);
    }

    @Override
    public void clearOnPlayerSelection() {
        ((SubstitutionContributionFragment2) pagerAdapter.fragments.get(0)).clearSelection();
    }

    @Override
    public void clearOffPlayerSelection() {
        ((SubstitutionContributionFragment2) pagerAdapter.fragments.get(1)).clearSelection();
    }

    /**
     * Callback from a page fragment: the raw id goes to the presenter, which uses the selected tab
     * to decide which slot it fills or clears.
     */
    @Override
    public void onPlayerSelected(int playerId) {
        listener.onPlayerSelected(playerId);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.substitution_contribution, menu);
        // Because visibility comes from the flags, the send item shows only after enableSubmit,
        // and the progress item only while progressVisible is true.
        menu.findItem(R.id.action_send).setVisible(submitEnabled);
        menu.findItem(R.id.progress_bar).setVisible(progressVisible);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // home goes to the presenter and consumes the event. After action_send calls onSubmit,
            // control continues into default, so the result is whatever the superclass returns.
            case android.R.id.home:
                listener.onBack();
                return true;
            case R.id.action_send:
                listener.onSubmit();
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so that the caller's listener is not retained once the screen is
        // destroyed.
        listenerHolder = null;
        super.onDestroy();
    }

    /**
     * Two-page FragmentPagerAdapter that also records each live page fragment by position, so the
     * activity can reach it.
     */
    private class SubstitutionPagerAdapter extends FragmentPagerAdapter {

        private final SparseArray<Fragment> fragments = new SparseArray<>();
        private final int matchId;
        private final int teamId;

        SubstitutionPagerAdapter(final FragmentManager fm, int matchId, int teamId) {
            super(fm);
            this.matchId = matchId;
            this.teamId = teamId;
        }

        @Override
        public Fragment getItem(int position) {
            // Both pages are built with the same match and team ids; the position is not passed
            // on.
            return SubstitutionContributionFragment2.newInstance(matchId, teamId);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 is titled player off; 1 and any other position use the player on title.
            switch (position) {
                case 0:
                    return getString(R.string.substitution_contribution_player_off);
                case 1:
                    return getString(R.string.substitution_contribution_player_on);
                default:
                    return getString(R.string.substitution_contribution_player_on);
            }
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super can return a fragment the FragmentManager already holds, so recording it here,
            // not in getItem, also covers restored pages.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, f);
            return f;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Dropping the entry keeps the map from holding a destroyed page; getFragment then
            // returns null for that position.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        Fragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

    /**
     * Implemented by the caller of start to hear of a successful submit.
     */
    public interface ContributionListener {
        void onSuccessfulContribution();
    }
}
