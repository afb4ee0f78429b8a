/*
 * Top of a goal report body. The constructor turns isHome into a "home" or "away" side string and
 * passes the rest, in order, to GoalContributionPostObjectData, where player ids of -1 decide
 * which relationships are included.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

import com.daltelin.daltelin.data.api2.ApiKeys;

public class GoalContributionPostObject extends ApiKeys {

    //Present members
    private final GoalContributionPostObjectData data;


    //Constructor
    public GoalContributionPostObject(int matchDbid, int homeScore, int awayScore, boolean isHome, boolean ownGoal, boolean penalty, boolean isUpdate, boolean refutation, int scoringPlayerID, int assistingPlayerID) {
        this.data = new GoalContributionPostObjectData(matchDbid, homeScore, awayScore, isHome ? "home" : "away", ownGoal, penalty, isUpdate, refutation, scoringPlayerID, assistingPlayerID);
    }

}
