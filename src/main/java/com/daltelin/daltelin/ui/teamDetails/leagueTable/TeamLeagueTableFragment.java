/*
 * Hosts the team league table screen and acts as the presenter's view. The presenter calls
 * prepareViews, the show methods and openTeamDetails, while spinner selections, retries and row
 * clicks are forwarded back to it. The data binding and both adapters live in fields and survive
 * view recreation, so later calls update the existing adapters rather than building new ones.
 * onCreateView and onDestroyView pair with the presenter's attachView and detachView, so the
 * presenter never calls a destroyed view.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import dagger.android.support.DaggerFragment;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.LeagueTableFragmentBinding;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIM;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIMDecorator;
import com.daltelin.daltelin.ui.b.LeagueTableRowViewHolder;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableContract.TeamLeagueTablePresenterApi;
import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableContract.TeamLeagueTableView;
import com.daltelin.utils.common.android.Refreshable;

import java.util.ArrayList;

import javax.inject.Inject;

public class TeamLeagueTableFragment
        extends
            DaggerFragment
        implements
            LeagueTableRowViewHolder.OnTeamClickListener,
            TeamLeagueTableView,
            Refreshable {

    /**
     * Set in onAttach; used to build the glossary decorator and to start the team details
     * activity.
     */
    private Context context;
    private LeagueTableAdapter leagueTableAdapter;
    private CompetitionSpinnerAdapter competitionAdapter;
    private LeagueTableFragmentBinding binding;

    /**
     * Set by injection before onCreateView, which calls it straight away.
     */
    @Inject
    TeamLeagueTablePresenterApi presenter;

    /**
     * Stores the team id in the argument bundle under the key "teamId".
     */
    public static TeamLeagueTableFragment newInstance(final int teamId) {
        final Bundle args = new Bundle();
        args.putInt("teamId", teamId);
        final TeamLeagueTableFragment fragment = new TeamLeagueTableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is created only once. On first inflation the presenter prepares the views;
        // on later view recreation the kept binding is returned and the view is reattached,
        // because onDestroyView detached it from the presenter.
        if (binding == null) {
            binding = (LeagueTableFragmentBinding) DataBindingUtil.inflate(inflater,
                    R.layout.team_details_league_table_fragment, container, false);
            // binding is already assigned at this point, which prepareViews needs because it
            // configures the views through it.
            presenter.onViewReady();
        } else {
            presenter.attachView(this);
        }

        return binding.getRoot();
    }

    @Override
    public void prepareViews() {
        binding.mRecyclerView.setHasFixedSize(false);
        binding.mRecyclerView.setNestedScrollingEnabled(false);

        binding.mErrorView.setOnRetryListener(this::onRetry);

        binding.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id argument comes from CompetitionSpinnerAdapter.getItemId, so it is the
                // competition id and narrowing it back to int loses nothing.
                presenter.onCompetitionSelected((int)id, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void onRetry() {
        presenter.onReload();
    }

    @Override
    public void showLoading() {
        binding.mEmptyView.setVisibility(View.GONE);
        binding.mErrorView.setVisibility(View.GONE);
        binding.mNestedScrollView.setVisibility(View.GONE);
        binding.mProgressBarBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        binding.mErrorView.setVisibility(View.GONE);
        binding.mEmptyView.setVisibility(View.VISIBLE);
        binding.mNestedScrollView.setVisibility(View.GONE);
        binding.mProgressBarBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        binding.mEmptyView.setVisibility(View.GONE);
        binding.mErrorView.setVisibility(View.VISIBLE);
        binding.mNestedScrollView.setVisibility(View.GONE);
        binding.mProgressBarBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showTables(boolean showCompetitionSpinner,
                           ArrayList<LeagueTableCompetition> leagueTableCompetitions, int position,
                           ArrayList<LeagueTableSection> leagueTables,
                           LeagueTableGlossaryUIM glossary) {
        binding.mErrorView.setVisibility(View.GONE);
        binding.mEmptyView.setVisibility(View.GONE);
        binding.mNestedScrollView.setVisibility(View.VISIBLE);
        binding.mProgressBarBinding.progressBar.setVisibility(View.GONE);

        // Without the spinner only the tables are updated, and the spinner's list and selection
        // stay as they were.
        if (showCompetitionSpinner) {
            binding.mSpinner.setVisibility(View.VISIBLE);
            showCompetitions(leagueTableCompetitions, position);
        } else {
            binding.mSpinner.setVisibility(View.GONE);
        }

        showLeagueTables(leagueTables, glossary);
    }

    private void showCompetitions(ArrayList<LeagueTableCompetition> leagueTableCompetitions, int position) {
        // The first call creates and attaches the adapter. After that, the list is replaced only
        // when its size differs from the adapter's count, and the selection is applied in either
        // case.
        if (competitionAdapter == null) {
            competitionAdapter = new CompetitionSpinnerAdapter(leagueTableCompetitions);
            binding.mSpinner.setAdapter(competitionAdapter);
        } else {
            if (leagueTableCompetitions.size() != competitionAdapter.getCount()) {
                competitionAdapter.setCompetitions(leagueTableCompetitions);
            }
        }

        binding.mSpinner.setSelection(position);
    }

    private void showLeagueTables(ArrayList<LeagueTableSection> leagueTables,
            LeagueTableGlossaryUIM glossary) {
        // The glossary decorator is set only when the table adapter is first created; later calls
        // hand new rows to the existing adapter and leave the glossary as it was.
        if (leagueTableAdapter == null) {
            binding.mGlossaryBinding.setDecorator(new LeagueTableGlossaryUIMDecorator(context, glossary));
            leagueTableAdapter = new LeagueTableAdapter(leagueTables, this);
            binding.mRecyclerView.setAdapter(leagueTableAdapter);
        } else {
            leagueTableAdapter.setRows(leagueTables);
        }
    }

    /**
     * Handles a row click from LeagueTableRowViewHolder; the presenter decides what happens and
     * here calls back openTeamDetails.
     */
    @Override
    public void onTeamClick(int teamId) {
        presenter.onTeamClicked(teamId);
    }

    @Override
    public void openTeamDetails(int teamId) {
        context.startActivity(TeamDetailsActivity.start(context, teamId));
    }

    /**
     * Refreshable hook: it only scrolls the content back to the top and does not reload data.
     */
    @Override
    public void refresh() {
        binding.mNestedScrollView.scrollTo(0, 0);
    }

    /**
     * Detaches before the superclass tears down the view, so no presenter callback reaches a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }
}
