package com.daltelin.daltelin.utils.sharedPreferences;

import android.content.SharedPreferences;

/**
 * Class that facilitates use of sharedPreferences from within the application as they
 * pertain to match events
 */
public class UtilsSharedPreferencesMatch extends UtilsSharedPreferences {

    /*  The following SharedPreferences key gives a boolean value depending on whether the given
    *   competition's group of matches in the match list is either expanded or collapsed.
    *   If a competition is not present it is treated as if it is expanded. */
    private static final String sMatchListCompetitionGroupState = "matchListCompetitionGroupState";
    private static final SharedPreferences sSharedPreferencesMatchListCompetitionGroupStates;
    static {
        // A separate private file (mode 0) whose keys are competition ids as decimal strings.
        sSharedPreferencesMatchListCompetitionGroupStates = mContext.getSharedPreferences(sMatchListCompetitionGroupState, 0);
    }

    //Setting on whether we present comments on the match timeline
    private static final String sShowCommentsOnMatchEvents = "pref-show_comments-on-match-events";

    //////////////////////////////////////////////////////////////////////////////
    //  REGION: CONSTRUCTOR
    ////////////////////////
    protected UtilsSharedPreferencesMatch() {
    }
    //
    //  ENDREGION: CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////////

    public static void setMatchListCompetitionGroupState(int competitionId, boolean isExpanded) {
        // The stored value is the expanded flag, so false means collapsed.
        sSharedPreferencesMatchListCompetitionGroupStates.edit()
            .putBoolean(String.valueOf(competitionId), isExpanded).apply();
    }

    public static boolean getMatchListCompetitionGroupState(int competitionId){
        // Defaults to true, so competitions never stored start expanded.
        return sSharedPreferencesMatchListCompetitionGroupStates.getBoolean(
            String.valueOf(competitionId), true);
    }

    public static void setShowCommentsOnTimeline(boolean showComments){
        // This flag lives in the default preferences, not in the group-state file.
        sSharedPreferencesDefault.edit().putBoolean(
            sShowCommentsOnMatchEvents, showComments).apply();
    }

    public static boolean getShowCommentsOnTimeline(){
        // Defaults to true, so comments are shown until the user turns them off.
        return sSharedPreferencesDefault.getBoolean(sShowCommentsOnMatchEvents, true);
    }
}
