/*
 * Holds the home and away aggregate scores as strings. The class has no setters or constructor
 * arguments, so its fields can only be filled by reflection, such as Gson's.
 */
package com.daltelin.daltelin.model.other.match.sub;

@SuppressWarnings("unused")
public class AggregateScore {

    private String home;
    private String away;

    public String getHomeScore() {
        return home;
    }

    public String getAwayScore() {
        return away;
    }
}
