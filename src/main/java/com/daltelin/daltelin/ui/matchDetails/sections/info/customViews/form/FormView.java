/*
 * Match-info card that shows recent form for both teams. bindMatch stores the team names and
 * callback, then starts an asynchronous match-info request. A successful response stops the
 * header's progress and makes the header clickable; if the card was saved as expanded, it also
 * shows and fills the two TeamFormView graphs. An error response, or a failure that was not
 * cancelled, hides the whole card and notifies the callback. Header clicks toggle the card between
 * collapsed and expanded, and CardStatePreference stores each choice so later cards start in the
 * same state.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.form;

import android.content.Context;
import android.support.percent.PercentFrameLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.preferences.CardStatePreference;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.match.stats.MatchInfo;
import com.daltelin.daltelin.ui.matchDetails.sections.info.CardCallback;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormView extends FrameLayout {
    //Listener
    private CardCallback callback;

    @BindView(R.id.form_view_vh_card_header)
    MatchInfoCardHeader mMatchInfoCardHeader;
    @BindView(R.id.form_view_home)
    TeamFormView mHomeForm;
    @BindView(R.id.form_view_away)
    TeamFormView mAwayForm;
    @BindView(R.id.match_info_card_divider)
    View mDivider;
    @BindView(R.id.form_view_graphs)
    PercentFrameLayout mGraphs;

    //Local
    private MatchInfo matchInfo;
    /**
     * Held so cancelRequest can cancel the request that is in flight. Each bindMatch replaces it.
     */
    private Call<MatchInfo> matchInfoCall;
    /**
     * Starts from the saved preference, or false in the layout editor, and flips after each header
     * click.
     */
    private boolean cardExpanded;
    private String homeTeamName;
    private String awayTeamName;
    /**
     * Set by the first collapse and never cleared. After a collapse, expanding again shows the
     * graph container without refilling the graphs.
     */
    private boolean userCollapsed = false;

    public FormView(Context context) {
        this(context, null);
    }

    public FormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.form_view_vh, this);
        ButterKnife.bind(this);

        if (!isInEditMode()) {
            this.cardExpanded = CardStatePreference.isFormCardExpanded();
        }

        // This must run after ButterKnife.bind, because the binder's setOnClickListener makes the
        // header clickable. The header ignores clicks until match info has loaded, so the card
        // cannot be toggled while the request is pending.
        mMatchInfoCardHeader.setClickable(false);
    }

    /**
     * callback must not be null, because hideCard calls it without a check on any failed load.
     */
    public void bindMatch(int matchId, String homeTeamName, String awayTeamName, CardCallback callback) {
        this.callback = callback;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        fetchMatchInfo(matchId);
    }

    private void fetchMatchInfo(int matchId) {
        matchInfoCall = CommentApiClient.getMatchInfo(matchId);
        matchInfoCall.enqueue(new Callback<MatchInfo>() {
            @Override
            public void onResponse(Call<MatchInfo> call, Response<MatchInfo> response) {
                if (response.isSuccessful()) {
                    onMatchInfoLoaded(response.body());
                } else {
                    hideCard();
                }
            }

            @Override
            public void onFailure(Call<MatchInfo> call, Throwable t) {
                // A cancelled call also arrives in onFailure. Skipping it keeps cancelRequest from
                // hiding the card.
                if (!call.isCanceled()) {
                    hideCard();
                }
            }
        });
    }

    private void hideCard() {
        setVisibility(GONE);
        callback.onCardHidden();
    }

    /**
     * While the card is collapsed, the data is only stored here, and expandCard fills the graphs
     * later when the user opens the card.
     */
    public void onMatchInfoLoaded(MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
        mMatchInfoCardHeader.hideProgress();
        mMatchInfoCardHeader.setClickable(true);

        if (cardExpanded) {
            setContentVisibilityTo(true);
            setGraphsData(this.matchInfo);
        }
    }

    private void setGraphsData(MatchInfo matchInfo) {
        ArrayList<String> homeTeamForm = matchInfo.getHomeTeamForm();
        ArrayList<String> awayTeamForm = matchInfo.getAwayTeamForm();

        //Last resort
        if (homeTeamForm.size() == 0 && awayTeamForm.size() == 0) {
            hideCard();
        } else {
            mHomeForm.setTeamForm(homeTeamName == null ? "" : homeTeamName, homeTeamForm);
            mAwayForm.setTeamForm(awayTeamName == null ? "" : awayTeamName, awayTeamForm);
        }
    }

    @OnClick(R.id.form_view_vh_card_header)
    public void onCardViewHeaderClick() {
        // The flag is flipped after the chosen action, so it always holds the state just applied.
        // expandCard and collapseCard are public but do not touch the flag, so only this click
        // path keeps it in step.
        if (cardExpanded) {
            collapseCard();
        } else {
            expandCard();
        }

        cardExpanded = !cardExpanded;
    }

    public void collapseCard() {
        userCollapsed = true;
        setContentVisibilityTo(false);
        CardStatePreference.saveFormCardCollapsed();
    }

    public void expandCard() {
        setContentVisibilityTo(true);
        CardStatePreference.saveFormCardExpanded();

        if (matchInfo != null && !userCollapsed) {
            setGraphsData(matchInfo);
        }
    }

    private void setContentVisibilityTo(boolean visible) {
        mDivider.setVisibility(visible ? VISIBLE : GONE);
        mGraphs.setVisibility(visible ? VISIBLE : GONE);
        mDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Cancelling makes Retrofit report a cancelled failure, which onFailure ignores, so the card
     * stays as it is.
     */
    public void cancelRequest() {
        if (matchInfoCall != null) matchInfoCall.cancel();
    }
}
