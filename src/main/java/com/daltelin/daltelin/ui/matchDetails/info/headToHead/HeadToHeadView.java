/*
 * Card that loads the head-to-head matches for two teams and a start time, then shows them in a
 * list that can be collapsed. loadData stores the request inputs, starts a Retrofit call and
 * registers the view with the host fragment's lifecycle. The response either fills the
 * RecyclerView or hides the card and asks the host to show its empty state. The expanded flag is
 * read from CardPreferences when the view is created and written back whenever the header toggles
 * it. onStop cancels a running call and onStart fetches again with the stored inputs.
 */
package com.daltelin.daltelin.ui.matchDetails.info.headToHead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.databinding.MatchInfoCardBinding;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoFragment;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoView;
import com.daltelin.daltelin.preferences.CardPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HeadToHeadView extends FrameLayout implements View.OnClickListener, LifecycleObserver {

    /**
     * Non-null while a request is running, and also after onStop has cancelled one; onStart uses
     * that second case to restart the load.
     */
    private Call<HeadToHeadResult> call;
    private MatchInfoCardBinding binding;
    private MatchInfoView callback;
    private boolean expanded;
    private int homeTeamId;
    private int awayTeamId;
    private long startTime;

    public HeadToHeadView(Context context) {
        this(context, null);
    }

    public HeadToHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadToHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = (MatchInfoCardBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.head_to_head_view, this, true);

        // Skipped in the layout editor, where preferences are not read, so expanded stays false
        // there.
        if (!isInEditMode()) {
            expanded = CardPreferences.isHeadToHeadCardExpanded();
        }

        binding.header.setOnClickListener(this);
        // The header stays unclickable until a non-empty result arrives, so the card cannot be
        // toggled while it is loading or empty.
        binding.header.setClickable(false);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public void loadData(int homeTeamId, int awayTeamId, long startTime, MatchInfoFragment hostFragment) {
        // The host fragment becomes the callback used by hide, so it must be stored before the
        // request starts.
        this.callback = hostFragment;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.startTime = startTime;
        fetchData(homeTeamId, awayTeamId, startTime);
        hostFragment.getLifecycle().addObserver(this);
    }

    private void fetchData(int homeTeamId, int awayTeamId, long startTime) {
        call = ApiRequests.fetchMatchHeadToHead(homeTeamId, awayTeamId, startTime);
        call.enqueue(new Callback<HeadToHeadResult>() {
            @Override
            public void onResponse(Call<HeadToHeadResult> c, Response<HeadToHeadResult> response) {
                // Clearing call marks the request as finished, so onStart will not send it again.
                call = null;
                HeadToHeadResult result = response.body();
                // A null body or an unsuccessful status hides the card.
                if (result != null && response.isSuccessful()) {
                    onResultLoaded(result);
                } else {
                    hide();
                }
            }

            @Override
            public void onFailure(Call<HeadToHeadResult> c, Throwable t) {
                // A cancelled call keeps its reference so onStart can restart it; any other
                // failure clears it and hides the card.
                if (!c.isCanceled()) {
                    call = null;
                    hide();
                }
            }
        });
    }

    private void hide() {
        setVisibility(GONE);
        callback.showEmptyState();
    }

    public void onResultLoaded(HeadToHeadResult result) {
        binding.header.hideHelpButton();
        // An empty result hides the card in the same way as an error does.
        if (result.isEmpty()) {
            hide();
        } else {
            binding.header.setClickable(true);

            // The saved expanded state decides whether the list is visible before the adapter is
            // attached.
            if (expanded) {
                showTable();
            } else {
                hideTable();
            }

            setAdapterData(result.getMatches());
        }
    }

    private void showTable() {
        binding.cardDivider.view.setVisibility(VISIBLE);
        binding.recyclerView.setVisibility(VISIBLE);
    }

    private void setAdapterData(ArrayList<HeadToHeadMatch> matches) {
        HeadToHeadAdapter adapter = new HeadToHeadAdapter(matches);
        binding.recyclerView.setAdapter(adapter);
    }

    private void hideTable() {
        binding.cardDivider.view.setVisibility(GONE);
        binding.recyclerView.setVisibility(GONE);
    }

    /**
     * Updates the visibility, the stored preference and the in-memory flag together, so the next
     * card that is created opens in the same state.
     */
    public void expand() {
        showTable();

        CardPreferences.expandHeadToHeadCard();
        expanded = true;
    }

    public void collapse() {
        hideTable();

        CardPreferences.collapseHeadToHeadCard();
        expanded = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Restarts a load that onStop cancelled before it finished.
        if (call != null && call.isCanceled()) {
            fetchData(homeTeamId, awayTeamId, startTime);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the card header is handled; it is the one view registered with this listener in
        // initViews.
        switch (v.getId()) {
            case R.id.widget_card_header:
                if (expanded) {
                    collapse();
                } else {
                    expand();
                }
        }
    }
}
