/*
 * Shows a self-refreshing list of match events fetched through CommentApiClient, with a header
 * showing the last event after sorting. refresh starts a fetch. A successful response is sorted,
 * handed to a single VidiprinterAdapter, and the next fetch is scheduled 30 seconds later. An
 * error shows the header's retry state and refetches after 10 seconds. The shared Handler holds at
 * most one pending refreshTask, and stopRefresh clears it and cancels any call in flight, so
 * polling continues until stopRefresh is called. Tapping a row opens MatchDetailsActivity for that
 * event's match.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEvent;
import com.daltelin.daltelin.ui.RecyclerItemClickListener;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.matchList.main.LoadingListener;
import com.daltelin.daltelin.ui.matchList.vidiprinter.VidiprinterAdapter;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VidiprinterView extends LinearLayout {

    // UI references
    @BindView(R.id.vidiprinter_view_progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.vidiprinter_view_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.vidiprinter_header_view)
    VidiprinterHeaderView mVidiprinterHeaderView;

    // Data
    private Call<ArrayList<VidiprinterEvent>> dataCall;
    private final Handler handler = new Handler();
    /**
     * Posted on the handler by scheduleRefresh; each run starts a fetch whose completion schedules
     * this task again, forming the polling loop.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            getData();
        }
    };

    // Other
    private Context context;
    private VidiprinterAdapter adapter;
    private LoadingListener loadingListener;
    private LinearLayoutManager layoutManager;

    // ---------------------------------------------------------------------------------------------
    // 1. CONSTRUCTORS
    // ---------------------------------------------------------------------------------------------
    /**
     * A constructor to be used when creating this view programmatically (thus manually)
     */
    public VidiprinterView(Context context) {
        this(context, null);
    }

    /**
     * A constructor to be used when this view is used in a LayoutXML file
     */
    public VidiprinterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A constructor to be called by the other constructors
     */
    public VidiprinterView(Context context, AttributeSet attrs, int defStyle) {
        // Passes R.attr.vidiprinterView as the default style attribute, then inflates and wires
        // the children.
        super(context, attrs, R.attr.vidiprinterView);
        init(context);
    }

    // ---------------------------------------------------------------------------------------------
    // 2. INITIALIZATION METHODS
    // ---------------------------------------------------------------------------------------------
    public void refresh() {
        getData();
    }

    private void init(Context context) {
        this.context = context;

        // Inflate the layout into this view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation has to come first, because ButterKnife.bind looks up the progress bar, list
        // and header among these inflated children.
        inflater.inflate(R.layout.vidiprinter_view, this);

        // Bind views using ButterKnife
        ButterKnife.bind(this);

        setupRecyclerView();

        bindHeaderListener();
    }

    private void bindHeaderListener() {
        // The header's retry action fetches immediately. Any refresh already scheduled still stays
        // pending until it fires or is replaced.
        mVidiprinterHeaderView.setOnRefreshListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                getData();
            }
        });
    }

    private void setupRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Clicks are resolved against the adapter's current event list, and the adapter exists
        // only after the first successful response.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    VidiprinterEvent event = adapter.getEvents().get(position);

                    context.startActivity(MatchDetailsActivity.getStartIntent(context, event.getMatchId()));
                }
            }));
    }

    // ---------------------------------------------------------------------------------------------
    // 3. DATA METHODS
    // ---------------------------------------------------------------------------------------------
    private void getData() {
        // Cancelling the previous call keeps a single request active, so a manual retry and a
        // scheduled refresh cannot both deliver results.
        if (dataCall != null) {
            dataCall.cancel();
        }
        dataCall = CommentApiClient.getVidiprinterEvents();
        dataCall.enqueue(new Callback<ArrayList<VidiprinterEvent>>() {
            @Override
            public void onResponse(Call<ArrayList<VidiprinterEvent>> call, Response<ArrayList<VidiprinterEvent>> response) {
                mProgressBar.setVisibility(GONE);
                if (response.isSuccessful()) {
                    showEvents(response.body());
                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<VidiprinterEvent>> call, Throwable t) {
                // A cancelled call also ends in onFailure. Skipping showError here stops a
                // cancellation from showing the retry state or scheduling another refresh.
                if (!call.isCanceled()) {
                    showError();
                }
                mProgressBar.setVisibility(GONE);
            }
        });
    }

    private void showEvents(ArrayList<VidiprinterEvent> events) {
        // Requires setOnLoadingListener to have been called before the first successful response,
        // since the listener is used here without a check.
        loadingListener.onLoading();

        // Sorts the received list in place, so the header below gets the last event in HappenedAt
        // order.
        Collections.sort(events, VidiprinterEvent.Comparators.HappenedAt);

        // The adapter is created on the first response only; later responses replace its events
        // instead of attaching a new adapter.
        if (mRecyclerView.getAdapter() == null) {
            adapter = new VidiprinterAdapter(events);

            // Takes the layout manager already attached to the RecyclerView, which must be a
            // LinearLayoutManager for this cast to succeed.
            layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

            adapter.setOnEndReachedListener(new VidiprinterAdapter.OnEndReachedListener() {
                @Override
                public void onEndReached() {
                    // Auto-scrolls only when the user is at the end. With 10 items, if index 8 is
                    // the last fully visible row, the list scrolls to index 9; any other position
                    // leaves the scroll as it is.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 2) {
                        mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
            });
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.updateEvents(events);
        }

        if (!events.isEmpty()) {
            mVidiprinterHeaderView.setData(events.get(events.size() - 1));
        }

        // After a success the next fetch is scheduled in 30 seconds.
        scheduleRefresh(30000); // 30 seconds
    }

    public void setOnLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    private void showError() {
        mVidiprinterHeaderView.showRetry();

        // After an error the next attempt comes sooner, in 10 seconds.
        scheduleRefresh(1000 * 10); // 10 seconds
    }

    // Data -> Refresh

    private void scheduleRefresh(final int delay) {
        // Removing first keeps at most one refreshTask pending, even when success, error and retry
        // paths overlap.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, delay);
    }

    /**
     * Ends the polling loop; refresh must be called again to resume it.
     */
    public void stopRefresh() {
        handler.removeCallbacks(refreshTask);

        if (dataCall != null) {
            dataCall.cancel();
        }
    }
}
