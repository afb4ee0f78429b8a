/*
 * Holds the eight TextViews of one league table row, looked up once in the constructor from the
 * row view. setData writes a team's values into them and tints the rank badge's background
 * according to the team's league table class. setUpText applies one of two text colours to all
 * eight views. The getters and setters expose or replace individual views, and later setData and
 * setUpText calls write to whichever view each field holds at that point.
 */
package com.daltelin.daltelin.matchDetails.leagueTable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.team.TeamTable;

class ViewHolderTableMatch extends RecyclerView.ViewHolder{

    /**
     * This is the row view's context; it is used only to resolve colour resources.
     */
    private final Context mContext;
    private TextView mTextView_TeamRank;
    private TextView mTextView_TeamName;
    private TextView mTextView_TeamGamesPlayed;
    private TextView mTextView_TeamGamesWon;
    private TextView mTextView_TeamGamesDraw;
    private TextView mTextView_TeamGamesLost;
    private TextView mTextView_TeamGoalsDifferential;
    private TextView mTextView_TeamPoints;

    public ViewHolderTableMatch(View pView) {
        super(pView);

        // Every lookup runs against the view passed in, so a layout without one of these ids
        // leaves that field null.
        mContext = pView.getContext();
        mTextView_TeamRank = (TextView) pView.findViewById(R.id.match_table_view_holder_textView_ranking);
        mTextView_TeamName = (TextView) pView.findViewById(R.id.match_table_view_holder_textView_team_name);
        mTextView_TeamGamesPlayed = (TextView) pView.findViewById(R.id.match_table_view_holder_textView_games_played);
        mTextView_TeamGamesWon = (TextView) pView.findViewById(R.id.match_table_view_holder_textView_games_won);
        mTextView_TeamGamesDraw = (TextView) pView.findViewById(R.id.match_table_view_holder_textView_games_draw);
        mTextView_TeamGamesLost = (TextView) pView.findViewById(R.id.match_table_view_holder_textView_games_lost);
        mTextView_TeamGoalsDifferential = (TextView) pView.findViewById(R.id.match_table_view_holder_textView_goal_differential);
        mTextView_TeamPoints = (TextView) pView.findViewById(R.id.match_table_view_holder_textView_points);
    }

    public void setUpText(boolean playingTeam){
        int colour;

        // A playing team gets black_base_100 and every other team gets black_text_87. Because
        // recycled holders are reused, this is set on every bind, so a row never keeps the colour
        // from a previous team.
        if(playingTeam){
            colour = ContextCompat.getColor(mContext,R.color.black_base_100);
        } else {
            colour = ContextCompat.getColor(mContext,R.color.black_text_87);
        }

        mTextView_TeamRank.setTextColor(colour);
        mTextView_TeamName.setTextColor(colour);
        mTextView_TeamGamesPlayed.setTextColor(colour);
        mTextView_TeamGamesWon.setTextColor(colour);
        mTextView_TeamGamesDraw.setTextColor(colour);
        mTextView_TeamGamesLost.setTextColor(colour);
        mTextView_TeamGoalsDifferential.setTextColor(colour);
        mTextView_TeamPoints.setTextColor(colour);
    }

    public void setData(TeamTable pTeamTable) {
        mTextView_TeamRank.setText(pTeamTable.getPosition());
        mTextView_TeamName.setText(pTeamTable.getShortName());
        mTextView_TeamGamesPlayed.setText(pTeamTable.getGamesPlayed());
        mTextView_TeamGamesWon.setText(pTeamTable.getWins());
        mTextView_TeamGamesDraw.setText(pTeamTable.getDraws());
        mTextView_TeamGamesLost.setText(pTeamTable.getLosses());
        mTextView_TeamGoalsDifferential.setText(pTeamTable.getGoalDiff());
        mTextView_TeamPoints.setText(pTeamTable.getPoints());
        // Colours the rank badge by the team's league table class
        mTextView_TeamRank.getBackground().mutate();
        // Classes 0 to 15 each map to their own colour resource. Any other value leaves the badge
        // with whatever colour it already had, which for a recycled holder is the previous team's
        // colour.
        switch (pTeamTable.getLeagueTableClass()) {
            case 0:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_0));
                break;
            case 1:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_1));
                break;
            case 2:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_2));
                break;
            case 3:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_3));
                break;
            case 4:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_4));
                break;
            case 5:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_5));
                break;
            case 6:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_6));
                break;
            case 7:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_7));
                break;
            case 8:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_8));
                break;
            case 9:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_9));
                break;
            case 10:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_10));
                break;
            case 11:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_11));
                break;
            case 12:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_12));
                break;
            case 13:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_13));
                break;
            case 14:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_14));
                break;
            case 15:
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_15));
                break;
            default:
                break;
        }
    }

    /**
     * The getters return the live view held in each field, not a copy.
     */
    public TextView getTextView_TeamRank() {
        return mTextView_TeamRank;
    }

    /**
     * Each setter replaces only the field. The old view stays in the layout, and from then on
     * setData and setUpText update the new view instead of the old one.
     */
    public void setTextView_TeamRank(TextView pTextView_TeamRank) {
        mTextView_TeamRank = pTextView_TeamRank;
    }

    public TextView getTextView_TeamName() {
        return mTextView_TeamName;
    }

    public void setTextView_TeamName(TextView pTextView_TeamName) {
        mTextView_TeamName = pTextView_TeamName;
    }

    public TextView getTextView_TeamGamesPlayed() {
        return mTextView_TeamGamesPlayed;
    }

    public void setTextView_TeamGamesPlayed(TextView pTextView_TeamGamesPlayed) {
        mTextView_TeamGamesPlayed = pTextView_TeamGamesPlayed;
    }

    public TextView getTextView_TeamGamesWon() {
        return mTextView_TeamGamesWon;
    }

    public void setTextView_TeamGamesWon(TextView pTextView_TeamGamesWon) {
        mTextView_TeamGamesWon = pTextView_TeamGamesWon;
    }

    public TextView getTextView_TeamGamesDraw() {
        return mTextView_TeamGamesDraw;
    }

    public void setTextView_TeamGamesDraw(TextView pTextView_TeamGamesDraw) {
        mTextView_TeamGamesDraw = pTextView_TeamGamesDraw;
    }

    public TextView getTextView_TeamGamesLost() {
        return mTextView_TeamGamesLost;
    }

    public void setTextView_TeamGamesLost(TextView pTextView_TeamGamesLost) {
        mTextView_TeamGamesLost = pTextView_TeamGamesLost;
    }

    public TextView getTextView_TeamGoalsDifferential() {
        return mTextView_TeamGoalsDifferential;
    }

    public void setTextView_TeamGoalsDifferential(TextView pTextView_TeamGoalsDifferential) {
        mTextView_TeamGoalsDifferential = pTextView_TeamGoalsDifferential;
    }

    public TextView getTextView_TeamPoints() {
        return mTextView_TeamPoints;
    }

    public void setTextView_TeamPoints(TextView pTextView_TeamPoints) {
        mTextView_TeamPoints = pTextView_TeamPoints;
    }
}
