/*
 * Event built for both "state" and "penalties" types, holding the score as strings and a numeric
 * state code; a code absent from the JSON stays 0, which isFullTime rejects.
 */
package com.daltelin.daltelin.model.other.vidiprinter;

public class VidiprinterEventState extends VidiprinterEvent {

    private String homeGoals;
    private String awayGoals;
    private int stateCode;

    public int getStateCode() {
        return stateCode;
    }

    public String getHomeGoals() {
        return homeGoals;
    }

    public String getAwayGoals() {
        return awayGoals;
    }

    //9 is the full time state code
    public boolean isFullTime() {
        return stateCode == 9;
    }

}
