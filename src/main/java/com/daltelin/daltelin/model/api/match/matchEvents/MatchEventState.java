/*
 * State-change event holding a state code; because isHomeEvent returns false, callers group it
 * with away-team events.
 */
package com.daltelin.daltelin.model.api.match.matchEvents;

public class MatchEventState extends MatchEventGeneric {

    private int state_code;

    public int getStateCode() {
        return state_code;
    }

    //Always false
    @Override
    public boolean isHomeEvent() {
        return false;
    }

}
