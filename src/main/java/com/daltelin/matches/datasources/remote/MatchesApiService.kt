/*
 * Builds Retrofit calls for fetching matches: by one id, by a set of ids, by competitions or teams
 * within a date range, and for the current season of one competition or team. The Moshi instance,
 * the Retrofit copy that uses it and the generated service are each created lazily on first use,
 * so constructing this class does no network setup. Every request includes current_state_event and
 * round, so the state event and round entries the match adapter scans for come back in the
 * response. Callers receive unexecuted Call objects and decide how to run and cancel them.
 */
package com.daltelin.matches.datasources.remote

import android.content.Context
import com.daltelin.filter.IdFilterBuilder
import com.daltelin.matches.model.Match
import com.daltelin.network.retrofit.RetrofitProvider
import com.daltelin.utils.DateUtils
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class MatchesApiService(context: Context) {

    /**
     * Sent as the limit query parameter by the team call and both current-season calls.
     */
    private val timeoutMillis = 5000

    /**
     * Comma-joined into the include query value, for example current_state_event,round.
     */
    private val includeParams = listOf(
            "current_state_event",
            "round"
    ).joinToString(",")

    /*
     * Initialise on first use
     */
    private val serviceHolder: Lazy<MatchesService> = lazy {
        retrofit.create(MatchesService::class.java)
    }

    /**
     * Reading service forces retrofit, which in turn forces moshi, so the three lazies resolve as
     * a chain on the first fetch. Kotlin's default lazy is synchronized, so concurrent first calls
     * build each one only once.
     */
    private val service: MatchesService get() = serviceHolder.value

    private val retrofitHolder: Lazy<Retrofit> = lazy {
        // Starts from the provider's Retrofit and adds the Moshi converter on a new builder. The
        // provider's own instance is left without this converter.
        RetrofitProvider.provide(context)
                .newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    private val retrofit: Retrofit get() = retrofitHolder.value

    private val moshiHolder: Lazy<Moshi> = lazy {
        // Registering both adapters routes single-match responses to MatchJsonAdapter and list
        // responses to MatchesJsonAdapter, chosen by the declared types of their @FromJson
        // methods.
        Moshi.Builder()
                .add(MatchJsonAdapter())
                .add(MatchesJsonAdapter())
                .build()
    }

    private val moshi: Moshi get() = moshiHolder.value

    /*
     * Calls
     */

    fun fetchMatch(matchId: Int): Call<Match> {
        return service.loadMatch(matchId, includeParams)
    }

    /**
     * Ids go into the path, so {4, 7} requests /v2/matches/4,7. The Set parameter keeps duplicate
     * ids out.
     */
    fun fetchMatches(matchIds: Set<Int>): Call<List<Match>?> {
        return service.loadMatches(matchIds.joinToString(","), includeParams)
    }

    fun fetchMatchesForCompetitions(competitionIds: Set<Int>,
                                    minStartTime: Long,
                                    maxStartTime: Long): Call<List<Match>?> {
        // Bounds come from DateUtils and are sent as start--gte and start--lt, so the lower day
        // bound is inclusive and the upper one exclusive. The competition ids are formatted by
        // IdFilterBuilder, and this call sends no limit.
        val minStartTimeInclusive = DateUtils.getDayStart(minStartTime)
        val maxStartTimeExclusive = DateUtils.getDayEnd(maxStartTime)
        val competitionIdsString = IdFilterBuilder().build(competitionIds.toList())

        return service.loadMatchesForCompetitions(
                minStartTimeInclusive,
                maxStartTimeExclusive,
                competitionIdsString,
                includeParams
        )
    }

    fun fetchMatchesForTeams(teamIds: Set<Int>,
                             minStartTime: Long,
                             maxStartTime: Long): Call<List<Match>?> {
        val minStartTimeInclusive = DateUtils.getDayStart(minStartTime)
        val maxStartTimeExclusive = DateUtils.getDayEnd(maxStartTime)
        // Uses the same date and id handling as the competition fetch, but also passes
        // timeoutMillis as the limit.
        val teamIdsString = IdFilterBuilder().build(teamIds.toList())

        return service.loadMatchesForTeams(
                minStartTimeInclusive,
                maxStartTimeExclusive,
                teamIdsString,
                includeParams,
                timeoutMillis
        )
    }

    /**
     * The in-current-season filter is always sent as true.
     */
    fun fetchCurrentSeasonMatchesForCompetition(competitionId: Int): Call<List<Match>?> {
        return service.loadMatchesInCurrentSeasonForCompetition(
                competitionId,
                true,
                includeParams,
                timeoutMillis
        )
    }

    fun fetchCurrentSeasonMatchesForTeam(teamId: Int): Call<List<Match>?> {
        return service.loadMatchesInCurrentSeasonForTeam(
                teamId,
                true,
                includeParams,
                timeoutMillis
        )
    }

    /**
     * Paths begin with /, so Retrofit resolves them against the host of the provider's base URL
     * rather than appending them to its path.
     */
    private interface MatchesService {

        @GET("/v2/matches/{matchId}")
        fun loadMatch(@Path("matchId") matchId: Int,
                      @Query("include") include: String): Call<Match>

        /**
         * Shares loadMatch's path template but takes a comma-joined id string and is decoded as a
         * list.
         */
        @GET("/v2/matches/{matchIds}")
        fun loadMatches(@Path("matchIds") matchIds: String,
                        @Query("include") include: String): Call<List<Match>?>


        @GET("/v2/matches")
        fun loadMatchesForCompetitions(@Query("filter[start--gte]") minStartTimeInclusive: String,
                                       @Query("filter[start--lt]") maxStartTimeExclusive: String,
                                       @Query("filter[round.competition--in]") competitionIds: String,
                                       @Query("include") include: String): Call<List<Match>?>


        @GET("/v2/matches")
        fun loadMatchesForTeams(@Query("filter[start--gte]") minStartTimeInclusive: String,
                                @Query("filter[start--lt]") maxStartTimeExclusive: String,
                                @Query("filter[participating-team]") teamIds: String,
                                @Query("include") include: String,
                                @Query("limit") limit: Int): Call<List<Match>?>

        @GET("/v2/matches")
        fun loadMatchesInCurrentSeasonForCompetition(@Query("filter[round.competition]")
                                                     competitionId: Int,
                                                     @Query("filter[round.in-current-season]")
                                                     inCurrentSeason: Boolean,
                                                     @Query("include") include: String,
                                                     @Query("limit") limit: Int)
                : Call<List<Match>?>

        @GET("/v2/matches")
        fun loadMatchesInCurrentSeasonForTeam(@Query("filter[participating-team]")
                                              teamId: Int,
                                              @Query("filter[round.in-current-season]")
                                              inCurrentSeason: Boolean,
                                              @Query("include") include: String,
                                              @Query("limit") limit: Int)
                : Call<List<Match>?>
    }

}
