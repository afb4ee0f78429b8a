/*
 * Screen where the user enters a match's final score for normal time, extra time and a penalty
 * shootout, acting as the view that FinalScoreContributionPresenter drives. createIntent puts the
 * match id in the Intent and parks the caller's listener in a static field; the presenter calls
 * initView, loads the match and then pushes scores, picker minimums, card selection and send or
 * progress state back through the Contract.View methods. Picker and card events flow the other
 * way, straight to the presenter. The send and progress menu items follow two flags that
 * onCreateOptionsMenu reads each time the menu is invalidated.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.FinalScoreBinding;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.ui.base.BaseActivity;
import com.google.android.material.snackbar.Snackbar;
import com.shawnlin.numberpicker.NumberPicker;

import dagger.android.AndroidInjection;

public class FinalScoreContributionActivity extends BaseActivity
  implements LifecycleOwner, FinalScoreContributionContract.View {

    /**
     * Static so the listener passed to createIntent reaches the instance the Intent starts. Only
     * one is kept: a second createIntent replaces it, and onDestroy clears it unless the screen is
     * being recreated.
     */
    private static ContributionListener pendingListener;
    /**
     * Assigned by AndroidInjection.inject in onCreate; the listeners and menu handlers below all
     * dereference it.
     */
    FinalScoreContributionContract.Presenter presenter;
    private FinalScoreBinding binding;
    /**
     * Menu flags read by onCreateOptionsMenu; they change only through the show and hide methods,
     * each of which invalidates the menu so the new values take effect.
     */
    private boolean progressVisible = false;
    private boolean sendVisible = false;
    /**
     * Holds the indefinite tie-warning snackbar so dismissSnackbar can close it; null until the
     * first warning.
     */
    private Snackbar snackbar;

    /**
     * Only the match id travels in the Intent, under the key "matchId"; the listener is stored
     * statically and read back by notifySuccess on whichever instance is running.
     */
    public static Intent createIntent(Context context, int matchId, ContributionListener listener) {
        Intent intent = new Intent(context, FinalScoreContributionActivity.class);
        pendingListener = listener;
        intent.putExtra("matchId", matchId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity injects nothing: the presenter is set here, before super.onCreate, as
        // BaseActivity2 does.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Must be set here because the presenter's ON_CREATE observer runs initView, and Lifecycle
        // dispatches ON_CREATE after onCreate returns, so every binding access in initView finds
        // it set.
        binding = DataBindingUtil.setContentView(this, R.layout.final_score_contribution_activity);
    }

    @Override
    public void initView() {
        setupToolbar();
        setupListeners();
    }

    /**
     * The up arrow is replaced by a close icon; pressing it still arrives in onOptionsItemSelected
     * as android.R.id.home.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupListeners() {
        // Each picker change forwards only its new value, and the presenter decides which stage it
        // belongs to: the home picker goes through onExtraTimeScoreChanged to onHomeGoalsChanged,
        // the away picker through onNormalTimeScoreChanged to onAwayGoalsChanged.
        binding.homeTeamGoalsPicker.setOnValueChangedListener(this::onExtraTimeScoreChanged);
        binding.awayTeamGoalsPicker.setOnValueChangedListener(this::onNormalTimeScoreChanged);

        binding.errorView.setOnRetryListener(this::retryLoad);

        // The three cards map to the presenter's three stages: normalTimeScoreCard to normal time,
        // homeTeamCard to extra time and awayTeamCard to penalties. A card reports deselection
        // when its clear button is pressed, which resets that stage's score in the presenter.
        binding.normalTimeScoreCard.setClickListener(new ScoreCardContract.View.ClickListener() {
            @Override
            public void onSelected() {
                presenter.onNormalTimeSelected();
            }

            @Override
            public void onDeselected() {
                // do nothing... cant deselect the normal time score
            }
        });
        binding.homeTeamCard.setClickListener(new ScoreCardContract.View.ClickListener() {
            @Override
            public void onSelected() {
                presenter.onExtraTimeSelected();
            }

            @Override
            public void onDeselected() {
                presenter.onExtraTimeDeselected();
            }
        });
        binding.awayTeamCard.setClickListener(new ScoreCardContract.View.ClickListener() {
            @Override
            public void onSelected() {
                presenter.onPenaltiesSelected();
            }

            @Override
            public void onDeselected() {
                presenter.onPenaltiesDeselected();
            }
        });
    }

    private void onExtraTimeScoreChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        presenter.onHomeGoalsChanged(newValue);
    }

    private void onNormalTimeScoreChanged(NumberPicker numberPicker, int oldValue, int newValue) {
        presenter.onAwayGoalsChanged(newValue);
    }

    private void retryLoad() {
        presenter.onRetryClicked();
    }

    /**
     * setScore also makes the clear button appear on the extra-time and penalty cards, since their
     * card presenter shows it for any period other than 0.
     */
    @Override
    public void setRegularTimeScore(int homeGoals, int awayGoals) {
        binding.normalTimeScoreCard.setScore(homeGoals, awayGoals);
    }

    @Override
    public void setExtraTimeScore(int homeGoals, int awayGoals) {
        binding.homeTeamCard.setScore(homeGoals, awayGoals);
    }

    @Override
    public void setPenaltiesScore(int homeGoals, int awayGoals) {
        binding.awayTeamCard.setScore(homeGoals, awayGoals);
    }

    @Override
    public void setHomeGoals(int homeGoals) {
        binding.homeTeamGoalsPicker.setValue(homeGoals);
    }

    @Override
    public void setAwayGoals(int awayGoals) {
        binding.awayTeamGoalsPicker.setValue(awayGoals);
    }

    /**
     * Minimums let the presenter keep extra-time goals at or above the normal-time goals; it sets
     * them back to 0 for normal time and penalties.
     */
    @Override
    public void setHomeMinValue(int minValue) {
        binding.homeTeamGoalsPicker.setMinValue(minValue);
    }

    @Override
    public void setAwayMinValue(int minValue) {
        binding.awayTeamGoalsPicker.setMinValue(minValue);
    }

    /**
     * Hides the content and the error view so only the spinner shows; hideLoading removes the
     * spinner but leaves the content hidden until showMatchInfo or showRetry.
     */
    @Override
    public void showLoading() {
        setContentVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.progressBar.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.progressBar.setVisibility(View.GONE);
    }

    /**
     * Runs after every successful load, not only the first. The value of getMatchId becomes the
     * minutes in the normal-time card label, which FinalScoreMatchInfo fills from its normal-time
     * length, and a new view model is bound for the other fields.
     */
    @Override
    public void showMatchInfo(FinalScoreContributionState matchInfo) {
        getWindow().setBackgroundDrawableResource(R.color.primaryFinalScore);
        binding.errorView.setVisibility(View.GONE);
        setContentVisibility(View.VISIBLE);
        binding.normalTimeScoreCard.setRegularTimeMinutes(matchInfo.getMatchId());
        binding.setScoreContribution(new FinalScoreContributionViewModel(matchInfo));
    }

    /**
     * Toggles every score-entry widget as one group for the loading, retry and loaded states.
     */
    private void setContentVisibility(int visibility) {
        binding.normalTimeScoreCard.setVisibility(visibility);
        binding.homeTeamCard.setVisibility(visibility);
        binding.awayTeamCard.setVisibility(visibility);

        binding.dividerTop.setVisibility(visibility);
        binding.homeTeamGoalsPicker.setVisibility(visibility);
        binding.awayTeamGoalsPicker.setVisibility(visibility);

        binding.teamsCard.setVisibility(visibility);
    }

    @Override
    public void showRetry() {
        setContentVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Exactly one card is activated at a time; setActivated on a ScoreCardView also enlarges or
     * shrinks its score text.
     */
    @Override
    public void setNormalTimeSelected() {
        binding.normalTimeScoreCard.setActivated(true);
        binding.homeTeamCard.setActivated(false);
        binding.awayTeamCard.setActivated(false);
    }

    @Override
    public void setExtraTimeSelected() {
        binding.normalTimeScoreCard.setActivated(false);
        binding.homeTeamCard.setActivated(true);
        binding.awayTeamCard.setActivated(false);
    }

    @Override
    public void setPenaltiesSelected() {
        binding.normalTimeScoreCard.setActivated(false);
        binding.homeTeamCard.setActivated(false);
        binding.awayTeamCard.setActivated(true);
    }

    @Override
    public void showSendButton() {
        sendVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideSendButton() {
        sendVisible = false;
        invalidateOptionsMenu();
    }

    /**
     * Send is hidden while progress shows; after a failure the presenter calls showSendButton
     * again, while a success finishes the screen.
     */
    @Override
    public void showProgress() {
        sendVisible = false;
        progressVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideProgress() {
        progressVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showError() {
        SnackbarHelper.showSnackbar(binding.getRoot(), R.string.final_score_contribution_error_message);
    }

    @Override
    public void showPenaltyShootoutSameError() {
        // LENGTH_INDEFINITE keeps the warning up until dismissSnackbar runs, which the presenter
        // does once the penalty scores differ or penalties are cleared.
        snackbar = Snackbar.make(binding.getRoot(), R.string.final_score_contribution_penalty_shootout_same_error_message, Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
    }

    @Override
    public void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Inflated afresh on every invalidateOptionsMenu call, so visibility comes entirely from the
     * two flags.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.final_score_contribution, menu);
        menu
          .findItem(R.id.action_send)
          .setVisible(sendVisible);
        menu
          .findItem(R.id.progress_bar)
          .setVisible(progressVisible);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.onNavigateUp();
                return true;

            case R.id.action_send:
                presenter.onSendClicked();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void notifySuccess() {
        // Copies the static field before the null check and call; if no listener was passed,
        // success is simply not reported.
        ContributionListener localRef = pendingListener;
        if (localRef != null) {
            localRef.onSuccessfulContribution();
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cleared so the static field does not keep the caller alive after this screen is gone,
        // but kept while a configuration change such as a rotation recreates it.
        if (!isChangingConfigurations()) {
            pendingListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "Final Score Contribution";
    }

    /**
     * Implemented by the caller of createIntent; the presenter triggers it once per successful
     * submission, before the screen finishes.
     */
    public interface ContributionListener {
        void onSuccessfulContribution();
    }
}
