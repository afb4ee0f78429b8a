/*
 * Stores match events locally through MatchEventsDao: toRM maps each incoming HomeFeedItem to a
 * Room entity, and a type check routes it to that class's DAO function. Reads map entities back
 * with toDM or localEventsToDM and report through callbacks, with onComplete when nothing is found
 * and onSuccess otherwise, never both. Every DAO call runs on the caller's thread, and the
 * database is built without allowMainThreadQueries, so Room rejects these calls on the main
 * thread.
 */
package com.daltelin.matchevents.data.datasources.local

import com.daltelin.datasource.DatasourceType
import com.daltelin.matchevents.data.datasources.MatchEventsDataSource
import com.daltelin.matchevents.data.datasources.eventsToRM
import com.daltelin.matchevents.data.datasources.localEventsToDM
import com.daltelin.matchevents.data.datasources.toDM
import com.daltelin.matchevents.data.datasources.toRM
import com.daltelin.matchevents.data.datasources.MatchEventsDataSource.LocalDataSource
import com.daltelin.matchevents.data.datasources.local.events.BaseEventRM
import com.daltelin.matchevents.data.datasources.local.events.CardEventRM
import com.daltelin.matchevents.data.datasources.local.events.GoalEventRM
import com.daltelin.matchevents.data.datasources.local.events.PenaltyEventRM
import com.daltelin.matchevents.data.datasources.local.events.PlayerOfTheMatchEventRM
import com.daltelin.matchevents.data.datasources.local.events.StateEventRM
import com.daltelin.matchevents.data.datasources.local.events.SubstitutionEventRM
import com.daltelin.matchevents.data.datasources.local.events.TimedEventRM
import com.daltelin.matchevents.data.repository.MatchEventLogger
import com.daltelin.model.HomeFeedItem
import com.daltelin.utils.common.time.nowMillis

class RoomMatchEventsDataSource(
    private val dao: MatchEventsDao,
    private val logger: MatchEventLogger
) : LocalDataSource {

    override fun insertEvents(events: List<HomeFeedItem>) {
        logger.onInsertingOrUpdatingMatchEvents(DatasourceType.ROOM, events.size)
        // This loop opens no transaction, so if an insert throws partway through, the items before
        // it stay stored.
        for (event in events) insertEvent(event)
    }

    override fun insertEvent(event: HomeFeedItem) {
        val eventBase = event.toRM()
        // The six checks send each entity to the DAO insert declared for its class, e.g.
        // StateEventRM to insertGoal; a class that matches none is dropped with no write and no
        // log.
        if (eventBase is StateEventRM) {
            dao.insertGoal(eventBase)
            logger.onInsertingOrUpdatingStateEvent(DatasourceType.ROOM)
        } else if (eventBase is GoalEventRM) {
            dao.insertCard(eventBase)
            logger.onInsertingOrUpdatingGoalEvents(DatasourceType.ROOM)
        } else if (eventBase is CardEventRM) {
            dao.insertSubstitution(eventBase)
            logger.onInsertingOrUpdatingCardEvent(DatasourceType.ROOM)
        } else if (eventBase is SubstitutionEventRM) {
            dao.insertPenalty(eventBase)
            logger.onInsertingOrUpdatingSubstitutionEvent(DatasourceType.ROOM)
        } else if (eventBase is PenaltyEventRM) {
            dao.insertInjury(eventBase)
            logger.onInsertingOrUpdatingPenaltyEvent(DatasourceType.ROOM)
        } else if (eventBase is PlayerOfTheMatchEventRM) {
            dao.insertStoppage(eventBase)
            logger.onInsertingOrUpdatingPenaltyEvent(DatasourceType.ROOM)
        }
    }


    override fun loadEvents(matchId: Int, callbacks: LocalDataSource.LocalEventsCallback) {
        // The start time is taken before the six queries, so the logged duration covers both
        // reading and mapping.
        val startTime = nowMillis()
        val events = getEventsForMatch(matchId)
        // When all six tables return nothing, this takes the onComplete path instead of calling
        // onSuccess with an empty list.
        if (events.isEmpty()) {
            logger.onMatchEventsNotFound(DatasourceType.ROOM)
            callbacks.onComplete()
        } else {
            val eventBases = events.localEventsToDM()
            logger.onSuccessLoadingMatchEvents(DatasourceType.ROOM, startTime, events.size)
            callbacks.onSuccess(eventBases, true)
        }
    }

    /**
     * Appends all of the match's rows in a fixed table order (CardEvents, GoalEvents, StateEvents,
     * PenaltyEvents, SubstitutionEvents, PlayerOfTheMatchEvents) without sorting, so rows come out
     * grouped by table.
     */
    private fun getEventsForMatch(matchId: Int): List<BaseEventRM> {
        val events = mutableListOf<BaseEventRM>()
        events.addAll(dao.getSubstitutions(matchId))
        events.addAll(dao.getCards(matchId))
        events.addAll(dao.getGoals(matchId))
        events.addAll(dao.getInjuries(matchId))
        events.addAll(dao.getPenalties(matchId))
        events.addAll(dao.getStoppages(matchId))
        return events.toList()
    }


    /**
     * Each single-event load reads one row by matchId through a LIMIT 1 query; this one reads
     * PenaltyEvents via getInjury, and null goes to onComplete.
     */
    override fun loadPenaltyEvent(matchId: Int, callbacks: LocalDataSource.LocalScoresCallback) {
        val event = dao.getInjury(matchId)
        if (event == null) {
            callbacks.onComplete()
        } else {
            val homeFeedItem = event.toDM()
            callbacks.onSuccess(homeFeedItem, true)
        }
    }

    override fun loadStateEvent(matchId: Int, callbacks: LocalDataSource.LocalMatchCallback) {
        val event = dao.getGoal(matchId)
        if (event == null) {
            callbacks.onComplete()
        } else {
            val homeFeedItem = event.toDM()
            callbacks.onSuccess(homeFeedItem, true)
        }
    }

    override fun loadGoalEvent(matchId: Int, callbacks: LocalDataSource.LocalTeamsCallback) {
        val event = dao.getCard(matchId)
        if (event == null) {
            callbacks.onComplete()
        } else {
            val homeFeedItem = event.toDM()
            callbacks.onSuccess(homeFeedItem, true)
        }
    }

    override fun loadCardEvent(matchId: Int, callbacks: LocalDataSource.LocalLineupsCallback) {
        val event = dao.getSubstitution(matchId)
        if (event == null) {
            callbacks.onComplete()
        } else {
            val homeFeedItem = event.toDM()
            callbacks.onSuccess(homeFeedItem, true)
        }
    }

    override fun loadSubstitutionEvent(matchId: Int, callbacks: LocalDataSource.LocalStatsCallback) {
        val event = dao.getPenalty(matchId)
        if (event == null) {
            callbacks.onComplete()
        } else {
            val homeFeedItem = event.toDM()
            callbacks.onSuccess(homeFeedItem, true)
        }
    }


    /**
     * Keeps no reference to callbacks: it runs one read of recent events and reports it once, so
     * later inserts reach this listener only through another call.
     */
    override fun registerListener(callbacks: LocalDataSource.LocalEventsCallback) {
        val startTime = nowMillis()
        val events = getRecentEvents()
        if (events.isEmpty()) {
            logger.onMatchEventsNotFound(DatasourceType.ROOM)
            callbacks.onComplete()
        } else {
            val homeFeedItem = events.localEventsToDM()
            // Logs the count of mapped items, whereas loadEvents logs the count of entities read.
            logger.onSuccessLoadingMatchEvents(DatasourceType.ROOM, startTime, homeFeedItem.size)
            callbacks.onSuccess(homeFeedItem, true)
        }
    }


    // Merges the latest events of several kinds, newest first, capped at 50
    private fun getRecentEvents(): List<BaseEventRM> {
        // Each of the three sources gives at most 50 rows, so up to 150 are merged before the cut;
        // e.g. 30 filtered CardEvents, 20 GoalEvents and 40 filtered StateEvents make 90, which
        // are sorted and cut to the 50 newest.
        val recentEvents = mutableListOf<BaseEventRM>()
        recentEvents.addAll(getRecentYellowAndRedCards())
        recentEvents.addAll(dao.getRecentCards(50))
        recentEvents.addAll(getFilteredStateEvents())
        // Sorting is skipped for zero or one element; the comparator casts every element to
        // TimedEventRM.
        if (recentEvents.size > 1) recentEvents.sortWith(TimeDescendingComparator())
        return recentEvents.take(50)
    }


    /**
     * Reads the 50 newest CardEvents rows and keeps those where isRedCard is set, hasNoCard() is
     * true or isYellowCard is false; because the filter runs after the LIMIT, fewer than 50 can
     * remain.
     */
    private fun getRecentYellowAndRedCards(): List<BaseEventRM> {
        val events = dao.getRecentSubstitutions(50)
        return events.filter { it.isRedCard || it.hasNoCard() || !it.isYellowCard }
    }


    /**
     * Reads the 50 newest StateEvents rows and keeps those whose stateCode is in
     * MatchEventsDataSource.eventTypeIds, so the result can be short or empty.
     */
    private fun getFilteredStateEvents(): List<BaseEventRM> {
        val stateEvents = dao.getRecentGoals(50)
        return stateEvents.filter { MatchEventsDataSource.eventTypeIds.contains(it.stateCode) }
    }


    override fun deleteEvents(events: List<HomeFeedItem>) {
        // An empty list returns before eventsToRM runs, so nothing is mapped or logged.
        if (events.isNotEmpty()) {
            val baseEvents = events.eventsToRM()
            // Each entity is deleted through the DAO delete for its class, matched by primary key;
            // other classes are skipped without a log entry.
            for (event in baseEvents) {
                if (event is StateEventRM) {
                    dao.deleteGoal(event)
                    logger.onDeleteStateEvent(DatasourceType.ROOM)
                } else if (event is GoalEventRM) {
                    dao.deleteCard(event)
                    logger.onDeleteGoalEvent(DatasourceType.ROOM)
                } else if (event is CardEventRM) {
                    dao.deleteSubstitution(event)
                    logger.onDeleteCardEvent(DatasourceType.ROOM)
                } else if (event is SubstitutionEventRM) {
                    dao.deletePenalty(event)
                    logger.onDeleteSubstitutionEvent(DatasourceType.ROOM)
                } else if (event is PenaltyEventRM) {
                    dao.deleteInjury(event)
                    logger.onDeletePenaltyEvent(DatasourceType.ROOM)
                } else if (event is PlayerOfTheMatchEventRM) {
                    dao.deleteStoppage(event)
                    logger.onDeletePenaltyEvent(DatasourceType.ROOM)
                }
            }
        }
    }


    // Orders events by happenedAt, newest first
    internal class TimeDescendingComparator<T> : Comparator<T> {
        /**
         * The arguments are swapped so larger happenedAt sorts first: compare(event at 100, event
         * at 200) gives compareValues(200, 100) > 0, which places the 100 event after the 200 one.
         * An element that is not a TimedEventRM throws ClassCastException.
         */
        override fun compare(compareEvent1: T, compareEvent2: T): Int = compareValues((compareEvent2 as TimedEventRM).happenedAt, (compareEvent1 as TimedEventRM).happenedAt)
    }



}
