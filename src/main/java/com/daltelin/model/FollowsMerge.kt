/*
 * Combines two follow objects and compares them by their followed ids alone.
 */
package com.daltelin.model

// TODO: could add operator for plus and replace followsDM.merge(otherFollowsDM) with followsDM + otherFollowsDM
fun FollowsDM.merge(follows: FollowsDM): FollowsDM {
    // Unions each id set; the result keeps the default id, installationId and userId.
    return FollowsDM(
            competitionIds = this.competitionIds.union(follows.competitionIds).toMutableSet(),
            teamIds = this.teamIds.union(follows.teamIds).toMutableSet(),
            playerIds = this.playerIds.union(follows.playerIds).toMutableSet()
    )
}

/**
 * Ignores id, installationId and userId.
 */
fun FollowsDM.isDifferentFrom(follows: FollowsDM): Boolean
        = this.competitionIds != follows.competitionIds
        || this.teamIds != follows.teamIds
        || this.playerIds != follows.playerIds
