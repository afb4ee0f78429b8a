/*
 * Shows one match that has not kicked off, with its team names, start time and aggregate score
 * line. The Match constructor inflates the layout, greys limited-coverage matches and sets a click
 * handler that either shows a toast or opens the match details. setData then fills in the texts.
 * The card in this package creates this view only for state-0 matches that have aggregate scores,
 * and setData relies on the views bound by the Match constructor.
 */
package com.daltelin.daltelin.matchList.content.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.utils.UtilsTime;
import com.google.gson.Gson;

public class ViewHolderMatchListFixtureWithAggregates extends LinearLayout {
    /**
     * Kept from initialise so that setData can format the aggregate string.
     */
    private Context mContext;

    private TextView mTextView_Time;
    private TextView mTextView_TeamHome;
    private TextView mTextView_TeamAway;
    private TextView mTextView_AggregateScores;

    public ViewHolderMatchListFixtureWithAggregates(Context context) {
        super(context);
    }

    public ViewHolderMatchListFixtureWithAggregates(@NonNull Context context, @NonNull Match match) {
        super(context);
        initialise(context, match);
    }

    public ViewHolderMatchListFixtureWithAggregates(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewHolderMatchListFixtureWithAggregates(Context context, AttributeSet attrs,
                                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initialise(final Context context, final Match match) {
        mContext = context;

        //Inflate layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This layout reuses the fixture ids for the time and team views, but its root is a
        // FrameLayout, so the cast below depends on that layout.
        inflater.inflate(R.layout.match_list_view_holder_fixture_with_aggregate, this, true);

        if (match.isLimitedCoverage())
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));

        //Get views
        mTextView_Time = (TextView) this.findViewById(R.id.view_holder_match_list_fixture_time);
        mTextView_TeamHome = (TextView) this.findViewById(R.id.view_holder_match_list_fixture_team_home);
        mTextView_TeamAway = (TextView) this.findViewById(R.id.view_holder_match_list_fixture_team_away);
        mTextView_AggregateScores = (TextView) findViewById(R.id.view_holder_match_list_fixture_textView_aggregates);
        FrameLayout mFrameLayout_Root = (FrameLayout) findViewById(R.id.view_holder_match_list_fixture_frameLayout_root);

        //Set onClick
        mFrameLayout_Root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (match.isLimitedCoverage())
                    Toast.makeText(context, R.string.limited_coverage_text, Toast.LENGTH_LONG).show();
                else {
                    Intent intent_matchDetails = new Intent(context, MatchDetailsActivity.class);
                    intent_matchDetails.putExtra("match", new Gson().toJson(match));
                    context.startActivity(intent_matchDetails);
                }
            }
        });
    }

    /*------------------------------- PUBLIC METHODS -------------------------------*/
    public void setData(@NonNull Match match) {
        mTextView_TeamHome.setText(match.getHomeTeam().getShortName());
        mTextView_TeamAway.setText(match.getAwayTeam().getShortName());
        mTextView_Time.setText(UtilsTime.getFixtureTimeFromMillis(match.getStart()));

        // When the card calls this, the check always passes, because it chose this view for that
        // reason; for a match without aggregates the text keeps whatever the layout set.
        if (match.hasAggregateScores()) {
            // The format string receives the home aggregate first, then the away aggregate.
            mTextView_AggregateScores.setText(mContext.getString(R.string.format_score_aggregate_match_list, match.getAggregateScore().getHomeTeamScore(), match.getAggregateScore().getAwayTeamScore()));
        }
    }
}
