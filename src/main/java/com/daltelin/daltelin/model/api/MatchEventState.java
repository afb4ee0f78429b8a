package com.daltelin.daltelin.model.api;

/**
 * Model-like class to contain state change specific data.
 */
public class MatchEventState extends MatchEventGeneric {

    //fields
    private int state_code;

    //accessors
    public int getStateCode() {
        return state_code;
    }

    /**
     * A state change belongs to neither team, so it is never a home event.
     */
    @Override
    public boolean isHomeEvent() {
        return false;
    }
}
