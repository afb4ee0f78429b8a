/*
 * Holds one integer constant, LAYOUT_VERSION, for the videos view package.
 */
package com.daltelin.competition.videos.view;

public class CompetitionVideosConstants {

    public static final int LAYOUT_VERSION = 2;

}
