/*
 * Implements FollowsLogger by turning each event into a localized message from string resources
 * and sending it to one of two loggers. Datasource count and timestamp events go to
 * DatasourceLogger under the follows log tag. Every other event goes to the main Logger as a debug
 * line, except a failed remote sync, which is logged as an error. Merging and copying messages use
 * the repositories tag, and the rest use the datasources tag. The three tags are read once at
 * construction, so the Context must already resolve these resources at that point.
 */
package com.daltelin.follows.logging

import android.content.Context
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.datasources.providers.Logger
import com.daltelin.follows.R

class FollowsLoggerImpl(
    private val context: Context,
    private val dsLogger: DatasourceLogger,
    private val mainLogger: Logger
) : FollowsLogger {

    /**
     * Resolved once in the constructor, so a missing string resource throws while the logger is
     * being created, not on the first log call.
     */
    private val logTag = context.getString(R.string.log_follows)
    private val dataSourceTag = context.getString(R.string.datasources_tag)
    private val repositoryTag = context.getString(R.string.repositories_tag)

    /**
     * Reported as a successful load of count entities under the follows tag.
     */
    override fun logDataSourceCount(datasource: DatasourceType, count: Int, timestamp: Long) {
        dsLogger.onSuccessLoadingEntities(datasource, logTag, count, timestamp)
    }

    /**
     * Reported through onErrorLoadingEntities, with only the timestamp and no count.
     */
    override fun logDataSourceTimestamp(datasource: DatasourceType, timestamp: Long) {
        dsLogger.onErrorLoadingEntities(datasource, logTag, timestamp)
    }

    /**
     * Each plain event reads its text on every call and logs it at debug level under
     * dataSourceTag.
     */
    override fun logSubscribedToFollows() {
        val logText = context.getString(R.string.log_subscribed_to_follows)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logUnsubscribedFromFollows() {
        val logText = context.getString(R.string.log_unsubscribed_from_follows)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logCompetitionFollowed() {
        val logText = context.getString(R.string.log_competition_followed)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logCompetitionUnfollowed() {
        val logText = context.getString(R.string.log_competition_unfollowed)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logTeamFollowed() {
        val logText = context.getString(R.string.log_team_followed)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logTeamUnfollowed() {
        val logText = context.getString(R.string.log_team_unfollowed)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logPlayerFollowed() {
        val logText = context.getString(R.string.log_player_followed)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logPlayerUnfollowed() {
        val logText = context.getString(R.string.log_player_unfollowed)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logFollowedInLocal(competitionsSize: Int, teamsSize: Int, playersSize: Int) {
        // getString fills the resource's format placeholders in order, so for sizes 2, 5 and 0 the
        // first gets 2, the second 5 and the third 0.
        val logText = context.getString(R.string.log_followed_in_local, competitionsSize, teamsSize, playersSize)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logUnfollowedInLocal(competitionsSize: Int, teamsSize: Int, playersSize: Int) {
        val logText = context.getString(R.string.log_unfollowed_in_local, competitionsSize, teamsSize, playersSize)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logMergingLocalWithRemote(
        localCompetitionsSize: Int,
        localTeamsSize: Int,
        localPlayersSize: Int,
        remoteCompetitionsSize: Int,
        remoteTeamsSize: Int,
        remotePlayersSize: Int
    ) {
        // Six format arguments, the local counts before the remote ones; their order must match
        // the placeholders in the resource.
        val logText = context.getString(
            R.string.log_merging_local_with_remote_follows,
            localCompetitionsSize,
            localTeamsSize,
            localPlayersSize,
            remoteCompetitionsSize,
            remoteTeamsSize,
            remotePlayersSize
        )
        // Logged under repositoryTag, as copying is, while the other count messages use
        // dataSourceTag.
        mainLogger.d(repositoryTag, logText)
    }

    override fun logCopyingRemoteToLocal(competitionsSize: Int, teamsSize: Int, playersSize: Int) {
        val logText = context.getString(R.string.log_copying_follows_from_remote_to_local, competitionsSize, teamsSize, playersSize)
        mainLogger.d(repositoryTag, logText)
    }

    override fun logSyncingWithRemote(competitionsSize: Int, teamsSize: Int, playersSize: Int) {
        val logText = context.getString(R.string.log_syncing_follows_with_remote, competitionsSize, teamsSize, playersSize)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logRemoteSyncSuccess(competitionsSize: Int, teamsSize: Int, playersSize: Int) {
        val logText = context.getString(R.string.log_success_syncing_remote_follows, competitionsSize, teamsSize, playersSize)
        mainLogger.d(dataSourceTag, logText)
    }

    override fun logRemoteSyncError() {
        val logText = context.getString(R.string.log_error_syncing_remote_follows)
        // Only the sync failure goes through e at error level; every other main-logger message
        // uses d.
        mainLogger.e(dataSourceTag, logText)
    }
}
