/*
 * Moshi-mapped API model for a season. Every field has a default, so the class also gets a
 * no-argument constructor, and unset values read as -1, empty or null.
 */
package com.daltelin.seasons.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

data class SeasonAM(
    @field:Json(name = "id") override var id: Int = -1,
    @field:Json(name = "type") override var type: String = "",
    @field:Json(name = "name") var name: String? = null,
    @field:Json(name = "start_date") var startDate: Long = -1,
    @field:Json(name = "end_date") var endDate: Long = -1
) : UserIdentitySetter
