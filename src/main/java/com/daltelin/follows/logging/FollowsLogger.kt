/*
 * Declares the logging hooks for follows: load results per datasource, subscription changes,
 * single follow and unfollow actions for competitions, teams and players, and the counts seen
 * while merging, copying and syncing local and remote follows.
 */
package com.daltelin.follows.logging

import com.daltelin.datasource.DatasourceType

interface FollowsLogger {

    /**
     * count is the number of entities reported for datasource at timestamp.
     */
    fun logDataSourceCount(datasource: DatasourceType, count: Int, timestamp: Long)

    fun logDataSourceTimestamp(datasource: DatasourceType, timestamp: Long)

    fun logSubscribedToFollows()

    fun logUnsubscribedFromFollows()

    fun logCompetitionFollowed()

    fun logCompetitionUnfollowed()

    fun logTeamFollowed()

    fun logTeamUnfollowed()

    fun logPlayerFollowed()

    fun logPlayerUnfollowed()

    fun logFollowedInLocal(competitionsSize: Int, teamsSize: Int, playersSize: Int)

    fun logUnfollowedInLocal(competitionsSize: Int, teamsSize: Int, playersSize: Int)

    /**
     * Takes the local sizes first, then the remote ones, each in the competitions, teams, players
     * order used by the other count methods.
     */
    fun logMergingLocalWithRemote(
        localCompetitionsSize: Int,
        localTeamsSize: Int,
        localPlayersSize: Int,
        remoteCompetitionsSize: Int,
        remoteTeamsSize: Int,
        remotePlayersSize: Int
    )

    fun logCopyingRemoteToLocal(competitionsSize: Int, teamsSize: Int, playersSize: Int)

    fun logSyncingWithRemote(competitionsSize: Int, teamsSize: Int, playersSize: Int)

    fun logRemoteSyncSuccess(competitionsSize: Int, teamsSize: Int, playersSize: Int)

    fun logRemoteSyncError()
}
