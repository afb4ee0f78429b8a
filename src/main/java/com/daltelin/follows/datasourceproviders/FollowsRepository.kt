/*
 * Defines the contract for reading and changing a user's followed competitions, teams and players.
 * Results arrive through callbacks: a whole FollowsDM, a single id set, or a followed/not-followed
 * answer for one id. In FollowsRepositoryImpl, a requestId of -1 (the default on most methods)
 * keeps the call local-only and skips remote syncing.
 */
package com.daltelin.follows.datasourceproviders

import com.daltelin.model.FollowsDM

interface FollowsRepository {

    fun subscribe(listener: FollowsListener, requestId: Int = -1)

    fun subscribeToPlayers(listener: IdsListener, requestId: Int = -1)

    fun subscribeToCompetitions(listener: IdsListener, requestId: Int = -1)

    fun subscribeToTeams(listener: IdsListener, requestId: Int = -1)

    /**
     * The isFollowing methods have no default requestId, so every caller must choose whether to
     * sync with the remote source.
     */
    fun isFollowingCompetition(competitionId: Int, listener: FollowStateListener, requestId: Int)

    fun isFollowingPlayer(playerId: Int, listener: FollowStateListener, requestId: Int)

    fun isFollowingTeam(teamId: Int, listener: FollowStateListener, requestId: Int)

    fun followCompetition(competitionId: Int, requestId: Int = -1)

    fun unfollowCompetition(competitionId: Int, requestId: Int = -1)

    fun followTeam(teamId: Int, requestId: Int = -1)

    fun unfollowTeam(teamId: Int, requestId: Int = -1)

    fun followPlayer(playerId: Int, requestId: Int = -1)

    fun unfollowPlayer(playerId: Int, requestId: Int = -1)

    /**
     * Each set defaults to empty, so a caller can unfollow ids of one kind only, and all of them
     * are removed in one call.
     */
    fun unfollow(
            competitionIds: Set<Int> = emptySet(),
            teamIds: Set<Int> = emptySet(),
            playerIds: Set<Int> = emptySet(),
            requestId: Int = -1
    )

    /**
     * In FollowsRepositoryImpl this only stops local observation and leaves stored follows
     * untouched.
     */
    fun clear()

    companion object

    // region Callbacks

    interface FollowsListener {
        fun onFollowsLoaded(follows: FollowsDM)
    }

    interface IdsListener {
        fun onIdsLoaded(ids: Set<Int>)
    }

    interface FollowStateListener {
        fun onFollowed()
        fun onNotFollowed()
    }

    // endregion

}
