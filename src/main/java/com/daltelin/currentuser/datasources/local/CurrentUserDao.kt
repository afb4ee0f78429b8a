/*
 * Storage contract for the signed-in user: the auth token and user id, the profile fields, their
 * removal, and reading everything back as one UserSummary.
 */
package com.daltelin.currentuser.datasources.local

import com.daltelin.apicommon.model.UserSummary
import com.daltelin.model.CurrentUserDM
import com.daltelin.model.UserDM

interface CurrentUserDao {
    fun saveToken(token: String, userId: Int)
    fun saveUser(user: UserDM)
    fun saveCurrentUser(currentUser: CurrentUserDM)
    fun getToken(): String
    fun getUserName(): String
    fun clearAll()
    fun clearToken()
    fun getUser(): UserSummary
}
