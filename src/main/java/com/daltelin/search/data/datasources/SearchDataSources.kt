/*
 * Declares the contracts for the local and remote search sources, which report results through
 * callback interfaces instead of return values. The Room-backed local source answers a load with
 * onLoaded, or with clear when nothing is stored. Remote searches also take the recent hits, so
 * each returned result can carry the recent-hit flag and timestamp of the stored hit with the same
 * id.
 */
package com.daltelin.search.data.datasources

import com.daltelin.search.model.SearchResult as SearchResultDM
import com.daltelin.search.model.SearchResultTeamDM

interface SearchDataSources {
    interface LocalSearchDataSource {
        fun save(searchResult: SearchResultDM)

        fun loadSearchResults(callbacks: SearchDataSources.LocalSearchDataSource.LocalSearchCallbacks): Unit

        public interface LocalSearchCallbacks {
            fun onLoaded(searchResults: List<SearchResultDM>)

            fun clear()
        }
    }

    interface RemoteSearchDataSource {
        fun searchHits(
            query: String,
            recentSearchHits: List<SearchResultDM>,
            callbacks: SearchDataSources.RemoteSearchDataSource.RemoteSearchCallbacks
        ): Unit

        fun searchTeams(query: String,
                        recentSearchHits: List<SearchResultDM>,
                        callbacks: SearchDataSources.RemoteSearchDataSource.RemoteTeamSearchCallbacks
        ): Unit

        fun clear()

        public interface RemoteTeamSearchCallbacks {
            fun onLoaded(searchResults: List<SearchResultTeamDM>)

            fun onEmpty()

            fun onError()
        }

        public interface RemoteSearchCallbacks {
            fun onLoaded(searchResults: List<SearchResultDM>)

            fun onEmpty()

            fun onError()
        }
    }
}
