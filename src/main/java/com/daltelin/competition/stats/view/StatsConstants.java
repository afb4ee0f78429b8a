/*
 * Holds one int constant, COUNT, set to 2 when the class loads.
 */
package com.daltelin.competition.stats.view;

public class StatsConstants {
    public static final int COUNT;

    static {
        COUNT = 2;
    }
}
