/*
 * Builds the data part of a goal report tagged "goal_reports": attributes always, plus one of four
 * relationship shapes picked by which player ids are -1.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

import com.daltelin.daltelin.data.api2.ApiKeys;

class GoalContributionPostObjectData extends ApiKeys {

    //Present members
    private String type = "goal_reports";
    private final GoalContributionPostObjectAttributes attributes;
    /**
     * Typed Object so any of the four unrelated relationship classes fits; each of them carries
     * the match.
     */
    private final Object relationships;


    //Constructor
    GoalContributionPostObjectData(int matchDbid, int homeScore, int awayScore, String side, boolean ownGoal, boolean penalty, boolean update, boolean refutation, int scoringPlayerDBID, int assistPlayerDBID) {
        this.attributes = new GoalContributionPostObjectAttributes(side, homeScore, awayScore, ownGoal, penalty, update, refutation);
        // -1 marks a missing player. Example: scorer 12 with assist -1 gives JustScorer, holding
        // match and scoring_player but no assisting_player; both -1 gives None with only the
        // match.
        if (scoringPlayerDBID != -1) {
            if (assistPlayerDBID != -1) {
                this.relationships = new GoalContributionPostObjectRelationshipsAll(matchDbid, scoringPlayerDBID, assistPlayerDBID);
            } else {
                this.relationships = new GoalContributionPostObjectRelationshipsJustScorer(matchDbid, scoringPlayerDBID);
            }
        } else {
            if (assistPlayerDBID != -1) {
                this.relationships = new GoalContributionPostObjectRelationshipsJustAssister(matchDbid, assistPlayerDBID);
            } else {
                this.relationships = new GoalContributionPostObjectRelationshipsNone(matchDbid);
            }
        }
    }

}
