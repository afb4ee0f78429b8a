/*
 * Team data that Gson reads from JSON. The badge_name key fills badgeId. The last four fields have
 * no SerializedName, so they bind by field name or keep their defaults.
 */
package com.daltelin.daltelin.model.api

import com.google.gson.annotations.SerializedName

data class TeamAMLegacy(

    @SerializedName("name") var name: String? = null,
    @SerializedName("short_name") var shortName: String? = null,
    @SerializedName("badge_name") var badgeId: String? = null,
    var stadiumId: Int = 0,
    var organisationId: Int = 0,
    var hasOrganisation: Boolean = false,
    var roundIds: IntArray? = null

) : ApiDefModel()
