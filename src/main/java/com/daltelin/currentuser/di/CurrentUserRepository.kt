/*
 * Declares the current-user operations the rest of the app calls. These are synchronous queries
 * for login state and user name, writes and clears of the stored session, and callback-based
 * fetch, sign-up and staff checks.
 */
package com.daltelin.currentuser.di

import com.daltelin.model.CurrentUserDM
import com.daltelin.model.UserDM

interface CurrentUserRepository {

    fun logout()

    fun isLoggedIn(): Boolean

    fun checkStaffStatus(callbacks: StaffCheckCallback)

    fun getUserName(): String

    fun fetchUserId(callbacks: UserIdCallback)

    fun fetchCurrentUser(callbacks: FetchUserCallback)

    fun signUp(username: String, email: String, firstName: String,
               lastName: String, favouriteTeamId: Int, callbacks: SignUpCallback)

    fun refreshUser()

    fun saveUser(user: UserDM)

    fun saveToken(token: String, userId: Int)
    
    fun clearToken()

    /**
     * Each callback pair reports either a result or the no-user case; none of them carries an
     * error value.
     */
    interface UserIdCallback {
        fun onUserId(userId: Int)
        fun onNoUser()
    }

    interface SignUpCallback {
        fun onUser(currentUser: CurrentUserDM)
        fun onNoUser()
    }

    interface FetchUserCallback {
        fun onUser(currentUser: CurrentUserDM)
        fun onNoUser()
    }

    interface StaffCheckCallback {
        fun onStaff()
        fun onNotStaff()
    }
}
