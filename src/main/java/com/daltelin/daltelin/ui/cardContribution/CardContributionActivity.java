/*
 * Screen where the user picks a player and a card type (first yellow, second yellow or red) and
 * sends it as a contribution for one team in one match. The activity only renders what it is told.
 * It forwards clicks, menu actions and row selections to an injected presenter. The presenter
 * calls back to switch between loading, content, empty and error states, to mark one card tab as
 * selected and to toggle the send action. The send button and the toolbar progress depend on two
 * flags, which onCreateOptionsMenu reads each time invalidateOptionsMenu rebuilds the menu. A
 * caller-supplied listener, held statically, is told when a contribution has been sent.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.databinding.MatchListBinding;
import com.daltelin.daltelin.ui.base.BaseActivity2;

public class CardContributionActivity extends BaseActivity2 implements  CardContributionContract.ContributionView,
        View.OnClickListener {

    public interface OnSuccessfulContributionListener {
        void onSuccessfulContribution();
    }

    /**
     * Static so that createIntent can hand it over before the activity exists. Each createIntent
     * call replaces it, and onDestroy clears it.
     */
    private static OnSuccessfulContributionListener listener;

    /**
     * Set by CardContributionActivityInjector.setPresenter.
     */
    CardContributionContract.Presenter presenter;

    private MatchListBinding binding;
    private CardContributionAdapter adapter;

    /**
     * Read only in onCreateOptionsMenu, so changing it has no visible effect until
     * invalidateOptionsMenu is called.
     */
    private boolean sendEnabled = false;
    private boolean progressVisible = false;

    public static Intent createIntent(Context context, int matchId, int teamId,
                                      final OnSuccessfulContributionListener passedListener) {
        listener = passedListener;
        // The extra keys are "teamId" and "matchID", with different capitalization, and code that
        // reads them must spell them exactly this way.
        return new Intent(context, CardContributionActivity.class)
                .putExtra("teamId", teamId)
                .putExtra("matchID", matchId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which the presenter calls on the ON_CREATE
        // lifecycle event after this method returns.
        binding = DataBindingUtil.setContentView(this, R.layout.card_contribution_activity);
    }

    @Override
    public void initViews() {
        setupToolbar();
        binding.recyclerView.setHasFixedSize(true);
        // A tap on the error view's retry action reloads through the presenter, which shows
        // loading again.
        binding.errorView.setOnRetryListener(this::retryLoad);
        binding.topLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.middleLayout.setOnClickListener(this);
    }

    private void retryLoad() {
        presenter.retry();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
        }
    }

    @Override
    public void showLoading() {
        // Hides every other state so that only the progress bar shows.
        binding.contentGroup.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showContributions(CardContributionModel cardContributionModel) {
        binding.contentGroup.setVisibility(View.VISIBLE);
        // The adapter is created on the first load only. Later loads, such as the one after a
        // player is selected, replace its items instead of rebuilding the list.
        if (binding.recyclerView.getAdapter() == null) {
            this.adapter = new CardContributionAdapter(cardContributionModel.getItems(), this::onPlayerSelected);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(cardContributionModel.getItems());
        }
    }

    private void onPlayerSelected(final int playerId) {
        presenter.selectPlayer(playerId);
    }

    @Override
    public void showEmpty() {
        // Leaves the progress bar unchanged; the presenter hides it with hideLoading before
        // calling this.
        binding.contentGroup.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        binding.contentGroup.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        // Also hides the progress bar, so the error view stands alone even if hideLoading was not
        // called.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void selectFirstYellowTab() {
        // Each of these three methods selects exactly one of the three tab layouts and clears the
        // other two.
        binding.topLayout.setSelected(true);
        binding.bottomLayout.setSelected(false);
        binding.middleLayout.setSelected(false);
    }

    @Override
    public void selectSecondYellowTab() {
        binding.topLayout.setSelected(false);
        binding.bottomLayout.setSelected(true);
        binding.middleLayout.setSelected(false);
    }

    @Override
    public void selectRedTab() {
        binding.topLayout.setSelected(false);
        binding.bottomLayout.setSelected(false);
        binding.middleLayout.setSelected(true);
    }

    @Override
    public void enableSend() {
        sendEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    public void disableSend() {
        sendEnabled = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showSubmitProgress() {
        // Send stays hidden during the request. hideSubmitProgress does not bring it back; only a
        // later enableSend from the presenter does.
        sendEnabled = false;
        progressVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideSubmitProgress() {
        progressVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showSubmitError() {
        SnackbarHelper.showSnackbar(binding.getRoot(), R.string.card_contribution_error_message);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; a view with any other id does nothing.
        switch (view.getId()) {
            case R.id.button_first_yellow_card:
                presenter.selectFirstYellow();
                break;
            case R.id.button_second_yellow_card:
                presenter.selectSecondYellow();
                break;
            case R.id.button_red_card:
                presenter.selectRed();
                break;
        }
    }

    @Override
    public void notifyContributionSent() {
        // The listener can be absent if the intent was created with null or if onDestroy has
        // already cleared it.
        if (listener != null) {
            listener.onSuccessfulContribution();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.card_contribution, menu);
        // Both items stay hidden until their flags are set. For example, after a player is
        // selected, sendEnabled is true and the send action shows.
        menu.findItem(R.id.action_send).setVisible(sendEnabled);
        menu.findItem(R.id.progress_bar).setVisible(progressVisible);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_send:
                presenter.submit();
                return true;
            case android.R.id.home:
                // Closing goes through the presenter, which calls back close() to finish.
                presenter.close();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference so the caller's listener is not held after this screen is
        // destroyed.
        listener = null;
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        // Used by BaseActivity2 as the analytics screen name.
        return "Card Contribution";
    }
}
