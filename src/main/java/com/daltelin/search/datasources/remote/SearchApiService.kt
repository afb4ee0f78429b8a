/*
 * Builds Retrofit calls to the search endpoint, limiting target types either to teams or to teams,
 * players and competitions. The Retrofit comes from RetrofitProvider with a Moshi converter that
 * holds SearchJsonAdapter, so bodies decode into List<SearchResult>. Retrofit, the proxy and Moshi
 * are created lazily on first use. Each method returns an unexecuted Call.
 */
package com.daltelin.search.datasources.remote

import android.content.Context
import com.daltelin.network.retrofit.RetrofitProvider
import com.daltelin.search.model.SearchResult
import com.squareup.moshi.Moshi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class SearchApiService constructor(context: Context) {

    private interface SearchService {
        @GET("/v2/search")
        fun search(
            @Query("query") query: String,
            @Query("filter[target--type--in]") filterTypes: String,
        ): Call<List<SearchResult>>
    }

    private val teamsFilter = "teams"
    private val competitionsFilter = "competitions"
    /**
     * Joined with commas, this is "teams,players,competitions" and goes into the
     * filter[target--type--in] query parameter.
     */
    private val allTypesFilter = listOf(teamsFilter, "players", competitionsFilter).joinToString(separator = ",")

    private val retrofit: Retrofit by lazy {
        RetrofitProvider.provide(context)
            .newBuilder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private val searchService: SearchService by lazy { retrofit.create(SearchService::class.java) }
    /**
     * Declared after retrofit, which works because the lazy block of retrofit reads it only on
     * first access.
     */
    private val moshi: Moshi by lazy { Moshi.Builder().add(SearchJsonAdapter()).build() }

    /**
     * Returns a list of teams for the given search term
     */
    fun searchTeams(query: String): Call<List<SearchResult>> {
        return searchService.search(query, teamsFilter)
    }

    /**
     * Returns a list of all types for the given search term
     */
    fun searchAll(query: String): Call<List<SearchResult>> {
        return searchService.search(query, allTypesFilter)
    }
}
