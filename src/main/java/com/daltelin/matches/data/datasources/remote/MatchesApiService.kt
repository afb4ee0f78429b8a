/*
 * Builds a Retrofit client from the shared getRetrofit base, adding a Moshi converter with the
 * single-match and match-set adapters. It exposes Call factories for the match endpoints. The
 * client, Moshi and the service are created lazily and in a chain on first use, so declaration
 * order does not matter. Every request asks for the same includes so that MatchJsonAdapter can
 * resolve the state and competition. Calls are returned unexecuted; the caller runs them.
 */
package com.daltelin.matches.data.datasources.remote

import android.content.Context
import com.daltelin.cache.IntSetFormatter
import com.daltelin.network.getRetrofit
import com.daltelin.utils.common.time.DateTimeUtils
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class MatchesApiService(context: Context) {

    private val retrofit: Retrofit by lazy {
        getRetrofit(context).newBuilder().addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }
    private val moshi: Moshi by lazy {
        Moshi.Builder().add(MatchJsonAdapter()).add(MatchesJsonAdapter()).build()
    }
    private val service: MatchesService by lazy {
        retrofit.create(MatchesService::class.java)
    }
    /**
     * Passed as the "limit" query on every list request.
     */
    private val limit = 5000
    /**
     * Joined to "current_state_event,round".
     */
    private val includes = listOf("current_state_event", "round").joinToString(",")

    private interface MatchesService {
        @GET("/v2/matches/{matchId}")
        fun loadMatch(@Path("matchId") matchId: Int, @Query("include") includes: String): Call<Match>

        // Several ids go into one path segment, e.g. {3, 7} becomes "/v2/matches/3,7".
        @GET("/v2/matches/{matchIds}")
        fun loadMatches(@Path("matchIds") matchIds: String, @Query("include") includes: String): Call<Set<Match>>

        @GET("/v2/matches")
        fun loadTeamMatchesInCurrentSeason(@Query("filter[participating-team]") teamId: Int,
                                           @Query("filter[round.in-current-season]") inCurrentSeason: Boolean,
                                           @Query("include") includes: String,
                                           @Query("limit") limit: Int): Call<Set<Match>>

        @GET("/v2/matches")
        fun loadCompetitionMatchesForSeason(@Query("filter[round.competition]") competitionId: Int,
                                            @Query("filter[round.season]") seasonId: Int,
                                            @Query("include") includes: String,
                                            @Query("limit") limit: Int): Call<Set<Match>>

        @GET("/v2/matches")
        fun loadTeamsMatches(@Query("filter[start--gte]") startDate: String,
                             @Query("filter[start--lt]") endDate: String,
                             @Query("filter[participating-team]") teamIds: String,
                             @Query("include") includes: String,
                             @Query("limit") limit: Int): Call<Set<Match>>

        @GET("/v2/matches")
        fun loadCompetitionsMatches(@Query("filter[start--gte]") startDate: String,
                                    @Query("filter[start--lt]") endDate: String,
                                    @Query("filter[round.competition--in]") competitionIds: String,
                                    @Query("include") includes: String,
                                    @Query("limit") limit: Int): Call<Set<Match>>
    }

    fun getMatch(matchId: Int): Call<Match> {
        return service.loadMatch(matchId, includes)
    }

    fun getMatches(matchIds: Set<Int>): Call<Set<Match>> {
        return service.loadMatches(matchIds.joinToString(","), includes)
    }

    /**
     * The bounds are widened with the DateTimeUtils start-of-day and end-of-day formatters before
     * being sent as the start filters.
     */
    fun getCompetitionMatches(competitionIds: Set<Int>, minStartTime: Long, maxStartTime: Long): Call<Set<Match>> {
        val startDate = DateTimeUtils.formatStartOfDay(minStartTime)
        val endDate = DateTimeUtils.formatEndOfDay(maxStartTime)
        return service.loadCompetitionsMatches(startDate, endDate, IntSetFormatter().format(competitionIds), includes, limit)
    }

    /**
     * Same date handling as getCompetitionMatches, filtered by participating teams instead.
     */
    fun getTeamMatches(teamIds: Set<Int>, minStartTime: Long, maxStartTime: Long): Call<Set<Match>> {
        val startDate = DateTimeUtils.formatStartOfDay(minStartTime)
        val endDate = DateTimeUtils.formatEndOfDay(maxStartTime)
        return service.loadTeamsMatches(startDate, endDate, IntSetFormatter().format(teamIds), includes, limit)
    }

    fun getCompetitionSeasonMatches(competitionId: Int, seasonId: Int): Call<Set<Match>> {
        return service.loadCompetitionMatchesForSeason(competitionId, seasonId, includes, limit)
    }

    /**
     * Always sends true for the current-season filter.
     */
    fun getTeamCurrentSeasonMatches(teamId: Int): Call<Set<Match>> {
        return service.loadTeamMatchesInCurrentSeason(teamId, true, includes, limit)
    }
}
