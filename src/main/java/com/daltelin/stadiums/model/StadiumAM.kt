/*
 * Holds one stadium as Moshi parses it from the API, with each field bound by its @Json name. id
 * and type come from UserIdentitySetter and stay writable; the other fields have private setters,
 * so only the parser fills them. Equality and hashing are written by hand over all five fields.
 */
package com.daltelin.stadiums.model

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

internal class StadiumAM :
        UserIdentitySetter {
    @Json(name = "id")
    override var id: Int = 0

    @Json(name = "type")
    override var type: String = ""

    @Json(name = "name")
    var name: String? = null
        private set

    @Json(name = "capacity")
    var capacity: String? = null
        private set

    @Json(name = "geolocation")
    var geolocation: Geolocation? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StadiumAM && id == other.id && type == other.type && name == other.name &&
                capacity == other.capacity && geolocation == other.geolocation
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (capacity?.hashCode() ?: 0)
        result = 31 * result + (geolocation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StadiumAM(id=$id, type=$type, name=$name, capacity=$capacity, geolocation=$geolocation)"
    }

    /**
     * The coordinates default to 0.0 in the constructor but can still be null if the JSON carries
     * null; toDM treats null and 0.0 alike as no location.
     */
    internal data class Geolocation(
        @Json(name = "latitude") val latitude: Double? = 0.0,
        @Json(name = "longitude") val longitude: Double? = 0.0
    )
}
