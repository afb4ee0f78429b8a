/*
 * Keeps UI state for match detail screens in two private SharedPreferences files: whether each of
 * five cards is expanded, and which option was voted for in each poll. Each card has an expand, a
 * collapse and a query method, each working on one boolean key. Poll votes are stored under a key
 * from getPollVoteKey that depends on sign-in state, so set, get, has and remove reach the same
 * entry only while that state is unchanged. Writes use apply, so they show in memory at once and
 * reach disk in the background.
 */
package com.daltelin.daltelin.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltelin.auth.AuthTokenStore;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.user.UserPreferences;

public class CardPreferences extends PreferencesBase {
    /**
     * Opened once when the class loads, so the application instance must already exist before any
     * method here is first called.
     */
    private static final SharedPreferences matchDetailsInfo = DalteLinApplication.getInstance().getSharedPreferences("matchDetailsInfo", Context.MODE_PRIVATE);
    /**
     * Votes live in their own file, apart from the card flags.
     */
    private static final SharedPreferences pollVotesInfo = DalteLinApplication.getInstance().getSharedPreferences("pollVotesForSpecificUserTemporaryLocalState", Context.MODE_PRIVATE);

    private static final String PREFERENCE_WEATHER_CARD_EXPANDED_STATE = "weatherCardExpandedState";
    private static final String PREFERENCE_HEAD_TO_HEAD_CARD_EXPANDED_STATE = "headToHeadCardExpandedState";
    private static final String PREFERENCE_POLL_CARD_EXPANDED_STATE = "pollCardExpandedState";
    private static final String PREFERENCE_FORM_CARD_EXPANDED_STATE = "formCardExpandedState";
    private static final String PREFERENCE_VIDEO_HIGHLIGHTS_CARD_EXPANDED_STATE = "videoHighlightsCardExpandedState";

    /***********
     * WEATHER CARD
     ***********/

    public static void expandWeatherCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_WEATHER_CARD_EXPANDED_STATE, true).apply();
    }

    public static void collapseWeatherCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_WEATHER_CARD_EXPANDED_STATE, false).apply();
    }

    public static boolean isWeatherCardExpanded() {
        // Default true: a card whose key was never written reads as expanded, and every other card
        // query below uses the same default.
        return matchDetailsInfo.getBoolean(PREFERENCE_WEATHER_CARD_EXPANDED_STATE, true);
    }

    /***********
     * HEAD TO HEAD CARD
     ***********/

    public static void expandHeadToHeadCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_HEAD_TO_HEAD_CARD_EXPANDED_STATE, true).apply();
    }

    public static void collapseHeadToHeadCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_HEAD_TO_HEAD_CARD_EXPANDED_STATE, false).apply();
    }

    public static boolean isHeadToHeadCardExpanded() {
        return matchDetailsInfo.getBoolean(PREFERENCE_HEAD_TO_HEAD_CARD_EXPANDED_STATE, true);
    }

    /***********
     * POLL CARD
     ***********/

    public static void expandPollCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_POLL_CARD_EXPANDED_STATE, true).apply();
    }

    public static void collapsePollCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_POLL_CARD_EXPANDED_STATE, false).apply();
    }

    public static boolean isPollCardExpanded() {
        return matchDetailsInfo.getBoolean(PREFERENCE_POLL_CARD_EXPANDED_STATE, true);
    }

    /***********
     * FORM CARD
     ***********/

    public static void expandFormCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_FORM_CARD_EXPANDED_STATE, true).apply();
    }

    public static void collapseFormCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_FORM_CARD_EXPANDED_STATE, false).apply();
    }

    public static boolean isFormCardExpanded() {
        return matchDetailsInfo.getBoolean(PREFERENCE_FORM_CARD_EXPANDED_STATE, true);
    }

    /***********
     * VIDEO HIGHLIGHTS CARD
     ***********/

    public static boolean isVideoHighlightsCardExpanded() {
        return matchDetailsInfo.getBoolean(PREFERENCE_VIDEO_HIGHLIGHTS_CARD_EXPANDED_STATE, true);
    }

    public static void collapseVideoHighlightsCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_VIDEO_HIGHLIGHTS_CARD_EXPANDED_STATE, false).apply();
    }

    public static void expandVideoHighlightsCard() {
        matchDetailsInfo.edit().putBoolean(PREFERENCE_VIDEO_HIGHLIGHTS_CARD_EXPANDED_STATE, true).apply();
    }

    /***********
     * POLL VOTED INFORMATION
     ***********/

    public static void setPollVote(int pollId, int voteId) {
        // voteId should not be -1, since getPollVote uses -1 to mean no vote and hasPollVote would
        // then report none.
        pollVotesInfo.edit()
                .putInt(getPollVoteKey(pollId), voteId)
                .apply();
    }

    public static int getPollVote(int pollId) {
        // Returns -1 when nothing is stored for this poll under the current identity.
        return pollVotesInfo.getInt(getPollVoteKey(pollId), -1);
    }

    public static boolean hasPollVote(int pollId) {
        return getPollVote(pollId) != -1;
    }

    /**
     * Combines an identity with the poll id through a string resource format. With an auth token
     * the identity is the stored user id, so user 42 and poll 7 build a key from "42" and 7.
     * Without a token it is the Google Play services instance ID. Because the identity changes
     * with sign-in state, a vote saved while signed out is not found after sign-in, and the
     * reverse.
     */
    public static String getPollVoteKey(int id) {
        return new AuthTokenStore(DalteLinApplication.getInstance()).hasAuthToken()
                ? ResourceUtils.getFormattedString(R.string.format_stringOne_dash_stringTwo, String.valueOf(UserPreferences.getUserId()), id)
                : ResourceUtils.getFormattedString(R.string.format_stringOne_dash_stringTwo, String.valueOf(com.google.android.gms.iid.InstanceID.getInstance(DalteLinApplication.getInstance()).getId()), id);
    }

    public static void removePollVote(int id) {
        // Removes only the entry for the current identity; an entry stored under the other
        // identity stays.
        pollVotesInfo.edit().remove(getPollVoteKey(id)).apply();
    }
}
