/*
 * Adapts a CurrentUserDao to the LocalDataSource contract by passing saves and clears straight
 * through and deriving login state and staff status from what the DAO holds. fetchUser and
 * checkStaffStatus call their callbacks synchronously, before they return.
 */
package com.daltelin.currentuser.datasources.local

import com.daltelin.apicommon.model.toDomainModel
import com.daltelin.currentuser.datasources.CurrentUserDataSource
import com.daltelin.model.CurrentUserDM
import com.daltelin.model.UserDM

class DaoLocalDataSource(private val dao: CurrentUserDao) : CurrentUserDataSource.LocalDataSource {

    override fun saveToken(token: String, userId: Int) {
        dao.saveToken(token, userId)
    }

    /**
     * Logged in means only that a non-empty token is stored, so a profile left behind by
     * clearToken does not count.
     */
    override fun isLoggedIn(): Boolean {
        return dao.getToken().isNotEmpty()
    }

    override fun getUserName(): String {
        return dao.getUserName()
    }

    /**
     * Without a token the caller gets onNoUser even if profile fields are still stored.
     */
    override fun fetchUser(callbacks: CurrentUserDataSource.LocalDataSource.LocalUserCallback) {
        if (isLoggedIn()) {
            callbacks.onUser(dao.getUser().toDomainModel())
        } else {
            callbacks.onNoUser()
        }
    }

    override fun saveUser(user: UserDM) {
        return dao.saveUser(user)
    }

    override fun clearToken() {
        return dao.clearToken()
    }

    override fun clearAll() {
        return dao.clearAll()
    }

    override fun saveCurrentUser(currentUser: CurrentUserDM) {
        return dao.saveCurrentUser(currentUser)
    }

    /**
     * Staff needs both a stored token and a verified status exactly equal to "staff", compared
     * case-sensitively. Without a token the profile is never read.
     */
    override fun checkStaffStatus(callbacks: CurrentUserDataSource.LocalStaffCallback) {
        if (isLoggedIn()) {
            val statuses = dao.getUser().verifiedStatus
            if (statuses == "staff") {
                callbacks.onStaff()
            } else {
                callbacks.onNotStaff()
            }
        } else {
            callbacks.onNotStaff()
        }
    }
}
