/*
 * Lists the matches of one team, whose id comes from the "teamID" argument put there by
 * newInstance. onCreateView binds the views, wires the retry listener and the layout manager, and
 * starts a Retrofit request. Its reply shows the list, the empty state or an error in the content
 * manager. The first non-empty result creates the adapter and the infinite scroll listener and
 * scrolls to the current or next match, while later results only update the adapter. onStop
 * cancels a pending call and onStart reissues it, and the show-today menu item scrolls back to the
 * stored position.
 */
package com.daltelin.daltelin.ui.teamDetails.matches;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.layout.RecyclerViewHelper;
import com.daltelin.daltelin.data.sources.api.retrofit.MatchesNetworkCalls;
import com.daltelin.daltelin.model.ui.teamDetails.teamMatches.TeamMatches;
import com.daltelin.daltelin.ui.InfiniteScrollListener;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamMatchesFragment extends Fragment implements CommentsView {
    private int teamId;
    private Call<TeamMatches> matchesCall;
    private Context context;
    private Unbinder unbinder;
    private MenuItem showTodayItem;
    private TeamMatchesAdapter adapter;
    private LockableLLMWithSmoothScrolling layoutManager;
    private InfiniteScrollListener scrollListener;
    /**
     * Index of the current or next match from the latest result, used by the show-today item; it
     * is 0 until a result arrives.
     */
    private int currentPosition = 0;

    @BindView(R.id.team_matches_fragment_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.team_matches_fragment_content_manager) ContentManagerView mContentManagerView;

    public static TeamMatchesFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("teamID", id);

        TeamMatchesFragment fragment = new TeamMatchesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.team_matches_fragment, container, false);
        setupViews(v);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a call still held in matchesCall and cancelled by onStop leads to a reload, because
        // completed calls clear the field and are therefore not repeated.
        if (matchesCall != null && matchesCall.isCanceled()) loadMatches(teamId);
    }

    @Override
    public void onStop() {
        // A cancelled enqueued call reports onFailure with isCanceled true, which leaves
        // matchesCall set so that onStart can restart it.
        if(matchesCall != null) matchesCall.cancel();

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setupViews(View v) {
        setHasOptionsMenu(true);
        context = v.getContext();
        unbinder = ButterKnife.bind(this, v);
        // Expects the arguments bundle that newInstance sets.
        teamId = getArguments().getInt("teamID");

        setupRefresh(teamId);
        setupRecyclerView();
        loadMatches(teamId);
    }

    private void setupRefresh(final int teamId) {
        mContentManagerView.setOnRefreshListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                // Retries with the teamId captured when the listener was set up.
                loadMatches(teamId);
            }
        });
    }

    private void setupRecyclerView() {
        layoutManager = new LockableLLMWithSmoothScrolling(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    private void loadMatches(int teamId) {
        mContentManagerView.showLoading();
        // Replaces the stored call, and the callbacks below compare against this field so a late
        // reply to an older call cannot clear a newer one.
        matchesCall = MatchesNetworkCalls.getMatches2(teamId);
        matchesCall.enqueue(new Callback<TeamMatches>() {
            @Override
            public void onResponse(Call<TeamMatches> call, Response<TeamMatches> response) {
                if (call == matchesCall) matchesCall = null;
                if (response.isSuccessful()) {
                    TeamMatches matches = response.body();

                    // A successful reply with a null body changes nothing, so the loading state
                    // stays visible.
                    if (matches != null) {
                        showMatches(matches);
                    }
                } else {
                    mContentManagerView.showError();
                }
            }

            @Override
            public void onFailure(Call<TeamMatches> call, Throwable t) {
                //a cancelled call or an unbound view shows no error
                if (!call.isCanceled() && call == matchesCall) matchesCall = null;
                if (!call.isCanceled() && mContentManagerView != null) {
                    mContentManagerView.showError();
                }
            }
        });
    }

    private void showMatches(TeamMatches matches) {
        if (matches.isEmpty()) {
            mContentManagerView.showEmpty();
        } else {
            mContentManagerView.showContent();
            bindAdapter(matches);
        }
    }

    private void bindAdapter(TeamMatches matches) {
        // The adapter and scroll listener are built only once per view; later loads, such as
        // retries or restarts, go to updateMatches.
        if (mRecyclerView.getAdapter() == null) {
            // The team id is stored on the result before the adapter is built from it.
            matches.setTeamDetailsTeamId(teamId);

            adapter = new TeamMatchesAdapter(matches);
            mRecyclerView.setAdapter(adapter);

            mRecyclerView.scrollToPosition(matches.getCurrentOrNextMatchPosition());

            scrollListener = new InfiniteScrollListener(context, mContentManagerView, mRecyclerView, adapter, layoutManager, 0);
            mRecyclerView.addOnScrollListener(scrollListener);

            // The helper is attached only if the fragment is marked visible to the user at this
            // moment.
            if (getUserVisibleHint()) RecyclerViewHelper.attach(mRecyclerView, layoutManager);
        } else {
            adapter.updateMatches(matches);
        }

        // Refreshed on every non-empty result, so show-today follows the latest data.
        currentPosition = matches.getCurrentOrNextMatchPosition();
    }

    @Override
    public void scrollToToday() {
        // Does nothing until the first non-empty result has created the scroll listener.
        if (scrollListener != null) scrollListener.reset();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.team_matches_fragment, menu);
        showTodayItem = menu.findItem(R.id.menu_team_matches_show_today);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean itemSelected = false;
        // scrollListener is created together with adapter, so it is set whenever adapter is;
        // before that the item is not handled and false is returned.
        if (item == showTodayItem && layoutManager != null && adapter != null) {
            scrollListener.scrollTo(currentPosition);
            itemSelected = true;
        }
        return itemSelected;
    }
}
