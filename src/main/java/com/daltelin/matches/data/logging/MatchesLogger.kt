/*
 * Lists the logging events raised around matches data sources, from subscribing and loading to
 * updates, deletion, failures and not-found, each tied to a DatasourceType, plus free-text
 * logging.
 */
package com.daltelin.matches.data.logging

import com.daltelin.datasource.DatasourceType

interface MatchesLogger {

    fun onSubscribingToMatches(datasource: DatasourceType)

    fun onInsertingOrReplacingMatches(datasource: DatasourceType, count: Int)

    fun onErrorLoadingMatches(datasource: DatasourceType, from: Long)

    fun onSuccessLoadingMatches(datasource: DatasourceType, from: Long, count: Int = 1)

    /**
     * The -1 timestamp defaults fail DataSourceMatchesLogger's from > 0 check, which selects the
     * last-update form.
     */
    fun onMatchesUpdate(datasource: DatasourceType, from: Long = -1, to: Long = -1, count: Int = 1)

    fun onUnsubscribingFromMatches(datasource: DatasourceType)

    fun onDeletingMatches(datasource: DatasourceType, count: Int)

    fun onSubscribingToMatchesFailed(datasource: DatasourceType, from: Long)

    fun onMatchesNotFound(datasource: DatasourceType, from: Long, count: Int = 1)

    fun log(text: String)

}
