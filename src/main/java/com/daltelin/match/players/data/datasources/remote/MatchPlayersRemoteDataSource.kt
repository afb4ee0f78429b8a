/*
 * Loads one team's players for a match and submits player contributions through
 * MatchPlayersApiService, using Retrofit's asynchronous enqueue. For loading, the caller's
 * callbacks are wrapped in a private MatchPlayersCallback. enqueueRequest then only has to decide
 * success or failure and log the timing. The caller gets domain models from toDM, and every
 * failure reaches it as onEmpty. Contributions are converted with toAM and sent the same way, with
 * the outcome logged and passed to RemoteContributionCallback.
 */
package com.daltelin.match.players.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.match.players.data.datasources.MatchPlayersDataSources
import com.daltelin.match.players.data.datasources.toAM
import com.daltelin.match.players.data.datasources.toDM
import com.daltelin.model.entity.MatchPlayersContribution
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchPlayersRemoteDataSource(
    private val service: MatchPlayersApiService,
    private val logger: DatasourceLogger
) : MatchPlayersDataSources.RemoteMatchPlayersDataSource {

    private var loadCall: Call<Set<MatchPlayerAm>>? = null

    /**
     * Returns as soon as the request is enqueued; the caller learns the outcome only later,
     * through onLoaded or onEmpty.
     */
    override fun loadMatchPlayers(matchId: Int, teamId: Int, callbacks: MatchPlayersDataSources.RemoteMatchPlayersDataSource.MatchPlayersCallback) {
        val requestCall = service.loadMatchPlayers2(matchId, teamId)
        val callback = object : MatchPlayersCallback {
            override fun onSuccess(matchPlayers: Set<MatchPlayerAm>) {
                callbacks.onLoaded(matchPlayers.toDM())
            }

            // Both a failed request and an unusable response reach the caller as onEmpty, so the
            // caller cannot tell "no players" from an error.
            override fun onFailure() {
                callbacks.onEmpty()
            }
        }
        enqueueRequest(requestCall, callback)
        loadCall = requestCall
    }

    private fun enqueueRequest(requestCall: Call<Set<MatchPlayerAm>>, callback: MatchPlayersCallback) {
        // Taken before enqueue so the logger can measure the time from the start of the request to
        // its callback.
        val startTimestamp = nowMillis()

        requestCall.enqueue(object : Callback<Set<MatchPlayerAm>> {
            override fun onResponse(call: Call<Set<MatchPlayerAm>>, response: Response<Set<MatchPlayerAm>>) {
                val matchPlayers = response.body()
                // A successful status with a null body still counts as a failure, so onSuccess
                // only ever receives a non-null set.
                if (response.isSuccessful && matchPlayers != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, MatchPlayersDataSources.logTag, startTimestamp, matchPlayers.size)
                    callback.onSuccess(matchPlayers)
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, MatchPlayersDataSources.logTag, startTimestamp)
                    callback.onFailure()
                }
            }

            override fun onFailure(call: Call<Set<MatchPlayerAm>>, t: Throwable) {
                // A cancelled call returns without logging or calling back, so the caller gets
                // neither onLoaded nor onEmpty for it.
                if (call.isCanceled) return
                logger.onErrorLoadingById(DatasourceType.DALTELIN_API, MatchPlayersDataSources.logTag, startTimestamp)
                callback.onFailure()
            }
        })
    }

    override fun addContribution(contribution: MatchPlayersContribution, callbacks: MatchPlayersDataSources.RemoteMatchPlayersDataSource.RemoteContributionCallback) {
        service.submitMatchPlayers2(contribution.toAM())
            .enqueue(object : Callback<Void?> {
                override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                    // A Void response has no body to check, so success depends only on the HTTP
                    // status.
                    if (response.isSuccessful) {
                        logger.logInfo("Match Players contribution submitted successfully")
                        callbacks.onSuccess()
                    } else {
                        logger.logError("Error submitting Match Players contribution")
                        callbacks.onFailure()
                    }
                }

                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    logger.logError("Error submitting Match Players contribution")
                    callbacks.onFailure()
                }
            })
    }

    /**
     * Two-outcome callback that lets enqueueRequest report results without knowing the public
     * callback interface.
     */
    private interface MatchPlayersCallback {
        fun onSuccess(matchPlayers: Set<MatchPlayerAm>)
        fun onFailure()
    }

}
