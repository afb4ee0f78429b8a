/*
 * Holds a match clock reading as strings for normal and stoppage minutes plus a state code,
 * exposed through read-only getters.
 */
package com.daltelin.daltelin.model.api;

/**
 * Model-like class to contain MatchTime data
 */
public class MatchTime {

    //fields
    private String normal_mins;
    private String stoppage_mins;
    private int state_code;

    //accessors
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
