/*
 * Room-facing contract for looking up one stadium, inserting in bulk and wiping the table, which
 * also holds the cached language state through LanguageStateHolder; getStadium returns null on a
 * miss.
 */
package com.daltelin.stadiums.datasources.local

import com.daltelin.cache.LanguageStateHolder
import com.daltelin.stadiums.model.StadiumRM

internal interface StadiumDao : LanguageStateHolder {

    fun getStadium(id: Int): StadiumRM?

    fun clear()

    fun insertAll(stadiums: List<StadiumRM>)
}
