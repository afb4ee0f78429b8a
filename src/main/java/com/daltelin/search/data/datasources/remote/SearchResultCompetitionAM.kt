/*
 * Competition search result. Because competitionId is a constructor property, copy(), equals and
 * hashCode include the value set after creation.
 */
package com.daltelin.search.data.datasources.remote

import com.squareup.moshi.Json

data class SearchResultCompetitionAM constructor(
        @field:Json(name = "id") override var id: String,
        @field:Json(name = "type") override var type: String,
        @field:Json(name = "ordering") override var ordering: Int,
        var competitionId: Int) : SearchResult(id, type, ordering)
