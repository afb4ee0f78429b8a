/*
 * Builds a Retrofit client for the home feed endpoint and turns sets of team and competition ids
 * into one request. The three lazy properties chain together: the service needs the Retrofit
 * instance, which needs the Moshi instance, so nothing is built until the first call to
 * loadHomeFeedItems. The Moshi instance registers HomeFeedJsonAdapter, which parses the response
 * body into a set of HomeFeedItem.
 */
package com.daltelin.home.feed.data.datasources.remote

import android.content.Context
import com.daltelin.home.feed.data.datasources.buildCacheKey
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

internal class HomeFeedApiService(context: Context) {

    /**
     * Lazy delegates run on first access, so this may refer to retrofit even though retrofit is
     * declared below it.
     */
    private val service by lazy { retrofit.create(HomeFeedService::class.java) }

    private val retrofit by lazy {
        // A new builder from the shared client adds the Moshi converter without changing the
        // shared instance itself.
        getRetrofit(context)
                .newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    private val moshi by lazy { Moshi.Builder().add(HomeFeedJsonAdapter()).build() }

    fun loadHomeFeedItems(teamIds: Set<Int>, competitionIds: Set<Int>): Call<Set<HomeFeedItem>> {
        // Both id sets are merged into one key, which is sent as the single filter query value.
        return service.loadHomeFeed(buildCacheKey(teamIds, competitionIds))
    }

    private interface HomeFeedService {
        @GET("/v2/home-feed-items")
        fun loadHomeFeed(
                @Query("filter[related.type-id--in]") teamsAndCompetitionKey: String
        ): Call<Set<HomeFeedItem>>
    }
}
