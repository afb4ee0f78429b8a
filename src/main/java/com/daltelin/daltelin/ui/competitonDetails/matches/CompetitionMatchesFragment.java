/*
 * Loads a competition's matches through a Retrofit call and shows them in a recycler view, with
 * ContentManagerView switching between loading, empty, error and content states. The competition
 * id travels in the fragment arguments and is read again for the first load, for refresh and for
 * restarts. The pending call is held in a field: onStop cancels it, a cancelled call stays in the
 * field so onStart can reload, and a finished one is cleared. The first result creates the
 * adapter, jumps to the first fixture and reveals a menu item that scrolls back to it; later
 * results update the adapter in place.
 */
package com.daltelin.daltelin.ui.competitonDetails.matches;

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
import com.daltelin.daltelin.utils.recyclerView.RecyclerViewHelper;
import com.daltelin.daltelin.data.sources.api.retrofit.CompetitionsNetworkCalls;
import com.daltelin.daltelin.model.ui.competitionDetails.competitionMatches.CompetitionMatches;
import com.daltelin.daltelin.ui.InfiniteScrollListener;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitionMatchesFragment extends Fragment implements CommentsView {

    @BindView(R.id.competition_matches_fragment_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.competition_matches_fragment_content_manager)
    ContentManagerView mContentManagerView;

    private InfiniteScrollListener scrollListener;
    private LockableLLMWithSmoothScrolling layoutManager;
    private MenuItem showTodayMenuItem;
    /**
     * Adapter position of the first fixture in the latest result, used as the show-today target.
     */
    private int firstFixturePosition = 0;

    private CompetitionMatchesAdapter adapter;
    private Unbinder unbinder;
    private Context context;

    /**
     * The latest request; null once it has completed, and kept while cancelled so onStart can tell
     * a load was interrupted.
     */
    private Call<CompetitionMatches> call;

    /**
     * The id goes into the arguments bundle, which is kept when the fragment is re-created, rather
     * than into a field.
     */
    public static CompetitionMatchesFragment newInstance(int competitionId) {

        Bundle args = new Bundle();
        args.putInt("competitionId", competitionId);

        CompetitionMatchesFragment fragment = new CompetitionMatchesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.competition_matches_fragment, container, false);
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts a load that onStop cancelled before it finished.
        if (call != null && call.isCanceled()) {
            loadMatches(getArguments().getInt("competitionId"));
        }
    }

    @Override
    public void onStop() {
        // Cancelling makes Retrofit deliver onFailure with a cancelled call, which the callback
        // ignores, leaving the call in place for onStart.
        if (call != null) {
            call.cancel();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields; views must not be touched after this.
        unbinder.unbind();
    }

    private void init(View view) {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        context = view.getContext();
        // Views must be bound before the setup steps below use mContentManagerView and
        // mRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        final int competitionId = getArguments().getInt("competitionId");

        setUpRefresh(competitionId);
        setUpRecyclerView();
        loadMatches(competitionId);
    }

    private void setUpRefresh(final int competitionId) {
        mContentManagerView.setOnRefreshListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                loadMatches(competitionId);
            }
        });
    }

    private void setUpRecyclerView() {
        layoutManager = new LockableLLMWithSmoothScrolling(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    private void loadMatches(final int competitionId) {
        mContentManagerView.showLoading();
        // Replaces any earlier call reference; the callbacks compare against this field so an
        // older call cannot clear a newer one.
        call = CompetitionsNetworkCalls.getCompetitionMatches(competitionId);
        call.enqueue(new Callback<CompetitionMatches>() {
            @Override
            public void onResponse(Call<CompetitionMatches> call, Response<CompetitionMatches> response) {
                // The parameter shadows the field; clearing only when both are the same object
                // leaves a newer request, started by a refresh, untouched.
                clearFinishedCall(call);
                if (response.isSuccessful()) {
                    showMatches(response.body(), competitionId);
                } else {
                    mContentManagerView.showError();
                }
            }

            @Override
            public void onFailure(Call<CompetitionMatches> call, Throwable t) {
                // A cancelled request is not treated as an error: it stays in the field and no
                // error is shown, so onStart reloads it.
                if (!call.isCanceled()) {
                    clearFinishedCall(call);
                    mContentManagerView.showError();
                }
            }
        });
    }

    private void clearFinishedCall(Call<CompetitionMatches> finished) {
        if (call == finished) {
            call = null;
        }
    }

    private void showMatches(CompetitionMatches matches, final int competitionId) {
        // An empty result shows the empty state and leaves any existing adapter unchanged.
        if (matches.isEmpty()) {
            mContentManagerView.showEmpty();
        } else {
            mContentManagerView.showContent();
            bindMatches(matches, competitionId);
        }
    }

    private void bindMatches(CompetitionMatches matches, int competitionId) {
        // A null adapter marks the first result for this view, so the one-time setup runs here;
        // later results only pass new data to the existing adapter.
        if (mRecyclerView.getAdapter() == null) {
            adapter = new CompetitionMatchesAdapter(matches, competitionId);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.scrollToPosition(matches.getFirstFixturePosition());

            scrollListener = new InfiniteScrollListener(context, mContentManagerView, mRecyclerView, adapter, layoutManager, 0);
            mRecyclerView.addOnScrollListener(scrollListener);

            // Smooth scrolling is enabled only while the fragment's user-visible hint is set.
            if (getUserVisibleHint()) {
                RecyclerViewHelper.enableSmoothScrolling(mRecyclerView, layoutManager);
            }

            // Rebuilds the menu so the show-today item, hidden while the adapter was null, now
            // appears.
            getActivity().invalidateOptionsMenu();
        } else {
            adapter.updateMatches(matches);
        }

        // Updated on every result so the show-today item jumps to the latest first fixture.
        firstFixturePosition = matches.getFirstFixturePosition();
    }

    @Override
    public void scrollToTop() {
        // There is nothing to reset before the first result has been bound.
        if (scrollListener != null) {
            scrollListener.reset();
        }
    }

    //region Options menu
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.competition_matches_fragment, menu);
        showTodayMenuItem = menu.findItem(R.id.menu_competition_matches_show_today);
        // Hidden until the first result creates the adapter.
        showTodayMenuItem.setVisible(adapter != null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean handled;
        // The scroll listener is created together with the adapter, so the adapter check also
        // covers it; unhandled items return false so other handlers can take them.
        if (item == showTodayMenuItem && layoutManager != null && adapter != null) {
            scrollListener.scrollToPosition(firstFixturePosition);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    //endregion
}
