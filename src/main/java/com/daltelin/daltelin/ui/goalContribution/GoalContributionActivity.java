/*
 * Shows a goal's two teams as swipeable tabs of player lists, with scorer and assister mode
 * buttons and a submit menu action, and implements the view side of the contract. Every tap, tab
 * change, retry and menu action goes to the presenter, which GoalContributionBinder sets. The
 * presenter calls back to switch between the loading, error and content states, to pick the tab
 * and the mode, and to show or hide the submit and progress menu items. Match data from
 * showMatchInfo feeds the pager adapter, which creates one players fragment per team and keeps
 * references to them for the refresh calls. A static listener, stored by the intent factories, is
 * told when a submission succeeds.
 */
package com.daltelin.daltelin.ui.goalContribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.GoalContributionActivityBinding;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPlayersFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * A simple screen to allow the user to select scorers and assisters of a match.
 */
@SuppressWarnings({"WeakerAccess", "CanBeFinal"})
public class GoalContributionActivity extends BaseActivity2 implements GoalContributionContract.GoalContributionView, View.OnClickListener {

    // Called through notifyContributionSuccess, which the presenter invokes after a submit started
    // from the menu action succeeds.
    public interface ContributionSuccessListener {
        void onSuccessfulContribution();
    }

    // Set in onCreate, and every view method below reads it, so none of them may run before
    // onCreate.
    private GoalContributionActivityBinding binding;
    @SuppressWarnings("WeakerAccess") // Set by GoalContributionBinder
    GoalContributionContract.GoalContributionPresenterContract presenter;
    // Built in initViews and handed to both team fragments by the pager adapter, so initViews must
    // run before showMatchInfo creates the adapter.
    private GoalContributionPlayersFragment.PlayersFragmentListener fragmentListener;
    // The adapter reads team ids, names, the goal side and the existing player ids from this when
    // it creates pages and titles, so it must be set before the adapter exists.
    private GoalContribution matchInfo;
    // Null until the adapter's getItem creates the page, which is why most calls below check them
    // first.
    private GoalContributionPlayersFragment firstFragment, secondFragment;
    // Static because the factories store it here, outside the Intent. The most recent factory call
    // decides which listener a newly opened screen notifies, and onDestroy clears it unless the
    // screen is being recreated.
    private static ContributionSuccessListener successListener;
    // These flags drive the two menu items. Each change is followed by invalidateOptionsMenu so
    // that onCreateOptionsMenu rebuilds the menu with the new values.
    private boolean canContribute = false, showingProgress = false;

    public static Intent newTeamIntent(final Context context, final int matchId, final int teamId,
                                       final ContributionSuccessListener successListener) {
        // Overwrites any listener stored earlier, even one that belongs to a screen that is still
        // open.
        GoalContributionActivity.successListener = successListener;
        final Intent intent = new Intent(context, GoalContributionActivity.class);
        // This factory carries a match id and a team id, while the other factory carries only a
        // goal event id.
        intent.putExtra("matchId", matchId);
        intent.putExtra("teamId", teamId);

        return intent;
    }

    public static Intent newGoalEventIntent(final Context context, final int goalEventId,
                                            final ContributionSuccessListener successListener) {
        GoalContributionActivity.successListener = successListener;
        final Intent intent = new Intent(context, GoalContributionActivity.class);
        intent.putExtra("goalEventId", goalEventId);

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout. View setup happens in initViews, which the presenter calls on
        // the ON_CREATE lifecycle event.
        binding = DataBindingUtil.setContentView(this, R.layout.goal_contribution_activity);
    }

    @Override
    public void initViews() {
        setupToolbar();

        // Maps the fragments' callbacks onto the presenter: a tapped player goes to the selection
        // logic, and the no-player case goes to onBackPressed, which finishes the screen.
        fragmentListener = new GoalContributionPlayersFragment.PlayersFragmentListener() {
            @Override
            public void onPlayerSelected(final int playerId) {
                presenter.onPlayerClicked(playerId);
            }

            @Override
            public void onNoPlayerSelected() {
                presenter.onBackPressed();
            }
        };

        // Both buttons share onClick, which tells them apart by view id.
        binding.buttonScorer.setOnClickListener(this);
        binding.buttonAssister.setOnClickListener(this);

        // Retry asks the presenter to load again, and loadData's showLoading then hides this error
        // view.
        binding.errorView.setOnRetryListener(this::onRetry);
    }

    private void onRetry() {
        presenter.onRetry();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarElevated.toolbar);

        if (getSupportActionBar() != null) {
            // Shows a close icon for Up. Taps on it arrive in onOptionsItemSelected as
            // android.R.id.home.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showMatchInfo(final GoalContribution info) {
        // Must be stored before setupViewPager, because the adapter reads it when it creates pages
        // and titles.
        this.matchInfo = info;

        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);
        binding.buttonsLayout.setVisibility(View.VISIBLE);
        binding.shadowUpwards.divider.setVisibility(View.VISIBLE);

        setupViewPager();
    }

    private void setupViewPager() {
        // A second successful load, for example after a retry, keeps the existing adapter and does
        // not add the tab listeners a second time.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(new ContributionPagerAdapter(getSupportFragmentManager()));
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(final TabLayout.Tab tab) {
                    // Position 0 is the home team and 1 is the away team, matching the adapter's
                    // page order.
                    presenter.onTeamSelected(tab.getPosition());
                }

                @Override
                public void onTabUnselected(final TabLayout.Tab tab) {
                    // don't action
                }

                @Override
                public void onTabReselected(final TabLayout.Tab tab) {
                    presenter.onTabReselected(tab.getPosition());
                }
            });

            // Keeps the tab indicator following the pager when the user swipes between pages.
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        }
    }

    @Override
    public void enableContribute() {
        // Only the assister button is toggled, so the scorer button stays enabled.
        binding.buttonAssister.setEnabled(true);
    }

    @Override
    public void disableContribute() {
        binding.buttonAssister.setEnabled(false);
    }

    @Override
    public void refreshFirstFragment() {
        if (firstFragment != null) {
            firstFragment.refreshFromSwipe();
        }
    }

    @Override
    public void refreshSecondFragment() {
        if (secondFragment != null) {
            secondFragment.refreshFromSwipe();
        }
    }

    @Override
    public void selectTab(final int tab) {
        binding.viewPager.setCurrentItem(tab, true);
    }

    @Override
    public void markScorerSelected() {
        binding.buttonScorer.setSelected(true);
        binding.buttonAssister.setSelected(false);
    }

    @Override
    public void markAssisterSelected() {
        binding.buttonScorer.setSelected(false);
        binding.buttonAssister.setSelected(true);
    }

    @Override
    public void clearFragmentSelection2(final int tab) {
        if (tab == 0) {
            firstFragment.refresh();
        } else {
            secondFragment.refresh();
        }
    }

    @Override
    public void showErrorState() {
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.buttonsLayout.setVisibility(View.GONE);
        binding.shadowUpwards.divider.setVisibility(View.GONE);
    }

    @Override
    public void showContributeMenuItem() {
        canContribute = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideContributeMenuItem() {
        canContribute = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showLoading() {
        // Hides the content and the error view together, so a reload started from the error state
        // shows only the progress bar.
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.buttonsLayout.setVisibility(View.GONE);
        binding.shadowUpwards.divider.setVisibility(View.GONE);
        binding.progressBar.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showContributionProgress() {
        // Hides the contribute item while a submit is running. hideContributionProgress does not
        // bring it back, so the presenter's menu update has to.
        canContribute = false;
        showingProgress = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideContributionProgress() {
        showingProgress = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showContributeError() {
        SnackbarHelper.showSnackbar(binding.getRoot(), R.string.goal_contribution_error_message);
    }

    @Override
    public void clearFragmentsSelection() {
        if (firstFragment != null) {
            firstFragment.resumePresenter();
        }

        if (secondFragment != null) {
            secondFragment.resumePresenter();
        }
    }

    @Override
    public void resetFragments() {
        if (firstFragment != null) {
            firstFragment.pausePresenter();
        }

        if (secondFragment != null) {
            secondFragment.pausePresenter();
        }
    }

    @Override
    public void notifyContributionSuccess() {
        // Null once the screen is destroyed for good, or when the factory was given null.
        if (successListener != null) {
            successListener.onSuccessfulContribution();
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.goal_contribution, menu);
        // Visibility comes from the flags, because invalidateOptionsMenu makes the system call
        // this again after each change.
        menu.findItem(R.id.menu_contribute_goal_activity_contribute_goal).setVisible(canContribute);
        menu.findItem(R.id.menu_contribute_goal_activity_progress_bar).setVisible(showingProgress);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Closing goes through the presenter, which calls closeScreen to finish.
                presenter.onCloseAction();
                return true;

            case R.id.menu_contribute_goal_activity_contribute_goal:
                // Starts the submit, and the result arrives later through the presenter's
                // callbacks.
                presenter.submitContribution();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(final View v) {
        // The scorer button puts the presenter in mode 0 and the assister button in mode 1.
        switch (v.getId()) {
            case R.id.button_scorer:
                presenter.onScorerTabSelected();
                break;

            case R.id.button_assister:
                presenter.onAssisterTabSelected();
                break;
        }
    }

    /**
     * A simple {@link FragmentPagerAdapter} adapter to build the team pages.
     * Functionality such as item selection etc is dealt with by the presenter.
     */
    private class ContributionPagerAdapter extends FragmentPagerAdapter {

        ContributionPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        /**
         * Creates the page for a position and keeps it in firstFragment or secondFragment so the
         * refresh calls can reach it. Both pages get the same match id and the same existing
         * player ids. The boolean is the negation of isGoalForHomeTeam on the home page and equal
         * to it on the away page, so for a home goal the home page gets false and the away page
         * gets true.
         */
        @Override
        public Fragment getItem(int position) {

            Fragment result;

            switch (position) {
                case 0:
                    result = firstFragment = GoalContributionPlayersFragment.newInstance(
                            matchInfo.getMatchId(),
                            matchInfo.getHomeTeamId(),
                            !matchInfo.isGoalForHomeTeam(),
                            matchInfo.getScoringPlayerId(),
                            matchInfo.getAssistingPlayerId(),
                            fragmentListener
                    );
                    break;

                case 1:
                    result = secondFragment = GoalContributionPlayersFragment.newInstance(
                            matchInfo.getMatchId(),
                            matchInfo.getAwayTeamId(),
                            matchInfo.isGoalForHomeTeam(),
                            matchInfo.getScoringPlayerId(),
                            matchInfo.getAssistingPlayerId(),
                            fragmentListener
                    );
                    break;

                // Not reached while getCount returns 2.
                default:
                    result = new Fragment();
            }

            return result;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            switch (position) {
                case 0:
                    return matchInfo.getHomeTeamName();

                case 1:
                    return matchInfo.getAwayTeamName();

                default:
                    return "";
            }
        }

        @Override
        public int getCount() {
            // Fixed at two pages, home first and then away.
            return 2;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared listener, including one stored by a newer factory call for another
        // screen. Kept while a configuration change such as a rotation recreates this screen, so
        // the new instance still tells the caller.
        if (!isChangingConfigurations()) {
            successListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "Goal Contribution";
    }
}
