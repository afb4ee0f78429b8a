package com.daltelin.seasons.data.datasources

import com.daltelin.model.Season
import com.daltelin.seasons.data.datasources.local.SeasonRecord
import com.daltelin.seasons.data.datasources.remote.SeasonApiModel
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.nowMillis

fun SeasonApiModel.toSeasonFromRemote(): Season {
    // Ids below 1 after toIntOrZero throw here. In toSeasonDMSetFromRemote, one bad item fails the
    // whole set.
    if (id.toIntOrZero() < 1) throw IllegalStateException("Season Id should be greater than 0")

    return Season(id, name.orEmpty(), startDate, endDate)
}

fun SeasonRecord.toSeason(): Season {
    return Season(id, name, startDate, endDate)
}

fun Season.toLocalSeason(): SeasonRecord {
    // Stamps each record with the time of mapping, not the time it was fetched.
    return SeasonRecord(id, nowMillis(), name, startDate, endDate)
}

fun Set<SeasonRecord>.toSeasonDMSet(): Set<Season> {
    return mapTo(HashSet()) { it.toSeason() }
}

fun Set<Season>.toLocalSeasonList(): List<SeasonRecord> {
    return map { it.toLocalSeason() }
}

fun Set<SeasonApiModel>.toSeasonDMSetFromRemote(): Set<Season> {
    return mapTo(HashSet()) { it.toSeasonFromRemote() }
}
