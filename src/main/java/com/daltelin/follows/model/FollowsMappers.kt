/*
 * Converts follow data between the API, stored and domain models. Incoming lists become mutable
 * sets, so duplicate ids collapse, and domain sets become lists for the API. The API mapping
 * carries the user id, while the stored mapping carries the id and installation id.
 */
package com.daltelin.follows.model

import com.daltelin.model.FollowsDM
import com.daltelin.utils.common.extensions.toIntOrZero
import com.daltelin.utils.common.time.nowMillis

internal fun FollowsAM.toDomainModel(): FollowsDM {
    return FollowsDM(
            competitionIds = competitions.toMutableSet(),
            teamIds = teams.toMutableSet(),
            playerIds = players.toMutableSet(),
            userId = id.toIntOrZero()
    )
}

internal fun FollowsRM.toDomainModel(): FollowsDM {
    return FollowsDM(
            competitionIds = competitionsIds.toMutableSet(),
            teamIds = teamsIds.toMutableSet(),
            playerIds = playersIds.toMutableSet(),
            installationId = installationId
    )
}

/**
 * The type is always "users" and the user id is reused as the API id.
 */
internal fun FollowsDM.toApiModel() =
        FollowsAM(userId, "users", competitionIds.toList(), teamIds.toList(), playerIds.toList())

/**
 * storedTimestamp is set to the current time on every conversion, so it records when the snapshot
 * was built for storage.
 */
internal fun FollowsDM.toRealmModel() = FollowsRM(
        id = id,
        storedTimestamp = nowMillis(),
        installationId = installationId,
        competitionsIds = competitionIds,
        teamsIds = teamIds,
        playersIds = playerIds
)
