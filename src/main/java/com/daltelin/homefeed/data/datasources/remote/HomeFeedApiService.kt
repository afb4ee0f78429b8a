/*
 * Builds a Retrofit service for the home feed endpoint from the shared RetrofitProvider client,
 * adding a Moshi converter that uses HomeFeedJsonAdapter. The Retrofit instance, Moshi and the
 * service proxy are all created lazily, on the first fetchHomeFeed call. fetchHomeFeed turns the
 * followed team and competition ids into one filter string and returns the request without running
 * it.
 */
package com.daltelin.homefeed.data.datasources.remote

import android.content.Context
import com.daltelin.homefeed.data.datasources.HomeFeedFilters
import com.daltelin.network.api.RetrofitProvider
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class HomeFeedApiService(context: Context) {

    private val homeFeedRetrofit: Retrofit by lazy {
        RetrofitProvider.provide(context).newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(homeFeedMoshi))
            .build()
    }

    /**
     * homeFeedRetrofit uses this even though it is declared later, because both are lazy and are
     * resolved only on first access.
     */
    private val homeFeedMoshi: Moshi by lazy {
        Moshi.Builder()
            .add(HomeFeedJsonAdapter())
            .build()
    }

    fun fetchHomeFeed(
        followedTeamIds: Set<Int>,
        followedCompetitionIds: Set<Int>
    ): Call<List<HomeFeedItem>> {
        val filter = HomeFeedFilters.buildFilter(followedTeamIds, followedCompetitionIds)
        // The Call is not executed here; the caller chooses whether to enqueue or execute it and
        // owns cancelling it.
        return homeFeedService.loadHomeFeed(filter)
    }

    private val homeFeedService: HomeFeedService by lazy {
        homeFeedRetrofit.create(HomeFeedService::class.java)
    }

    private interface HomeFeedService {

        @GET("/v2/home-feed-items")
        fun loadHomeFeed(@Query("filter[related.type-id--in]") filter: String): Call<List<HomeFeedItem>>

    }

}
