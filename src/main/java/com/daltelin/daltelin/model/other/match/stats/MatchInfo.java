package com.daltelin.daltelin.model.other.match.stats;

import java.util.ArrayList;

/**
 * Model holding information about a match (including home/away team form)
 */

public class MatchInfo {

    private ArrayList<String> mHomeTeamForm;
    private ArrayList<String> mAwayTeamForm;

    /**
     * @return the home team form
     */
    public ArrayList<String> getHomeTeamForm() {
        return mHomeTeamForm;
    }

    /**
     * Setters are package-private, so only classes in this package, such as MatchInfoDeserializer,
     * can fill the lists. Getters return the stored list itself, and null until set.
     */
    void setHomeTeamForm(ArrayList<String> homeTeamForm) {
        mHomeTeamForm = homeTeamForm;
    }

    /**
     * @return the away team form
     */
    public ArrayList<String> getAwayTeamForm() {
        return mAwayTeamForm;
    }

    void setAwayTeamForm(ArrayList<String> awayTeamForm) {
        mAwayTeamForm = awayTeamForm;
    }
}
