/*
 * Exposes Retrofit calls that load one player, several players or a team's players, and that post
 * a player report. Each public method delegates to the private PlayersService. That service is
 * created lazily from a Retrofit instance built on the one from getRetrofit, with a Moshi
 * converter that carries the three custom adapters. The returned Call objects are not executed
 * here.
 */
package com.daltelin.player.profiles.data.datasources.remote

import android.content.Context
import com.daltelin.cache.IntSetFormatter
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Player profiles API service. Covers reading player profile information and submitting new reports.
 */
class PlayerProfilesApiService(context: Context) {
    private interface PlayersService {
        @GET("/v2/players/{playerId}")
        fun loadPlayerProfile(@Path("playerId") playerId: Int): Call<RemotePlayerProfile>

        /**
         * IntSetFormatter joins the ids into this single path segment. PlayerProfilesJsonAdapter
         * accepts either a data array or a single data object in the reply.
         */
        @GET("/v2/players/{playerIds}")
        fun loadPlayerProfiles(@Path("playerIds") playerIds: String): Call<Set<RemotePlayerProfile>>

        @GET("/v2/teams/{teamId}/players")
        fun loadPlayerProfilesForTeam(@Path("teamId") teamId: Int): Call<Set<RemotePlayerProfile>>

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/player-reports")
        fun submitPlayerProfile(
            @Body playerProfileAM: PlayerProfileContributionAM
        ): Call<Void>
    }

    /**
     * These adapters set the wire format: single profiles, Set<RemotePlayerProfile> results, and
     * the POST body.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(PlayerProfileJsonAdapter())
            .add(PlayerProfilesJsonAdapter())
            .add(PlayerProfileContributionJsonAdapter())
            .build()
    }

    private val retrofit by lazy {
        // newBuilder works from a copy, so adding the converter leaves the instance from
        // getRetrofit unchanged.
        val retrofitFromProvider = getRetrofit(context)
        retrofitFromProvider.newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private val service: PlayersService by lazy {
        retrofit.create(PlayersService::class.java)
    }

    fun getPlayerProfile(playerId: Int): Call<RemotePlayerProfile> {
        return service.loadPlayerProfile(playerId)
    }

    fun getPlayerProfiles(playerIds: Set<Int>): Call<Set<RemotePlayerProfile>> {
        val playerIdsFormatted = IntSetFormatter().format(playerIds)
        return service.loadPlayerProfiles(playerIdsFormatted)
    }

    fun getTeamPlayerProfiles(teamId: Int): Call<Set<RemotePlayerProfile>> {
        return service.loadPlayerProfilesForTeam(teamId)
    }

    fun submitPlayerProfile(playerAM: PlayerProfileContributionAM): Call<Void> {
        return service.submitPlayerProfile(playerAM)
    }
}
