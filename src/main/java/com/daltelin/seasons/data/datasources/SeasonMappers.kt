/*
 * Converts seasons between SeasonAM from the remote package, SeasonRM from the local package, and
 * SeasonDM. Remote seasons are checked on the way in: an id that toIntOrZero turns into less than
 * 1 throws, so one bad season fails the whole set conversion. A SeasonRM built from a SeasonDM is
 * stamped with nowMillis(), while converting back drops that stamp.
 */
package com.daltelin.seasons.data.datasources

import com.daltelin.model.SeasonDM
import com.daltelin.seasons.data.datasources.local.SeasonRM
import com.daltelin.seasons.data.datasources.remote.SeasonAM
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.nowMillis

fun SeasonAM.toSeasonFromRemote(): SeasonDM {
    if (id.toIntOrZero() < 1) throw IllegalStateException("Season Id should be greater than 0")

    return SeasonDM(id, name.orEmpty(), startDate, endDate)
}

fun SeasonRM.toSeason(): SeasonDM {
    return SeasonDM(id, name, startDate, endDate)
}

fun SeasonDM.toLocalSeason(): SeasonRM {
    return SeasonRM(id, nowMillis(), name, startDate, endDate)
}

fun Set<SeasonRM>.toSeasonDMSet(): Set<SeasonDM> {
    return mapTo(HashSet()) { it.toSeason() }
}

fun Set<SeasonDM>.toLocalSeasonList(): List<SeasonRM> {
    return map { it.toLocalSeason() }
}

fun Set<SeasonAM>.toSeasonDMSetFromRemote(): Set<SeasonDM> {
    return mapTo(HashSet()) { it.toSeasonFromRemote() }
}
