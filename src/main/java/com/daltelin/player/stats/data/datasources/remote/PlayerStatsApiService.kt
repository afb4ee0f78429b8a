/*
 * Retrofit client for a player's stats, a competition season's stats and a team's scorers. The
 * service, Retrofit and Moshi are each built lazily on the first fetch, each pulling in the next,
 * and Moshi carries both stats adapters.
 */
package com.daltelin.player.stats.data.datasources.remote

import android.content.Context
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class PlayerStatsApiService(context: Context) {

    /* Retrofit */

    private val serviceLazy = lazy { retrofit.create(PlayersService::class.java) }

    private val retrofitLazy = lazy {
        // Starts from the shared Retrofit setup and adds a Moshi converter whose adapters parse
        // the PlayerStatsApiModel responses.
        getRetrofit(context).newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private val moshiLazy = lazy {
        Moshi.Builder().add(IndividualPlayerStatsJsonAdapter()).add(PlayerStatsJsonAdapter()).build()
    }

    private val service: PlayersService by serviceLazy
    private val retrofit: Retrofit by retrofitLazy
    private val moshi: Moshi by moshiLazy

    fun fetchPlayerStats(playerId: Int): Call<Set<PlayerStatsApiModel>> {
        return service.loadPlayerStats(playerId)
    }

    fun fetchTeamScorers(teamId: Int): Call<Set<ScorerResponse>> {
        return service.loadTeamScorers(teamId)
    }

    fun fetchCompetitionPlayerStats(
        competitionId: Int,
        seasonId: Int
    ): Call<Set<PlayerStatsApiModel>> {
        return service.loadCompetitionPlayerStats(competitionId, seasonId)
    }

    private interface PlayersService {

        @GET("/v2/players/{playerId}/stats")
        fun loadPlayerStats(@Path("playerId") playerId: Int): Call<Set<PlayerStatsApiModel>>

        @GET("/v2/player-stats")
        fun loadCompetitionPlayerStats(
            @Query("filter[competition]") competitionId: Int,
            @Query("filter[season]") seasonId: Int
        ): Call<Set<PlayerStatsApiModel>>

        /**
         * Without a leading slash this path resolves relative to the base URL's path, unlike the
         * two /v2 paths, which start at the host root.
         */
        @GET("v1/playerstats")
        fun loadTeamScorers(@Query("team_ids") teamId: Int): Call<Set<ScorerResponse>>
    }
}
