/*
 * Player search result whose playerId, set after parsing, survives copy() because it is a
 * constructor property.
 */
package com.daltelin.search.data.datasources.remote

import com.squareup.moshi.Json

data class SearchResultPlayerAM constructor(
        @field:Json(name = "id") override var id: String,
        @field:Json(name = "type") override var type: String,
        @field:Json(name = "ordering") override var ordering: Int,
        var playerId: Int) : SearchResult(id, type, ordering)
