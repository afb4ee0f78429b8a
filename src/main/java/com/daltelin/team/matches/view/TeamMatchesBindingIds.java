/*
 * Holds a single int constant, headerId, set to 2.
 */
package com.daltelin.team.matches.view;

public class TeamMatchesBindingIds {
   public static final int headerId = 2;
}
