/*
 * Reads and writes cached matches in Room and answers through callbacks, logging each outcome with
 * the ROOM source type. One-off lookups query the DAO directly and answer once. getMatchesInRange
 * instead keeps a forever observer on a LiveData query, so later writes to the table push updated
 * match sets to the same listener. A new range call or clear detaches the previous observer, and
 * currentMatches holds the last delivered set so that repeat emissions with the same content are
 * dropped.
 */
package com.daltelin.matches.data.datasources.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.daltelin.cache.atLeastOneIsExpired
import com.daltelin.datasource.DatasourceType
import com.daltelin.matches.data.datasources.DataSources
import com.daltelin.matches.data.datasources.domainSetToLocal
import com.daltelin.matches.data.datasources.localListToDomain
import com.daltelin.matches.data.datasources.localToDomain
import com.daltelin.matches.data.logging.MatchesLogger
import com.daltelin.model.MatchDM
import com.daltelin.utils.common.extensions.observeForeverFromBackgroundThread
import com.daltelin.utils.common.extensions.removeObserverFromBackgroundThread
import com.daltelin.utils.common.time.nowMillis

internal class LocalMatchesDataSource(
    private val dao: MatchDao,
    private val logger: MatchesLogger
) : DataSources.LocalMatchesDataSource {

    /**
     * The observer and LiveData of the active range query are replaced together, so the old pair
     * can be detached on the next request or on clear.
     */
    private var matchesObserver: Observer<List<MatchRoomModel>>? = null
    private var sourceLiveData: LiveData<List<MatchRoomModel>>? = null

    private var currentMatches: Set<MatchDM> = setOf()

    //region get data
    override fun getMatchById(matchId: Int, callbacks: DataSources.LocalMatchesDataSource.MatchCallback) {
        val requestTime = nowMillis()
        // This is a synchronous Room query, and the builder does not allow main-thread queries, so
        // the method must be called off the main thread.
        val roomMatch = dao.getMatchById(matchId)

        if (roomMatch != null) {
            logger.onSuccessLoadingMatches(DatasourceType.ROOM, requestTime)
            callbacks.onMatch(roomMatch.localToDomain(), roomMatch.atLeastOneIsExpired(0L))
        } else {
            logger.onMatchesNotFound(DatasourceType.ROOM, requestTime)
            callbacks.onNoMatch()
        }
    }

    override fun getMatchesByIds(matchIds: Set<Int>, callbacks: DataSources.LocalMatchesDataSource.MatchesCallback) {
        // An empty id set answers onNoMatches at once, without touching the database.
        if (matchIds.isEmpty()) {
            logger.onMatchesNotFound(DatasourceType.ROOM, nowMillis())
            callbacks.onNoMatches()
        } else {
            val requestTime = nowMillis()
            val roomMatches = dao.getMatchesByIds(matchIds.toList())
            // Passing the requested count makes a partial hit fail: asking for ids 1, 2 and 3 when
            // only 1 and 2 are stored yields onNoMatches.
            deliverMatches(roomMatches, callbacks, requestTime, matchIds.size)
        }
    }

    override fun getMatchesInRange(
        startTimeMillis: Long,
        endTimeMillis: Long,
        amateurCompetitionIds: Set<Int>,
        amateurTeamIds: Set<Int>,
        listener: DataSources.LocalMatchesDataSource.MatchesRangeCallback
    ) {
        // Clearing the set here makes the first emission of the new range always differ from it,
        // so that emission is delivered.
        currentMatches = setOf()
        // Detach the previous range's observer first so the old query stops feeding a listener.
        sourceLiveData?.removeObserverFromBackgroundThread(matchesObserver)

        // -1 means nothing has been delivered yet for this request; the observer closure captures
        // this local, so each range request has its own marker.
        var previousUpdateTimeMillis = -1L
        val requestTime = nowMillis()

        // A reversed range skips the query, and since the old observer was already detached,
        // nothing is observed afterwards.
        if (startTimeMillis > endTimeMillis) {
            logger.onMatchesNotFound(DatasourceType.ROOM, nowMillis())
            listener.onNoMatches()
        } else {
            nowMillis()
            sourceLiveData = dao.getMatchesInRange(startTimeMillis, endTimeMillis)
            matchesObserver = sourceLiveData?.observeForeverFromBackgroundThread { matchList ->
                matchList?.let {
                    // Keeps professional matches, and keeps amateur ones only when their
                    // competition or either team is in the requested sets.
                    val filteredMatchList = matchList.filter { it.isProfessional or amateurCompetitionIds.contains(it.competitionId) or amateurTeamIds.contains(it.homeTeamId) or amateurTeamIds.contains(it.awayTeamId) }

                    if (filteredMatchList.isEmpty()) {
                        logger.onMatchesNotFound(DatasourceType.ROOM, requestTime)
                        listener.onNoMatches()
                    } else {

                        //Assign first to utilise in check below
                        val domainSet = localListToDomain(filteredMatchList)

                        // Room re-emits the whole range on any write to the match table, so only a
                        // set that differs from the last delivered one reaches the listener.
                        if (domainSet != currentMatches) {
                            //Assign before logging or callbacks
                            currentMatches = domainSet

                            //Log
                            logCounts(previousUpdateTimeMillis, requestTime, filteredMatchList.toSet())
                            //Callback
                            listener.onMatches(domainSet, filteredMatchList.atLeastOneIsExpired(0L))
                            //Assign after logging as used as markers
                            previousUpdateTimeMillis = nowMillis()

                        }
                    }
                }
            }
        }
    }

    /**
     * The first delivery of a range passes the request time; each later one passes the previous
     * delivery's time as to, so an update following one at 3000 ms logs to=3000.
     */
    private fun logCounts(previousUpdateTimeMillis: Long, requestTime: Long, matchList: Set<MatchRoomModel>) {
        if (previousUpdateTimeMillis == -1L) {
            //We have no update time so this is the first time
            logger.onMatchesUpdate(DatasourceType.ROOM, requestTime, count = matchList.size)
        } else {
            //Otherwise, normal update
            logger.onMatchesUpdate(DatasourceType.ROOM, to = previousUpdateTimeMillis, count = matchList.size)
        }
    }

    private fun deliverMatches(matches: List<MatchRoomModel>, callback: DataSources.LocalMatchesDataSource.MatchesCallback, requestTime: Long, expectedAmount: Int) {

        // -1 disables the count check; otherwise any size mismatch counts as a failure.
        val amountWrong = when (expectedAmount) {
            -1 -> false
            else -> matches.size != expectedAmount
        }

        if (matches.isNotEmpty() && !amountWrong) {
            logger.onSuccessLoadingMatches(DatasourceType.ROOM, requestTime, matches.size)
            callback.onMatches(localListToDomain(matches), matches.atLeastOneIsExpired(0L))
        } else {
            logger.onMatchesNotFound(DatasourceType.ROOM, requestTime, expectedAmount)
            callback.onNoMatches()
        }
    }
    //endregion

    //region modify data
    override fun saveMatch(match: MatchDM) {
        saveMatches(setOf(match))
    }

    override fun saveMatches(matches: Set<MatchDM>) {
        // Empty input is a no-op and is not logged.
        if (matches.isNotEmpty()) {
            logger.onInsertingOrReplacingMatches(DatasourceType.ROOM, matches.size)
            // The insert uses IGNORE, so a match whose id is already stored keeps its old row
            // instead of being replaced.
            dao.insertMatches(domainSetToLocal(matches).toList())
        }
    }

    override fun deleteMatches(matches: Set<MatchDM>) {
        if (matches.isNotEmpty()) {
            logger.onDeletingMatches(DatasourceType.ROOM, matches.size)
            // Room deletes by primary key, so only each match's id decides which rows are removed.
            dao.deleteMatches(domainSetToLocal(matches).toList())
        }
    }
    //endregion

    override fun clear() {
        logger.onUnsubscribingFromMatches(DatasourceType.ROOM)
        // This only detaches the observer; the range fields and currentMatches keep their values
        // until the next getMatchesInRange.
        sourceLiveData?.removeObserverFromBackgroundThread(matchesObserver)
    }
}
