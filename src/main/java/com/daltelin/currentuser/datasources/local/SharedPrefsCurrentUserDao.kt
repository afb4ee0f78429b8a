/*
 * Persists the signed-in user on Android. The auth token goes to AuthTokenStore, and each profile
 * field goes to the default SharedPreferences under its own key. The save methods map a UserDM or
 * CurrentUserDM field by field onto those keys, getUser reads every key back into one UserSummary,
 * and the clear methods remove either just the token and user id or everything. Writes use apply,
 * so reads see new values at once while the disk write finishes in the background. Missing keys
 * read as defaults: empty strings, zero counts and dates, false, and -1 for both id keys.
 */
package com.daltelin.currentuser.datasources.local

import android.content.Context
import android.preference.PreferenceManager
import com.daltelin.apicommon.model.UserSummary
import com.daltelin.auth.AuthTokenStore
import com.daltelin.model.CurrentUserDM
import com.daltelin.model.UserDM

class SharedPrefsCurrentUserDao(context: Context) : CurrentUserDao {
    // Preference keys for current user data
    private val userIdKey = "pref-user-id"
    private val userNameKey = "pref-user-name"
    /**
     * The key spellings mix hyphens, underscores and camel case. They must stay exactly as
     * written, or previously saved values would no longer be found.
     */
    private val emailKey = "pref_user_email"
    private val firstNameKey = "prefUserFirstName"
    private val lastNameKey = "prefUserLastName"
    private val avatarUrlKey = "userAvatarUrl"
    private val biographyKey = "biography"
    private val verifiedStatusKey = "verified-status"
    private val hellbannedKey = "is-hellbanned"
    private val dateJoinedKey = "date-joined"
    private val commentsCountKey = "comments-count"
    private val contributionsCountKey = "contributions-count"
    private val receivedLikesCountKey = "received-likes-count"
    /**
     * This key holds the favourite team id, or unsetId when that id is not positive. The user id
     * itself lives under userIdKey.
     */
    private val idKey = "id"

    /**
     * Sentinel written to idKey when no positive favourite team id exists; hasUserId compares
     * against it.
     */
    private val unsetId = -1
    /**
     * Returned by getUserId when no user id is stored, for example after clearToken.
     */
    private val unsetUserId = -1
    
    private val tokenStorage = AuthTokenStore(context)
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The token lives in AuthTokenStore, not in these preferences, so removing preference keys
     * alone would not remove it.
     */
    override fun getToken(): String = tokenStorage.getToken()

    fun getUserId(): Int {
        return preferences.getInt(userIdKey, unsetUserId)
    }

    override fun getUserName(): String {
        return preferences.getString(userNameKey, "") ?: ""
    }

    /**
     * True only when idKey holds something other than -1, and the saves write a real value there
     * only for a positive favourite team id. For example, favouriteTeamId 0 is stored as -1, so
     * this returns false.
     */
    fun hasUserId() = preferences.getInt(idKey, unsetId) != unsetId

    fun getUserEmail(): String {
        return preferences.getString(emailKey, "") ?: ""
    }

    fun getFirstName(): String {
        return preferences.getString(firstNameKey, "") ?: ""
    }

    fun getLastName(): String {
        return preferences.getString(lastNameKey, "") ?: ""
    }

    fun getAvatarUrl(): String {
        return preferences.getString(avatarUrlKey, "") ?: ""
    }

    fun getBiography(): String {
        return preferences.getString(biographyKey, "") ?: ""
    }

    fun getVerifiedStatus(): String {
        return preferences.getString(verifiedStatusKey, "") ?: ""
    }

    fun getIsHellbanned(): Boolean {
        return preferences.getBoolean(hellbannedKey, false)
    }

    /**
     * Returns the stored favourite team id, or -1 when none was saved.
     */
    fun getStoredId() = preferences.getInt(idKey, unsetId)

    fun getDateJoined(): Long {
        return preferences.getLong(dateJoinedKey, 0L)
    }

    fun getCommentsCount(): Int {
        return preferences.getInt(commentsCountKey, 0)
    }

    fun getContributionsCount(): Int {
        return preferences.getInt(contributionsCountKey, 0)
    }

    fun getReceivedLikesCount(): Int {
        return preferences.getInt(receivedLikesCountKey, 0)
    }

    /**
     * Also replaces the stored token with user.authToken. The token write and the preference edit
     * go to separate stores, so they are not applied as one unit.
     */
    override fun saveUser(user: UserDM) {
        tokenStorage.saveToken(user.authToken)
        preferences
                .edit()
                .putInt(userIdKey, user.id)
                .putString(emailKey, user.email)
                .putString(userNameKey, user.username)
                .putString(lastNameKey, user.lastName)
                .putLong(dateJoinedKey, user.dateJoined)
                .putString(biographyKey, user.biography)
                .putString(firstNameKey, user.firstName)
                .putInt(commentsCountKey, user.commentsCount)
                .putBoolean(hellbannedKey, user.isHellbanned)
                .putInt(contributionsCountKey, user.contributionsCount)
                .putInt(receivedLikesCountKey, user.receivedLikesCount)
                .putString(verifiedStatusKey, user.verifiedStatus)
                .putString(avatarUrlKey, user.profilePictures.originalUrl)
                .putInt(idKey, if (user.favouriteTeamId > 0) user.favouriteTeamId else unsetId)
                .apply()
    }

    /**
     * Writes the same fields as saveUser but leaves the token untouched, so a profile refreshed
     * from the server keeps the current session's token.
     */
    override fun saveCurrentUser(currentUser: CurrentUserDM) {
        preferences
                .edit()
                .putInt(userIdKey, currentUser.id)
                .putString(emailKey, currentUser.email)
                .putString(userNameKey, currentUser.username)
                .putString(lastNameKey, currentUser.lastName)
                .putString(firstNameKey, currentUser.firstName)
                .putString(biographyKey, currentUser.biography)
                .putLong(dateJoinedKey, currentUser.dateJoined)
                .putInt(commentsCountKey, currentUser.commentsCount)
                .putBoolean(hellbannedKey, currentUser.isHellbanned)
                .putString(verifiedStatusKey, currentUser.verifiedStatus)
                .putInt(contributionsCountKey, currentUser.contributionsCount)
                .putInt(receivedLikesCountKey, currentUser.receivedLikesCount)
                .putString(avatarUrlKey, currentUser.profilePictures.originalUrl)
                .putInt(idKey, if (currentUser.favouriteTeamId > 0) currentUser.favouriteTeamId else unsetId)
                .apply()
    }

    /**
     * Writes only the token and user id; every other profile key keeps its previous value.
     */
    override fun saveToken(token: String, userId: Int) {
        tokenStorage.saveToken(token)
        preferences.edit()
            .putInt(userIdKey, userId)
            .apply()
    }

    /**
     * Ends the session but keeps the profile. The token and user id go, while name, email, counts
     * and team id stay, so a later getUser reports user id -1 alongside the old profile.
     */
    override fun clearToken() {
        tokenStorage.clearToken()
        preferences.edit()
                .remove(userIdKey)
                .apply()
    }

    /**
     * Removes the token and all fourteen preference keys this class writes, so getUser afterwards
     * returns only defaults.
     */
    override fun clearAll() {
        tokenStorage.clearToken()
        preferences.edit()
            .remove(userIdKey)
            .remove(userNameKey)
            .remove(emailKey)
            .remove(firstNameKey)
            .remove(lastNameKey)
            .remove(avatarUrlKey)
            .remove(biographyKey)
            .remove(verifiedStatusKey)
            .remove(hellbannedKey)
            .remove(dateJoinedKey)
            .remove(commentsCountKey)
            .remove(contributionsCountKey)
            .remove(receivedLikesCountKey)
            .remove(idKey)
            .apply()
    }
    
    /**
     * The arguments are positional, so their order must match the UserSummary constructor.
     * hasUserId and getStoredId both read idKey.
     */
    override fun getUser(): UserSummary {
        return UserSummary(
                getUserId(),
                getUserName(),
                getUserEmail(),
                getFirstName(),
                getLastName(),
                getAvatarUrl(),
                getBiography(),
                getVerifiedStatus(),
                getIsHellbanned(),
                getDateJoined(),
                getCommentsCount(),
                getContributionsCount(),
                getReceivedLikesCount(),
                hasUserId(),
                getStoredId()
        )
    }
}
