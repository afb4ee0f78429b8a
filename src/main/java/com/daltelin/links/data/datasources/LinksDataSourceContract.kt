package com.daltelin.links.data.datasources

/**
 * Where the app's web links and its dynamic link come from.
 */
interface LinksDataSourceContract {

    interface DataSource {
        val termsUrl: String
        val privacyUrl: String
        val careersUrl: String
        val guidelinesUrl: String
        val communityUrl: String
        val newsUrl: String
        val homeFeedUrl: String

        fun fetchDynamicLink(callbacks: Callback)

        interface Callback {
            fun onLinkFetched(uri: String)
        }
    }
}
