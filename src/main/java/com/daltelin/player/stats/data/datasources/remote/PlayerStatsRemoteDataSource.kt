/*
 * Fetches player stats, season player stats and team scorers over Retrofit, then hands the results
 * to callers as domain models. Each public load method builds a call from the service and passes
 * it to a shared enqueue helper with a private callback that maps the raw API set to domain
 * objects before forwarding. It then stores the call in a field. The helpers time each request,
 * log success or error, and report a result only for non-cancelled calls. clear() cancels the
 * stored calls, so a caller can stop pending work and get no callback afterwards.
 */
package com.daltelin.player.stats.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.player.stats.data.datasources.PlayerStatsDataSource
import com.daltelin.player.stats.data.datasources.toDomainPlayerStatsFromApi
import com.daltelin.player.stats.data.datasources.toDomainScorers
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayerStatsRemoteDataSource(private val service: PlayerStatsApiService,
                                  private val logger: DatasourceLogger
) : PlayerStatsDataSource.PlayerStatsRemoteDataSource {

    /**
     * Each field holds the latest call of its kind so clear() can cancel it. A newer load of the
     * same kind overwrites the reference.
     */
    private var playerStatsCall: Call<Set<PlayerStatsApiModel>>? = null
    private var scorersCall: Call<Set<ScorerResponse>>? = null
    private var seasonPlayerStatsCall: Call<Set<PlayerStatsApiModel>>? = null

    override fun loadPlayerStats(playerId: Int, callbacks: PlayerStatsDataSource.PlayerStatsRemoteDataSource.RemotePlayerStatsCallback) {
        val playerStatsCall = service.fetchPlayerStats(playerId)
        enqueuePlayerStats(playerStatsCall, object : PlayerStatsCallback {

            override fun onSuccess(playerStatesApiModels: Set<PlayerStatsApiModel>) {
                // The raw API set is mapped to domain stats here, so the enqueue helper deals only
                // with API types.
                callbacks.onSuccess(playerStatesApiModels.toDomainPlayerStatsFromApi())
            }

            override fun onError() {
                callbacks.onError()
            }

        })
        this.playerStatsCall = playerStatsCall
    }

    override fun loadPlayerStatsForSeason(playerId: Int, seasonId: Int, callbacks: PlayerStatsDataSource.PlayerStatsRemoteDataSource.RemotePlayerStatsCallback) {
        val seasonPlayerStatsCall = service.fetchCompetitionPlayerStats(playerId, seasonId)
        enqueuePlayerStats(seasonPlayerStatsCall, object : PlayerStatsCallback {

            override fun onSuccess(playerStatesApiModels: Set<PlayerStatsApiModel>) {
                callbacks.onSuccess(playerStatesApiModels.toDomainPlayerStatsFromApi())
            }

            override fun onError() {
                callbacks.onError()
            }

        })
        this.seasonPlayerStatsCall = seasonPlayerStatsCall
    }

    /**
     * The start time is taken before enqueue, so the logged duration covers the full request. The
     * single helper serves both the all-stats and the season-stats loads, which share the same
     * response type.
     */
    private fun enqueuePlayerStats(call: Call<Set<PlayerStatsApiModel>>, callbacks: PlayerStatsCallback) {
        val startTime = nowMillis()

        call.enqueue(object : Callback<Set<PlayerStatsApiModel>?> {

            override fun onResponse(call: Call<Set<PlayerStatsApiModel>?>,
                                    response: Response<Set<PlayerStatsApiModel>?>
            ) {
                val responseData = response.body()
                // A result counts as success only when the HTTP status is 2xx and the body parsed
                // to a non-null set. A 200 with an empty body and a 404 both go to the error
                // branch. The set size is logged as the item count, so a successful empty set logs
                // 0.
                if (response.isSuccessful && responseData != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, PlayerStatsDataSource.logPlayerStatsFlag, startTime, responseData.size)
                    callbacks.onSuccess(responseData)
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerStatsDataSource.logPlayerStatsFlag, startTime)
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<Set<PlayerStatsApiModel>?>, t: Throwable) {
                // A call cancelled by clear() also arrives here. The check keeps it silent, with
                // no log and no onError, so the caller hears nothing after clearing.
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerStatsDataSource.logPlayerStatsFlag, startTime)
                    callbacks.onError()
                }
            }

        })
    }

    override fun loadScorers(teamId: Int, callbacks: PlayerStatsDataSource.PlayerStatsRemoteDataSource.RemoteScorersCallback) {
        val scorersCall = service.fetchTeamScorers(teamId)
        enqueueScorers(scorersCall, object : ScorersCallback {

            override fun onSuccess(scorers: Set<ScorerResponse>) {
                callbacks.onSuccess(scorers.toDomainScorers())
            }

            override fun onError() {
                callbacks.onError()
            }

        })
        this.scorersCall = scorersCall
    }

    /**
     * This follows the same timing, success and cancellation rules as enqueuePlayerStats, but for
     * the scorer response type.
     */
    private fun enqueueScorers(call: Call<Set<ScorerResponse>>, callbacks: ScorersCallback) {
        val startTime = nowMillis()

        call.enqueue(object : Callback<Set<ScorerResponse>?> {

            override fun onResponse(call: Call<Set<ScorerResponse>?>, response: Response<Set<ScorerResponse>?>) {
                val responseData = response.body()
                if (response.isSuccessful && responseData != null) {
                    logger.onSuccessLoading(DatasourceType.DALTELIN_API, PlayerStatsDataSource.logPlayerStatsFlag, startTime, responseData.size)
                    callbacks.onSuccess(responseData)
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerStatsDataSource.logPlayerStatsFlag, startTime)
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<Set<ScorerResponse>?>, t: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, PlayerStatsDataSource.logPlayerStatsFlag, startTime)
                    callbacks.onError()
                }
            }

        })
    }

    /**
     * Fields for loads never started are null and are skipped. Cancelling makes Retrofit call
     * onFailure, where the isCanceled check suppresses any callback.
     */
    override fun clear() {
        playerStatsCall?.cancel()
        scorersCall?.cancel()
        seasonPlayerStatsCall?.cancel()
    }

    /**
     * These private callbacks carry raw API sets, which keeps the enqueue helpers free of domain
     * mapping.
     */
    private interface PlayerStatsCallback {
        fun onSuccess(playerStatesApiModels: Set<PlayerStatsApiModel>)
        fun onError()
    }

    private interface ScorersCallback {
        fun onSuccess(scorers: Set<ScorerResponse>)
        fun onError()
    }

}
