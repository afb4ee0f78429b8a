/*
 * Runs search requests over SearchApiService and reports each outcome to callbacks supplied by the
 * caller, logging timings and result counts for the API source. Each search stores its Call in a
 * field before enqueueing so that clear() can cancel it later. A cancelled call reports nothing.
 * Raw results are mapped to model hits together with the recent hits the caller passes in.
 */
package com.daltelin.search.data.datasources.remote

import com.daltelin.datasource.DatasourceType
import com.daltelin.search.model.SearchResult as SearchHit
import com.daltelin.search.data.datasources.SearchDataSources.RemoteSearchDataSource
import com.daltelin.search.data.datasources.SearchDataSources.RemoteSearchDataSource.RemoteSearchCallbacks
import com.daltelin.search.data.datasources.SearchDataSources.RemoteSearchDataSource.RemoteTeamSearchCallbacks
import com.daltelin.search.data.datasources.toSearchHits
import com.daltelin.search.data.datasources.toTeamSearchHits
import com.daltelin.search.data.providers.SearchLogger
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchRemoteDataSource(
        private val service: SearchApiService,
        private val logger: SearchLogger) : RemoteSearchDataSource {

    /**
     * Each field holds only the most recent call of its kind. A new search replaces the reference,
     * so clear() reaches just that latest call.
     */
    private var allTypesCall: Call<List<SearchResult>>? = null
    private var teamsCall: Call<List<SearchResult>>? = null
    private var pendingCall: Call<List<SearchResult>>? = null

    /**
     * Searches all three target types. The outcome is exactly one of onEmpty, onLoaded or onError,
     * or nothing when the call was cancelled.
     */
    override fun searchHits(
            searchQuery: String,
            recentSearchHits: List<SearchHit>,
            callbacks: RemoteSearchCallbacks) {
        allTypesCall = service.searchAll(searchQuery)

        // Taken before enqueueing, so logged durations span the whole network round trip.
        val start = nowMillis()
        allTypesCall?.enqueue(object : Callback<List<SearchResult>> {
            override fun onResponse(call: Call<List<SearchResult>>, response: Response<List<SearchResult>>) {
                val responseResults = response.body()
                // A non-2xx status and a successful response with a null body both go to the error
                // branch.
                if (response.isSuccessful && responseResults != null) {
                    if (responseResults.isEmpty()) {
                        logger.logSearchResult(DatasourceType.DALTELIN_API)

                        callbacks.onEmpty()
                    } else {
                        // The count is the raw result size before mapping, so for 3 decoded
                        // results, 3 is logged.
                        logger.logSearchResultWithCount(DatasourceType.DALTELIN_API, start, responseResults.size)

                        val searchHits = toSearchHits(responseResults, recentSearchHits)

                        callbacks.onLoaded(searchHits)
                    }
                } else {
                    logger.logSearchResultDuration(DatasourceType.DALTELIN_API, start)
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<List<SearchResult>>, t: Throwable) {
                // Cancelling through clear() makes Retrofit report a failure, and this guard keeps
                // that failure from reaching onError.
                if (!call.isCanceled) {
                    logger.logSearchResultDuration(DatasourceType.DALTELIN_API, start)
                    callbacks.onError()
                }
            }
        })
    }

    /**
     * Mirrors searchHits but filters to teams only and maps through toTeamSearchHits.
     */
    override fun searchTeams(
            searchQuery: String,
            recentSearchHits: List<SearchHit>,
            callbacks: RemoteTeamSearchCallbacks) {
        teamsCall = service.searchTeams(searchQuery)

        val start = nowMillis()
        teamsCall?.enqueue(object : Callback<List<SearchResult>> {
            override fun onResponse(call: Call<List<SearchResult>>, response: Response<List<SearchResult>>) {
                val responseResults = response.body()
                if (response.isSuccessful && responseResults != null) {
                    if (responseResults.isEmpty()) {
                        logger.logSearchResult(DatasourceType.DALTELIN_API)

                        callbacks.onEmpty()
                    } else {
                        logger.logSearchResultWithCount(DatasourceType.DALTELIN_API, start, responseResults.size)

                        val searchHits = toTeamSearchHits(responseResults, recentSearchHits)

                        callbacks.onLoaded(searchHits)
                    }
                } else {
                    logger.logSearchResultDuration(DatasourceType.DALTELIN_API, start)
                    callbacks.onError()
                }
            }

            override fun onFailure(call: Call<List<SearchResult>>, t: Throwable) {
                if (!call.isCanceled) {
                    logger.logSearchResultDuration(DatasourceType.DALTELIN_API, start)
                    callbacks.onError()
                }
            }
        })
    }

    override fun clear() {
        allTypesCall?.cancel()
        teamsCall?.cancel()
        pendingCall?.cancel()
    }

}
