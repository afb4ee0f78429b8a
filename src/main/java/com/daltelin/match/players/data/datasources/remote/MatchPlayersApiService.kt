/*
 * Retrofit client that fetches a team's players for a match and posts lineup reports. The service,
 * Retrofit and Moshi instances are lazy, so their order of declaration does not matter. The first
 * call to either public method builds Moshi, then a Retrofit copied from getRetrofit with a Moshi
 * converter added, then the service. Both methods return unexecuted Calls, and the caller decides
 * how to run them.
 */
package com.daltelin.match.players.data.datasources.remote

import android.content.Context
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

class MatchPlayersApiService(context: Context) {

    private val service: PlayersService by lazy {
        retrofit.create(PlayersService::class.java)
    }

    private val retrofit: Retrofit by lazy {
        getRetrofit(context)
                .newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }

    /**
     * Registering these adapters makes Set<MatchPlayerAm> responses go through
     * MatchPlayersJsonAdapter and contribution bodies through MatchPlayersContributionJsonAdapter.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .add(MatchPlayerJsonAdapter())
                .add(MatchPlayersJsonAdapter())
                .add(MatchPlayersContributionJsonAdapter())
                .build()
    }

    fun loadMatchPlayers2(matchId: Int, teamId: Int): Call<Set<MatchPlayerAm>> {
        return service.loadMatchPlayers(matchId, teamId)
    }

    fun submitMatchPlayers2(contribution: MatchPlayersContributionAM): Call<Void?> {
        return service.submitMatchPlayers(contribution)
    }

    private interface PlayersService {

        /**
         * For example, matchId 12 and teamId 3 request
         * /v2/match-players?filter[match]=12&filter[team]=3.
         */
        @GET("/v2/match-players")
        fun loadMatchPlayers(@Query("filter[match]") matchId: Int,
                             @Query("filter[team]") teamId: Int): Call<Set<MatchPlayerAm>>

        /**
         * The body is written by MatchPlayersContributionJsonAdapter, and the header marks it as
         * JSON:API content.
         */
        @POST("/v2/lineup-reports")
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        fun submitMatchPlayers(@Body contribution: MatchPlayersContributionAM): Call<Void?>
    }
}
