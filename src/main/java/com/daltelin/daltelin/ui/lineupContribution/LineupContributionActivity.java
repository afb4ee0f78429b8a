/*
 * Runs the lineup picking screen as the view of LineupContributionContract, passing every user
 * action to the presenter. createIntent puts the match and team ids in the Intent and keeps the
 * success listener in a static field. onCreate sets the content view, after which the presenter's
 * ON_CREATE handler calls initViews and selects among the loading, error, empty and player states.
 * Toolbar item visibility lives in three flags that take effect when the menu is rebuilt. A saved
 * player contribution coming back through onActivityResult makes the presenter reload.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.LineupsBinding;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.player.contribution.view.PlayerContributionActivity;

import java.util.ArrayList;

/**
 * Lets the user pick the starting and bench players of a team for a match and send the lineup.
 */
public class LineupContributionActivity extends BaseActivity2 implements LineupContributionContract.LineupContributionView {
    /**
     * This field is set by createIntent rather than carried in the Intent. onDestroy clears it,
     * unless the screen is being recreated, so a success reported after that is dropped.
     */
    private static ContributionSuccessListener listener;

    /**
     * Package-private and never assigned in this class. It must be set before any handler here
     * runs, since none of them checks it for null.
     */
    LineupContributionContract.LineupContributionUserActions presenter;

    private LineupsBinding binding;
    private LineupContributionAdapter adapter;

    /**
     * These flags drive the toolbar menu. Each show or hide method sets one flag and calls
     * invalidateOptionsMenu, which makes onCreateOptionsMenu run again and apply all three flags.
     */
    private boolean sendVisible = false;
    private boolean progressVisible = false;
    private boolean addPlayerVisible = false;

    public static Intent createIntent(final Context packageContext,
                                      final int matchId,
                                      final int teamId,
                                      final ContributionSuccessListener successListener) {
        // A static assignment, so a later createIntent call replaces the listener even for a
        // screen that is still open.
        listener = successListener;

        final Intent intent = new Intent(packageContext, LineupContributionActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("teamId", teamId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set here because initViews uses it. initViews is called from the
        // presenter's ON_CREATE handler, which the lifecycle dispatches after onCreate returns.
        binding = DataBindingUtil.setContentView(this, R.layout.lineup_contribution_activity);
    }

    @Override
    public void initViews() {
        setupToolbar();
        setupClickListeners();
        setupEmptyView();

        binding.recyclerView.setHasFixedSize(true);
        // Retry and swipe-to-refresh both reload through the presenter. Retry sends empty
        // selections, while refresh sends the current ones.
        binding.errorView.setOnRetryListener(this::onRetry);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.accentLineUpOrSub);
    }

    private void onRetry() {
        presenter.onRetry();
    }

    private void onRefresh() {
        presenter.onRefresh();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupClickListeners() {
        // The tab buttons change only their selected state and the presenter's current tab. That
        // tab decides whether a player tap toggles the starting set or the bench set.
        binding.benchButton.setOnClickListener(this::onBenchTabClicked);
        binding.startingButton.setOnClickListener(this::onStartingTabClicked);
    }

    private void onBenchTabClicked(View v) {
        presenter.onBenchTabSelected();
    }

    private void onStartingTabClicked(View v) {
        presenter.onStartingTabSelected();
    }

    private void setupEmptyView() {
        binding.emptyView.setTitle(R.string.lineup_contribution_empty_view_title);
        binding.emptyView.setSubtitle(R.string.lineup_contribution_empty_view_subtitle);
        // The empty view's message and the add-player menu item both end in
        // presenter.onAddPlayerClicked.
        binding.emptyView.setOnMessageClickListener(view -> onAddPlayerClicked(view));
    }

    private void onAddPlayerClicked(View v) {
        presenter.onAddPlayerClicked();
    }

    @Override
    public void showLoading() {
        // While loading, the list, both tabs and their shadow are hidden, so no player tap or tab
        // switch can reach the presenter.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.benchButton.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.buttonsShadow.setVisibility(View.GONE);
        binding.startingButton.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // The presenter calls this after a failed first load. It reveals the error view, whose
        // retry goes to onRetry, and hides the list, tabs and progress bar.
        binding.errorView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.benchButton.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.buttonsShadow.setVisibility(View.GONE);
        binding.startingButton.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.benchButton.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.buttonsShadow.setVisibility(View.GONE);
        binding.startingButton.setVisibility(View.GONE);
    }

    @Override
    public void showPlayers(final ArrayList<LineupListItem> items) {
        // This is the only state in which the tabs, their shadow and the list are visible.
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.benchButton.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.buttonsShadow.setVisibility(View.VISIBLE);
        binding.startingButton.setVisibility(View.VISIBLE);
        updatePlayers(items);
    }

    private void updatePlayers(final ArrayList<LineupListItem> items) {
        // The adapter field itself is the guard. The adapter is created on the first showPlayers
        // and updated in place on every later call.
        if (adapter == null) {
            adapter = new LineupContributionAdapter(items, this::onPlayerClicked);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(items);
        }
    }

    private void onPlayerClicked(final int playerId) {
        presenter.onPlayerClicked(playerId);
    }

    @Override
    public void selectStartingTab() {
        binding.benchButton.setSelected(false);
        binding.startingButton.setSelected(true);
    }

    @Override
    public void selectBenchTab() {
        binding.benchButton.setSelected(true);
        binding.startingButton.setSelected(false);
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

    @Override
    public void showAddPlayerButton() {
        // Nothing in this class hides the add-player item once it has been shown.
        addPlayerVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void showRefreshing() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showProgressBar() {
        // While the progress item shows, the send item is hidden, so it cannot be tapped during a
        // save. hideProgressBar leaves sendVisible false, so send stays hidden until
        // showSendButton is called again.
        sendVisible = false;
        progressVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideProgressBar() {
        progressVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showMaxStartingError(final int maxNumber) {
        // maxNumber fills the format argument of the string resource, so the toast states the cap
        // the presenter enforces.
        Toast.makeText(this, getString(R.string.lineup_contribution_format_max_number_of_starting, maxNumber), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMaxBenchError(final int maxNumber) {
        Toast.makeText(this, getString(R.string.lineup_contribution_format_max_number_of_bench, maxNumber), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.lineup_contribution_error_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openPlayerContribution(final int teamId) {
        // 33 is the request code of the player contribution screen
        startActivityForResult(PlayerContributionActivity.newTeamIntent(this, teamId), 33);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 88 is returned when a player contribution was saved
        if (requestCode == 33 && resultCode == 88) {
            presenter.onPlayerContributionReturned();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.lineup_contribution, menu);
        // The menu is inflated afresh on each invalidation, so every item's visibility is
        // reapplied from the flags each time. progress_bar here is a menu item, not the layout's
        // progressBar view.
        menu.findItem(R.id.progress_bar).setVisible(progressVisible);
        menu.findItem(R.id.action_send).setVisible(sendVisible);
        menu.findItem(R.id.action_add_player).setVisible(addPlayerVisible);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returning true marks the item as handled. Any other id falls through to the superclass,
        // and the up arrow is routed to the presenter rather than handled by the default
        // behaviour.
        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.onNavigateUp();
                return true;

            case R.id.action_send:
                presenter.onSendClicked();
                return true;

            case R.id.action_add_player:
                presenter.onAddPlayerClicked();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void notifySuccessfulContribution() {
        // The success is reported only if a listener is still set; a null passed to createIntent,
        // or one cleared in onDestroy, drops it.
        if (listener != null) {
            listener.onSuccessfulContribution();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the static reference stops it from holding the caller after this screen is
        // gone. It is kept while a configuration change such as a rotation recreates the screen.
        if (!isChangingConfigurations()) {
            listener = null;
        }
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "Lineup Contribution";
    }
}
