/*
 * Shows the line-ups of one match in a list, with a ContentManagerView switching between loading,
 * content, empty and error states. Each onStart fetches the line-ups for the match id taken from
 * the arguments and registers for EventBus events; onStop cancels the fetch and unregisters. A
 * successful response either fills the list or shows the empty view, and is posted as a sticky
 * event for other subscribers in both cases. Match state updates change the empty view's subtitle
 * only while no adapter has been set.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.helpers.MatchStateLabels;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.eventBus.MatchStateUpdate;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.ui.InfiniteScrollListener;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;
import com.daltelin.daltelin.ui.matchDetails.common.ScrollTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchLineUpsFragment extends Fragment implements CommentsView {

    @BindView(R.id.match_line_ups_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.match_line_up_content_manager) ContentManagerView mContentManagerView;

    /**
     * Created on the first successful load that has line-ups and reused on later loads, as is
     * scrollHelper.
     */
    private LineUpsAdapter adapter;
    private InfiniteScrollListener scrollHelper;
    private Unbinder unbinder;

    private Call<MatchLineups> lineUpsCall;
    /**
     * Read from the arguments that newInstance sets, each time the view is created.
     */
    private int matchId;

    /**
     * The id travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static MatchLineUpsFragment newInstance(int matchId) {
        Bundle arguments = new Bundle();
        arguments.putInt("matchId", matchId);
        MatchLineUpsFragment fragment = new MatchLineUpsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.match_lineups_fragment, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadLineUps();
        mContentManagerView.attach();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Cancelling first makes the pending callback's onFailure see a cancelled call and leave
        // the views alone.
        if (lineUpsCall != null) {
            lineUpsCall.cancel();
        }
        EventBus.getDefault().unregister(this);
        mContentManagerView.detach();
        super.onStop();
    }

    /**
     * Unbinding nulls the view fields, which is why scrollToTop checks for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void bindViews(View rootView) {
        // Binding comes first because the steps that follow use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        setupErrorView();
        mRecyclerView.setHasFixedSize(true);
    }

    private void readArguments() {
        matchId = getArguments().getInt("matchId");
    }

    private void setupErrorView() {
        // Retry reruns the whole load, including showing the loading state again.
        mContentManagerView.setUpErrorView(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                loadLineUps();
            }
        }, true, 120);
    }

    private void loadLineUps() {
        // The new call replaces the stored one, which is the one onStop cancels.
        mContentManagerView.showLoading();

        lineUpsCall = CommentApiClient.getMatchLineups(matchId);
        lineUpsCall.enqueue(new Callback<MatchLineups>() {
            @Override
            public void onResponse(Call<MatchLineups> call, Response<MatchLineups> response) {
                // The isAdded check ignores a response that arrives after the fragment has left
                // its activity.
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        showLineUps(response.body());
                    } else {
                        mContentManagerView.showError();
                    }
                }
            }

            @Override
            public void onFailure(Call<MatchLineups> call, Throwable t) {
                // Cancels from onStop are ignored, so leaving the screen doesn't show the error
                // view.
                if (!call.isCanceled()) {
                    if (isAdded()) {
                        mContentManagerView.showError();
                    }
                }
            }
        });
    }

    private void showLineUps(MatchLineups lineUps) {
        // Without line-ups only the empty view is shown and no adapter is set, so
        // onMatchStateUpdate keeps updating the empty subtitle.
        if (MatchStateLabels.hasLineUps(lineUps)) {
            mContentManagerView.hideLoading();
            mContentManagerView.showContent();
            setUpRecycler(lineUps);
        } else {
            mContentManagerView.showEmpty();
        }

        // Posted sticky whether or not it had line-ups, so a subscriber that registers later still
        // receives the latest result.
        EventBus.getDefault().postSticky(lineUps);
    }

    private void setUpRecycler(MatchLineups lineUps) {
        // The adapter check tells a first load from a reload. The first load builds the layout
        // manager, adapter and scroll listeners. Later loads only swap the data and reset the
        // infinite scroll state, so scroll listeners are not added twice.
        if (mRecyclerView.getAdapter() == null) {
            LockableLLMWithSmoothScrolling layoutManager = new LockableLLMWithSmoothScrolling(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);
            adapter = new LineUpsAdapter(lineUps);
            mRecyclerView.setAdapter(adapter);

            scrollHelper = new InfiniteScrollListener(getActivity(), mContentManagerView.getRootView(), mRecyclerView, adapter, layoutManager, 0);
            mRecyclerView.addOnScrollListener(scrollHelper);
            mRecyclerView.addOnScrollListener(new ScrollTracker());
            RecyclerViewHelper.setUp(mRecyclerView, layoutManager);
        } else {
            adapter.updateLineUps(lineUps);
            scrollHelper.reset();
        }
    }

    @Override
    public void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Subscribe
    public void onMatchStateUpdate(MatchStateUpdate update) {
        if (mRecyclerView.getAdapter() == null) {
            int matchState = update.getMatchState();
            if (matchState == 0) {
                mContentManagerView.setEmptyViewSubtitle(R.string.empty_view_line_ups_subtitle_before_kick_off);
            } else if (MatchStateLabels.isLive(matchState)) {
                mContentManagerView.setEmptyViewSubtitle(R.string.empty_view_line_ups_subtitle_live);
            } else {
                mContentManagerView.setEmptyViewSubtitle(R.string.empty_view_line_ups_subtitle_after_full_time);
            }
        }
    }
}
