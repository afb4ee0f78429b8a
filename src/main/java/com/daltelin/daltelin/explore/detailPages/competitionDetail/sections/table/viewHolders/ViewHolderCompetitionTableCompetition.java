/*
 * Binds one team's standing row in a competition table: the constructor looks up the eight
 * TextViews once, and setData later fills them from a TeamTable and tints the rank badge. Keeping
 * the view references lets RecyclerView reuse a holder without repeating the findViewById lookups.
 * Each bind overwrites every text, so a reused holder shows only the newest row's values. The
 * colour step needs the rank view's background to be a GradientDrawable, and the getters and
 * setters expose or swap the stored views, which changes where later setData calls write.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table.viewHolders;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.team.TeamTable;

public class ViewHolderCompetitionTableCompetition extends ViewHolder{

    /**
     * Taken from the item view and used only to resolve colour resources in setData.
     */
    private Context mContext;
    private TextView mTextView_TeamRank;
    private TextView mTextView_TeamName;
    private TextView mTextView_TeamGamesPlayed;
    private TextView mTextView_TeamGamesWon;
    private TextView mTextView_TeamGamesDraw;
    private TextView mTextView_TeamGamesLost;
    private TextView mTextView_TeamGoalsDifferential;
    private TextView mTextView_TeamPoints;

    public ViewHolderCompetitionTableCompetition(View itemView) {
        super(itemView);
        initialise();
    }

    /**
     * Called once from the constructor; findViewById returns null for an id missing from the
     * inflated layout, and the matching setText in setData then throws.
     */
    private void initialise() {
        mContext = itemView.getContext();
        mTextView_TeamRank = (TextView) itemView.findViewById(R.id.competition_table_view_holder_textView_ranking);
        mTextView_TeamName = (TextView) itemView.findViewById(R.id.competition_table_view_holder_textView_team_name);
        mTextView_TeamGamesPlayed = (TextView) itemView.findViewById(R.id.competition_table_view_holder_textView_games_played);
        mTextView_TeamGamesWon = (TextView) itemView.findViewById(R.id.competition_table_view_holder_textView_games_won);
        mTextView_TeamGamesDraw = (TextView) itemView.findViewById(R.id.competition_table_view_holder_textView_games_draw);
        mTextView_TeamGamesLost = (TextView) itemView.findViewById(R.id.competition_table_view_holder_textView_games_lost);
        mTextView_TeamGoalsDifferential = (TextView) itemView.findViewById(R.id.competition_table_view_holder_textView_goal_differential);
        mTextView_TeamPoints = (TextView) itemView.findViewById(R.id.competition_table_view_holder_textView_points);
    }


    /**
     * Copies the eight values straight into their views with no formatting, then picks the badge
     * colour from the league table class.
     */
    public void setData(TeamTable teamTable) {
        mTextView_TeamRank.setText(teamTable.getPosition());
        mTextView_TeamName.setText(teamTable.getShortName());

        mTextView_TeamGamesPlayed.setText(teamTable.getGamesPlayed());
        mTextView_TeamGamesWon.setText(teamTable.getWins());
        mTextView_TeamGamesDraw.setText(teamTable.getDraws());
        mTextView_TeamGamesLost.setText(teamTable.getLosses());
        mTextView_TeamGoalsDifferential.setText(teamTable.getGoalDiff());
        mTextView_TeamPoints.setText(teamTable.getPoints());


        // mutate gives this view's background its own drawable state, so the setColor calls below
        // tint only this badge and not every view sharing the same drawable resource; mutate works
        // on the drawable itself, so getBackground then returns that same mutated instance.
        mTextView_TeamRank.getBackground().mutate();
        // Each class from 0 to 15 maps to the league_table_class colour of the same number, so a
        // class of 3 paints the badge with league_table_class_3. Any other value matches no case
        // and leaves the colour unchanged, which on a recycled holder is the colour of the row it
        // showed last.
        switch (teamTable.getLeagueTableClass()) {
            case (0):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_0));
                break;
            case (1):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_1));
                break;
            case (2):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_2));
                break;
            case (3):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_3));
                break;
            case (4):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_4));
                break;
            case (5):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_5));
                break;
            case (6):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_6));
                break;
            case (7):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_7));
                break;
            case (8):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_8));
                break;
            case (9):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_9));
                break;
            case (10):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_10));
                break;
            case (11):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_11));
                break;
            case (12):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_12));
                break;
            case (13):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_13));
                break;
            case (14):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_14));
                break;
            case (15):
                ((GradientDrawable) mTextView_TeamRank.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.league_table_class_15));
                break;
        }
    }

    /**
     * Returns the stored reference, so callers can restyle the rank view directly; the next
     * setData still overwrites its text and colour.
     */
    public TextView getTextView_TeamRank() {
        return mTextView_TeamRank;
    }

    /**
     * A replacement rank view receives every later setData write, so it must have a
     * GradientDrawable background or the colour step fails on the cast.
     */
    public void setTextView_TeamRank(TextView mTextView_TeamRank) {
        this.mTextView_TeamRank = mTextView_TeamRank;
    }

    public TextView getTextView_TeamName() {
        return mTextView_TeamName;
    }

    /**
     * Like the other setters, this swaps only the stored reference; the old view stays in the
     * layout and stops receiving updates.
     */
    public void setTextView_TeamName(TextView mTextView_TeamName) {
        this.mTextView_TeamName = mTextView_TeamName;
    }

    public TextView getTextView_TeamGamesPlayed() {
        return mTextView_TeamGamesPlayed;
    }

    public void setTextView_TeamGamesPlayed(TextView mTextView_TeamGamesPlayed) {
        this.mTextView_TeamGamesPlayed = mTextView_TeamGamesPlayed;
    }

    public TextView getTextView_TeamGamesWon() {
        return mTextView_TeamGamesWon;
    }

    public void setTextView_TeamGamesWon(TextView mTextView_TeamGamesWon) {
        this.mTextView_TeamGamesWon = mTextView_TeamGamesWon;
    }

    public TextView getTextView_TeamGamesDraw() {
        return mTextView_TeamGamesDraw;
    }

    public void setTextView_TeamGamesDraw(TextView mTextView_TeamGamesDraw) {
        this.mTextView_TeamGamesDraw = mTextView_TeamGamesDraw;
    }

    public TextView getTextView_TeamGamesLost() {
        return mTextView_TeamGamesLost;
    }

    public void setTextView_TeamGamesLost(TextView mTextView_TeamGamesLost) {
        this.mTextView_TeamGamesLost = mTextView_TeamGamesLost;
    }

    public TextView getTextView_TeamGoalsDifferential() {
        return mTextView_TeamGoalsDifferential;
    }

    public void setTextView_TeamGoalsDifferential(TextView mTextView_TeamGoalsDifferential) {
        this.mTextView_TeamGoalsDifferential = mTextView_TeamGoalsDifferential;
    }

    public TextView getTextView_TeamPoints() {
        return mTextView_TeamPoints;
    }

    public void setTextView_TeamPoints(TextView mTextView_TeamPoints) {
        this.mTextView_TeamPoints = mTextView_TeamPoints;
    }
}
