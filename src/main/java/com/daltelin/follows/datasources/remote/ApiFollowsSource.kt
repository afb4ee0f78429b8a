/*
 * Fetches and saves follows over the network through FollowsApiService, both asynchronously with
 * Retrofit's enqueue. A fetch calls back only on a successful response with a body, converted to
 * the domain model. Failures and unsuccessful or empty responses just log a timestamp, and the
 * callback is not invoked for them. The latest load and edit calls are kept so cancelRequests can
 * cancel them. Failures caused by that cancel are not logged.
 */
package com.daltelin.follows.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.follows.datasources.FollowsDataSource
import com.daltelin.follows.datasources.FollowsDataSource.RemoteFollowsSource
import com.daltelin.follows.logging.FollowsLogger
import com.daltelin.follows.model.FollowsAM
import com.daltelin.follows.model.toApiModel
import com.daltelin.follows.model.toDomainModel
import com.daltelin.model.FollowsDM
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiFollowsSource(
        private val apiService: FollowsApiService,
        private val logger: FollowsLogger
) : RemoteFollowsSource {

    /* ****************************************************************************************************** *
     * Variables
     * ****************************************************************************************************** */
    private var loadCall: Call<FollowsAM>? = null
    /**
     * Only the most recent edit call is referenced; a new saveFollows replaces it without
     * cancelling the earlier one.
     */
    private var editCall: Call<Void>? = null

    /* ****************************************************************************************************** *
     * Loading
     * ****************************************************************************************************** */
    override fun fetchFollows(callbacks: FollowsDataSource.FollowsResultCallback) {
        val startMillis = nowMillis()
        loadCall = apiService.loadFollows().also {
            it.enqueue(object : Callback<FollowsAM> {
                override fun onFailure(call: Call<FollowsAM>, t: Throwable) {
                    // Retrofit reports a cancel through onFailure, and this check keeps those out
                    // of the timing log.
                    if (!call.isCanceled) logger.logDataSourceTimestamp(DatasourceType.DALTELIN_API, startMillis)
                }

                override fun onResponse(call: Call<FollowsAM>, response: Response<FollowsAM>) {
                    val followsApiModel = response.body()
                    // Both checks are needed: body() is null for non-2xx responses, and a 2xx
                    // response can still carry no body.
                    if (response.isSuccessful && followsApiModel != null) {
                        // The logged count is the sum of the three lists; for example, 2
                        // competitions, 3 teams and 0 players log 5.
                        logger.logDataSourceCount(DatasourceType.DALTELIN_API,
                                followsApiModel.run { this.competitions.size + this.teams.size + this.players.size },
                                startMillis
                        )
                        callbacks.onFollowsReady(followsApiModel.toDomainModel())
                    } else {
                        logger.logDataSourceTimestamp(DatasourceType.DALTELIN_API, startMillis)
                    }
                }
            })
        }
    }

    override fun cancelRequests() {
        loadCall?.cancel()
        editCall?.cancel()
    }

    /* ****************************************************************************************************** *
     * Editing
     * ****************************************************************************************************** */
    override fun saveFollows(competitionIds: Set<Int>, teamIds: Set<Int>, playerIds: Set<Int>, userId: Int) {
        // The sets are copied into new mutable sets to build a FollowsDM, which toApiModel turns
        // into the request body.
        editCall = apiService.editFollows(FollowsDM(
                competitionIds = competitionIds.toMutableSet(),
                teamIds = teamIds.toMutableSet(),
                playerIds = playerIds.toMutableSet(),
                userId = userId
        ).toApiModel()).also {
            it.enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    if (!call.isCanceled) logger.logRemoteSyncError()
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // Unsuccessful responses are not logged at all; only transport failures that
                    // were not cancelled reach logRemoteSyncError.
                    if (response.isSuccessful) logger.logRemoteSyncSuccess(competitionIds.size, teamIds.size, playerIds.size)
                }
            })
        }
    }
}
