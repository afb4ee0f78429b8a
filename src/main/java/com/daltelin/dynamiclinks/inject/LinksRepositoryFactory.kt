/*
 * Builds the dynamic-links repository by wrapping a given links data source in a new
 * LinksRepositoryImpl.
 */
package com.daltelin.dynamiclinks.inject

import com.daltelin.links.data.datasources.LinksDataSourceContract

internal object LinksRepositoryFactory {
    @JvmStatic
    fun create(localDS: LinksDataSourceContract.DataSource): UrisRepository {
        return LinksRepositoryImpl(localDS)
    }
}
