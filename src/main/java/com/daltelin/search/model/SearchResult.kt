/*
 * Base search result, whose defaults let it be built with no arguments and which each subclass
 * overrides.
 */
package com.daltelin.search.model

open class SearchResult(
    open val searchId: String = "",
    open val ordering: Int = 0,
    open val isRecentHit: Boolean = false,
    open val recentHitTimeStamp: Long = 0L
)
