/*
 * Hosts the league tables for one match round. It stores the round and team ids as arguments and
 * forwards lifecycle events and row clicks to the injected presenter. It switches between four
 * mutually exclusive states (loading, empty, error and table) by toggling the progress bar, empty
 * view, error view and scroll view. The binding and adapter are kept when the view is destroyed,
 * so a returning fragment reuses its inflated layout and diffs new data into the existing list.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ScreenStateBinding;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIMDecorator;
import com.daltelin.daltelin.ui.b.LeagueTableRowViewHolder;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.utils.common.android.Refreshable;

import dagger.android.support.DaggerFragment;

public class MatchLeagueTableFragment extends DaggerFragment implements LeagueTableRowViewHolder.OnTeamClickListener, LeagueTableContract.View, Refreshable {

    /**
     * Set by MatchLeagueTableFragmentInjector. It must be set before onCreateView, which calls it.
     */
    LeagueTableContract.Presenter presenter;

    private Context context;
    private ScreenStateBinding binding;
    private LeagueTableAdapter adapter;

    /**
     * These keys must match the ones MatchLeagueTableModule.providePresenter reads; it falls back
     * to -1 for any missing key.
     */
    public static MatchLeagueTableFragment newInstance(final int roundId, final int homeTeamId, final int awayTeamId) {
        final Bundle args = new Bundle();
        args.putInt("roundId", roundId);
        args.putInt("homeTeamId", homeTeamId);
        args.putInt("awayTeamId", awayTeamId);

        final MatchLeagueTableFragment fragment = new MatchLeagueTableFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On the first view, inflation is followed by onViewCreated, which calls setupViews and
        // shows an error when the round is missing. On later views the saved binding is returned
        // and the presenter gets this view back, because onDestroyView detached it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.match_league_table_fragment, container, false);
            presenter.onViewCreated();
        } else {
            presenter.attachView(this);
        }

        return binding.getRoot();
    }

    @Override
    public void setupViews() {
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.errorView.setOnRetryListener(this::onRetry);
    }

    private void onRetry() {
        presenter.onRetry();
    }

    @Override
    public void showLoading() {
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.progressBar.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.progressBar.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.GONE);
        binding.progressBar.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showTable(LeagueTableData data) {
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.nestedScrollView.setVisibility(View.VISIBLE);
        binding.progressBar.progressBar.setVisibility(View.GONE);

        // The glossary is set only from the first data shown. Later updates change the tables but
        // keep that first glossary.
        if (adapter == null) {
            binding.leagueTableGlossary.setDecorator(new LeagueTableGlossaryUIMDecorator(context, data.getGlossary()));

            adapter = new LeagueTableAdapter(data.getItems(), this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(data.getItems());
        }
    }

    @Override
    public void showTeamDetails(int teamId) {
        // Uses the context saved in onAttach.
        context.startActivity(TeamDetailsActivity.start(context, teamId));
    }

    // Handles clicks on the league table rows.
    @Override
    public void onTeamClick(final int teamId) {
        presenter.onTeamClicked(teamId);
    }

    @Override
    public void refresh() {
        // Only scrolls back to the top; data reloads come from the presenter.
        binding.nestedScrollView.scrollTo(0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view so that results arriving afterwards are not rendered. The
        // binding is kept for reuse.
        presenter.detachView();
    }
}
