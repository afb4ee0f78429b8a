/*
 * Shows the players for a substitution contribution, switching one shared layout between progress,
 * error, empty and list states as the presenter calls back through the View contract. The match
 * and team ids travel in the arguments bundle, where the module reads them to build the presenter.
 * The binding is created once and then kept; later onCreateView calls return the same root and
 * reattach the presenter without starting a load. Player taps go to the presenter first and then,
 * when the host Context implements Listener, to the host.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ListStateBinding;
import com.daltelin.utils.common.android.Refreshable;

public class SubstitutionContributionFragment2 extends dagger.android.support.DaggerFragment implements SubstitutionPlayerViewHolder.PlayerSelectionListener, SubstitutionPlayersContract.View, Refreshable {

    /**
     * These keys must match the literal strings that
     * SubstitutionContributionPlayersModule.providePresenter reads.
     */
    private static final String EXTRA_TEAM_ID = "teamId";
    private static final String EXTRA_MATCH_ID = "matchId";

    private ListStateBinding binding;
    private SubstitutionContributionAdapter adapter;
    private Listener listener;
    /**
     * Package-private so SubstitutionContributionPlayersFragmentMembersInjector can assign it. It
     * must be set before onCreateView, which calls it in both branches.
     */
    SubstitutionPlayersContract.Presenter presenter;


    /**
     * Example: newInstance(12, 7) stores matchId=12 and teamId=7 as int arguments.
     */
    public static SubstitutionContributionFragment2 newInstance(int matchId, int teamId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_MATCH_ID, matchId);
        args.putInt(EXTRA_TEAM_ID, teamId);
        SubstitutionContributionFragment2 fragment = new SubstitutionContributionFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional; without it, onPlayerSelected only informs the presenter.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first creation inflates, wires retry and triggers a load. When the fragment's view
        // is created again, the kept binding and its list are returned as they were.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.substitution_contribution_players_fragment, container, false);

            setupViews();
            presenter.onRetry();
        } else {
            // Only reattaches the view; onRetry is not called here, so no new load starts.
            presenter.attachView(this);

        }
        return binding.getRoot();
    }

    private void retryLoad() {
        presenter.onRetry();
    }

    private void setupViews() {
        binding.errorView.setOnRetryListener(() -> retryLoad());

        binding.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void showLoading() {
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Only the progress bar is hidden; the show call that follows decides which of the error,
        // empty or list views appears.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showPlayers(SubstitutionContributionItems players) {
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        updateAdapter(players);
    }

    private void updateAdapter(SubstitutionContributionItems players) {
        // The adapter is created on the first result, with this fragment as its selection
        // listener. Later results pass new items to the same adapter instead of replacing it.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new SubstitutionContributionAdapter(players.getItems(), this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(players.getItems());
        }
    }

    @Override
    public void hideError() {
        binding.errorView.setVisibility(View.GONE);
    }

    @Override
    public void highlightPlayer(int playerId) {
        // The selection itself shows once the filtered players arrive in showPlayers.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showError() {
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onPlayerSelected(int playerId) {
        // The presenter is told first, then the optional host listener.
        presenter.onPlayerSelected(playerId);
        if (listener != null) {
            listener.onPlayerSelected(playerId);
        }
    }

    @Override
    public void refresh() {
        // The Refreshable hook only scrolls to the top and does not reload; refreshPlayers is the
        // entry point that reloads.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    public void onItemSelected(int playerId) {
        presenter.onSubstituteSelected(playerId);
    }

    /**
     * The playerId is not passed on; deselecting any row clears the one substitute selection held
     * by the presenter.
     */
    public void onItemDeselected(int playerId) {
        presenter.onSubstituteCleared();
    }

    public void clearSelection() {
        presenter.onSubstituteCleared();
    }

    public void refreshPlayers() {
        presenter.onRetry();
    }

    public interface Listener {
        void onPlayerSelected(int playerId);
    }

}
