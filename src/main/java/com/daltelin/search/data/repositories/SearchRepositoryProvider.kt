/*
 * Builds the search repository from a remote and a local search source, exposing the internal
 * implementation only as SearchRepository.
 */
package com.daltelin.search.data.repositories

import com.daltelin.search.data.datasources.SearchDataSources

object SearchRepositoryProvider {

    @JvmStatic
    fun createSearchRepository(remoteDS: SearchDataSources.RemoteSearchDataSource,
                               localDS: SearchDataSources.LocalSearchDataSource): SearchRepository {
        return SearchRepositoryImpl(remoteDS, localDS)
    }
}
