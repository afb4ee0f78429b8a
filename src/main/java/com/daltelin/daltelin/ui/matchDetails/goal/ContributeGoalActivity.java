/*
 * Lets the user credit a goal in a match to a scorer, an assister or both. The intent carries the
 * match id, the current score and the side that got the goal, and may also carry an own-goal flag
 * and preselected player ids. Once the match's player lists are fetched, the screen shows one
 * pager tab per team, each holding a ContributeGoalFragment. The fragments report picks through
 * onScoreChanged, which keeps the shared selection state and shows or hides the submit menu item.
 * Submitting posts the selection and closes the screen on success. onStop cancels both network
 * calls and onStart recovers them.
 */
package com.daltelin.daltelin.ui.matchDetails.goal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.ui.matchDetails.contributing.ContributeGoalData;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.google.firebase.perf.metrics.AppStartTrace;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContributeGoalActivity extends BaseActivity
    implements ErrorRetryListener, ContributeGoalCallback {

    /**
     * -1 means the extra was missing; readIntentExtras then finishes the activity.
     */
    private int matchId;
    /**
     * Kept so onStop can cancel the fetch and onStart can see that it was cancelled and load
     * again.
     */
    private Call<ContributeGoalData> dataCall;
    private Call<Void> submitCall;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.contribute_goal_activity_button_scorer) Button mScorerButton;
    @BindView(R.id.contribute_goal_activity_button_assister) Button mAssisterButton;
    @BindView(R.id.contribute_goal_activity_root_layout) LinearLayout mRootLayout;
    @BindView(R.id.contribute_goal_activity_buttons_layout) LinearLayout mButtonsLayout;
    @BindView(R.id.contribute_goal_activity_view_pager) ViewPager mViewPager;
    @BindView(R.id.contribute_goal_activity_tab_layout) TabLayout mTabLayout;
    @BindView(R.id.contribute_goal_activity_error_view) ErrorView mErrorView;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.shadow_upwards) View mShadowCompatUpwards;
    @BindString(R.string.goal_contribution_submitted) String mGoalSubmittedMessage;
    private ContributeGoalData data;
    /**
     * -1 marks a missing score extra; 0 is a real score, so the sentinel cannot be 0.
     */
    private int homeTeamGoals = -1;
    private int awayTeamGoals = -1;
    /**
     * 0 for the home tab and 1 for the away tab: the side credited with the goal, fixed once from
     * isHomeGoal.
     */
    private int teamIndex;
    /**
     * Player ids use -1 for no selection; the submit item is visible whenever at least one of the
     * two ids is set.
     */
    private int scoringPlayerId;
    private int assistingPlayerId;
    /**
     * True when the picked player belongs to the team that did not get the goal; recomputed on
     * every pick in onScoreChanged.
     */
    private boolean isOwnGoal;
    private boolean isHomeGoal;
    /**
     * Assigned by the pager adapter as it creates each page, then used to clear the other list's
     * selection and to scroll to the top on reselect.
     */
    private ContributeGoalFragment homeFragment;
    private ContributeGoalFragment awayFragment;
    private MenuItem progressMenuItem;
    private MenuItem contributeGoalMenuItem;

    /**
     * Plain entry point: no own goal and no preselected players, passed on as false, -1 and -1.
     */
    public static Intent createIntent(Context context, boolean isHomeGoal, int homeTeamGoals,
        int awayTeamGoals, int matchId) {
        return createIntentDetailed(context, isHomeGoal, homeTeamGoals, awayTeamGoals, matchId,
            false, -1, -1);
    }

    public static Intent createIntentDetailed(Context context, boolean isHomeGoal,
        int homeTeamGoals, int awayTeamGoals, int matchId, boolean isOwnGoal, int scoringPlayerId,
        int assistingPlayerId) {
        Intent intent = createBaseIntent(context);

        intent.putExtra("matchId", matchId);
        intent.putExtra("isHomeGoal", isHomeGoal);
        intent.putExtra("homeTeamGoals", homeTeamGoals);
        intent.putExtra("awayTeamGoals", awayTeamGoals);
        intent.putExtra("isOwnGoal", isOwnGoal);
        intent.putExtra("scoringPlayerId", scoringPlayerId);
        intent.putExtra("assistingPlayerId", assistingPlayerId);

        return intent;
    }

    private static Intent createBaseIntent(Context context) {
        return new Intent(context, ContributeGoalActivity.class);
    }

    @Override protected String getScreenName() {
        return "Contribute Goal";
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Records this lifecycle timestamp for Firebase Performance under the activity's class
        // name; onStart and onResume do the same for their steps.
        AppStartTrace.setLauncherActivityOnCreateTime(
            "com.daltelin.daltelin.ui.matchDetails.goal.ContributeGoalActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contribute_goal_activity);
        initViews();
    }

    /**
     * ButterKnife.bind must run first because every later step uses the bound views. The scorer
     * button starts selected, so getSelectedRole returns 0 until the user taps the other button.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setupToolbar();
        readIntentExtras();
        loadContributeGoalData();
        mScorerButton.setSelected(true);
        mErrorView.setOnRetryListener(this);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Missing extras, or -1 for the match id or either score, end the activity through finish.
     * finish only schedules the close, so the remaining fields are still read.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            matchId = extras.getInt("matchId", -1);
            homeTeamGoals = extras.getInt("homeTeamGoals", -1);
            awayTeamGoals = extras.getInt("awayTeamGoals", -1);

            if (matchId == -1 || homeTeamGoals == -1 || awayTeamGoals == -1) {
                finish();
            }

            isHomeGoal = extras.getBoolean("isHomeGoal", false);
            assistingPlayerId = extras.getInt("assistingPlayerId", -1);
            scoringPlayerId = extras.getInt("scoringPlayerId", -1);
            // For example, isHomeGoal true gives teamIndex 0 (the home tab) and false gives 1.
            teamIndex = isHomeGoal ? 0 : 1;
            isOwnGoal = extras.getBoolean("isOwnGoal", false);
        }
    }

    /**
     * Shows the spinner and hides the role buttons while the fetch runs. This same method is the
     * retry path from the error view and from onStart.
     */
    public void loadContributeGoalData() {
        mProgressBar.setVisibility(View.VISIBLE);
        mButtonsLayout.setVisibility(View.GONE);
        mShadowCompatUpwards.setVisibility(View.GONE);

        dataCall = CommentApiClient.getContributeGoalData(matchId);
        dataCall.enqueue(new Callback<ContributeGoalData>() {
            @Override
            public void onResponse(Call<ContributeGoalData> call,
                Response<ContributeGoalData> response) {
                if (response.isSuccessful()) {
                    showContent(response.body());
                } else {
                    showError();
                }
            }

            @Override public void onFailure(Call<ContributeGoalData> call, Throwable t) {
                // A call cancelled by onStop also ends here; it is not shown as an error, so
                // onStart can load again instead.
                if (!call.isCanceled()) {
                    showError();
                }
            }
        });
    }

    private void showContent(ContributeGoalData data) {
        this.data = data;

        // An empty payload closes the screen instead of showing empty tabs.
        if (this.data.isEmpty()) {
            finish();
        } else {
            mErrorView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            mShadowCompatUpwards.setVisibility(View.VISIBLE);
            mButtonsLayout.setVisibility(View.VISIBLE);
            setupViewPager();
        }
    }

    private void showError() {
        mShadowCompatUpwards.setVisibility(View.GONE);
        mButtonsLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter builds its pages from data, so this must run only after showContent has stored
     * it.
     */
    private void setupViewPager() {
        int initialTabPosition = getInitialTabPosition();

        ContributeGoalActivity.ContributeGoalPagerAdapter adapter =
            new ContributeGoalPagerAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(adapter);

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // Choosing the other team's tab forces the scorer role and hides the role buttons,
                // so no assister can be picked there. Coming back to the scoring team's tab shows
                // them again.
                if (tab.getPosition() != teamIndex) {
                    selectScorer();
                    // Deferred until the buttons layout's queued work has run
                    mButtonsLayout.post(new Runnable() {
                        @Override public void run() {
                            RecyclerViewHelper.hideViews(mShadowCompatUpwards, mButtonsLayout);
                        }
                    });
                } else {
                    RecyclerViewHelper.showViews(
                        new View[] { mShadowCompatUpwards, mButtonsLayout });
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
                // Tab 0 is the home fragment and tab 1 the away fragment, matching the adapter's
                // positions.
                if (tab.getPosition() == 0) {
                    homeFragment.scrollToTop();
                } else {
                    awayFragment.scrollToTop();
                }
            }
        });
        mViewPager.setCurrentItem(initialTabPosition);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    }

    /**
     * Opens the opposite team's tab only when a player was preselected and the goal is an own
     * goal; otherwise it opens the scoring team's tab. For example, isHomeGoal true and isOwnGoal
     * true with a scorer id gives 1 (away). With no preselected player the own-goal flag is
     * ignored and the result is 0.
     */
    private int getInitialTabPosition() {
        if (scoringPlayerId != -1 || assistingPlayerId != -1) {
            if (isOwnGoal) {
                return isHomeGoal ? 1 : 0;
            }
            return isHomeGoal ? 0 : 1;
        }
        return isHomeGoal ? 0 : 1;
    }

    @Override public void onRetry() {
        loadContributeGoalData();
    }

    /**
     * A pick in one team's list clears the other list, so only one team holds a selection at a
     * time. The own-goal flag follows from which list was used: with isHomeGoal true, a home pick
     * gives false and an away pick gives true. The ids are stored as reported, with -1 meaning
     * none.
     */
    @Override public void onScoreChanged(Fragment whichFragment, int scorerId, int assisterId) {
        if (whichFragment == homeFragment) {
            awayFragment.clearSelection();
            isOwnGoal = !isHomeGoal;
        } else if (whichFragment == awayFragment) {
            homeFragment.clearSelection();
            isOwnGoal = isHomeGoal;
        }
        scoringPlayerId = scorerId;
        assistingPlayerId = assisterId;

        contributeGoalMenuItem.setVisible(
            scoringPlayerId != -1 || assistingPlayerId != -1);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contribute_goals_activity, menu);

        progressMenuItem = menu.findItem(R.id.menu_contribute_goal_activity_progress_bar);
        contributeGoalMenuItem =
            menu.findItem(R.id.menu_contribute_goal_activity_contribute_goal);
        // The submit item starts out visible when the intent already preselected a player.
        contributeGoalMenuItem.setVisible(
            scoringPlayerId != -1 || assistingPlayerId != -1);

        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The position of default among the cases does not matter; Java matches case labels in any
        // order.
        switch (item.getItemId()) {
            case R.id.menu_contribute_goal_activity_contribute_goal:
                submitGoal();
                return true;
            default:
                return super.onOptionsItemSelected(item);
            case android.R.id.home:
                finish();
                return true;
        }
    }

    /**
     * The submit item is swapped for a progress item while the request runs, so it cannot be
     * pressed again meanwhile.
     */
    private void submitGoal() {
        showProgress();
        submitGoalRequest();
    }

    private void showProgress() {
        contributeGoalMenuItem.setVisible(false);
        progressMenuItem.setVisible(true);
    }

    /**
     * Restores the submit item by the same rule as onScoreChanged instead of always showing it.
     */
    private void hideProgress() {
        contributeGoalMenuItem
            .setVisible(scoringPlayerId != -1 || assistingPlayerId != -1);
        progressMenuItem.setVisible(false);
    }

    @OnClick(R.id.contribute_goal_activity_button_scorer) public void onScorerButtonClick() {
        selectScorer();
    }

    private void selectScorer() {
        mScorerButton.setSelected(true);
        mAssisterButton.setSelected(false);
    }

    @OnClick(R.id.contribute_goal_activity_button_assister) public void onAssisterButtonClick() {
        mAssisterButton.setSelected(true);
        mScorerButton.setSelected(false);
    }

    private void submitGoalRequest() {
        // Sends the stored score, the scoring side, the own-goal flag and both ids, where -1 means
        // no player for that role.
        submitCall =
            CommentApiClient.postGoal(matchId, homeTeamGoals, awayTeamGoals, isHomeGoal,
                isOwnGoal, false, scoringPlayerId, assistingPlayerId);

        submitCall.enqueue(new Callback<Void>() {
            @Override public void onResponse(Call<Void> call, Response<Void> response) {
                // On success the snackbar is shown on the root layout before finish. A
                // non-successful response only restores the menu and keeps the selection for
                // another attempt.
                if (response.isSuccessful()) {
                    Snackbar.make(mRootLayout, mGoalSubmittedMessage,
                        Snackbar.LENGTH_LONG).show();

                    AnalyticsTracker.trackGoalContributed();

                    finish();
                }
                hideProgress();
            }

            @Override public void onFailure(Call<Void> call, Throwable t) {
                // A call cancelled by onStop skips this; onStart restores the menu in that case.
                if (!call.isCanceled()) {
                    hideProgress();
                }
            }
        });
    }

    /**
     * Maps the role buttons to 0 for scorer, 1 for assister and -1 when neither is selected.
     */
    public int getSelectedRole() {
        if (mScorerButton.isSelected()) {
            return 0;
        } else if (mAssisterButton.isSelected()) {
            return 1;
        } else return -1;
    }

    /**
     * Cancelling here stops callbacks from touching the views while the screen is stopped. The
     * cancelled state is what onStart checks afterwards.
     */
    @Override protected void onStop() {
        super.onStop();
        if (submitCall != null) {
            submitCall.cancel();
        }
        if (dataCall != null) {
            dataCall.cancel();
        }
    }

    @Override protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(
            "com.daltelin.daltelin.ui.matchDetails.goal.ContributeGoalActivity");
        super.onResume();
    }

    @Override protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(
            "com.daltelin.daltelin.ui.matchDetails.goal.ContributeGoalActivity");
        super.onStart();
        // A submit cancelled by onStop never reached hideProgress, so the menu is restored here.
        if (submitCall != null && submitCall.isCanceled()) {
            hideProgress();
        }
        // Loads again only when no data arrived, the fetch was cancelled rather than failed, and
        // no error is showing. A failed fetch waits for the retry button instead.
        if (data == null && dataCall != null && dataCall.isCanceled()
            && mErrorView.getVisibility() != View.VISIBLE) {
            loadContributeGoalData();
        }
    }

    /**
     * Two fixed pages, 0 for home and 1 for away, both built from the fetched data.
     */
    private class ContributeGoalPagerAdapter extends FragmentPagerAdapter {

        ContributeGoalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each created page is also stored in homeFragment or awayFragment for the activity's own
         * calls. Both pages get the same preselected ids. The fourth argument is true for the team
         * that did not get the goal, and the last is true only for the scoring team's page.
         */
        @Override public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    homeFragment =
                        ContributeGoalFragment.newInstance(data.getHomePlayers(),
                            scoringPlayerId, assistingPlayerId, !isHomeGoal, teamIndex == 0);
                    return homeFragment;
                case 1:
                    awayFragment = ContributeGoalFragment.newInstance(data.getAwayPlayers(),
                        scoringPlayerId, assistingPlayerId, isHomeGoal, teamIndex == 1);
                    return awayFragment;
            }
            // Any position other than 0 or 1 gets an empty fragment.
            return new Fragment();
        }

        @Override public int getCount() {
            return 2;
        }

        @Override public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    // Tab titles are the teams' short names from the fetched data.
                    return data.getHomeTeamShortName();
                case 1:
                    return data.getAwayTeamShortName();
            }
            return "";
        }
    }
}
