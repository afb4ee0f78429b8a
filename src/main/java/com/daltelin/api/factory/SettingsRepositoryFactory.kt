/*
 * Builds the PreferencesRepository by wrapping a SettingsStore in SettingsRepositoryImpl.
 */
package com.daltelin.api.factory

import com.daltelin.api.di.SettingsStore

object SettingsRepositoryFactory {
    @JvmStatic
    fun create(localDataSource: SettingsStore): PreferencesRepository = SettingsRepositoryImpl(localDataSource)
}
