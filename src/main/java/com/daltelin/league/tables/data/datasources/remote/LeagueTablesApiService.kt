/*
 * Builds the HTTP client for the league-tables endpoint and exposes one fetch method per filter:
 * team, round, or competition plus season. Every request asks for the same related records and
 * returns an unexecuted Retrofit Call for a set of tables. Responses are decoded by a Moshi
 * instance that has the custom league-table adapters registered.
 */
package com.daltelin.league.tables.data.datasources.remote

import android.content.Context
import com.daltelin.league.tables.data.datasources.remote.leaguetable.LeagueTableAM
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class LeagueTablesApiService(context: Context) {
    /**
     * The three lazy properties build each other on first use: service needs retrofit, and
     * retrofit needs moshi. This means their declaration order does not matter, and nothing is
     * built until the first fetch.
     */
    private val service : LeagueTablesService by lazy { retrofit.create(LeagueTablesService::class.java) }
    private val retrofit : Retrofit by lazy {
        // Starts from the shared Retrofit instance from getRetrofit and adds this module's Moshi
        // converter to a new builder.
        getRetrofit(context).newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }
    private val moshi : Moshi by lazy {
        // Moshi chooses the adapter by type. LeagueTablesJsonAdapter decodes the
        // Set<LeagueTableAM> that all three endpoints return, and LeagueTableJsonAdapter covers a
        // single LeagueTableAM.
        Moshi.Builder()
            .add(LeagueTableJsonAdapter())
            .add(LeagueTablesJsonAdapter())
            .build()
    }

    private interface LeagueTablesService {
        @GET("/v2/league-tables")
        fun loadTeamLeagueTables(@Query("filter[rows.team]") teamId: Int,
                                 @Query("filter[round.in-current-season]") inCurrentSeason: Boolean,
                                 @Query("include") include: String): Call<Set<LeagueTableAM>>

        @GET("/v2/league-tables")
        fun loadRoundLeagueTables(@Query("filter[round]") roundId: Int,
                                  @Query("include") include: String): Call<Set<LeagueTableAM>>

        @GET("/v2/league-tables")
        fun loadCompetitionLeagueTables(@Query("filter[round.competition]") competitionId: Int,
                                        @Query("filter[round.season]") seasonId: Int,
                                        @Query("include") include: String): Call<Set<LeagueTableAM>>
    }

    fun fetchTeamLeagueTables(teamId: Int): Call<Set<LeagueTableAM>> {
        // The team query is always restricted to rounds in the current season.
        return service.loadTeamLeagueTables(teamId, true, includeParams)
    }

    fun fetchRoundLeagueTables(roundId: Int): Call<Set<LeagueTableAM>> {
        return service.loadRoundLeagueTables(roundId, includeParams)
    }

    fun fetchCompetitionLeagueTables(competitionId: Int, seasonId: Int): Call<Set<LeagueTableAM>> {
        return service.loadCompetitionLeagueTables(competitionId, seasonId, includeParams)
    }

    companion object {
        /**
         * Evaluates to "round,sub-round,rows,points-adjustments". Included records are where the
         * adapters find the rows and sub-round names.
         */
        private val includeParams = listOf("round", "sub-round", "rows", "points-adjustments").joinToString(",")
    }
}
