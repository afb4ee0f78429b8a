/*
 * Runs the screen where the user picks a player, marks a penalty as scored or missed, and sends
 * it. The presenter drives the screen through the view methods. The activity only switches views
 * on and off and passes clicks, menu taps and retries back to the presenter. The send button and
 * the sending spinner live in the options menu, so their state is kept in two flags and applied
 * each time the menu is rebuilt. After a successful send, the static listener is told and the
 * screen finishes.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ScoreBaseBinding;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract.PenaltyContributionView.ContributionSuccessListener;

public class PenaltyContributionActivity extends BaseActivity2 implements View.OnClickListener, PenaltyContributionContract.PenaltyContributionView {

    /**
     * Set from outside by PenaltyContributionActivityInjector.injectPresenter, which is why the
     * field is package-private.
     */
    PenaltyContributionContract.PenaltyContributionPresenterActions presenter;

    /**
     * Static because a listener cannot travel inside an Intent. The factories set it and onDestroy
     * clears it unless the screen is being recreated. A second launch replaces the first listener.
     */
    private static ContributionSuccessListener contributionListener;

    /**
     * Read only in onCreateOptionsMenu. The show and hide methods change these flags and then call
     * invalidateOptionsMenu, so the menu is inflated again with the new values.
     */
    private boolean progressBarVisible = false;
    private boolean sendVisible = false;
    /**
     * Set once in showContributions and sent back unchanged by the send action. Tapping a list
     * item does not change it.
     */
    private int selectedPlayerId;
    private PenaltyContributionAdapter adapter;
    private ScoreBaseBinding binding;

    /**
     * The listener goes into the static field before the intent is built, so it is already in
     * place when the screen starts. Only matchId and teamId travel as extras.
     */
    public static Intent createIntent(Context context, int matchId, int teamId, ContributionSuccessListener contributionListener) {
        PenaltyContributionActivity.contributionListener = contributionListener;
        Intent intent = new Intent(context, PenaltyContributionActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("teamId", teamId);
        return intent;
    }

    /**
     * Like createIntent, but it also adds playerId and goalEventId extras for a goal event.
     */
    public static Intent createIntentForGoal(Context context, int matchId, int eventId, int eventMatchId, int teamId, ContributionSuccessListener contributionListener) {
        PenaltyContributionActivity.contributionListener = contributionListener;
        Intent intent = new Intent(context, PenaltyContributionActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("teamId", eventMatchId);
        intent.putExtra("playerId", teamId);
        intent.putExtra("goalEventId", eventId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the binding is made here. The rest of the setup waits for showContributions, which
        // the presenter calls from its ON_CREATE handler, so the binding must already exist by
        // then.
        binding = DataBindingUtil.<ScoreBaseBinding>setContentView(this, R.layout.penalty_contribution_activity);
    }

    @Override
    public void showContributions(int selectedPlayerId) {
        setupToolbar();

        this.selectedPlayerId = selectedPlayerId;

        // Tells the RecyclerView that changes to its items never change its own size, so an item
        // update does not lay out the whole parent again.
        binding.recyclerView.setHasFixedSize(true);

        binding.buttonScored.setOnClickListener(this);
        binding.buttonMissed.setOnClickListener(this);

        // A retry goes through the presenter, which shows the spinner again because the first load
        // has not succeeded yet.
        binding.errorView.setOnRetryListener(this::retryLoad);
    }

    private void retryLoad() {
        presenter.reloadData();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.progressBar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
        }
    }

    @Override
    public void showLoading() {
        // Hides the content, empty and error views before showing the spinner, so only one state
        // is on screen at a time.
        binding.content.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.shadowUpwards.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Hides only the spinner. The next call to showItems, showEmpty or showError decides what
        // becomes visible.
        binding.shadowUpwards.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showItems(PenaltyContributionList contributionList) {
        binding.content.setVisibility(View.VISIBLE);
        bindItems(contributionList);
    }

    private void bindItems(PenaltyContributionList contributionList) {
        // The first list creates the adapter and its click lambda. Later lists are diffed into the
        // same adapter, so unchanged rows and the scroll position stay.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new PenaltyContributionAdapter(contributionList.getItems(), (playerId) -> onItemClicked(playerId));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(contributionList.getItems());
        }
    }

    private void onItemClicked(int playerId) {
        // The presenter decides whether this tap selects or deselects the player, and then loads
        // the matching list.
        presenter.togglePlayer(playerId);
    }

    @Override
    public void showEmpty() {
        binding.content.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.shadowUpwards.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        binding.content.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.shadowUpwards.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showScoredSelected() {
        // The two buttons act as a pair, and each of these two methods leaves exactly one of them
        // selected.
        binding.buttonScored.setSelected(true);
        binding.buttonMissed.setSelected(false);
    }

    @Override
    public void showMissedSelected() {
        binding.buttonScored.setSelected(false);
        binding.buttonMissed.setSelected(true);
    }

    @Override
    public void showSendEnabled() {
        sendVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideSendEnabled() {
        sendVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showSendingProgress() {
        progressBarVisible = true;
        // Hiding send while the spinner shows stops a second tap during a running send.
        // hideSendingProgress does not bring send back; on failure the presenter does that through
        // updateMenu.
        sendVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void hideSendingProgress() {
        progressBarVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void notifySuccess() {
        // The field is null if neither factory set a listener or if onDestroy has already cleared
        // it.
        if (contributionListener != null) {
            contributionListener.onSuccessfulContribution();
        }
    }

    @Override
    public void showContributionError() {
        SnackbarHelper.showSnackbar(binding.getRoot(), R.string.contributions_view_error_contributing);
    }

    /**
     * OnClick listener.
     */
    @Override
    public void onClick(View v) {
        // Only the two outcome buttons are handled; clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.button_scored:
                presenter.selectScored();
                break;
            case R.id.button_missed:
                presenter.selectMissed();
                break;
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated from scratch on each call, so the two flags are the only state that
        // carries over between rebuilds.
        getMenuInflater().inflate(R.menu.penalty_contribution, menu);

        menu.findItem(R.id.progress_bar).setVisible(progressBarVisible);
        menu.findItem(R.id.action_send).setVisible(sendVisible);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The close button in the toolbar asks the presenter, which calls closeScreen to
            // finish the activity. Returning true marks the tap as handled.
            case android.R.id.home:
                presenter.onBackPressed();
                return true;
            case R.id.action_send:
                // After the presenter call, the send case falls through to
                // super.onOptionsItemSelected.
                presenter.sendContribution(selectedPlayerId);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Clearing it here stops the static field from holding the caller after this screen is
        // gone. Kept while a configuration change such as a rotation recreates this screen, so the
        // new instance still tells the caller.
        if (!isChangingConfigurations()) {
            contributionListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "Penalty Contribution";
    }
}
