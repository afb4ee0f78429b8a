/*
 * Exposes a links data source as a UrisRepository. Each URL property reads through to the data
 * source on every access, and nothing is cached here. fetchDynamicLink hands the data source an
 * adapter, which forwards the fetched link to the repository's own callback.
 */
package com.daltelin.dynamiclinks.inject

import com.daltelin.links.data.datasources.LinksDataSourceContract

internal class LinksRepositoryImpl(
        private val localDS: LinksDataSourceContract.DataSource
) : UrisRepository {
    override val termsUrl: String
        get() = localDS.termsUrl
    override val privacyUrl: String
        get() = localDS.privacyUrl
    override val careersUrl: String
        get() = localDS.careersUrl
    override val guidelinesUrl: String
        get() = localDS.guidelinesUrl
    override val communityUrl: String
        get() = localDS.communityUrl
    override val newsUrl: String
        get() = localDS.newsUrl

    override val homeFeedUrl: String
        get() = localDS.homeFeedUrl

    override fun fetchDynamicLink(callbacks: UrisRepository.UrisCallback) {
        localDS.fetchDynamicLink(LinkCallbackAdapter(callbacks))
    }

    /**
     * Turns the data source's onLinkFetched into onUriFetched and passes the string through
     * unchanged, so repository callers never depend on the data-source callback type.
     */
    private class LinkCallbackAdapter(private val callbacks: UrisRepository.UrisCallback) : LinksDataSourceContract.DataSource.Callback {
        override fun onLinkFetched(uri: String) {
            callbacks.onUriFetched(uri)
        }
    }
}
