/*
 * Builds the SharedPreferences-backed SettingsStore for callers that use only the interface.
 */
package com.daltelin.api.di

import android.content.Context

object SettingsProvider {
    @JvmStatic
    fun create(context: Context): SettingsStore = PreferencesSettingsStore(context)
}
