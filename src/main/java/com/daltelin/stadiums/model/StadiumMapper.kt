/*
 * Converts stadiums between their API, domain and cache forms: API to domain fills gaps with
 * defaults, domain to cache stamps the current time, and cache to domain drops that stamp.
 */
package com.daltelin.stadiums.model

import com.daltelin.model.StadiumDM
import com.daltelin.utils.common.time.nowMillis

internal fun StadiumAM.toDM(): StadiumDM {
    val stadiumName = name ?: ""
    val stadiumCapacity = capacity ?: ""
    val latitude = geolocation?.latitude
    val longitude = geolocation?.longitude
    // A zero coordinate counts as missing, so a stadium at latitude 0.0 and longitude 10.0 gets
    // hasGeolocation false.
    val hasGeolocation = if (latitude == null
        || longitude == null
        || latitude == 0.0
        || longitude == 0.0
    ) {
        false
    } else {
        true
    }

    return StadiumDM(
        id,
        stadiumName,
        stadiumCapacity,
        latitude ?: 0.0,
        longitude ?: 0.0,
        hasGeolocation
    )
}

internal fun StadiumDM.toRM(): StadiumRM {
    return StadiumRM(
        id,
        name,
        capacity,
        latitude,
        longitude,
        hasGeolocation,
        nowMillis()
    )
}

internal fun StadiumRM.toDM(): StadiumDM {
    return StadiumDM(
        id,
        name,
        capacity,
        latitude,
        longitude,
        hasGeolocation
    )
}
