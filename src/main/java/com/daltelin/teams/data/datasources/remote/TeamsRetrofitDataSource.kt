package com.daltelin.teams.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.teams.data.datasources.TeamsDataSource
import com.daltelin.teams.data.datasources.toDomainFromRemote
import com.daltelin.teams.data.datasources.toDomainSetFromRemote
import com.daltelin.utils.common.extensions.iterativeExecution
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class TeamsRetrofitDataSource internal constructor(
    private val service: TeamsApiService,
    private val logger: DatasourceLogger) : TeamsDataSource.TeamsRemoteDataSource {

    companion object

    /**
     * Each field holds only the latest call of its kind, so starting a new load replaces the
     * reference and cancelRequests reaches just that one.
     */
    private var teamCall: Call<Team>? = null
    private var pageCall: Call<TeamsPage>? = null
    private var teamsCall: Call<Set<Team>>? = null

    override fun loadTeam(id: Int, callbacks: TeamsDataSource.TeamsRemoteDataSource.SingleTeamCallback) {
        val startTime = nowMillis()
        val call = service.fetchTeam(id)
        call.enqueue(object : Callback<Team> {
            override fun onFailure(call: Call<Team?>, t: Throwable) {
                // A cancellation also arrives in onFailure, and checking isCanceled keeps a
                // cancelled load from logging an error or calling onNoData.
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(
                        DatasourceType.DALTELIN_API,
                        TeamsDataSource.TeamsLogTags.logTeams,
                        startTime
                    )
                    callbacks.onNoData()
                }
            }

            override fun onResponse(call: Call<Team?>, response: Response<Team?>) {
                val team = response.body()
                // A non-2xx status and a missing body both count as no data.
                if (response.isSuccessful && team != null) {
                    logger.onSuccessLoading(
                        DatasourceType.DALTELIN_API,
                        TeamsDataSource.TeamsLogTags.logTeams,
                        startTime
                    )
                    callbacks.onTeamLoaded(team.toDomainFromRemote())
                } else {
                    logger.onErrorLoadingById(
                        DatasourceType.DALTELIN_API,
                        TeamsDataSource.TeamsLogTags.logTeams,
                        startTime
                    )
                    callbacks.onNoData()
                }
            }
        })
        // Stored after enqueue so cancelRequests can cancel this request while it is in flight.
        teamCall = call
    }

    override fun loadTeams(teamIds: Set<Int>, callbacks: TeamsDataSource.TeamsRemoteDataSource.TeamListCallback) {
        val startTime = nowMillis()

        //Teams are requested in chunks of at most 100

        val teams = mutableSetOf<Team>()

        // Each chunk runs synchronously with execute. A non-2xx chunk adds nothing, and an
        // IOException is logged before the loop moves on to the next chunk.
        teamIds.iterativeExecution(100) { sublist ->
            try {
                val call = service.fetchTeams(sublist)
                val result = call.execute()
                result.body()?.let { body ->
                    if (result.isSuccessful) {
                        teams.addAll(body)
                    }
                }
            } catch (e: IOException) {
                logger.onErrorLoadingById(
                    DatasourceType.DALTELIN_API,
                    TeamsDataSource.TeamsLogTags.logTeams,
                    startTime
                )
            }
        }

        // Success needs as many distinct teams as requested ids. With 250 ids in chunks of 100,
        // 100 and 50, a failed chunk of 50 leaves 200 teams, so the whole load reports onNoData
        // and the 200 are dropped.
        if (teams.size == teamIds.size) { //We've received response for all teams requested by the client
            logger.onSuccessLoading(
                DatasourceType.DALTELIN_API,
                TeamsDataSource.TeamsLogTags.logTeams,
                startTime,
                teams.size
            )
            callbacks.onTeamsLoaded(teams.toDomainSetFromRemote())
        } else {
            logger.onErrorLoadingById(
                DatasourceType.DALTELIN_API,
                TeamsDataSource.TeamsLogTags.logTeams,
                startTime
            )
            callbacks.onNoData()
        }
    }

    override fun loadTeamsByRounds(roundIds: Set<Int>, callbacks: TeamsDataSource.TeamsRemoteDataSource.TeamListCallback) {
        val startTime = nowMillis()

        val teams = mutableSetOf<Team>()

        // Each round id gets its own synchronous request, and a failure only logs an error for
        // that round.
        roundIds.forEach { id ->
            try {
                val call = service.fetchTeamsForRound(id)
                val result = call.execute()
                val body = result.body()
                if (result.isSuccessful && body != null) {
                    teams.addAll(body)
                } else {
                    logger.onErrorLoadingById(
                        DatasourceType.DALTELIN_API,
                        TeamsDataSource.TeamsLogTags.logTeams,
                        startTime
                    )
                }
            } catch (e: IOException) {
                logger.onErrorLoadingById(DatasourceType.DALTELIN_API, TeamsDataSource.TeamsLogTags.logTeams, startTime)
            }
        }

        //Even when some responses fail, the teams of the successful ones are returned
        logger.onSuccessLoading(DatasourceType.DALTELIN_API, TeamsDataSource.TeamsLogTags.logTeams, startTime, teams.size)
        // With rounds 1, 2 and 3 where round 2 fails, the teams of rounds 1 and 3 are delivered
        // after one error log and one success log. If every round fails, an empty set is delivered
        // rather than onNoData.
        callbacks.onTeamsLoaded(teams.toDomainSetFromRemote())
    }

    override fun loadTeamsByCompetition(competitionId: Int, seasonId: Int, callbacks: TeamsDataSource.TeamsRemoteDataSource.TeamListCallback) {
        val call = service.fetchCompetitionTeams(competitionId, seasonId)
        // The FetchCallback maps remote teams to domain teams only on success, and all logging
        // happens in enqueueTeams.
        enqueueTeams(call, object : FetchCallback {
            override fun onSuccess(teams: Set<Team>) = callbacks.onTeamsLoaded(teams.toDomainSetFromRemote())
            override fun onError() = callbacks.onNoData()
        })
        teamsCall = call
    }

    override fun loadAllTeams(callbacks: TeamsDataSource.TeamsRemoteDataSource.TeamListCallback) {
        val startTime = nowMillis()
        val teams = mutableSetOf<Team>()

        // Holds the last page read, and the loop condition checks it after each pass.
        var teamsPage: TeamsPage?

        pageCall = service.fetchFirstTeamsPage()

        try {
            // Pages are fetched one after another with execute. Each next request is built from
            // the previous page's nextPageKey and stored in pageCall so cancelRequests can stop
            // the current page.
            do {
                val result = pageCall?.execute()
                teamsPage = result?.body()

                if (result != null && result.isSuccessful && teamsPage != null) {
                    teams.addAll(teamsPage.teams)
                    if (!teamsPage.lastPage) {
                        pageCall = service.fetchTeamsPage(teamsPage.nextPageKey)
                    } else {
                        logger.onSuccessLoading(DatasourceType.DALTELIN_API, TeamsDataSource.TeamsLogTags.logTeams, startTime, teams.size)
                        // Teams from all pages are delivered once, after the page marked lastPage.
                        // For example, three pages yield one onTeamsLoaded after the third.
                        callbacks.onTeamsLoaded(teams.toDomainSetFromRemote())
                    }
                } else {
                    logger.onErrorLoadingById(DatasourceType.DALTELIN_API, TeamsDataSource.TeamsLogTags.logTeams, startTime)
                    callbacks.onNoData()
                }
            } while (teamsPage?.lastPage == false)

        } catch (e: IOException) {
            logger.onErrorLoadingById(DatasourceType.DALTELIN_API, TeamsDataSource.TeamsLogTags.logTeams, startTime)
            callbacks.onNoData()
            e.printStackTrace()
        }
    }

    private fun enqueueTeams(call: Call<Set<Team>>, callback: FetchCallback) {
        val startTime = nowMillis()
        // The clone is what gets executed, so the call passed in stays unexecuted.
        call.clone().enqueue(object : Callback<Set<Team>> {
            override fun onFailure(call: Call<Set<Team>?>, t: Throwable) {
                // As in loadTeam, a cancelled call stays silent.
                if (!call.isCanceled) {
                    logger.onErrorLoadingById(
                        DatasourceType.DALTELIN_API,
                        TeamsDataSource.TeamsLogTags.logTeams,
                        startTime
                    )
                    callback.onError()
                }
            }

            override fun onResponse(call: Call<Set<Team>?>, response: Response<Set<Team>?>) {
                val teams = response.body()
                if (response.isSuccessful && teams != null) {
                    logger.onSuccessLoading(
                        DatasourceType.DALTELIN_API,
                        TeamsDataSource.TeamsLogTags.logTeams,
                        startTime,
                        teams.size
                    )
                    callback.onSuccess(teams)
                } else {
                    logger.onErrorLoadingById(
                        DatasourceType.DALTELIN_API,
                        TeamsDataSource.TeamsLogTags.logTeams,
                        startTime
                    )
                    callback.onError()
                }
            }
        })
    }

    override fun cancelRequests() {
        teamCall?.cancel()
        pageCall?.cancel()
        //The competition teams call is left running
    }

    /**
     * Keeps enqueueTeams free of the public callback types. It hands over raw remote teams, and
     * each caller decides how to map them.
     */
    private interface FetchCallback {
        fun onSuccess(teams: Set<Team>)
        fun onError()
    }
}
