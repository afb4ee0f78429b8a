/*
 * Keeps four persistent usage counters in a private SharedPreferences file. Each counter is read
 * with a default of 0 and goes up by one for each increment call.
 */
package com.daltelin.analytics2

import android.content.Context
import android.content.SharedPreferences

class AnalyticsCounters(context: Context) {
    companion object {
        private const val PREFS_KEY = "analyticsKey"
        private const val KEY_MATCH_DETAILS_SCREEN_VIEWS_INT = "matchDetailsScreenViews"
        private const val KEY_COMMENTS_WRITTEN_INT = "commentsWritten"
        private const val KEY_MATCH_OUTCOME_VOTES = "matchOutcomeVotes"
        private const val KEY_MATCH_CONTRIBUTIONS = "matchContributions"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE)

    fun getMatchDetailsScreenViews() = preferences.getInt(KEY_MATCH_DETAILS_SCREEN_VIEWS_INT, 0)

    fun getCommentsWritten() = preferences.getInt(KEY_COMMENTS_WRITTEN_INT, 0)

    fun getMatchOutcomeVotes() = preferences.getInt(KEY_MATCH_OUTCOME_VOTES, 0)

    fun getMatchContributions() = preferences.getInt(KEY_MATCH_CONTRIBUTIONS, 0)

    /**
     * Each increment reads the current value and writes that value plus one. apply updates memory
     * at once and disk in the background, so a following get sees the new value. At Int.MAX_VALUE
     * the sum wraps to Int.MIN_VALUE.
     */
    fun incrementMatchDetailsScreenViews() = preferences.edit().putInt(KEY_MATCH_DETAILS_SCREEN_VIEWS_INT, getMatchDetailsScreenViews() + 1).apply()

    fun incrementCommentsWritten() = preferences.edit().putInt(KEY_COMMENTS_WRITTEN_INT, getCommentsWritten() + 1).apply()

    fun incrementMatchOutcomeVotes() = preferences.edit().putInt(KEY_MATCH_OUTCOME_VOTES, getMatchOutcomeVotes() + 1).apply()

    fun incrementMatchContributions() = preferences.edit().putInt(KEY_MATCH_CONTRIBUTIONS, getMatchContributions() + 1).apply()
}
