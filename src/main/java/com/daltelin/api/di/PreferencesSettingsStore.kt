/*
 * Persists small UI choices for the match list, home feed, stadium map and intro screen, with each
 * group in its own SharedPreferences file. It also pushes snapshots of the match-list and
 * home-feed groups to registered listeners. A register call first delivers a snapshot
 * synchronously on the caller's thread, stores the listener, then subscribes this object to that
 * group's files. Later writes to any subscribed file reach onSharedPreferenceChanged, which
 * rebuilds the snapshots on a single background thread. Writers use apply(), which updates the
 * in-memory values before the disk write finishes.
 */
package com.daltelin.api.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.daltelin.model.HomeFeedUIPreferencesDM
import com.daltelin.model.MatchListUIPreferencesDM
import com.daltelin.api.di.SettingsStore.HomeFeedListener
import com.daltelin.api.di.SettingsStore.MatchListListener
import com.daltelin.api.di.SettingsStore.StadiumMapCallbacks
import java.util.concurrent.Executors

/**
 * The class itself is the change listener registered on the watched files; SharedPreferences
 * matches unregistration by instance, so unregisterListeners passes this.
 */
class PreferencesSettingsStore(private val context: Context) : SharedPreferences.OnSharedPreferenceChangeListener, SettingsStore {
    companion object {
        private const val STADIUM_MAP_VISIBILITY_PREFS_FILE = "matchStadiumMapVisibility"
        private const val STADIUM_MAP_VISIBILITY_PREFS_KEY = "matchStadiumMapVisibilityKey"

        private const val LIVE_FILTER_CHECKED_PREFS_FILE = "matchListLiveFilterCheckedState"
        private const val LIVE_FILTER_CHECKED_PREFS_KEY = "liveFilterCheckedStateKey"

        private const val EXPANDED_COMPETITIONS_PREFS_FILE = "matchListExpandedCompetitionsState"

        private const val SECTIONS_EXPANDED_PREFS_FILE = "matchListSectionsExpandedState"
        private const val SECTIONS_FOLLOWED_EXPANDED_PREFS_KEY = "matchListIsFollowedMatchesExpandedKey"
        private const val SECTIONS_OTHER_EXPANDED_PREFS_KEY = "matchListIsOtherMatchesExpandedKey"

        private const val HOME_FEED_WHATS_NEW_DISMISSED_PREFS_FILE = "homeFeedWhatsNewDismissedState"
        private const val HOME_FEED_WHATS_NEW_DISMISSED_PREFS_KEY = "homeFeedWhatsNewDismissedKey"

        private const val HOME_FEED_PARTNER_DISMISSED_MESSAGES_PREFS_FILE = "homeFeedDismissedPartnerMessages"

        /**
         * Stored in the app's default preferences rather than a file of its own, and this class
         * never registers on that file, so no listener here sees it change.
         */
        private const val PREF_INTRO_SHOWN = "pref-intro-shown"
    }

    private val stadiumMapPrefs = context.getSharedPreferences(STADIUM_MAP_VISIBILITY_PREFS_FILE, Context.MODE_PRIVATE)
    private val liveFilterPrefs = context.getSharedPreferences(LIVE_FILTER_CHECKED_PREFS_FILE, Context.MODE_PRIVATE)
    private val expandedCompetitionsPrefs = context.getSharedPreferences(EXPANDED_COMPETITIONS_PREFS_FILE, Context.MODE_PRIVATE)
    private val sectionsExpandedPrefs = context.getSharedPreferences(SECTIONS_EXPANDED_PREFS_FILE, Context.MODE_PRIVATE)
    private val whatsNewPrefs = context.getSharedPreferences(HOME_FEED_WHATS_NEW_DISMISSED_PREFS_FILE, Context.MODE_PRIVATE)
    private val partnerMessagesPrefs = context.getSharedPreferences(HOME_FEED_PARTNER_DISMISSED_MESSAGES_PREFS_FILE, Context.MODE_PRIVATE)
    private val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context)

    private var homeFeedListener: HomeFeedListener? = null
    private var matchListListener: MatchListListener? = null

    /**
     * Change notifications run one at a time in the order they were submitted.
     */
    private val notifyExecutor = Executors.newSingleThreadExecutor()

    override fun isIntroShown() = defaultPrefs.getBoolean(PREF_INTRO_SHOWN, false)

    override fun markIntroShown() = defaultPrefs.edit().putBoolean(PREF_INTRO_SHOWN, true).apply()

    override fun setLiveFilterChecked() = liveFilterPrefs.edit().putBoolean(LIVE_FILTER_CHECKED_PREFS_KEY, true).apply()

    override fun clearLiveFilterChecked() = liveFilterPrefs.edit().putBoolean(LIVE_FILTER_CHECKED_PREFS_KEY, false).apply()

    /**
     * Unset means the live filter is off.
     */
    private fun isLiveFilterChecked() = liveFilterPrefs.getBoolean(LIVE_FILTER_CHECKED_PREFS_KEY, false)

    override fun expandFollowedMatches() = sectionsExpandedPrefs.edit().putBoolean(SECTIONS_FOLLOWED_EXPANDED_PREFS_KEY, true).apply()

    override fun collapseFollowedMatches() = sectionsExpandedPrefs.edit().putBoolean(SECTIONS_FOLLOWED_EXPANDED_PREFS_KEY, false).apply()

    override fun expandOtherMatches() = sectionsExpandedPrefs.edit().putBoolean(SECTIONS_OTHER_EXPANDED_PREFS_KEY, true).apply()

    override fun collapseOtherMatches() = sectionsExpandedPrefs.edit().putBoolean(SECTIONS_OTHER_EXPANDED_PREFS_KEY, false).apply()

    /**
     * Both sections count as expanded until the user collapses them, since unset keys default to
     * true.
     */
    private fun isFollowedExpanded() = sectionsExpandedPrefs.getBoolean(SECTIONS_FOLLOWED_EXPANDED_PREFS_KEY, true)

    private fun isOtherExpanded() = sectionsExpandedPrefs.getBoolean(SECTIONS_OTHER_EXPANDED_PREFS_KEY, true)

    /**
     * Returns every key in the file parsed as an Int; the stored Boolean values are not read. Keys
     * come from competitionId.toString(), so id 42 stored as "42" reads back as 42.
     */
    private fun loadExpandedCompetitionIds(): List<Int> {
        val all = expandedCompetitionsPrefs.all
        return if (all.isEmpty()) {
            emptyList()
        } else {
            all.mapNotNull { it.key.toInt() }.toList()
        }
    }

    /**
     * Removing the key, unlike writing false, drops the id from what loadExpandedCompetitionIds
     * returns.
     */
    override fun forgetCompetitionExpansion(competitionId: Int) = expandedCompetitionsPrefs.edit().remove(competitionId.toString()).apply()

    override fun collapseCompetition(competitionId: Int) = expandedCompetitionsPrefs.edit().putBoolean(competitionId.toString(), false).apply()

    override fun dismissWhatsNew() = whatsNewPrefs.edit().putBoolean(HOME_FEED_WHATS_NEW_DISMISSED_PREFS_KEY, true).apply()

    /**
     * The message path itself is the key, so dismissing the same path twice leaves one entry.
     */
    override fun dismissPartnerMessage(messagePath: String) {
        partnerMessagesPrefs.edit().putBoolean(messagePath, true).apply()
    }

    /**
     * Returns the set of dismissed message paths; only keys matter, as dismissPartnerMessage
     * writes every entry as true.
     */
    private fun loadDismissedPartnerMessages(): Set<String> {
        val all = partnerMessagesPrefs.all
        return if (all.isEmpty()) {
            emptySet()
        } else {
            all.mapNotNull { it.key }.toSet()
        }
    }

    override fun registerHomeFeedListener(listener: HomeFeedListener) {
        // Sent before subscribing, so the listener starts with the current state even if nothing
        // changes later.
        listener.onHomeFeedChanged(HomeFeedUIPreferencesDM(isWhatsNewDismissed(), loadDismissedPartnerMessages()))

        // Both home-feed files are watched, and a change in either one triggers
        // onSharedPreferenceChanged.
        homeFeedListener = listener
        with(whatsNewPrefs) {
            registerOnSharedPreferenceChangeListener(this@PreferencesSettingsStore)
        }
        with(partnerMessagesPrefs) {
            registerOnSharedPreferenceChangeListener(this@PreferencesSettingsStore)
        }
    }

    /**
     * Unset means the what's-new item has not been dismissed.
     */
    private fun isWhatsNewDismissed() = whatsNewPrefs.getBoolean(HOME_FEED_WHATS_NEW_DISMISSED_PREFS_KEY, false)

    /**
     * Same order as the home-feed register: synchronous snapshot, store the listener, then watch
     * the live filter, competition and section files.
     */
    override fun registerMatchListListener(listener: MatchListListener) {
        listener.onMatchListChanged(
                MatchListUIPreferencesDM(isLiveFilterChecked(), loadExpandedCompetitionIds(), isFollowedExpanded(), isOtherExpanded())
        )

        matchListListener = listener

        with(liveFilterPrefs) {
            registerOnSharedPreferenceChangeListener(this@PreferencesSettingsStore)
        }
        with(expandedCompetitionsPrefs) {
            registerOnSharedPreferenceChangeListener(this@PreferencesSettingsStore)
        }
        with(sectionsExpandedPrefs) {
            registerOnSharedPreferenceChangeListener(this@PreferencesSettingsStore)
        }
    }

    /**
     * Any change in any registered file resends both snapshots; the key and file are ignored.
     * Listeners run on a shared background thread and must switch threads before touching views.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // notify the listeners on a background thread
        notifyExecutor.execute {
            // Each snapshot is read when the task runs, not when the change happened, so several
            // quick writes can yield repeated snapshots of the latest state.
            matchListListener?.onMatchListChanged(MatchListUIPreferencesDM(
                    isLiveFilterChecked(), loadExpandedCompetitionIds(), isFollowedExpanded(), isOtherExpanded()))

            // Safe calls skip whichever listener is not set.
            homeFeedListener?.onHomeFeedChanged(HomeFeedUIPreferencesDM(isWhatsNewDismissed(), loadDismissedPartnerMessages()))
        }
    }

    /**
     * Detaches the match-list side: clears its listener and stops watching its three files.
     */
    override fun unregisterListeners() {
        matchListListener = null

        liveFilterPrefs.unregisterOnSharedPreferenceChangeListener(this)
        expandedCompetitionsPrefs.unregisterOnSharedPreferenceChangeListener(this)
        sectionsExpandedPrefs.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun showStadiumMap() {
        stadiumMapPrefs.edit().putBoolean(STADIUM_MAP_VISIBILITY_PREFS_KEY, true).apply()
    }

    override fun hideStadiumMap() {
        stadiumMapPrefs.edit().putBoolean(STADIUM_MAP_VISIBILITY_PREFS_KEY, false).apply()
    }

    /**
     * Reads synchronously and answers through exactly one of the two callbacks, on the caller's
     * thread.
     */
    override fun readStadiumMapVisibility(callbacks: StadiumMapCallbacks) {
        // default - visible
        val stadiumMapVisibility = stadiumMapPrefs.getBoolean(STADIUM_MAP_VISIBILITY_PREFS_KEY, true)
        if (stadiumMapVisibility) {
            callbacks.onVisible()
        } else {
            callbacks.onHidden()
        }
    }
}
