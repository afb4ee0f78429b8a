/*
 * Keeps the device's follows in Room as one row keyed by the installation id and serves them
 * through LocalFollowsSource. Construction queues a background insert of a fresh row if none
 * exists. Every read and edit goes through currentFollows. Each edit applies its change to the
 * domain model, converts it back and overwrites the whole row. Both row-creating paths do their
 * check and insert while holding this instance's lock. observeFollows attaches an observer to the
 * DAO's LiveData and keeps both in fields, so that stopObserving can detach that observer later.
 */
package com.daltelin.follows.datasources.local

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.daltelin.datasource.DatasourceType
import com.daltelin.follows.datasources.FollowsDataSource
import com.daltelin.follows.datasources.FollowsDataSource.LocalFollowsSource
import com.daltelin.follows.logging.FollowsLogger
import com.daltelin.follows.model.FollowsRM
import com.daltelin.follows.model.toDomainModel
import com.daltelin.follows.model.toRealmModel
import com.daltelin.model.FollowsDM
import com.daltelin.util.InstallationId
import com.daltelin.utils.common.extensions.observeForeverFromBackgroundThread
import com.daltelin.utils.common.extensions.removeObserverFromBackgroundThread
import com.daltelin.utils.common.time.nowMillis
import java.util.concurrent.Executors

/**
 * The context is used only to read the installation id.
 */
class RoomFollowsSource(
        context: Context,
        private val dao: FollowsDao,
        private val logger: FollowsLogger
) : LocalFollowsSource {

    /* ****************************************************************************************************** *
     * Variables
     * ****************************************************************************************************** */
    private val installationId = InstallationId.getInstallationId(context)
    /**
     * Observer returned by the last observeFollows call, kept so stopObserving can remove that
     * exact observer.
     */
    private var liveFollows: Observer<FollowsRM?>? = null
    /**
     * LiveData the observer is attached to; it stays null until observeFollows runs.
     */
    private var followsData: LiveData<FollowsRM?>? = null

    /* ****************************************************************************************************** *
     * Lifecycle
     * ****************************************************************************************************** */
    init {
        // The insert runs on another thread, so the row may still be missing when the constructor
        // returns; currentFollows covers that case.
        ensureFollowsRow()
    }

    /* ****************************************************************************************************** *
     * Public server stuff
     * ****************************************************************************************************** */
    override fun loadFollows(callbacks: FollowsDataSource.FollowsResultCallback) {
        // Synchronous: the DAO read blocks, and the callback runs on the caller's thread before
        // loadFollows returns.
        callbacks.onFollowsReady(currentFollows())
    }

    override fun observeFollows(listener: LocalFollowsSource.LocalFollowsListener) {
        logger.logSubscribedToFollows()
        // Throws IllegalStateException when the installation id is empty, before anything is
        // registered.
        if (installationId.isEmpty()) throw IllegalStateException()
        followsData = dao.observeFollows(installationId)
        // Null emissions are skipped, so the listener only ever receives a stored row converted to
        // the domain model.
        liveFollows = followsData?.observeForeverFromBackgroundThread { followsRealmModel ->
            if (followsRealmModel != null) listener.onFollowsChanged(followsRealmModel.toDomainModel())
        }
    }

    override fun stopObserving() {
        logger.logUnsubscribedFromFollows()
        // Does nothing if observeFollows was never called, because followsData is then null.
        followsData?.removeObserverFromBackgroundThread(liveFollows)
    }

    /* ****************************************************************************************************** *
     * Public follow stuff
     * ****************************************************************************************************** */
    override fun followAll(competitionIds: Set<Int>, teamIds: Set<Int>, playerIds: Set<Int>) {
        // Logs the sizes of the requested sets, not how many ids actually changed.
        logger.logFollowedInLocal(competitionIds.size, teamIds.size, playerIds.size)
        // Read-modify-write: the row is rebuilt from the current follows with the ids added and
        // replaces the stored row.
        dao.insertFollows(currentFollows()
                .addAllIds(competitionIds, teamIds, playerIds)
                .toRealmModel()
        )
    }

    override fun unfollowAll(competitionIds: Set<Int>, teamIds: Set<Int>, playerIds: Set<Int>) {
        logger.logUnfollowedInLocal(competitionIds.size, teamIds.size, playerIds.size)
        // Same overwrite pattern as followAll, with the given ids removed.
        dao.insertFollows(currentFollows()
                .removeAllIds(competitionIds, teamIds, playerIds)
                .toRealmModel()
        )
    }

    /**
     * Each single-id method below reads the current follows, changes one id and overwrites the
     * row, like followAll.
     */
    override fun followCompetition(competitionId: Int) {
        logger.logCompetitionFollowed()
        dao.insertFollows(currentFollows()
                .addCompetitionId(competitionId)
                .toRealmModel()
        )
    }

    override fun unfollowCompetition(competitionId: Int) {
        logger.logCompetitionUnfollowed()
        dao.insertFollows(currentFollows()
                .removeCompetitionId(competitionId)
                .toRealmModel()
        )
    }

    override fun followTeam(teamId: Int) {
        logger.logTeamFollowed()
        dao.insertFollows(currentFollows()
                .addTeamId(teamId)
                .toRealmModel()
        )
    }

    override fun unfollowTeam(teamId: Int) {
        logger.logTeamUnfollowed()
        dao.insertFollows(currentFollows()
                .removeTeamId(teamId)
                .toRealmModel()
        )
    }

    override fun followPlayer(playerId: Int) {
        logger.logPlayerFollowed()
        dao.insertFollows(currentFollows()
                .addPlayerId(playerId)
                .toRealmModel()
        )
    }

    override fun unfollowPlayer(playerId: Int) {
        logger.logPlayerUnfollowed()
        dao.insertFollows(currentFollows()
                .removePlayerId(playerId)
                .toRealmModel()
        )
    }

    /* ****************************************************************************************************** *
     * Private Stuff
     * ****************************************************************************************************** */
    private fun ensureFollowsRow() {
        // A throwaway single-thread executor keeps the DAO query off the constructing thread,
        // since Room rejects main-thread queries by default.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // Inserts only when absent, so follows already stored survive a restart. The check and
            // the insert hold the lock currentFollows takes, so follows written in between stay.
            synchronized(this) {
                if (dao.getFollows(installationId) == null) {
                    dao.insertFollows(FollowsRM(installationId, nowMillis(), installationId))
                }
            }
        }
        // shutdown lets the queued task run to the end and then frees the thread; it does not wait
        // for the task.
        executor.shutdown()
    }

    private fun currentFollows(): FollowsDM {
        // Throws IllegalStateException when the installation id is empty, before any query.
        if (installationId.isEmpty()) throw IllegalStateException()
        // Start time for the duration logged with the row's id count.
        val startMillis = nowMillis()
        // The row may not be inserted yet when the first read comes before ensureFollowsRow's
        // thread has run: it is inserted here then.
        val follows = synchronized(this) {
            dao.getFollows(installationId)
                    ?: FollowsRM(installationId, nowMillis(), installationId).also { dao.insertFollows(it) }
        }.toDomainModel()
        // Logs ROOM as the source, with the total id count and the start time.
        logger.logDataSourceCount(DatasourceType.ROOM, follows.totalIdCount, startMillis)
        return follows
    }

}
