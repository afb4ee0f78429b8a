/*
 * Shows a team's scorers, grouped by competition, in a RecyclerView and acts as the presenter's
 * passive view. The presenter field is filled by TeamScorersFragmentInjector. The fragment calls
 * the presenter on first view creation, pull to refresh, row taps and view destruction. The
 * presenter calls back to show loading, content, error or empty states and to open player details.
 * The binding, adapter and scroll listener live in fields that outlive a destroyed view, so a
 * recreated view reuses them.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ContentManagerRecyclerBinding2;
import com.daltelin.daltelin.ui.common.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.common.ScrollNavigationListener;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.teamDetails.scorers.adapter.TeamScorersAdapter;
import com.daltelin.daltelin.ui.utils.RecyclerUtils;
import com.daltelin.utils.common.android.Refreshable;

import java.util.ArrayList;

public class TeamScorersFragment extends dagger.android.support.DaggerFragment
        implements ScorerClickListener, TeamScorersContract.TeamScorersView, Refreshable {

    private static final String KEY_TEAM_ID = "teamId";

    private Context context;

    private ContentManagerRecyclerBinding2 binding;
    private LockableLLMWithSmoothScrolling linearLayoutManager;
    private TeamScorersAdapter adapter;
    private ScrollNavigationListener scrollNavigationListener;

    TeamScorersContract.TeamScorersPresenterContract presenter;

    /**
     * Stores the team id under the "teamId" key that TeamScorersModule reads back when it builds
     * the presenter.
     */
    public static TeamScorersFragment newInstance(int teamId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TEAM_ID, teamId);

        TeamScorersFragment fragment = new TeamScorersFragment();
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
        // The binding survives onDestroyView, so a non-null binding means the view is being
        // recreated. In that case the existing layout is returned and the presenter only gets this
        // view again, since onDestroyView cleared it. Only the first creation inflates the layout
        // and starts loading.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.team_scorers_fragment, container, false);
            presenter.onStartLoading();
        } else {
            presenter.setView(this);
        }

        return binding.getRoot();
    }

    /**
     * Sets up the list with a fresh layout manager and the pull-to-refresh listener. showScorers
     * reads linearLayoutManager, so this must run first; the presenter's onStartLoading calls it
     * before any load.
     */
    @Override
    public void showLoading() {
        binding.recyclerView.setHasFixedSize(true);

        linearLayoutManager = new LockableLLMWithSmoothScrolling(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.contentManager.setOnRefreshListener(this::onRefreshRequested);
    }

    private void onRefreshRequested() {
        presenter.onRefresh();
    }

    @Override
    public void showScorers(ArrayList<TeamScorersForCompetition> scorers) {
        binding.contentManager.showContent();

        // The first result creates the adapter and the scroll listener; later results reuse both
        // and only hand over the new data.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new TeamScorersAdapter(scorers, this);

            binding.recyclerView.setAdapter(adapter);

            scrollNavigationListener = new ScrollNavigationListener(
                    context,
                    binding.contentManager.getRootView(),
                    binding.recyclerView,
                    adapter,
                    linearLayoutManager, 1);

            binding.recyclerView.addOnScrollListener(scrollNavigationListener);

            // A layout is forced only while the fragment is visible to the user.
            if (getUserVisibleHint()) {
                RecyclerUtils.ensureLayout(binding.recyclerView, linearLayoutManager);
            }
        } else {
            // The scroll listener refreshes its item count right after the adapter receives the
            // new list.
            adapter.updateScorers(scorers);
            scrollNavigationListener.refreshItemCount();
        }
    }

    @Override
    public void showError() {
        binding.contentManager.showError();
    }

    @Override
    public void hideLoading() {
        binding.contentManager.hideLoading();
    }

    @Override
    public void showEmptyState() {
        binding.contentManager.showEmptyState();
    }

    /**
     * Scrolls back to the top without reloading; reloading goes through the pull-to-refresh
     * listener.
     */
    @Override
    public void refresh() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onScorerClicked(int playerId) {
        presenter.onScorerClicked(playerId);
    }

    @Override
    public void openPlayerDetails(int playerId) {
        context.startActivity(PlayerDetailsActivity.createIntent(context, playerId));
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's view reference, so results that arrive later are dropped until
        // onCreateView sets it again.
        super.onDestroyView();

        presenter.onDestroy();
    }
}
