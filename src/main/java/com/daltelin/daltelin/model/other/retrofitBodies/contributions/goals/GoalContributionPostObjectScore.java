/*
 * Holds the home and away goal counts as given, for example 3 and 0, without range checks.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

class GoalContributionPostObjectScore {

    //Present members
    private final int home;
    private final int away;


    //Constructor
    GoalContributionPostObjectScore(int home, int away) {
        this.home = home;
        this.away = away;
    }

}
