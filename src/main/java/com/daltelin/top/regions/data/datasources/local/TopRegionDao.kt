/*
 * Lists the four storage calls the local source makes, plus the language state inherited from
 * LanguageStateHolder.
 */
package com.daltelin.top.regions.data.datasources.local

import com.daltelin.cache.LanguageStateHolder

interface TopRegionDao : LanguageStateHolder {

    fun getAll(): List<TopRegionEntity>

    fun insertAll(entities: List<TopRegionEntity>)

    fun updateAll(entities: List<TopRegionEntity>)

    fun deleteAll()
}
