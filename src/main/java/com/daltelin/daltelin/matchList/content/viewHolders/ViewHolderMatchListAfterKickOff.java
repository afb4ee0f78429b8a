/*
 * Renders one match that has kicked off as a clickable row inside a competition card. The Match
 * constructor inflates the layout, binds the views and installs a click handler, then setData
 * fills in the status, team names, scores, penalty shootout and aggregate result. The status label
 * comes from UtilsMatch, except with limited coverage, where only a live or full-time label is
 * shown. setScoreColors marks the leading side. setData depends on the views bound in initialise,
 * so call it only on an instance built with the Match constructor; the other constructors inflate
 * nothing.
 */
package com.daltelin.daltelin.matchList.content.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.utils.UtilsMatch;
import com.google.gson.Gson;

public class ViewHolderMatchListAfterKickOff extends LinearLayout {
    /**
     * Kept from initialise so that setData, setScoreColors and the click handler can resolve
     * strings and colours later.
     */
    private Context mContext;

    /**
     * Holds both penalty scores; setData only ever switches it to VISIBLE, so its starting
     * visibility is whatever the layout gives it.
     */
    private LinearLayout mLinearLayout_PenaltiesScore;
    private TextView mTextView_MatchStatus;
    private TextView mTextView_TeamHome;
    private TextView mTextView_TeamAway;
    private TextView mTextView_TeamHomeScore;
    private TextView mTextView_TeamAwayScore;
    private TextView mTextView_TeamHomeScorePenalties;
    private TextView mTextView_TeamAwayScorePenalties;
    private TextView mTextView_AggregateScore;


    public ViewHolderMatchListAfterKickOff(@NonNull Context context) {
        super(context, null);
    }

    public ViewHolderMatchListAfterKickOff(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewHolderMatchListAfterKickOff(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewHolderMatchListAfterKickOff(@NonNull Context context, @NonNull final Match match) {
        super(context);
        initialise(context, match);
    }

    private void initialise(@NonNull final Context context, @NonNull final Match match) {
        mContext = context;
        //Inflate layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this LinearLayout, which
        // is why the findViewById calls on this below can find them.
        inflater.inflate(R.layout.match_list_view_holder_after_kick_off, this, true);

        // A limited-coverage match gets a grey background here, and a tap shows a toast instead of
        // opening the details screen.
        if (match.isLimitedCoverage())
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));

        //Get views
        mLinearLayout_PenaltiesScore = (LinearLayout) this.findViewById(R.id.view_holder_match_list_after_kick_off_penalties_score_linearLayout);
        mTextView_MatchStatus = (TextView) this.findViewById(R.id.view_holder_match_list_after_kick_off_status);
        mTextView_TeamHome = (TextView) this.findViewById(R.id.view_holder_match_list_after_kick_off_team_home);
        mTextView_TeamAway = (TextView) this.findViewById(R.id.view_holder_match_list_after_kick_off_team_away);
        mTextView_TeamHomeScore = (TextView) this.findViewById(R.id.view_holder_match_list_after_kick_off_team_home_score);
        mTextView_TeamAwayScore = (TextView) this.findViewById(R.id.view_holder_match_list_after_kick_off_team_away_score);
        mTextView_TeamHomeScorePenalties = (TextView) this.findViewById(R.id.view_holder_match_list_after_kick_off_textView_penalties_score_home);
        mTextView_TeamAwayScorePenalties = (TextView) this.findViewById(R.id.view_holder_match_list_after_kick_off_textView_penalties_score_away);
        mTextView_AggregateScore = (TextView) this.findViewById(R.id.view_holder_match_list_after_kick_off_aggregate_score);

        //Set onClick
        View view_root = this.findViewById(R.id.view_holder_match_list_after_kick_off_linearLayout_root);
        // match is captured as final, so the click always acts on the Match given at construction,
        // not on any later one passed to setData.
        view_root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (match.isLimitedCoverage())
                    Toast.makeText(context, R.string.limited_coverage_text, Toast.LENGTH_LONG).show();
                else {
                    Intent intent_matchDetails = new Intent(mContext, MatchDetailsActivity.class);
                    // The whole Match is serialised with Gson and passed as a JSON string under
                    // the key "match".
                    intent_matchDetails.putExtra("match", new Gson().toJson(match));
                    mContext.startActivity(intent_matchDetails);
                }
            }
        });
    }


    /*------------------------------- PUBLIC METHODS -------------------------------*/
    public void setData(@NonNull Match match) {
        String matchStateString;

        // With limited coverage the detailed state is not shown: states below 9 read as live and 9
        // or above as full time, e.g. state 5 shows the live string.
        if (match.isLimitedCoverage()) {
            if (match.getCurrentState() < 9) {
                matchStateString = mContext.getString(R.string.match_state_live);
            }
            else
                matchStateString = mContext.getString(R.string.match_state_acronym_full_time);
        }
        else
            matchStateString = UtilsMatch.getMatchStateMixedFormatShort(match);

        //Status
        mTextView_MatchStatus.setText(matchStateString);
        // SRC_IN keeps the shape of the status background drawable and replaces only its colour
        // with the one UtilsMatch picks for this match.
        mTextView_MatchStatus.getBackground().setColorFilter(ContextCompat.getColor(mContext, UtilsMatch.getMatchStatusColor(match)), PorterDuff.Mode.SRC_IN);

        //Teams
        mTextView_TeamHome.setText(match.getHomeTeam().getShortName());
        mTextView_TeamAway.setText(match.getAwayTeam().getShortName());

        //Scores
        mTextView_TeamHomeScore.setText(match.getHomeTeamScore());
        mTextView_TeamAwayScore.setText(match.getAwayTeamScore());
        // The scores are set as text first; setScoreColors then parses the same strings.
        setScoreColors(match);

        //Penalties score
        if (match.getPenaltyShootout().hasHappened()){
            mLinearLayout_PenaltiesScore.setVisibility(VISIBLE);
            mTextView_TeamHomeScorePenalties.setText(match.getPenaltyShootout().getGlobalScore().getHomeScore());
            mTextView_TeamAwayScorePenalties.setText(match.getPenaltyShootout().getGlobalScore().getAwayScore());
        }

        //Aggregate scores
        if (match.hasAggregateScores()) {
            mTextView_AggregateScore.setVisibility(VISIBLE);
            // The format string receives the home aggregate first, then the away aggregate.
            mTextView_AggregateScore.setText(mContext.getString(R.string.format_score_aggregate_match_list, match.getAggregateScore().getHomeTeamScore(), match.getAggregateScore().getAwayTeamScore()));
        }
    }


    /*------------------------------- SUPPORT METHODS -------------------------------*/
    private void setScoreColors(@NonNull Match match) {
        // Both scores must be decimal integer strings; Integer.valueOf throws
        // NumberFormatException otherwise.
        int homeGoals = Integer.valueOf(match.getHomeTeamScore()),
                awayGoals = Integer.valueOf(match.getAwayTeamScore());

        // The leading side gets black_base_100 and the other side
        // black_secondary_text_and_icons_54, e.g. 2-1 gives the home score the first colour; on a
        // draw neither branch runs, so both keep the layout's text colour.
        if (homeGoals > awayGoals) {
            mTextView_TeamHomeScore.setTextColor(ContextCompat.getColor(mContext, R.color.black_base_100));
            mTextView_TeamAwayScore.setTextColor(ContextCompat.getColor(mContext, R.color.black_secondary_text_and_icons_54));
        }
        else  if (awayGoals > homeGoals) {
            mTextView_TeamHomeScore.setTextColor(ContextCompat.getColor(mContext, R.color.black_secondary_text_and_icons_54));
            mTextView_TeamAwayScore.setTextColor(ContextCompat.getColor(mContext, R.color.black_base_100));
        }
    }
}
