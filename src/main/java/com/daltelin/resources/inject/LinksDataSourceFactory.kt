/*
 * Creates the links data source from an Android Context. LocalLinksDataSource keeps that Context
 * to resolve its dynamic-link string resource.
 */
package com.daltelin.resources.inject

import android.content.Context
import com.daltelin.links.data.datasources.LinksDataSourceContract
import com.daltelin.links.data.datasources.local.LocalLinksDataSource

internal object LinksDataSourceFactory {
    @JvmStatic
    fun create(context: Context): LinksDataSourceContract.DataSource {
        return LocalLinksDataSource(context)
    }
}
