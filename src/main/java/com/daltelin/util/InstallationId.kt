package com.daltelin.util

import android.content.Context
import java.util.UUID

/**
 * A random id made on first use and kept in the app's private preferences, so it stays the same
 * for one installation and changes when the app is installed again.
 */
object InstallationId {

    private const val PREFS_FILE = "installation"
    private const val KEY_INSTALLATION_ID = "installationId"

    @JvmStatic
    @Synchronized
    fun getInstallationId(context: Context): String {
        val preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        return preferences.getString(KEY_INSTALLATION_ID, null)
            ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY_INSTALLATION_ID, it).apply()
            }
    }
}
