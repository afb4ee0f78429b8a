/*
 * Connects the league-tables API to the repository's remote data source interface. Each fetch asks
 * LeagueTablesApiService for a Call, enqueues it with a callback that logs timing and outcome, and
 * stores the Call in a field kept for its fetch kind. On success, the tables are converted with
 * toLeagueTables and passed to onLeagueTablesLoaded. Any error is reported as onComplete.
 * refreshAll cancels the stored calls, and a cancelled call produces no callback at all.
 */
package com.daltelin.league.tables.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.league.tables.data.datasources.DataSources
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableAM
import com.daltelin.league.tables.data.repository.LeagueTablesRepository
import com.daltelin.league.tables.data.datasources.toLeagueTables
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class RemoteLeagueTablesDataSource(private val service: LeagueTablesApiService,
                                            private val logger: DatasourceLogger): DataSources.RemoteDataSource {
    /**
     * Each field holds the latest call of one kind so that refreshAll can cancel it. A new fetch
     * of the same kind replaces the reference and does not cancel the earlier call.
     */
    private var roundCall: Call<Set<LeagueTableAM>>? = null
    private var teamCall: Call<Set<LeagueTableAM>>? = null
    private var competitionCall: Call<Set<LeagueTableAM>>? = null

    override fun fetchLeagueTables(competitionId: Int, seasonId: Int, callbacks: DataSources.RemoteDataSource.RemoteCallbacks) {
        val call = service.fetchCompetitionLeagueTables(competitionId, seasonId)

        enqueueCall(call, object : LeagueTablesCallback {
            override fun onSuccess(leagueTables: Set<LeagueTableAM>) {
                callbacks.onLeagueTablesLoaded(leagueTables.toLeagueTables())
            }

            // On failure, callers receive onComplete with no tables.
            override fun onError() {
                callbacks.onComplete()
            }
        })

        // The call is stored after enqueueCall has already started it.
        competitionCall = call
    }

    override fun fetchLeagueTablesForTeam(teamId: Int, callbacks: DataSources.RemoteDataSource.RemoteCallbacks) {
        val call = service.fetchTeamLeagueTables(teamId)

        enqueueCall(call, object : LeagueTablesCallback {
            override fun onSuccess(leagueTables: Set<LeagueTableAM>) {
                callbacks.onLeagueTablesLoaded(leagueTables.toLeagueTables())
            }

            override fun onError() {
                callbacks.onComplete()
            }
        })

        teamCall = call
    }

    override fun fetchLeagueTablesForRound(roundId: Int, callbacks: DataSources.RemoteDataSource.RemoteCallbacks) {
        val call = service.fetchRoundLeagueTables(roundId)

        enqueueCall(call, object : LeagueTablesCallback {
            override fun onSuccess(leagueTables: Set<LeagueTableAM>) {
                callbacks.onLeagueTablesLoaded(leagueTables.toLeagueTables())
            }

            override fun onError() {
                callbacks.onComplete()
            }
        })

        roundCall = call
    }

    private fun enqueueCall(call: Call<Set<LeagueTableAM>>?, callback: LeagueTablesCallback) {
        // The start time is passed to every logger call so that the logger receives the load time.
        val loadStartMillis = nowMillis()

        // A null call gets an immediate, synchronous onError without being logged.
        if (call == null) {
            callback.onError()
        } else {
            // Each fetch creates a new Call, so it is enqueued directly and the stored reference can cancel it.
            call.enqueue(object : Callback<Set<LeagueTableAM>> {
                override fun onResponse(call: Call<Set<LeagueTableAM>>, response: Response<Set<LeagueTableAM>>) {
                    val leagueTables : Set<LeagueTableAM>? = response.body()

                    // Success needs both a 2xx status and a non-null body. For example, a 404, or
                    // a 200 whose body decodes to null, is logged as an error and calls onError.
                    if (response.isSuccessful && leagueTables != null) {
                        logger.onSuccessLoading(DatasourceType.DALTELIN_API, LeagueTablesRepository.logTag, loadStartMillis, leagueTables.size)
                        callback.onSuccess(leagueTables)
                    } else {
                        logger.onErrorLoadingById(DatasourceType.DALTELIN_API, LeagueTablesRepository.logTag, loadStartMillis)
                        callback.onError()
                    }
                }

                override fun onFailure(call: Call<Set<LeagueTableAM>>, t: Throwable) {
                    // A cancellation from refreshAll ends here with isCanceled true, so neither
                    // the logger nor the callback runs. The caller then receives neither loaded
                    // tables nor onComplete.
                    if (!call.isCanceled) {
                        logger.onErrorLoadingById(DatasourceType.DALTELIN_API, LeagueTablesRepository.logTag, loadStartMillis)
                        callback.onError()
                    }
                }
            })
        }
    }

    /**
     * Cancels only the most recent call of each kind. Earlier calls whose references were
     * overwritten keep running.
     */
    override fun refreshAll() {
        roundCall?.cancel()
        teamCall?.cancel()
        competitionCall?.cancel()
    }

    /**
     * An internal two-outcome callback that lets the three fetch methods share the response
     * handling in enqueueCall.
     */
    private interface LeagueTablesCallback {
        fun onSuccess(leagueTables: Set<LeagueTableAM>)
        fun onError()
    }
}
