/*
 * Hosts the goal contribution player list and implements the view side of the contract.
 * newInstance packs the match, team, side and anchor ids into arguments and stores the result
 * listener in a static field. The injected presenter reads those arguments and drives the loading,
 * empty, error and player states shown here. Row taps and the adapter's load-more callback go back
 * to the presenter, and the chosen player id, or none, leaves through the static listener. The
 * host forwards pause, resume and swipe-refresh through this fragment's public methods.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.RecyclerContentBinding;
import com.daltelin.utils.common.android.Refreshable;

import java.util.ArrayList;

/**
 * Lists the players of a match from which the user picks one for a goal contribution.
 */
public class GoalContributionPlayersFragment extends dagger.android.support.DaggerFragment implements GoalContributionContract.GoalContributionView, Refreshable {
    /**
     * Package-private so that GoalContributionPlayersFragmentMembersInjector can assign it. It
     * must be set before onCreateView runs, because that method calls it unconditionally.
     */
    GoalContributionContract.GoalContributionPresenterApi presenter;

    private RecyclerContentBinding binding;
    /**
     * Static, so every instance shares it and it outlives any single fragment. The latest
     * newInstance call wins, and clearListener nulls it for all instances.
     */
    private static PlayersFragmentListener listener;

    private GoalContributionPlayersAdapter adapter;

    public static GoalContributionPlayersFragment newInstance(final int matchId,
                                                              final int teamId,
                                                              final boolean forThisTeam,
                                                              final int anchorScorerId,
                                                              final int anchorAssistId,
                                                              final PlayersFragmentListener playerSelectListener) {
        // The listener is not stored in the Bundle, so a fragment restored from its arguments
        // alone gets whatever listener was last set.
        listener = playerSelectListener;

        final GoalContributionPlayersFragment playersFragment = new GoalContributionPlayersFragment();
        final Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        args.putInt("teamId", teamId);
        args.putBoolean("isGoalForTeam", forThisTeam);
        args.putInt("scorerId", anchorScorerId);
        args.putInt("assisterId", anchorAssistId);
        playersFragment.setArguments(args);
        return playersFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // binding is a field that survives view destruction. The first pass inflates the layout
        // and starts the presenter. Later passes reuse that binding and only reattach this view to
        // the presenter, so start runs once per fragment instance.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.goal_contribution_players_fragment, container, false);
            presenter.start();
        } else {
            presenter.attachView(this);
        }

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.recyclerView.setHasFixedSize(true);
        // Retry on the error view goes to presenter.retry through onRetryClicked.
        binding.errorView.setOnRetryListener(this::onRetryClicked);
    }

    private void onRetryClicked() {
        presenter.retry();
    }

    @Override
    public void showLoading() {
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showPlayers(final ArrayList<GoalContributionItem> items) {
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        updatePlayers(items);
    }

    private void updatePlayers(final ArrayList<GoalContributionItem> items) {
        // The adapter is created on the first showPlayers and wired to the tap and load-more
        // callbacks. Later lists go through updateItems on that same adapter.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new GoalContributionPlayersAdapter(items, this::onPlayerItemClicked, this::loadMore);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(items);
        }
    }

    private void onPlayerItemClicked(final int playerId) {
        presenter.onPlayerClicked(playerId);
    }

    private void loadMore() {
        presenter.loadMore();
    }

    @Override
    public void showEmpty() {
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.progressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.getRoot().setVisibility(View.GONE);
    }

    /**
     * The fragment's own onResume and onPause do not reach the presenter. These public methods are
     * how the host forwards those events.
     */
    public void resumePresenter() {
        presenter.onResume();
    }

    public void pausePresenter() {
        presenter.onPause();
    }

    @Override
    public void returnPlayer(final int id) {
        // Returns nothing to the caller if the listener is null, for example after clearListener.
        if (listener != null) {
            listener.onPlayerSelected(id);
        }
    }

    @Override
    public void returnWithoutPlayer() {
        if (listener != null) {
            listener.onNoPlayerSelected();
        }
    }

    @Override
    public void clearListener() {
        // Nulls the shared static field, which also silences any other instance of this fragment.
        listener = null;
    }


    public interface PlayersFragmentListener {
        void onPlayerSelected(final int id);

        void onNoPlayerSelected();
    }

    /**
     * Scrolls the list to the top.
     */
    @Override
    public void refresh() {
        // Part of Refreshable; it only scrolls to the top. Reloading the data is done by
        // refreshFromSwipe.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Reloads the current list.
     */
    public void refreshFromSwipe() {
        presenter.onRefresh();
    }
}
