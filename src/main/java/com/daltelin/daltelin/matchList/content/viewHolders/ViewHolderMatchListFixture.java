/*
 * Shows one match that has not kicked off as a row with the home team, the away team and the start
 * time. The Match constructor inflates the layout into this view, greys the background for
 * limited-coverage matches and sets a click handler; setData then fills in the texts. Only that
 * constructor binds the views, so setData needs an instance built with it.
 */
package com.daltelin.daltelin.matchList.content.viewHolders;

import android.content.Context;
import android.content.Intent;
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
import com.daltelin.daltelin.utils.UtilsTime;
import com.google.gson.Gson;

public class ViewHolderMatchListFixture extends LinearLayout {
    private TextView mTextView_Time;
    private TextView mTextView_TeamHome;
    private TextView mTextView_TeamAway;

    public ViewHolderMatchListFixture(Context context) {
        super(context);
    }

    public ViewHolderMatchListFixture(@NonNull Context context, @NonNull Match match) {
        super(context);
        initialise(context, match);
    }

    public ViewHolderMatchListFixture(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewHolderMatchListFixture(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initialise(final Context context, final Match match) {
        //Inflate layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the row views are added under this LinearLayout and the
        // findViewById calls on this below can find them.
        inflater.inflate(R.layout.match_list_view_holder_fixture, this, true);

        // Limited coverage gives a grey background here, and a tap shows a toast instead of
        // opening the details screen.
        if (match.isLimitedCoverage())
            this.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));

        //Get views
        mTextView_Time = (TextView) this.findViewById(R.id.view_holder_match_list_fixture_time);
        mTextView_TeamHome = (TextView) this.findViewById(R.id.view_holder_match_list_fixture_team_home);
        mTextView_TeamAway = (TextView) this.findViewById(R.id.view_holder_match_list_fixture_team_away);
        LinearLayout mLinearLayout_Root = (LinearLayout) findViewById(R.id.view_holder_match_list_fixture_linearLayout_root);

        //Set onClick
        mLinearLayout_Root.setOnClickListener(new OnClickListener() {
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
    public void setData(Match match) {
        mTextView_TeamHome.setText(match.getHomeTeam().getShortName());
        mTextView_TeamAway.setText(match.getAwayTeam().getShortName());
        // The start time in milliseconds is formatted by UtilsTime.getFixtureTimeFromMillis; the
        // two team texts are the teams' short names.
        mTextView_Time.setText(UtilsTime.getFixtureTimeFromMillis(match.getStart()));
    }
}
