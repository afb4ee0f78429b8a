/*
 * Contract for persisted UI settings: one-way setters for each choice, listener registration that
 * pushes whole snapshots, and a callback-style read of stadium map visibility.
 */
package com.daltelin.api.di

import com.daltelin.model.HomeFeedUIPreferencesDM
import com.daltelin.model.MatchListUIPreferencesDM

interface SettingsStore {
    /**
     * Receives a complete home-feed snapshot on every update, not just the changed value.
     */
    interface HomeFeedListener {
        fun onHomeFeedChanged(preferences: HomeFeedUIPreferencesDM)
    }

    /**
     * One of the two methods answers each visibility read.
     */
    interface StadiumMapCallbacks {
        fun onVisible()
        fun onHidden()
    }

    interface MatchListListener {
        fun onMatchListChanged(preferences: MatchListUIPreferencesDM)
    }

    fun isIntroShown(): Boolean

    fun markIntroShown()

    fun setLiveFilterChecked()

    fun clearLiveFilterChecked()

    fun expandFollowedMatches()

    fun collapseFollowedMatches()

    fun expandOtherMatches()

    fun collapseOtherMatches()

    fun forgetCompetitionExpansion(competitionId: Int)

    fun collapseCompetition(competitionId: Int)

    fun dismissWhatsNew()

    fun dismissPartnerMessage(messagePath: String)

    fun registerHomeFeedListener(listener: HomeFeedListener)

    fun registerMatchListListener(listener: MatchListListener)

    fun unregisterListeners()

    fun showStadiumMap()

    fun hideStadiumMap()

    fun readStadiumMapVisibility(callbacks: StadiumMapCallbacks)
}
