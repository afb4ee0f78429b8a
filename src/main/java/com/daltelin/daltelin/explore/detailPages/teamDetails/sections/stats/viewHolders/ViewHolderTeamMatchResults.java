/*
 * Binds one match result tile. A result code computed for a given team selects the result initial,
 * its circular background and the root's touch-feedback background. The score line is formatted
 * from the home and away scores. View references and the Context used for drawables and strings
 * are captured once in the constructor. setData can then run repeatedly as the holder is recycled.
 */
package com.daltelin.daltelin.explore.detailPages.teamDetails.sections.stats.viewHolders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderTeamMatchResults extends RecyclerView.ViewHolder{

    //Views
    private LinearLayout mLinearLayout_Root;
    private TextView mTextView_Score, mTextView_ResultInitial;

    //Variable
    private Context mContext;

    //Constructor
    public ViewHolderTeamMatchResults(View itemView) {
        super(itemView);

        initialise(itemView);
    }

    //Initialise
    private void initialise(@NonNull View rootView) {
        // The item view's context is kept for the resource lookups in every later setData.
        mContext = rootView.getContext();

        //Find views
        mTextView_Score = (TextView) rootView.findViewById(R.id.view_holder_match_stats_result_score);
        mTextView_ResultInitial = (TextView) rootView.findViewById(R.id.view_holder_match_stats_result_initial);
        mLinearLayout_Root = (LinearLayout) rootView.findViewById(R.id.view_holder_match_stats_result_root_linearLayout);

    }

    //Methods
    public void setData(@NonNull Match match, int forTeamId){
        // A code other than 0, 1 or 2 matches no case. The holder then keeps whatever initial and
        // backgrounds it last showed, while the score below still updates.
        switch (UtilsMatch.getResultCode(match, forTeamId)) {
            //Won
            case 0:
                mLinearLayout_Root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.touch_feedback_win));
                mTextView_ResultInitial.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_circle_match_win));
                mTextView_ResultInitial.setText(mContext.getString(R.string.match_result_initial_won));
                break;
            //Draw
            case 1:
                mLinearLayout_Root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.touch_feedback_draw));
                mTextView_ResultInitial.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_circle_match_draw));
                mTextView_ResultInitial.setText(mContext.getString(R.string.match_result_initial_draw));
                break;
            //Lost
            case 2:
                mLinearLayout_Root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.touch_feedback_lose));
                mTextView_ResultInitial.setBackground(ContextCompat.getDrawable(mContext, R.drawable.background_circle_match_lose));
                mTextView_ResultInitial.setText(mContext.getString(R.string.match_result_initial_loose));
                break;
        }

        // Scores are passed as home then away to the format_score_main string, whichever side
        // forTeamId played. For example, home 2 and away 1 fill the first argument with 2 and the
        // second with 1.
        mTextView_Score.setText(String.format(mContext.getString(R.string.format_score_main), match.getHomeTeamScore(), match.getAwayTeamScore()));
    }

}
