/*
 * Saves whether the followed competitions, teams and players sections are expanded, in a private
 * SharedPreferences file of its own. Each section has two writers and a reader over one boolean
 * key, and apply makes each write visible in memory at once while disk is written in the
 * background.
 */
package com.daltelin.daltelin.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class FollowPreferences extends PreferencesBase {
    /**
     * Created at class load from the application instance, so that instance must already exist.
     */
    private static final SharedPreferences expandedStateInfo = DalteLinApplication.getInstance().getSharedPreferences("followsEntityExpandedStateInfo", Context.MODE_PRIVATE);

    private static final String PREFERENCE_FOLLOW_COMPETITION_EXPANDED_STATE = "followCompetitionsExpanded";
    private static final String PREFERENCE_FOLLOW_TEAMS_EXPANDED_STATE = "followTeamsExpanded";
    private static final String PREFERENCE_FOLLOW_PLAYERS_EXPANDED_STATE = "followPlayersExpanded";

    /***********
     * COMPETITIONS
     ***********/

    public static void expandCompetitions() {
        expandedStateInfo.edit().putBoolean(PREFERENCE_FOLLOW_COMPETITION_EXPANDED_STATE, true).apply();
    }

    public static void collapseCompetitions() {
        expandedStateInfo.edit().putBoolean(PREFERENCE_FOLLOW_COMPETITION_EXPANDED_STATE, false).apply();

    }

    public static boolean isCompetitionsExpanded() {
        // Reads true when never set, so a section starts expanded; the teams and players readers
        // keep the same default.
        return expandedStateInfo.getBoolean(PREFERENCE_FOLLOW_COMPETITION_EXPANDED_STATE, true);
    }

    /***********
     * TEAMS
     ***********/

    public static void expandTeams() {
        expandedStateInfo.edit().putBoolean(PREFERENCE_FOLLOW_TEAMS_EXPANDED_STATE, true).apply();
    }

    public static void collapseTeams() {
        expandedStateInfo.edit().putBoolean(PREFERENCE_FOLLOW_TEAMS_EXPANDED_STATE, false).apply();
    }

    public static boolean isTeamsExpanded() {
        return expandedStateInfo.getBoolean(PREFERENCE_FOLLOW_TEAMS_EXPANDED_STATE, true);
    }

    /***********
     * PLAYERS
     ***********/

    public static void expandPlayers() {
        expandedStateInfo.edit().putBoolean(PREFERENCE_FOLLOW_PLAYERS_EXPANDED_STATE, true).apply();
    }

    public static void collapsePlayers() {
        expandedStateInfo.edit().putBoolean(PREFERENCE_FOLLOW_PLAYERS_EXPANDED_STATE, false).apply();
    }

    public static boolean isPlayersExpanded() {
        return expandedStateInfo.getBoolean(PREFERENCE_FOLLOW_PLAYERS_EXPANDED_STATE, true);
    }
}
