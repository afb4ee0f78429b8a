/*
 * Declares asynchronous search: live hits and team results for a query, stored recent hits, and
 * saving a hit. Each of these is answered through its own callback interface.
 */
package com.daltelin.search.data.repositories

import com.daltelin.search.model.SearchResult
import com.daltelin.search.model.SearchResultTeamDM

interface SearchRepository {

    fun searchHits(query: String, callbacks: SearchHitsCallback)

    fun searchResults(query: String, callbacks: SearchResultsCallback)

    fun getRecentSearchHits(callbacks: RecentHitsCallback)

    fun saveSearchHit(search: SearchResult)

    fun clear()

    interface SearchHitsCallback {

        fun onHitsLoaded(hits: List<SearchResult>)

        fun onCancelled()

        fun onError()
    }

    interface SearchResultsCallback {

        fun onResultsLoaded(results: List<SearchResultTeamDM>)

        fun onCancelled()

        fun onError()
    }

    /**
     * onEmpty takes the place of the list when the local source answers clear instead of loaded
     * hits.
     */
    interface RecentHitsCallback {

        fun onRecentHitsLoaded(recentSearchHits : List<SearchResult>)

        fun onEmpty()
    }
}
