/*
 * Serves search by first reading stored recent hits from the local source, then passing them with
 * the query to the remote source, whose outcome is relayed to the caller's callback. If the local
 * source answers clear instead of loaded hits, the remote search runs with an empty list. Recent
 * hits come only from the local source and saved hits go only there. clear() reaches only the
 * remote source.
 */
package com.daltelin.search.data.repositories

import com.daltelin.search.data.datasources.SearchDataSources
import com.daltelin.search.model.SearchResult
import com.daltelin.search.model.SearchResultTeamDM

internal class SearchRepositoryImpl(private val remoteDS: SearchDataSources.RemoteSearchDataSource,
                                    private val localDS: SearchDataSources.LocalSearchDataSource) : SearchRepository  {

    /**
     * The remote request starts only inside the local callback, so nothing reaches the network
     * until the local source answers.
     */
    override fun searchHits(query: String, callbacks: SearchRepository.SearchHitsCallback) {
        localDS.loadSearchResults(object : SearchDataSources.LocalSearchDataSource.LocalSearchCallbacks {
            // When there are no stored hits, the search runs with an empty recent list rather than
            // failing.
            override fun clear() {
                fetchSearchHits(query, callbacks, emptyList())
            }

            override fun onLoaded(recentSearchHits : List<SearchResult>) {
                fetchSearchHits(query, callbacks, recentSearchHits)
            }
        })
    }

    private fun fetchSearchHits(query: String, callbacks: SearchRepository.SearchHitsCallback, recentSearchHits: List<SearchResult>) {
        remoteDS.searchHits(query, recentSearchHits,object : SearchDataSources.RemoteSearchDataSource.RemoteSearchCallbacks {
            override fun onLoaded(searchResults: List<SearchResult>) {
                callbacks.onHitsLoaded(searchResults)
            }

            override fun onError() {
                callbacks.onCancelled()
            }

            override fun onEmpty() {
                callbacks.onError()
            }
        })
    }

    override fun searchResults(query: String, callbacks: SearchRepository.SearchResultsCallback) {
        localDS.loadSearchResults(object : SearchDataSources.LocalSearchDataSource.LocalSearchCallbacks {
            override fun clear() {
                fetchSearchResults(query, callbacks, emptyList())
            }

            override fun onLoaded(recentSearchHits : List<SearchResult>) {
                fetchSearchResults(query, callbacks, recentSearchHits)
            }
        })
    }

    /**
     * Same relay as fetchSearchHits, but for team results through searchTeams.
     */
    private fun fetchSearchResults(query: String, callbacks: SearchRepository.SearchResultsCallback, recentSearchHits: List<SearchResult>) {
        remoteDS.searchTeams(query, recentSearchHits, object : SearchDataSources.RemoteSearchDataSource.RemoteTeamSearchCallbacks {
            override fun onLoaded(searchResults: List<SearchResultTeamDM>) {
                callbacks.onResultsLoaded(searchResults)
            }

            override fun onEmpty() {
                callbacks.onError()
            }

            override fun onError() {
                callbacks.onCancelled()
            }
        })
    }

    override fun getRecentSearchHits(callbacks: SearchRepository.RecentHitsCallback) {
        localDS.loadSearchResults(object : SearchDataSources.LocalSearchDataSource.LocalSearchCallbacks {
            // Here clear means the caller gets onEmpty and no list.
            override fun clear() {
                callbacks.onEmpty()
            }

            override fun onLoaded(recentSearchHits : List<SearchResult>) {
                callbacks.onRecentHitsLoaded(recentSearchHits)
            }
        })
    }

    override fun saveSearchHit(search: SearchResult) {
        // Saved only locally; the saved hit feeds the recent list passed into later remote
        // searches.
        localDS.save(search)
    }

    /**
     * Stored recent hits are left untouched.
     */
    override fun clear() {
        remoteDS.clear()
    }
}
