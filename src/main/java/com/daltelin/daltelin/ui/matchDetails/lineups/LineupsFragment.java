/*
 * Shows a match's lineups in a list and fetches them over the network while the fragment is
 * started. onStart fetches, starts the content manager's auto refresh and registers on the event
 * bus; onStop cancels the pending call and queued retries, unregisters and stops auto refresh.
 * Each parsed response either builds the list the first time or updates the existing adapter, and
 * is republished as a sticky event. Match state updates choose the empty-state subtitle only while
 * no list has been built.
 */
package com.daltelin.daltelin.ui.matchDetails.lineups;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ContentManagerBaseBinding;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.helpers.LineupUtils;
import com.daltelin.daltelin.model.other.eventBus.MatchStateUpdate;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.ui.animation.RecyclerUtils;
import com.daltelin.daltelin.ui.common.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.common.ScrollNavigationListener;
import com.daltelin.databinding4.MatchTextFormatter;
import com.daltelin.utils.common.android.DividerItemDecoration;
import com.daltelin.utils.common.android.ExtrasReader;
import com.daltelin.utils.common.android.Refreshable;
import com.daltelin.utils.common.android.VerticalScrollDetector;
import com.daltelin.utils.common.android.VerticalScrollListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LineupsFragment extends Fragment implements Refreshable {
    /*
        CONST
     */
    private static final String ARG_MATCH_ID = "matchId";

    /*
        DEPS
     */
    private Context context;
    /**
     * Created in onAttach only if the host implements VerticalScrollListener; bindViews attaches
     * it to the list when present.
     */
    @Nullable private VerticalScrollDetector scrollTracker;
    /**
     * Set when the list is first built, and told to refresh its item count after each later
     * adapter update.
     */
    @Nullable private ScrollNavigationListener listController;
    private ContentManagerBaseBinding binding;

    /*
        DATA
     */
    private int matchId;
    @Nullable private LineupsAdapter adapter;
    /**
     * Only the latest request is kept; loadLineupsFromApi cancels the previous one before starting
     * a new call.
     */
    @Nullable private Call<MatchLineups> lineupsCall;
    /**
     * Created on first use by scheduleRetries; onStop removes its pending loads.
     */
    @Nullable private Handler retryHandler;

    /*
        INITIALISATION
     */
    public static LineupsFragment newInstance(int matchId) {
        Bundle args = new Bundle();
        args.putInt(ARG_MATCH_ID, matchId);
        LineupsFragment fragment = new LineupsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for creating the layout manager and the scroll navigation listener.
        this.context = context;
        if (context instanceof VerticalScrollListener) {
            scrollTracker = new VerticalScrollDetector((VerticalScrollListener) context);
        }
    }

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.match_lineups_fragment, container, false);
        bindViews(rootView);
        return rootView;
    }

    /*
        UI
     */
    private void bindViews(@NonNull View rootView) {
        // onStart and later loads use binding, so bindViews must run before them; the match id is
        // read here, before the first fetch.
        binding = DataBindingUtil.bind(rootView);

        readMatchId();
        setupRefresh();

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(rootView.getContext(), 1));
        
        if (scrollTracker != null) {
            binding.recyclerView.addOnScrollListener(scrollTracker);
        }
    }

    /*
        LIFECYCLE
     */
    @Override
    public void onStart() {
        super.onStart();
        loadLineupsFromApi();
        binding.contentManagerView.startAutoRefresh();

        // Paired with the unregister in onStop, so state updates arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    private void readMatchId() {
        // newInstance stores the id under ARG_MATCH_ID; -1 is used when the argument is missing.
        matchId = ExtrasReader.getIntArgument(ARG_MATCH_ID, this, -1);
    }

    /*
        REFRESH
     */
    private void setupRefresh() {
        binding.contentManagerView.setRetryListener(this::loadLineupsFromApi, true, 120000);
    }

    private void loadLineupsFromApi() {
        binding.contentManagerView.showLoading();

        // Cancelling first keeps a slow earlier response from replacing a newer one; its onFailure
        // is then skipped by the isCanceled check.
        if (lineupsCall != null) {
            lineupsCall.cancel();
        }
        lineupsCall = ApiRequests.fetchMatchLineups(matchId);
        lineupsCall.enqueue(new Callback<MatchLineups>() {
            @Override
            public void onResponse(Call<MatchLineups> call, Response<MatchLineups> response) {
                // Callbacks can arrive after the fragment is detached; isAdded keeps them from
                // touching views then.
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        MatchLineups lineups = response.body();
                        // A successful response without a body is shown as the empty state rather
                        // than as an error.
                        if (lineups != null) {
                            showLineups(lineups);
                        } else {
                            binding.contentManagerView.showEmptyState();
                        }

                    } else {
                        binding.contentManagerView.showError();
                    }
                }
            }

            @Override
            public void onFailure(Call<MatchLineups> call, Throwable t) {
                if (!call.isCanceled() && isAdded()) {
                    binding.contentManagerView.showError();
                }
            }
        });
    }

    /*
        LOAD LINEUPS
     */
    private void showLineups(@NonNull MatchLineups lineups) {
        // Lineups that fail validation show the empty state but are still posted, so sticky
        // subscribers receive every parsed response.
        if (LineupUtils.hasValidLineups(lineups)) {
            binding.contentManagerView.showContent();
            renderList(lineups);

        } else {
            binding.contentManagerView.showEmptyState();
        }

        EventBus.getDefault().postSticky(lineups);
    }

    private void renderList(@NonNull MatchLineups lineups) {
        // The adapter is created once; later fetches reuse it through setLineups, and
        // listController is told the item count may have changed.
        if (binding.recyclerView.getAdapter() == null) {
            LockableLLMWithSmoothScrolling layoutManager = new LockableLLMWithSmoothScrolling(context);
            binding.recyclerView.setLayoutManager(layoutManager);

            // Set adapter
            adapter = new LineupsAdapter(lineups);
            binding.recyclerView.setAdapter(adapter);

            // Add content manager scroll listener
            listController = new ScrollNavigationListener(context,
                binding.contentManagerView.getRootView(), binding.recyclerView,
                adapter, layoutManager, 0);
            binding.recyclerView.addOnScrollListener(listController);

            // Configure scrolling for the list
            RecyclerUtils.animateIn(binding.recyclerView, layoutManager);

        } else {
            adapter.setLineups(lineups);
            listController.refreshItemCount();
        }
    }

    /*
        SMOOTH SCROLL RECYCLERVIEW
     */
    @Override
    public void refresh() {
        if (binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    /*
        SUBSCRIBE STATE CHANGES
     */
    @Subscribe
    public void onMatchStateUpdate(MatchStateUpdate update) {
        // Once a list exists the empty view no longer shows, so updates are ignored. State 0
        // selects the before-kick-off subtitle, ongoing states the live one, and anything else the
        // full-time one.
        if (binding.recyclerView.getAdapter() == null) {
            int state = update.getMatchState();

            if (state == 0) {
                binding.contentManagerView.setEmptyViewSubtitle(R.string.empty_view_line_ups_subtitle_before_kick_off);

            } else if (MatchTextFormatter.isOngoing(state)) {
                binding.contentManagerView.setEmptyViewSubtitle(R.string.empty_view_line_ups_subtitle_live);

            } else {
                binding.contentManagerView.setEmptyViewSubtitle(R.string.empty_view_line_ups_subtitle_after_full_time);
            }
        }
    }

    /*
        CLEANUP
     */
    @Override
    public void onStop() {
        // Cancels the in-flight call and any queued retries so nothing loads while stopped;
        // removeCallbacksAndMessages with null drops every pending post on the handler.
        if (lineupsCall != null) {
            lineupsCall.cancel();
        }

        if (retryHandler != null) {
            retryHandler.removeCallbacksAndMessages(null);
        }

        EventBus.getDefault().unregister(this);
        binding.contentManagerView.stopAutoRefresh();
        super.onStop();
    }

    /*
        QUICK FETCH
     */

    public void scheduleRetries() {
        // Queues two extra fetches 4 and 8 seconds from now, and each cancels the previous request
        // when it starts; calling this again adds two more without removing the earlier ones.
        if (retryHandler == null) {
            retryHandler = new Handler();
        }
        retryHandler.postDelayed(this::loadLineupsFromApi, 4000L);
        retryHandler.postDelayed(this::loadLineupsFromApi, 8000L);
    }
}
