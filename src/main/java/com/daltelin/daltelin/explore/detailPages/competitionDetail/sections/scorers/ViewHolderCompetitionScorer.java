package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.scorers;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.player.PlayerCompetition;

/**
 * View holder for a scorer in the {@link CompetitionScorersFragment}.
 */
class ViewHolderCompetitionScorer extends RecyclerView.ViewHolder {


    // Views.
    // Competitions scorer stats.
    private TextView mTextView_ScorerName;
    private TextView mTextView_ScorerTeam;
    /**
     * Goals are an int, so setData converts them with String.valueOf. Passing the int straight to
     * setText would make Android treat it as a string resource id.
     */
    private TextView mTextView_ScorerGoals;


    /**
     * Constructor.
     *
     * @param itemView the view for the view holder
     */
    public ViewHolderCompetitionScorer(View itemView) {
        // The super call stores itemView for RecyclerView, so it must come before the lookups in
        // initialise.
        super(itemView);


        //Initialise.
        initialise(itemView);
    }


    /**
     * Initialise.
     *
     * @param rootView the root view for the view holder
     */
    private void initialise(View rootView) {
        //Competition scorer stats.
        mTextView_ScorerName = (TextView) rootView.findViewById(R.id.competition_scorers_scorer_view_holder_textView_name);
        // Views are looked up once per holder and reused each time a row is rebound.
        mTextView_ScorerTeam = (TextView) rootView.findViewById(R.id.competition_scorers_scorer_view_holder_textView_scorer_team);
        mTextView_ScorerGoals = (TextView) rootView.findViewById(R.id.competition_scorers_scorer_view_holder_textView_goals);
    }


    /**
     * Set the scorer stats for that player for the competition.
     *
     * @param playerCompetition the player's stats in the given competition
     * @param competitionId the unique id of the competition in the database
     */
    public void setData(@NonNull PlayerCompetition playerCompetition, int competitionId) {
        //Set the data.
        //Scorer name.
        mTextView_ScorerName.setText(playerCompetition.getName());
        //Scorer team.
        mTextView_ScorerTeam.setText(playerCompetition.getTeamPlayerCompetition().getName());
        //Scorer goals.
        mTextView_ScorerGoals.setText(String.valueOf(playerCompetition.getStatsForCompetition(competitionId).getGoals()));
    }
}
