/*
 * Carries a match clock reading: an integer state code, with normal and stoppage minutes kept as
 * strings.
 */
package com.daltelin.daltelin.model.api.match.matchAttributes;

public class MatchTime {

    private int state_code;
    private String normal_mins;
    private String stoppage_mins;

    public int getStateCode() {
        return state_code;
    }

    public String getNormalMins() {
        return normal_mins;
    }

    public String getStoppageMins() {
        return stoppage_mins;
    }

}
