/*
 * Fetches one user over the API asynchronously and reports the outcome through a callback. It logs
 * success or failure with the time the request started. The latest call is kept so cancel() can
 * stop it, and a cancelled call reports nothing.
 */
package com.daltelin.users.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.users.data.logging.UsersLogger
import com.daltelin.users.data.datasources.UsersDataSources
import com.daltelin.users.data.datasources.toDM
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UserRemoteDataSource(private val service: UsersApiService,
                                    private val logger: UsersLogger)
    : UsersDataSources.RemoteUsersDataSource {

    /**
     * Only the latest call is held, so starting a new fetch replaces it and cancel() then affects
     * that call alone.
     */
    private var call: Call<UserAM>? = null

    override fun fetchUser(id: Int, callbacks: UsersDataSources.RemoteUsersDataSource.FetchCallback) {
        val requestTime = nowMillis()
        val call = service.fetchUser(id)
        call.enqueue(object : Callback<UserAM> {
            override fun onResponse(call: Call<UserAM>, response: Response<UserAM>) {
                val user = response.body()
                // A successful status with an empty body is still treated as a failure.
                if (response.isSuccessful && user != null) {
                    logger.onSuccessLoadingUsers(DatasourceType.DALTELIN_API, requestTime)
                    callbacks.onFetched(user.toDM())
                } else {
                    logger.onUsersLoadFailed(DatasourceType.DALTELIN_API, requestTime)
                    callbacks.onFailure()
                }
            }

            override fun onFailure(call: Call<UserAM>, t: Throwable) {
                // Cancellation arrives here as a failure, and skipping it keeps cancel() from
                // logging or calling back.
                if (!call.isCanceled) {
                    logger.onUsersLoadFailed(DatasourceType.DALTELIN_API, requestTime)
                    callbacks.onFailure()
                }
            }
        })
        this.call = call
    }

    override fun cancel() {
        call?.cancel()
    }
}
