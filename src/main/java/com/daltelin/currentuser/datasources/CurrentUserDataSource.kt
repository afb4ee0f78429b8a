/*
 * Declares the contracts for current-user storage: a local source for the saved token and profile,
 * and a remote source for server calls. Both report fetch, sign-up and staff results through
 * callback interfaces rather than return values.
 */
package com.daltelin.currentuser.datasources

import com.daltelin.model.CurrentUserDM
import com.daltelin.model.UserDM

interface CurrentUserDataSource {
    interface LocalDataSource {
        fun isLoggedIn(): Boolean
        fun getUserName(): String
        /**
         * The result arrives through onUser or onNoUser rather than as a return value.
         */
        fun fetchUser(callbacks: LocalUserCallback)
        fun checkStaffStatus(callbacks: LocalStaffCallback)
        fun saveUser(user: UserDM)
        fun clearToken()
        fun clearAll()
        fun saveCurrentUser(currentUser: CurrentUserDM)
        fun saveToken(token: String, userId: Int)

        interface LocalUserCallback {
            fun onUser(currentUser: CurrentUserDM)
            fun onNoUser()
        }
    }

    interface RemoteDataSource {
        fun checkStaffStatus(callbacks: LocalStaffCallback)
        fun refreshUser(callbacks: RemoteUserCallback)
        fun signUp(username: String, email: String, firstName: String, lastName: String,
                   favouriteTeamId: Int, callbacks: RemoteSignUpCallback)
        fun cancel()

        interface RemoteUserCallback {
            fun onUser(currentUser: CurrentUserDM)
            fun onNoUser()
        }

        interface RemoteSignUpCallback {
            fun onUser(currentUser: CurrentUserDM)
            fun onNoUser()
        }
    }

    /**
     * Declared at the outer level so the local and remote staff checks can be answered by the same
     * listener type.
     */
    interface LocalStaffCallback {
        fun onStaff()
        fun onNotStaff()
    }
}
