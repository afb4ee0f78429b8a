/*
 * Binds one competition card in the match list. setData stores the matches, fills the header with
 * the competition name and flag, then fillBody sorts the matches by start and adds one row view
 * per match, picking the row type from the match state and aggregate scores. Tapping the header
 * collapses or expands the rows, saves that choice in shared preferences under the competition's
 * dbid and broadcasts it locally. fillBody restores the saved choice whenever the card is rebound.
 * Each method reads element 0, so the list must not be empty, and setData must run before the
 * header is tapped.
 */
package com.daltelin.daltelin.matchList.content.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesMatch;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class ViewHolderMatchListCardView extends RecyclerView.ViewHolder {
    private Context mContext;

    private ImageView mImageView_CompetitionFlag;
    private LinearLayout mLinearLayout_Container;
    private TextView mTextView_CompetitionName;

    /**
     * Date key sent with the group-state broadcast, built in setData from the earliest-starting
     * match.
     */
    private String mTabIdentifier;

    /**
     * This is the same list object that was passed to setData, so the in-place sort in fillBody
     * also reorders it here and for the caller.
     */
    private ArrayList<Match> mArrayList_CompetitionMatches;


    public ViewHolderMatchListCardView(@NonNull View itemView) {
        super(itemView);
        initialise(itemView);
    }

    private void initialise(@NonNull View view) {
        mContext = view.getContext();

        //Get views
        mLinearLayout_Container = (LinearLayout) view.findViewById(R.id.view_holder_match_day_item_linearLayout_matches);
        mImageView_CompetitionFlag = (ImageView) view.findViewById(R.id.view_holder_match_day_item_competition_flag);
        mTextView_CompetitionName = (TextView) view.findViewById(R.id.view_holder_match_day_ite_textView_competition_name);
        FrameLayout frameLayout_CardViewHeader = (FrameLayout) view.findViewById(R.id.view_holder_match_list_item_card_view_header);

        //Set onClick
        frameLayout_CardViewHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle follows the container's current visibility, and the saved flag
                // mirrors it: true means shown.
                if (mLinearLayout_Container.getVisibility() == View.VISIBLE) {
                    mLinearLayout_Container.setVisibility(View.GONE);
                    UtilsSharedPreferencesMatch.setMatchListCompetitionGroupState(mArrayList_CompetitionMatches.get(0).getCompetition().getDbid(), false);
                }
                else {
                    mLinearLayout_Container.setVisibility(View.VISIBLE);
                    UtilsSharedPreferencesMatch.setMatchListCompetitionGroupState(mArrayList_CompetitionMatches.get(0).getCompetition().getDbid(), true);
                }

                // Tells other receivers which competition changed, on which date; the new expanded
                // state itself is kept only in preferences, not in the intent.
                notifyOthers(mArrayList_CompetitionMatches.get(0).getCompetition().getDbid());
            }
        });
    }

    private void notifyOthers(int CompetitionId) {
        Intent intent = new Intent("groupStateChanged");
        intent.putExtra("matchDate", mTabIdentifier);
        intent.putExtra("competitionId", CompetitionId);

        // LocalBroadcastManager delivers only to receivers registered within this app's process.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }


    /*------------------------------- PUBLIC METHODS -------------------------------*/
    public void setData(@NonNull ArrayList<Match> competitionMatches) {
        mArrayList_CompetitionMatches = competitionMatches;

        // fillHeader runs before the sort in fillBody, so the header uses the first match in the
        // order given; the get(0) calls after it see the earliest-starting match.
        fillHeader(competitionMatches);
        fillBody(competitionMatches);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(competitionMatches.get(0).getStart());
        // Calendar.MONTH is zero-based and the parts are joined without padding, e.g. 5 January
        // 2017 gives "2017" + "0" + "5" = "201705".
        mTabIdentifier = String.valueOf(calendar.get(Calendar.YEAR)) + String.valueOf(calendar.get(Calendar.MONTH)) + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void fillHeader(@NonNull ArrayList<Match> competitionMatches) {
        mTextView_CompetitionName.setText(competitionMatches.get(0).getCompetition().getName());
        Picasso.with(mContext).load(competitionMatches.get(0).getCompetition().getFlagUrl()).error(R.drawable.ic_flag_unknown_36dp).placeholder(R.drawable.ic_flag_unknown_36dp).into(mImageView_CompetitionFlag);
    }

    private void fillBody(@NonNull ArrayList<Match> competitionMatches) {
        Collections.sort(competitionMatches, Match.Comparators.START);

        // Old rows are removed first because a recycled holder still contains the rows of the card
        // it showed before.
        mLinearLayout_Container.removeAllViews();
        for (Match m : competitionMatches) {
            // State 0: the match has not kicked off yet
            if (m.getCurrentState() == 0) {
                // A not-yet-started match with aggregate scores gets the variant that shows them;
                // every nonzero state takes the after-kick-off row.
                if (m.hasAggregateScores()){
                    ViewHolderMatchListFixtureWithAggregates viewHolderMatchListFixtureWithAggregates = new ViewHolderMatchListFixtureWithAggregates(mContext, m);
                    viewHolderMatchListFixtureWithAggregates.setData(m);
                    mLinearLayout_Container.addView(viewHolderMatchListFixtureWithAggregates);
                }
                else {
                    ViewHolderMatchListFixture viewHolderMatchListFixture = new ViewHolderMatchListFixture(mContext, m);
                    viewHolderMatchListFixture.setData(m);
                    mLinearLayout_Container.addView(viewHolderMatchListFixture);
                }
            }
            else {
                ViewHolderMatchListAfterKickOff mViewHolderMatchListAfterKickOff = new ViewHolderMatchListAfterKickOff(mContext, m);
                mViewHolderMatchListAfterKickOff.setData(m);
                mLinearLayout_Container.addView(mViewHolderMatchListAfterKickOff);
            }
        }

        // Restores the saved collapse state, so a recycled card shows this competition's own
        // choice and not that of the card it last showed.
        boolean matchListCompetitionGroupState = UtilsSharedPreferencesMatch.getMatchListCompetitionGroupState(competitionMatches.get(0).getCompetition().getDbid());
        if (matchListCompetitionGroupState)
            mLinearLayout_Container.setVisibility(View.VISIBLE);
        else
            mLinearLayout_Container.setVisibility(View.GONE);
    }
}
