/*
 * Shows one match's timeline as a list. It reads the match id from its arguments, fetches the
 * timeline through RetrofitApi each time it starts, and switches the ContentManagerView between
 * loading, error, empty, postponed and content states. Each successful response is first handed to
 * the hosting activity through MatchDataListener, then either fills a new TimelineAdapter or
 * refreshes the existing one. A report-success event from the EventBus triggers a reload three
 * seconds later. Views are bound in onCreateView, the request is started in onStart and cancelled
 * in onStop, and bindings are released in onDestroyView.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.events;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.sources.api.retrofit.RetrofitApi;
import com.daltelin.daltelin.model.other.eventBus.OnReportSuccess;
import com.daltelin.daltelin.model.other.match.MatchData;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.MatchTimelineData;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.OnRetryListener;
import com.daltelin.daltelin.ui.matchDetails.common.ScrollTracker;
import com.daltelin.daltelin.ui.matchDetails.common.ScrollableToTop;
import com.daltelin.daltelin.utils.time.MatchStartUtils;
import com.daltelin.daltelin.utils.ui.RecyclerViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchTimelineFragment extends Fragment implements ScrollableToTop {

    /**
     * The hosting activity, captured in readArguments; used to build the adapter and to look up
     * the empty-view texts.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Read back from the "matchID" argument that newInstance stores.
     */
    private int matchId;
    private TimelineAdapter adapter;
    /**
     * Most recent request, kept so onStop can cancel it.
     */
    private Call<MatchTimelineData> call;
    /**
     * Start time from the last successful response; showEmptyState derives the countdown, image
     * and texts from it.
     */
    private long matchStart;
    private LockableLLMWithSmoothScrolling layoutManager;

    /**
     * The hosting activity, cast in onAttach; it receives match details on every successful load.
     */
    MatchDataListener listener;

    @BindView(R.id.match_timeline_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.match_timeline_content_manager)
    ContentManagerView mContentManagerView;

    /**
     * The key written here must match the one readArguments reads, or the fragment loads the wrong
     * id.
     */
    public static MatchTimelineFragment newInstance(int matchID) {
        MatchTimelineFragment fragment = new MatchTimelineFragment();
        Bundle args = new Bundle();
        args.putInt("matchID", matchID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time if the host does not implement MatchDataListener, instead of later
        // inside showData.
        try {
            listener = (MatchDataListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.match_timeline, container, false);
        bindViews(root);

        return root;
    }



    /**
     * Fetching on every start refreshes the timeline when the screen comes back to the foreground;
     * the EventBus registration here is paired with the unregister in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();

        loadData();
        mContentManagerView.reset();

        EventBus.getDefault().register(this);
    }

    private void bindViews(View root) {
        // Arguments and context are read first so later setup and loads have them;
        // ButterKnife.bind must run before the two setup calls because both use bound views.
        readArguments();
        setHasOptionsMenu(true);
        unbinder = ButterKnife.bind(this, root);
        setupContentManager();
        setupRecyclerView();
    }

    private void readArguments() {
        context = getActivity();
        matchId = getArguments().getInt("matchID");
    }

    private void setupContentManager() {
        // Retry re-runs the same request; the true and 30 arguments are passed to
        // ContentManagerView as they are.
        mContentManagerView.setRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        }, true, 30);
    }

    private void setupRecyclerView() {
        // Kept in a field because showTimeline passes it to the entry animation.
        layoutManager = new LockableLLMWithSmoothScrolling(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }


    private void loadData() {
        // The loading state stays until onResponse or onFailure replaces it.
        mContentManagerView.showLoading();

        call = RetrofitApi.getMatchTimeline(matchId);
        call.enqueue(new Callback<MatchTimelineData>() {
            @Override
            public void onResponse(Call<MatchTimelineData> call, Response<MatchTimelineData> response) {
                // isAdded skips callbacks that arrive after the fragment has left its activity,
                // when its views may already be unbound.
                if (isAdded()) {
                    // A non-successful HTTP status gets the same error view, with retry, as a
                    // network failure.
                    if (response.isSuccessful()) {
                        showData(response.body());
                    } else {
                        mContentManagerView.showError();
                    }
                }
            }

            @Override
            public void onFailure(Call<MatchTimelineData> call, Throwable t) {
                // Cancellation from onStop also arrives here; it is ignored so stopping the
                // fragment does not show an error.
                if (!call.isCanceled() && isAdded()) {
                    mContentManagerView.showError();
                }
            }
        });
    }

    /**
     * The listener is notified before any branch, so the host gets match details even for empty or
     * postponed matches. Empty is checked first: data that is both empty and postponed shows the
     * countdown state, not the postponed one.
     */
    private void showData(MatchTimelineData timelineData) {
        listener.onMatchData(new MatchData(timelineData.getMatchDetails()));
        matchStart = timelineData.getMatchStart();

        if (timelineData.isEmpty()) {
            mContentManagerView.showEmpty();
            showEmptyState();

        } else if (timelineData.isPostponedMatch()) {
            mContentManagerView.showEmpty();
            showPostponedState();

        } else {
            mContentManagerView.showContent();
            showTimeline(timelineData);
        }
    }

    /**
     * The countdown is shown only when isCountDownNeeded allows it; otherwise any countdown from
     * an earlier load is hidden.
     */
    private void showEmptyState() {
        mContentManagerView.setEmptyViewImage(MatchStartUtils.getEmptyViewImage(matchStart));
        if (MatchStartUtils.isCountDownNeeded(matchStart)) {
            mContentManagerView.setUpCountDown(matchStart);
        } else {
            mContentManagerView.hideCountDown();
        }
        mContentManagerView.setEmptyViewImage(MatchStartUtils.getEmptyViewImage(matchStart));
        mContentManagerView.setEmptyViewTitle(MatchStartUtils.getEmptyViewTitle(context, matchStart));
        mContentManagerView.setEmptyViewSubtitle(MatchStartUtils.getEmptyViewSubtitle(context, matchStart));
    }

    private void showPostponedState() {
        // Fixed resources, independent of matchStart.
        mContentManagerView.setEmptyViewImage(R.drawable.image_whistle_crossed);
        mContentManagerView.setEmptyViewTitle(R.string.match_state_short_postponed);
        mContentManagerView.setEmptyViewSubtitle(R.string.empty_view_subtitle_postponed_match);
    }

    private void showTimeline(MatchTimelineData timelineData) {
        // Only the first successful load creates the adapter, adds the scroll tracker and runs the
        // entry animation; later loads from retry, restart or a report refresh just push new data,
        // so the scroll listener is added once.
        if (mRecyclerView.getAdapter() == null) {
            adapter = new TimelineAdapter(context, timelineData);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addOnScrollListener(new ScrollTracker());
            // The animation length is the platform's long animation duration.
            RecyclerViewHelper.animateRecyclerView(mRecyclerView, layoutManager, getResources().getInteger(android.R.integer.config_longAnimTime));
        } else {
            adapter.updateData(timelineData);
        }
        // Full time is only set here, never cleared.
        if (timelineData.hasFullTimeHappened()) {
            mContentManagerView.setFullTime();
        }
    }

    @Override
    public void scrollToTop() {
        // The field is null after onDestroyView unbinds the views, and a scroll request is then
        // ignored.
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Subscribe
    public void OnReportSuccess(OnReportSuccess onReportSuccess) {
        // The reload waits 3000 ms on a Handler for the thread that delivered the event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //Need to check if fragment is in layout, hasn't been destroyed yet
                if (mContentManagerView != null) {
                    loadData();
                }
            }
        }, 3000);
    }

    @Override
    public void onStop() {
        // Cancelling makes onFailure run with isCanceled true, which that callback ignores.
        if (call != null) {
            call.cancel();
        }
        mContentManagerView.hideLoading();
        mContentManagerView.stopCountDown();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null; scrollToTop and the report-refresh runnable
        // check for that null.
        unbinder.unbind();
    }

    /**
     * Implemented by the hosting activity, which onAttach checks.
     */
    public interface MatchDataListener {
        void onMatchData(MatchData matchData);
    }

}
