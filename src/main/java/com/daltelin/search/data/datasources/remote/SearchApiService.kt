/*
 * Builds a Retrofit client whose Moshi converter decodes search responses through
 * SearchJsonAdapter. It offers two queries against /v2/search that differ only in the target type
 * filter. The lazy properties chain service, then retrofit, then moshi, so nothing is built until
 * the first search.
 */
package com.daltelin.search.data.datasources.remote

import android.content.Context
import com.daltelin.network.getRetrofit
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class SearchApiService(context: Context) {

    private val service: SearchService by lazy {
        retrofit.create(SearchService::class.java)
    }

    private val retrofit: Retrofit by lazy {
        val client = getRetrofit(context)
        client.newBuilder()
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }

    private val teamsType = "teams"
    private val competitionsType = "competitions"
    /**
     * This is declared after teamsType and competitionsType because non-lazy initializers run in
     * order, and the resulting value is "teams,players,competitions".
     */
    private val allTypes = listOf(teamsType, "players", competitionsType).joinToString(",")

    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .add(SearchJsonAdapter())
                .build()
    }

    private interface SearchService {
        @GET("/v2/search")
        fun search(@Query("query") query: String,
                   @Query("filter[target--type--in]") type: String): Call<List<SearchResult>>
    }

    /**
     * Returns a Call that has not run yet, so the caller must enqueue it or cancel it.
     */
    fun searchTeams(query: String): Call<List<SearchResult>> {
        return service.search(query, teamsType)
    }

    fun searchAll(query: String): Call<List<SearchResult>> {
        return service.search(query, allTypes)
    }

}
