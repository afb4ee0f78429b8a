package com.daltelin.daltelin.model.other.match.sub;

@SuppressWarnings("unused")
public class Outcome {

//    The type of outcome the match concluded with.
    private String type;

//  The winning side of the match or aggregate: "home" or "away".
    private String winner;

//    If any extra time took place this will return true .
    private boolean after_extra_time;


    public boolean isAfterExtraTime() {
        return after_extra_time;
    }

    /**
     * winner must be non-null. If the JSON omitted it, both winner checks throw
     * NullPointerException.
     */
    public boolean isHomeWinner() {
        return winner.equals("home");
    }

    public boolean isAwayWinner() {
        return winner.equals("away");
    }

}
