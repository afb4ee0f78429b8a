/*
 * Builds the HTTP client that posts match contribution reports, each serialised to a
 * JSON:API-style body by the custom Moshi adapters in this package. The Moshi instance, the
 * Retrofit instance and the service proxy are each created lazily on first use, and in that order:
 * the first submit call builds the service, which needs Retrofit, which needs Moshi. Each public
 * submit method forwards its contribution to the matching interface method and returns the
 * resulting Call unexecuted. The caller must execute or enqueue that Call, and can judge the
 * outcome only by the response status, because the declared body type is Void.
 */
package com.daltelin.contributions.datasources.remote

import android.content.Context
import com.daltelin.contributions.datasources.remote.adapters.CardContributionJsonAdapter
import com.daltelin.contributions.datasources.remote.adapters.FinalScoreContributionJsonAdapter
import com.daltelin.contributions.datasources.remote.adapters.GoalContributionJsonAdapter
import com.daltelin.contributions.datasources.remote.adapters.PlayerOfTheMatchContributionJsonAdapter
import com.daltelin.contributions.datasources.remote.adapters.StateContributionJsonAdapter
import com.daltelin.contributions.datasources.remote.adapters.SubstitutionContributionJsonAdapter
import com.daltelin.contributions.model.CardContribution
import com.daltelin.contributions.model.FinalScoreContribution
import com.daltelin.contributions.model.GoalContribution
import com.daltelin.contributions.model.PlayerOfTheMatchContribution
import com.daltelin.contributions.model.StateContribution
import com.daltelin.contributions.model.SubstitutionContribution
import com.daltelin.network.retrofit.RetrofitProvider
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Keeps the context only to build Retrofit on first use, so constructing this class does no
 * network or parsing setup.
 */
class ContributionsApiService(context: Context) {

    /**
     * Each registered adapter can only write its type; reading one throws. That is enough here
     * because no endpoint returns a contribution body.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(CardContributionJsonAdapter())
            .add(GoalContributionJsonAdapter())
            .add(StateContributionJsonAdapter())
            .add(FinalScoreContributionJsonAdapter())
            .add(SubstitutionContributionJsonAdapter())
            .add(PlayerOfTheMatchContributionJsonAdapter())
            .build()
    }

    /**
     * newBuilder starts from the shared provider's configuration, such as its base URL and HTTP
     * client, and yields a separate instance, so the shared Retrofit stays untouched. The Moshi
     * converter is appended after any converters already present, and Retrofit uses the first
     * factory that accepts a type.
     */
    private val retrofit: Retrofit by lazy {
        RetrofitProvider.provide(context)
            .newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * The first access here triggers the whole lazy chain of retrofit, then moshi. Later calls
     * reuse the same proxy.
     */
    private val service by lazy { retrofit.create(ContributionsService::class.java) }

    /**
     * Nothing is sent yet; the request goes out only when the returned Call is executed or
     * enqueued.
     */
    fun submitStateContribution(contribution: StateContribution) = service.submitStateContribution(contribution)

    fun submitGoalContribution(contribution: GoalContribution) = service.submitGoalContribution(contribution)

    fun submitCardContribution(contribution: CardContribution) = service.submitCardContribution(contribution)

    fun submitSubstitutionContribution(contribution: SubstitutionContribution) =
        service.submitSubstitutionContribution(contribution)

    fun submitFinalScoreContribution(contribution: FinalScoreContribution) =
        service.submitFinalScoreContribution(contribution)

    /**
     * Every path begins with "/", so Retrofit resolves it against the host of the base URL and
     * drops any path segment the base URL carries. Every method sets the JSON:API media type
     * explicitly and declares Call<Void>, so any response body is discarded.
     */
    private interface ContributionsService {

        @POST("/v2/state-reports")
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        fun submitStateContribution(@Body contribution: StateContribution): Call<Void>

        @POST("/v2/goal-reports")
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        fun submitGoalContribution(@Body contribution: GoalContribution): Call<Void>

        @POST("/v2/card-reports")
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        fun submitCardContribution(@Body contribution: CardContribution): Call<Void>

        @POST("/v2/substitution-reports")
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        fun submitSubstitutionContribution(@Body contribution: SubstitutionContribution): Call<Void>

        @POST("/v2/post-match-reports")
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        fun submitFinalScoreContribution(@Body contribution: FinalScoreContribution): Call<Void>

        @POST("/v2/potm-reports")
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        fun submitPlayerOfTheMatchContribution(@Body contribution: PlayerOfTheMatchContribution): Call<Void>
    }
}
