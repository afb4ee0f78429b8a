/*
 * Connects the current-user API to the data-source callbacks, turning each asynchronous Retrofit
 * response into exactly one callback. checkStaffStatus and refreshUser both load the user and
 * store their request in userCall, and signUp posts an edit and stores it in editUserCall.
 * Starting a request overwrites the stored call without cancelling the earlier one, so cancel only
 * reaches the latest call of each kind. A cancelled call reports nothing, and every other failure,
 * non-2xx response or empty body gives the negative callback.
 */
package com.daltelin.currentuser.datasources.remote

import com.daltelin.apicommon.model.UserModel
import com.daltelin.apicommon.model.toCurrentUserDomainModel
import com.daltelin.currentuser.datasources.CurrentUserDataSource
import com.daltelin.currentuser.model.CurrentUser2
import com.daltelin.currentuser.model.EditUserRequest
import com.daltelin.currentuser.model.toCurrentUserDM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CurrentUserRemoteDataSource(private val service: CurrentUserApiService) : CurrentUserDataSource.RemoteDataSource {

    /**
     * Shared by checkStaffStatus and refreshUser, so whichever of them ran last is the call that
     * cancel() stops.
     */
    private var userCall: Call<UserModel>? = null
    private var editUserCall: Call<CurrentUser2>? = null

    override fun checkStaffStatus(callbacks: CurrentUserDataSource.LocalStaffCallback) {
        userCall = service.loadCurrentUser2()
        userCall?.enqueue(object : Callback<UserModel> {
            override fun onResponse(call: Call<UserModel>?, response: Response<UserModel>) {
                if (response.isSuccessful) {
                    val user = response.body()
                    // Only the exact, case-sensitive string "staff" counts, so any other status or
                    // a missing body means not staff.
                    if (user != null && user.verifiedStatus == "staff") {
                        callbacks.onStaff()
                    } else {
                        callbacks.onNotStaff()
                    }
                } else {
                    callbacks.onNotStaff()
                }
            }

            override fun onFailure(call: Call<UserModel>, t: Throwable?) {
                // A cancelled call ends without a callback, so nothing is reported after cancel().
                // Other failures are reported without the Throwable.
                if (call.isCanceled) return
                else callbacks.onNotStaff()
            }
        })
    }

    override fun refreshUser(callbacks: CurrentUserDataSource.RemoteDataSource.RemoteUserCallback) {
        userCall = service.loadCurrentUser2()
        userCall?.enqueue(object : Callback<UserModel> {
            override fun onResponse(call: Call<UserModel>?, response: Response<UserModel>) {
                if (response.isSuccessful) {
                    val user = response.body()
                    if (user != null) {
                        // The API UserModel is converted to the domain model before it is passed
                        // on.
                        callbacks.onUser(user.toCurrentUserDomainModel())
                    } else {
                        callbacks.onNoUser()
                    }
                } else {
                    callbacks.onNoUser()
                }
            }

            override fun onFailure(call: Call<UserModel>, t: Throwable?) {
                if (call.isCanceled) return
                else callbacks.onNoUser()
            }
        })
    }

    override fun signUp(username: String, email: String, firstName: String,
                        lastName: String, favouriteTeamId: Int,
                        callbacks: CurrentUserDataSource.RemoteDataSource.RemoteSignUpCallback) {
        // Sign-up goes through the edit-profile endpoint. A favouriteTeamId of zero or below is
        // left out of the request body by EditUserRequestJsonAdapter.
        editUserCall = service.editUserProfile2(EditUserRequest(username, email, firstName, lastName, favouriteTeamId))
        editUserCall?.enqueue(object : Callback<CurrentUser2> {
            override fun onResponse(call: Call<CurrentUser2>?, response: Response<CurrentUser2>) {
                if (response.isSuccessful) {
                    val user = response.body()
                    if (user != null) {
                        // The edit response is a CurrentUser2, so it goes through toCurrentUserDM
                        // instead of the UserModel conversion that refreshUser uses.
                        callbacks.onUser(user.toCurrentUserDM())
                    } else {
                        callbacks.onNoUser()
                    }
                } else {
                    callbacks.onNoUser()
                }
            }

            override fun onFailure(call: Call<CurrentUser2>, t: Throwable?) {
                if (call.isCanceled) return
                else callbacks.onNoUser()
            }
        })
    }

    /**
     * Either call is still null if its kind of request never started, and in that case it is
     * skipped.
     */
    override fun cancel() {
        editUserCall?.cancel()
        userCall?.cancel()
    }

}
