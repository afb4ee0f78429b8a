/*
 * Holds one shared int constant, layoutCode, set to 2.
 */
package com.daltelin.competition.league.table.view;

public class CompetitionLeagueTableLayoutCodes {
    // Binding property id
    public static final int layoutCode = 2;
}
