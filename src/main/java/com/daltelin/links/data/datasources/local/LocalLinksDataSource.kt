/*
 * Supplies fixed site URLs as string literals and answers dynamic-link requests from an Android
 * string resource, without touching the network or storage. Each URL getter returns the same
 * literal on every call. Only the dynamic link needs the held Context.
 */
package com.daltelin.links.data.datasources.local

import android.content.Context
import com.daltelin.resources.StringResources
import com.daltelin.links.data.datasources.LinksDataSourceContract

class LocalLinksDataSource(private val context: Context) : LinksDataSourceContract.DataSource {
    override val termsUrl: String
        get() = "https://www.matchpulse.example/terms-and-conditions"
    override val privacyUrl: String
        get() = "https://www.matchpulse.example/privacy-policy"
    override val careersUrl: String
        get() = "https://www.matchpulse.example/careers"
    override val guidelinesUrl: String
        get() = "https://www.matchpulse.example/community-guidelines"
    override val communityUrl: String
        get() = "https://community.matchpulse.example/"
    override val newsUrl: String
        get() = "https://www.matchpulse.example/blog/category/news"

    override val homeFeedUrl: String
        get() = "https://matchpulse.example/blog/home-feed/"

    /**
     * The callback runs synchronously, before this method returns, with the string resource
     * resolved through the held Context.
     */
    override fun fetchDynamicLink(callbacks: LinksDataSourceContract.DataSource.Callback) {
        callbacks.onLinkFetched(context.getString(StringResources.DynamicLinkStrings.firebase_dynamic_link_daltelin_app))
    }
}
