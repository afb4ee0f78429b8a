/*
 * Implements the repository by pairing the local store, which answers login and cached-profile
 * questions, with the remote source, which refreshes or creates the user on the server. Remote
 * results are written back through saveCurrentUser so later local reads see them. Fetch and staff
 * checks can call the caller's callbacks twice, first with the local answer and then with the
 * remote one.
 */
package com.daltelin.currentuser.di

import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.currentuser.datasources.CurrentUserDataSource.LocalDataSource
import com.daltelin.currentuser.datasources.CurrentUserDataSource.LocalStaffCallback
import com.daltelin.currentuser.datasources.CurrentUserDataSource.RemoteDataSource
import com.daltelin.model.CurrentUserDM
import com.daltelin.model.UserDM

class CurrentUserRepositoryImpl(private val localDataSource: LocalDataSource,
                                private val remoteDataSource: RemoteDataSource,
                                private val analytics: ContributionsSheetInteractor
) : CurrentUserRepository {

    override fun saveUser(user: UserDM) {
        localDataSource.saveUser(user)
    }

    override fun isLoggedIn() = localDataSource.isLoggedIn()

    override fun getUserName() = localDataSource.getUserName()

    /**
     * Reports only the id of the locally stored user and makes no remote call.
     */
    override fun fetchUserId(callbacks: CurrentUserRepository.UserIdCallback) {
        localDataSource.fetchUser(object : LocalDataSource.LocalUserCallback {
            override fun onUser(currentUser: CurrentUserDM) {
                callbacks.onUserId(currentUser.id)
            }

            override fun onNoUser() {
                callbacks.onNoUser()
            }
        })
    }

    override fun saveToken(token: String, userId: Int) {
        localDataSource.saveToken(token, userId)
    }
    
    /**
     * The caller hears twice: first the answer from the stored profile, then the remote answer
     * through clearTokenAndNotify. Both local branches start the remote check.
     */
    override fun checkStaffStatus(callbacks: CurrentUserRepository.StaffCheckCallback) {
        localDataSource.checkStaffStatus(object : LocalStaffCallback {
            override fun onStaff() {
                callbacks.onStaff()
                clearTokenAndNotify(callbacks)
            }

            override fun onNotStaff() {
                callbacks.onNotStaff()
                clearTokenAndNotify(callbacks)
            }
        })
    }

    /**
     * Only forwards the remote staff result to the caller; the token is not touched here.
     */
    private fun clearTokenAndNotify(callbacks: CurrentUserRepository.StaffCheckCallback) {
        remoteDataSource.checkStaffStatus(object : LocalStaffCallback {
            override fun onStaff() {
                callbacks.onStaff()
            }

            override fun onNotStaff() {
                callbacks.onNotStaff()
            }
        })
    }

    /**
     * With a stored session, the caller gets the cached user at once and may get onUser again
     * after a successful remote refresh has been saved locally. Without a session, only onNoUser
     * is sent and no remote call is made. A failed refresh sends nothing further.
     */
    override fun fetchCurrentUser(callbacks: CurrentUserRepository.FetchUserCallback) {
        localDataSource.fetchUser(object : LocalDataSource.LocalUserCallback {
            override fun onUser(currentUser: CurrentUserDM) {
                callbacks.onUser(currentUser)

                remoteDataSource.refreshUser(object : RemoteDataSource.RemoteUserCallback {
                    override fun onUser(user: CurrentUserDM) {
                        localDataSource.saveCurrentUser(user)
                        callbacks.onUser(user)
                    }
                    override fun onNoUser() {
                        // NOOP
                    }
                })
            }
            override fun onNoUser() {
                callbacks.onNoUser()
            }
        })
    }

    /**
     * The caller is notified before the new user is saved, so reading the local store inside
     * onUser still shows the previous values.
     */
    override fun signUp(username: String, email: String, firstName: String, lastName: String,
                        favouriteTeamId: Int, callbacks: CurrentUserRepository.SignUpCallback) {
        remoteDataSource.signUp(username, email, firstName, lastName, favouriteTeamId,
            object : RemoteDataSource.RemoteSignUpCallback {
            override fun onUser(currentUser: CurrentUserDM) {
                callbacks.onUser(currentUser)
                localDataSource.saveCurrentUser(currentUser)
            }
            override fun onNoUser() {
                callbacks.onNoUser()
            }
        })
    }

    /**
     * Clears the token and every stored profile key before reporting the sign-out to analytics.
     */
    override fun logout() {
        localDataSource.clearAll()
        analytics.trackSignOut()
    }

    /**
     * Unlike logout, this asks the local source to clear only the token and sends no analytics
     * event.
     */
    override fun clearToken() {
        localDataSource.clearToken()
    }

    /**
     * Nothing is reported back to the caller. A successful refresh overwrites the local profile,
     * and a failure is ignored.
     */
    override fun refreshUser() {
        remoteDataSource.refreshUser(object : RemoteDataSource.RemoteUserCallback {
            override fun onUser(currentUser: CurrentUserDM) {
                localDataSource.saveCurrentUser(currentUser)
            }

            override fun onNoUser() {
            }
        })
    }
}
