package com.daltelin.api.factory

import com.daltelin.model.HomeFeedUIPreferencesDM
import com.daltelin.model.MatchListUIPreferencesDM

/**
 * The persisted UI preferences of the intro, the match list, the home feed and the stadium map,
 * as the features see them. SettingsRepositoryImpl forwards each call to a SettingsStore.
 */
interface PreferencesRepository {

    interface SettingsListener {
        fun onMatchListPreferencesChanged(preferences: MatchListUIPreferencesDM)
    }

    interface PrefsListener {
        fun onHomeFeedPreferencesChanged(preferences: HomeFeedUIPreferencesDM)
    }

    interface SettingsCallbacks {
        fun onStadiumMapVisible()
        fun onStadiumMapHidden()
    }

    fun setMode(mode: Int)
    fun setVersion(version: Int)

    fun enableSettings()
    fun disableSettings()
    fun resetSettings()
    fun setMessagePath(messagePath: String)

    fun startSync()
    fun stopSync()
    fun pauseSync()
    fun resumeSync()

    fun refreshSettings()
    fun saveSettings()
    fun commitSettings()

    fun addSettingsListener(listener: SettingsListener)

    fun clearSettings()
    fun reloadSettings()
    fun isLoaded(): Boolean

    fun addPrefsListener(listener: PrefsListener)

    fun addCallbacks(callbacks: SettingsCallbacks)
}
