/*
 * Builds a Retrofit client that posts each kind of contribution to its own report endpoint. The
 * chain is built lazily on first use: moshi holds the custom JSON adapters, retrofit wraps the
 * shared client from getRetrofit with a Moshi converter, and service is created from that
 * retrofit. Because the delegates are lazy, the order of declaration does not matter. Each public
 * submit method only returns an unexecuted Call, so the caller must enqueue or execute it.
 */
package com.daltelin.contributions.data.datasources.remote

import android.content.Context
import com.daltelin.contributions.data.datasources.remote.adapters.CardContributionJsonAdapter
import com.daltelin.contributions.data.datasources.remote.adapters.FinalScoreContributionJsonAdapter
import com.daltelin.contributions.data.datasources.remote.adapters.GoalContributionJsonAdapter
import com.daltelin.contributions.data.datasources.remote.adapters.PlayerOfTheMatchContributionJsonAdapter
import com.daltelin.contributions.data.datasources.remote.adapters.StateContributionJsonAdapter
import com.daltelin.contributions.data.datasources.remote.adapters.SubstitutionContributionJsonAdapter
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal class ContributionsApiService(context: Context) {
    /**
     * Needs retrofit, which in turn needs moshi; the first access to service builds all three.
     */
    private val service: ContributionsService by lazy {
        retrofit.create(ContributionsService::class.java)
    }

    /**
     * newBuilder copies the shared Retrofit setup and adds a Moshi converter. Request bodies are
     * then serialized through the adapters registered below.
     */
    private val retrofit: Retrofit by lazy {
        getRetrofit(context).newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    /**
     * Each adapter handles one contribution body type. Without one, Moshi would fall back to its
     * default handling for that class.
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
     * Returns the Call without sending it; sending happens when the caller enqueues it.
     */
    fun submitStateContribution2(contribution: StateContribution): Call<Void> {
        return service.submitStateContribution(contribution)
    }

    fun submitGoalContribution2(contribution: GoalContribution): Call<Void> {
        return service.submitGoalContribution(contribution)
    }

    fun submitCardContribution2(contribution: CardContribution): Call<Void> {
        return service.submitCardContribution(contribution)
    }

    fun submitSubstitutionContribution2(contribution: SubstitutionContribution): Call<Void> {
        return service.submitSubstitutionContribution(contribution)
    }

    fun submitFinalScoreContribution2(contribution: FinalScoreContribution): Call<Void> {
        return service.submitFinalScoreContribution(contribution)
    }

    /**
     * Every endpoint sends the JSON:API media type with UTF-8 and expects an empty body in reply,
     * hence Call<Void>.
     */
    private interface ContributionsService {
        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/state-reports")
        fun submitStateContribution(@Body contribution: StateContribution): Call<Void>

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/goal-reports")
        fun submitGoalContribution(@Body contribution: GoalContribution): Call<Void>

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/card-reports")
        fun submitCardContribution(@Body contribution: CardContribution): Call<Void>

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/substitution-reports")
        fun submitSubstitutionContribution(@Body contribution: SubstitutionContribution): Call<Void>

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/post-match-reports")
        fun submitFinalScoreContribution(@Body contribution: FinalScoreContribution): Call<Void>

        @Headers("Content-Type: application/vnd.api+json;charset=UTF-8")
        @POST("/v2/potm-reports")
        fun submitPlayerOfTheMatchContribution(@Body contribution: PlayerOfTheMatchContribution): Call<Void>
    }
}
