/*
 * Shows one competition card in the match-day list: a header with name, flag and an optional round
 * or stage, then a nested RecyclerView of that day's matches. Tapping the header collapses or
 * expands the match list, saves the choice in CardViewStateStore keyed by competition id, and
 * posts OnCompetitionCardViewStateChanged with the holder's position. The overflow menu can post
 * OnHideCompetition or open the competition details screen. bind must run before any click
 * handler, since the handlers read the id, position and expanded fields that bind sets.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.old.viewHolders;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.ui.ErrorMessages;
import com.daltelin.daltelin.utils.storage.CardViewStateStore;
import com.daltelin.daltelin.model.other.eventBus.OnCompetitionCardViewStateChanged;
import com.daltelin.daltelin.model.other.eventBus.OnHideCompetition;
import com.daltelin.daltelin.model.ui.matchList.MatchDay;
import com.daltelin.daltelin.model.ui.matchList.MatchDayCompetition;
import com.daltelin.daltelin.model.ui.matchList.MatchDayMatch;
import com.daltelin.daltelin.ui.competitonDetails.CompetitionDetailsActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MatchDayCompetitionVH extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {

    /**
     * EventBus messages
     */
    private int position;

    /**
     * Data.
     */
    private Context context;

    /**
     * Data from model.
     */
    private int competitionId;
    /**
     * Decides whether the league-table entry of the overflow menu is shown.
     */
    private boolean hasLeagueTable;
    private MatchDayCompetition competition;

    /**
     * Adapter for child recyclerView.
     */
    private MatchDayMatchAdapter matchAdapter;

    /**
     * Views.
     */
    @BindView(R.id.match_day_competition_vh_round_stage)
    TextView mRoundStage;
    @BindView(R.id.match_day_competition_vh_overflow_menu)
    ImageView mOverflowMenu;
    @BindView(R.id.match_day_competition_vh_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.match_day_competition_vh_name)
    TextView mCompetitionName;
    @BindView(R.id.match_day_competition_vh_flag)
    ImageView mCompetitionFlag;

    /**
     * CardView state.
     */
    private boolean expanded;

    public MatchDayCompetitionVH(View itemView) {
        super(itemView);

        initViews(itemView);
    }

    private void initViews(View itemView) {
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);

        // Match lists vary in length, so the child RecyclerView is not told that its size is
        // fixed.
        mRecyclerView.setHasFixedSize(false);
    }

    /**
     * Rebinding a recycled holder overwrites every field. expanded comes from the store rather
     * than from the competition shown before, so each card keeps its own state across scrolling.
     * competitionId and expanded must be set before bindMatches, which reads expanded.
     */
    public void bind(MatchDay matchDay, int position) {
        this.competition = matchDay.getCompetition();
        this.position = position;

        this.competitionId = matchDay.getCompetition().getId();
        this.hasLeagueTable = matchDay.getCompetition().hasLeagueTable();
        this.expanded = CardViewStateStore.isExpanded(competitionId);

        bindHeader(matchDay);
        bindMatches(matchDay);
    }

    private void bindHeader(MatchDay matchDay) {
        mCompetitionName.setText(matchDay.getCompetition().getName());
        ErrorMessages.loadFlag(mCompetitionFlag, matchDay.getCompetition().getFlagName());
        bindRoundStage(matchDay);
    }

    private void bindRoundStage(MatchDay matchDay) {
        boolean hasRoundStage = matchDay.hasRoundStage();

        // Visibility is set on every bind because a recycled holder may still show the previous
        // competition's round label.
        mRoundStage.setVisibility(hasRoundStage ? View.VISIBLE : View.GONE);

        if (hasRoundStage) {
            mRoundStage.setText(matchDay.getRoundStageName());
        }
    }

    private void bindMatches(MatchDay matchDay) {
        setMatches(matchDay.getMatches());
        mRecyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    private void setMatches(ArrayList<MatchDayMatch> matches) {
            // The adapter is created once per holder and reused on later binds, so recycling swaps
            // the data instead of attaching a new adapter.
            if (matchAdapter == null) {
                matchAdapter = new MatchDayMatchAdapter(matches);
                mRecyclerView.setAdapter(matchAdapter);
            } else {
                matchAdapter.updateMatches(matches);
            }
    }

    @OnClick(R.id.match_day_competition_vh_overflow_menu)
    public void showPopup() {
        PopupMenu popup = new PopupMenu(context, mOverflowMenu);
        MenuInflater inflater = popup.getMenuInflater();

        popup.setOnMenuItemClickListener(this);
        inflater.inflate(R.menu.match_day_competition_overflow, popup.getMenu());
        // The league-table item is hidden for competitions without a table.
        popup.getMenu().findItem(R.id.menu_match_day_cardview_overflow_go_to_league_table).setVisible(hasLeagueTable);
        popup.show();
    }

    @OnClick(R.id.match_day_competition_vh_header_clickable_area)
    public void onCardViewClick() {
        // Visibility is derived from the old value before it is flipped. When expanded is true the
        // list is hidden and expanded becomes false, and the reverse.
        mRecyclerView.setVisibility(expanded ? View.GONE : View.VISIBLE);
        expanded = !expanded;
        // Persisting under the competition id is what lets bind restore this state when the card
        // is bound again.
        CardViewStateStore.setExpanded(competitionId, expanded);

        postCardViewState(competitionId);
    }

    private void postCardViewState(int competitionId) {
        // Subscribers receive both the adapter position recorded at the last bind and the
        // competition id.
        EventBus.getDefault().post(new OnCompetitionCardViewStateChanged(position, competitionId));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_match_day_cardview_overflow_hide_competition:
                EventBus.getDefault().post(new OnHideCompetition(competitionId));
                return true;
            case R.id.menu_match_day_cardview_overflow_go_to_competition:
                CompetitionDetailsActivity.start(context, competition.getId());
                return true;
            case R.id.menu_match_day_cardview_overflow_go_to_league_table:
                // Opens the same details screen as the previous case, but starting at tab index 4.
                CompetitionDetailsActivity.startAtTab(context, competition.getId(), 4);
                return true;
            default:
                return false;
        }
    }
}
