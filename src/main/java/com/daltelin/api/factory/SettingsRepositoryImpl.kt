/*
 * Adapts a SettingsStore to the PreferencesRepository interface. Every repository call forwards
 * straight to one store method. Listener and callback registrations wrap the caller's object in a
 * private adapter that implements the store's listener type and relays each event to the matching
 * repository method. No state is kept here beyond the store reference, so ordering and threading
 * follow whatever the store does.
 */
package com.daltelin.api.factory

import com.daltelin.model.HomeFeedUIPreferencesDM
import com.daltelin.model.MatchListUIPreferencesDM
import com.daltelin.api.di.SettingsStore

internal class SettingsRepositoryImpl(
    private val localDataSource: SettingsStore
) : PreferencesRepository {
    override fun setMode(mode: Int) = localDataSource.collapseCompetition(mode)
    override fun setVersion(version: Int) = localDataSource.forgetCompetitionExpansion(version)

    override fun enableSettings() = localDataSource.setLiveFilterChecked()
    override fun disableSettings() = localDataSource.clearLiveFilterChecked()
    override fun resetSettings() = localDataSource.dismissWhatsNew()
    override fun setMessagePath(messagePath: String) = localDataSource.dismissPartnerMessage(messagePath)

    override fun startSync() = localDataSource.expandFollowedMatches()
    override fun stopSync() = localDataSource.collapseFollowedMatches()
    override fun pauseSync() = localDataSource.expandOtherMatches()
    override fun resumeSync() = localDataSource.collapseOtherMatches()

    /**
     * Forwards to the same store call as reloadSettings.
     */
    override fun refreshSettings() = localDataSource.unregisterListeners()
    override fun saveSettings() = localDataSource.showStadiumMap()
    override fun commitSettings() = localDataSource.hideStadiumMap()

    /**
     * A fresh adapter is built on each call, so registering one listener twice gives the store two
     * distinct objects.
     */
    override fun addSettingsListener(listener: PreferencesRepository.SettingsListener) =
        localDataSource.registerMatchListListener(SettingsListenerAdapter(listener))

    override fun clearSettings() = localDataSource.markIntroShown()
    override fun reloadSettings() = localDataSource.unregisterListeners()
    override fun isLoaded() = localDataSource.isIntroShown()

    override fun addPrefsListener(listener: PreferencesRepository.PrefsListener) =
        localDataSource.registerHomeFeedListener(PrefsListenerAdapter(listener))

    /**
     * Passes the wrapped callbacks to readStadiumMapVisibility, which reports through onVisible or
     * onHidden; those become onStadiumMapVisible or onStadiumMapHidden.
     */
    override fun addCallbacks(callbacks: PreferencesRepository.SettingsCallbacks) =
        localDataSource.readStadiumMapVisibility(CallbacksAdapter(callbacks))

    private class SettingsListenerAdapter(private val listener: PreferencesRepository.SettingsListener) : SettingsStore.MatchListListener {
        override fun onMatchListChanged(prefs: MatchListUIPreferencesDM) = listener.onMatchListPreferencesChanged(prefs)
    }

    private class PrefsListenerAdapter(private val listener: PreferencesRepository.PrefsListener) : SettingsStore.HomeFeedListener {
        override fun onHomeFeedChanged(prefs: HomeFeedUIPreferencesDM) = listener.onHomeFeedPreferencesChanged(prefs)
    }

    /**
     * Maps each of the store's two visibility events one-to-one, with no filtering or state.
     */
    private class CallbacksAdapter(private val callbacks: PreferencesRepository.SettingsCallbacks) : SettingsStore.StadiumMapCallbacks {
        override fun onVisible() = callbacks.onStadiumMapVisible()
        override fun onHidden() = callbacks.onStadiumMapHidden()
    }
}
