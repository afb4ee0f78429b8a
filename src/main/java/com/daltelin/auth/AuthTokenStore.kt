package com.daltelin.auth

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Keeps one auth token in the default shared preferences. An empty stored value reads the same as
 * no token.
 */
class AuthTokenStore(context: Context) {
    /**
     * Default preferences are shared app-wide, so the key must not clash with other entries.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * saveToken, getToken and clearToken all use this key.
     */
    private val tokenKey = "pref-auth-token"

    /** Whether an auth token has been stored or not in the app. */
    fun hasAuthToken() = isAuthTokenSet()

    /** Whether an auth token has been stored or not in the app. */
    fun isAuthTokenSet() = getToken().isNotEmpty()

    /** Saves an auth token in the app. */
    fun saveToken(token: String) = preferences.edit().putString(tokenKey, token).apply()

    /** @return the auth token stored in the app, or an empty string if none is set. */
    fun getToken(): String = preferences.getString(tokenKey, "") ?: ""

    /** Clears any auth token stored in the app. */
    fun clearToken() = preferences.edit().remove(tokenKey).apply()
}
