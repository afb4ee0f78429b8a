/*
 * Builds a Retrofit client for the teams endpoints and exposes one fetch method per query. The
 * three lazy properties chain on first use: service needs retrofit, and retrofit needs moshi with
 * the three team adapters, so nothing is built until a fetch method runs. The declared return type
 * of each call chooses the adapter. Team uses TeamJsonAdapter, Set<Team> uses TeamsJsonAdapter,
 * and TeamsPage uses TeamsWrapperJsonAdapter. Each method returns a Call that the caller still has
 * to execute or enqueue.
 */
package com.daltelin.teams.data.datasources.remote

import android.content.Context
import com.daltelin.cache.IntSetFormatter
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class TeamsApiService(context: Context) {

    private val service by lazy {
        retrofit.create(TeamsService::class.java)
    }

    private val retrofit by lazy {
        // newBuilder copies the shared base configuration, so adding the Moshi converter here
        // affects only this service's Retrofit instance.
        getRetrofit(context).newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi) as Converter.Factory)
                .build()
    }

    private val moshi by lazy {
        Moshi.Builder()
                .add(TeamJsonAdapter())
                .add(TeamsJsonAdapter())
                .add(TeamsWrapperJsonAdapter())
                .build()
    }

    fun fetchTeam(teamId: Int): Call<Team> = service.loadTeam(teamId)

    /**
     * The whole id set becomes one path segment for the /v2/teams/{teamIds} route.
     */
    fun fetchTeams(teamIds: Set<Int>): Call<Set<Team>> = service.loadTeams(IntSetFormatter().format(teamIds))

    fun fetchTeamsForRound(roundId: Int): Call<Set<Team>> = service.loadTeamsForRound(roundId)

    fun fetchCompetitionTeams(competitionId: Int, seasonId: Int): Call<Set<Team>> = service.loadCompetitionTeamsForSeason(competitionId, seasonId)

    /**
     * Asks for 2500 teams per page, sorted by id, starting at the cursor pageKey.
     */
    fun fetchTeamsPage(pageKey: String) = service.loadAllTeamsWithPageSize(2500, pageKey, "id")

    /**
     * Passes "first" as the cursor to request the first page.
     */
    fun fetchFirstTeamsPage() = fetchTeamsPage("first")

    companion object

    private interface TeamsService {

        /**
         * Shares its path pattern with loadTeam; only the argument type and the Set<Team> return
         * type differ.
         */
        @GET("/v2/teams/{teamIds}")
        fun loadTeams(@Path("teamIds") teamIds: String): Call<Set<Team>>

        @GET("/v2/teams")
        fun loadTeamsForRound(@Query("filter[rounds.id]") roundId: Int): Call<Set<Team>>

        @GET("/v2/teams/{teamId}")
        fun loadTeam(@Path("teamId") teamId: Int): Call<Team>

        @GET("/v2/teams")
        fun loadCompetitionTeamsForSeason(@Query("filter[rounds.competition]") competitionId: Int, @Query("filter[rounds.season]") seasonId: Int): Call<Set<Team>>

        @GET("/v2/teams")
        fun loadAllTeamsWithPageSize(@Query("page[size]") pageSize: Int, @Query("page[cursor]") pageCursor: String, @Query("sort") sort: String): Call<TeamsPage>

    }

}
