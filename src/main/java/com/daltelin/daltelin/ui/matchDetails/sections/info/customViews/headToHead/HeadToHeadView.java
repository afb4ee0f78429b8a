/*
 * A collapsible card that fetches past meetings of two teams and lists them. loadMatches stores
 * the CardCallback and enqueues the request. The response either fills the list through showData
 * or hides the whole card and tells the callback. The expanded flag is read from
 * CardStatePreference at construction and written back on every header tap, so the open or closed
 * choice outlives this view. The header stays unclickable until data arrives, and cancelRequest
 * lets the owner stop a pending request without the card hiding itself.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.headToHead;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.preferences.CardStatePreference;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.ui.matchDetails.info.headToHead.HeadToHeadData;
import com.daltelin.daltelin.model.ui.matchDetails.info.headToHead.HeadToHeadMatch;
import com.daltelin.daltelin.ui.matchDetails.sections.info.CardCallback;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HeadToHeadView extends FrameLayout {

    /**
     * Whether the list and divider are shown. It stays false in the layout editor, where the
     * preference is not read.
     */
    private boolean expanded;
    private CardCallback listener;
    /**
     * Kept so that cancelRequest can cancel it. Each requestMatches call replaces it.
     */
    private Call<HeadToHeadData> request;

    @BindView(R.id.head_to_head_view_vh_card_header) MatchInfoCardHeader mMatchInfoCardHeader;
    @BindView(R.id.head_to_head_matches_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.match_info_card_divider) View mDivider;

    public HeadToHeadView(Context context) {
        this(context, null);
    }

    public HeadToHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadToHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //noinspection ConstantConditions
        inflater.inflate(R.layout.head_to_head_view, this);
        ButterKnife.bind(this);

        // Skipped in the layout editor preview, which leaves the card collapsed there.
        if (!isInEditMode()) {
            expanded = CardStatePreference.isHeadToHeadExpanded();
        }

        // Disabled until showData has something to show, so a tap during loading can't toggle an
        // empty card.
        mMatchInfoCardHeader.setClickable(false);
        mRecyclerView.setHasFixedSize(false);
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    public void loadMatches(int teamHomeId, int teamAwayId, long matchId, CardCallback listener) {
        // The listener must be set before the request starts, because every hide path calls it.
        this.listener = listener;
        requestMatches(teamHomeId, teamAwayId, matchId);
    }

    private void requestMatches(int teamHomeId, int teamAwayId, long matchId) {
        request = CommentApiClient.getHeadToHead(teamHomeId, teamAwayId, matchId);
        request.enqueue(new Callback<HeadToHeadData>() {
            @Override
            public void onResponse(Call<HeadToHeadData> call, Response<HeadToHeadData> response) {
                // Any status outside 2xx hides the card, the same as a network failure.
                if (response.isSuccessful()) {
                    showData(response.body());
                } else {
                    hideSection();
                }
            }

            @Override
            public void onFailure(Call<HeadToHeadData> callback, Throwable t) {
                // A failure caused by cancelRequest is ignored, so cancelling neither hides the
                // card nor notifies the listener.
                if (!callback.isCanceled()) {
                    hideSection();
                }
            }
        });
    }

    private void hideSection() {
        setVisibility(GONE);
        listener.onCardHidden();
    }

    public void showData(HeadToHeadData headToHeadData) {
        // The progress indicator stops on both branches, before the code decides whether anything
        // is shown.
        mMatchInfoCardHeader.hideProgress();
        if (headToHeadData.isEmpty()) {
            hideSection();
        } else {
            mMatchInfoCardHeader.setClickable(true);
            // The saved expanded state is applied only now, once there is data to show.
            if (expanded) {
                showContent();
            } else {
                hideContent();
            }
            // The adapter is set even when the card is collapsed, so a later expand only has to
            // make the list visible.
            setAdapterData(headToHeadData.getHeadToHeadMatches());
        }
    }

    private void showContent() {
        mDivider.setVisibility(VISIBLE);
        mRecyclerView.setVisibility(VISIBLE);
    }

    private void setAdapterData(ArrayList<HeadToHeadMatch> headToHeadMatchList) {
        mRecyclerView.setAdapter(new HeadToHeadAdapter(headToHeadMatchList));
    }

    private void hideContent() {
        mDivider.setVisibility(GONE);
        mRecyclerView.setVisibility(GONE);
    }

    /**
     * This has effect only after showData makes the header clickable.
     */
    @OnClick(R.id.head_to_head_view_vh_card_header)
    public void onCardViewHeaderClick() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /**
     * Shows the list and saves the expanded state, which the next HeadToHeadView reads at
     * construction.
     */
    public void expand() {
        showContent();
        CardStatePreference.setHeadToHeadExpanded();
        expanded = true;
    }

    public void collapse() {
        hideContent();
        CardStatePreference.setHeadToHeadCollapsed();
        expanded = false;
    }

    /**
     * Does nothing if no request was started. A cancelled call still reaches onFailure, which then
     * skips hiding.
     */
    public void cancelRequest() {
        if (request != null) {
            request.cancel();
        }
    }
}
