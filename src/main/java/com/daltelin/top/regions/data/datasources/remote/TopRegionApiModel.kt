/*
 * Network form of one top region. Each field is bound to a JSON key through Moshi's Json
 * annotation on the backing field. The text fields are nullable, default to null, and become empty
 * strings in the domain mapper, while id and type satisfy UserIdentitySetter.
 */
package com.daltelin.top.regions.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

data class TopRegionApiModel(
    @field:Json(name = "id")
    override var id: Int = 0,

    @field:Json(name = "type")
    override var type: String,

    @field:Json(name = "name")
    var name: String? = null,

    @field:Json(name = "flag_name")
    var flagName: String? = null,

    @field:Json(name = "federation")
    var federation: String? = null,

    @field:Json(name = "hero_image_id")
    var heroImageId: String? = null
) : UserIdentitySetter {

    override fun toString() =
        "TopRegionAM(id=$id, type=$type, name=$name, flagName=$flagName, federation=$federation, heroImageId=$heroImageId)"
}
