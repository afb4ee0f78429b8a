/*
 * Keeps the Firebase token in the default SharedPreferences under one key, together with a flag
 * saying whether it was sent to a server. Construction, and every read that finds an empty stored
 * value, fetch the current token from FirebaseInstanceId and save it, storing an empty string when
 * the SDK has none. getToken reports the stored value or, when it is empty, calls onTokenMissing
 * so the repository can go to the remote source.
 */
package com.daltelin.fcm.token.source.local

import android.content.Context
import android.preference.PreferenceManager
import com.daltelin.datasources.providers.Logger
import com.daltelin.di.resources.AppResources
import com.daltelin.di.resources.providers.FcmTokenContracts
import com.google.firebase.iid.FirebaseInstanceId

class LocalFcmTokenSource(private val mainLogger: Logger, private val context: Context) :
    FcmTokenContracts.LocalTokenSource {

    companion object {

        private const val PREF_FCM_TOKEN = "FcmToken"
        private const val PREF_SENT_TOKEN_TO_SERVER = "sentTokenToServer"

    }

    private val sharedPref by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    init {
        // Overwrites the stored token at construction, with an empty string if the SDK returns
        // null.
        refreshToken()
    }

    override fun getToken(callbacks: FcmTokenContracts.TokenSourceCallback) {
        val token = getStoredToken()
        // An empty value counts as absent, and so does a missing key, which reads as the ""
        // default.
        if (token.isNotEmpty()) {
            mainLogger.d(
                context.getString(AppResources.StringIds.datasources_tag),
                "Fcm Token retrieved successfully from local ($token)"
            )
            callbacks.onTokenFound(token)
        } else {
            mainLogger.d(context.getString(AppResources.StringIds.datasources_tag), "Fcm Token not found locally")
            refreshToken()
            callbacks.onTokenMissing()
        }
    }

    fun hasSentTokenToServer(): Boolean {
        // Defaults to false until markTokenSentToServer has run.
        return sharedPref.getBoolean(PREF_SENT_TOKEN_TO_SERVER, false)
    }

    override fun saveToken(tokenId: String) {
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        sharedPref.edit().putString(PREF_FCM_TOKEN, tokenId).apply()
    }

    fun markTokenSentToServer() {
        sharedPref.edit().putBoolean(PREF_SENT_TOKEN_TO_SERVER, true).apply()
    }

    fun clearSentTokenFlag() {
        sharedPref.edit().putBoolean(PREF_SENT_TOKEN_TO_SERVER, false).apply()
    }

    fun isTokenChanged(token: String): Boolean {
        // Compares against getStoredToken, so an empty stored value also starts a refresh during
        // the check.
        return token != getStoredToken()
    }

    fun deleteToken() {
        // After removal, the next read returns the "" default and so starts a refresh.
        sharedPref.edit().remove(PREF_FCM_TOKEN).apply()
    }

    /**
     * Returns the stored token as read; when it is empty a refresh is started for later reads.
     */
    fun getStoredToken(): String {
        val storedToken = sharedPref.getString(PREF_FCM_TOKEN, "") ?: ""
        if (storedToken.isEmpty()) {
            refreshToken()
        }
        return storedToken
    }

    private fun refreshToken() {
        saveToken(FirebaseInstanceId.getInstance().token ?: "")
    }

}
