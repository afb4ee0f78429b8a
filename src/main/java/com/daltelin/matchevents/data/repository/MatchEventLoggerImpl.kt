/*
 * Turns the repository's logging calls into calls on two collaborators, each tagged with a label
 * for the event kind. The labels are read from string resources once, when the object is built.
 * The context is used only for that and is not kept. Loading, inserting, deleting and not-found
 * reports go to DatasourceLogger, while each clear method goes to ExpiryNotifier.notifyExpired
 * with the matching label. No method holds state beyond these labels.
 */
package com.daltelin.matchevents.data.repository

import android.content.Context
import com.daltelin.core.resources.R
import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.datasources.providers.room.ExpiryNotifier

class MatchEventLoggerImpl(
    context: Context,
    private val dsLogger: DatasourceLogger,
    private val repositoryLogger: ExpiryNotifier
) : MatchEventLogger {

    /**
     * These are resolved at construction. A later resource change, such as a locale switch, does
     * not alter the text these logs carry. matchEventsLabel also tags not-found reports.
     */
    private val matchEventsLabel = context.getString(R.string.match_events)
    private val potmEventsLabel = context.getString(R.string.potm_events)
    private val goalEventsLabel = context.getString(R.string.goal_events)
    private val cardEventsLabel = context.getString(R.string.card_events)
    private val stateEventsLabel = context.getString(R.string.state_events)
    private val penaltyEventsLabel = context.getString(R.string.penalty_events)
    private val substitutionEventsLabel = context.getString(R.string.substitution_events)

    /**
     * -----------------------------------------------------------------------------
     * Match Events
     * -----------------------------------------------------------------------------
     */

    override fun onSuccessLoadingMatchEvents(datasource: DatasourceType, time: Long, size: Int) {
        // The datasource logger takes size before time, the reverse of this method's parameter
        // order.
        dsLogger.onSuccessLoadingEntities(datasource, matchEventsLabel, size, time)
    }

    /**
     * Error reports pass only the time to onErrorLoadingEntities, with no size.
     */
    override fun onErrorLoadingMatchEvents(datasource: DatasourceType, time: Long) {
        dsLogger.onErrorLoadingEntities(datasource, matchEventsLabel, time)
    }

    /**
     * The repository calls this right after local match events reach the caller. It goes to
     * ExpiryNotifier rather than the datasource logger.
     */
    override fun clearMatchEvents() {
        repositoryLogger.notifyExpired(matchEventsLabel)
    }

    /**
     * count has no default in the interface for this method, unlike the other insert methods, so
     * every caller must pass it.
     */
    override fun onInsertingOrUpdatingMatchEvents(datasource: DatasourceType, count: Int) {
        dsLogger.onInsertingOrReplacing(datasource, matchEventsLabel, count)
    }

    /**
     * -----------------------------------------------------------------------------
     * State Events
     * -----------------------------------------------------------------------------
     */

    override fun onSuccessLoadingStateEvent(datasource: DatasourceType, time: Long, size: Int) {
        // This uses the same size-before-time order as the match events method. Called through the
        // interface, size defaults to 1.
        dsLogger.onSuccessLoadingEntities(datasource, stateEventsLabel, size, time)
    }

    override fun onErrorLoadingStateEvent(datasource: DatasourceType, time: Long) {
        dsLogger.onErrorLoadingEntities(datasource, stateEventsLabel, time)
    }

    override fun clearStateEvents() {
        repositoryLogger.notifyExpired(stateEventsLabel)
    }

    /**
     * When count is omitted through the interface it falls back to 1, because an override takes
     * the defaults of the method it overrides.
     */
    override fun onInsertingOrUpdatingStateEvent(datasource: DatasourceType, count: Int) {
        dsLogger.onInsertingOrReplacing(datasource, stateEventsLabel, count)
    }

    override fun onDeleteStateEvent(datasource: DatasourceType, count: Int) {
        // Deletes go to onDeleting with the same per-kind label scheme as inserts.
        dsLogger.onDeleting(datasource, stateEventsLabel, count)
    }

    /**
     * -----------------------------------------------------------------------------
     * Goal Events
     * -----------------------------------------------------------------------------
     */

    override fun onErrorLoadingGoalEvent(datasource: DatasourceType, time: Long) {
        // Goal events have error, insert and delete reports here but no success method.
        dsLogger.onErrorLoadingEntities(datasource, goalEventsLabel, time)
    }

    override fun clearGoalEvents() {
        // This uses goalEventsLabel, not potmEventsLabel. The repository calls it after a local
        // goal event reaches the caller.
        repositoryLogger.notifyExpired(goalEventsLabel)
    }

    override fun onInsertingOrUpdatingGoalEvents(datasource: DatasourceType, count: Int) {
        dsLogger.onInsertingOrReplacing(datasource, goalEventsLabel, count)
    }

    override fun onDeleteGoalEvent(datasource: DatasourceType, count: Int) {
        dsLogger.onDeleting(datasource, goalEventsLabel, count)
    }

    /**
     * -----------------------------------------------------------------------------
     * Card Events
     * -----------------------------------------------------------------------------
     */

    override fun clearCardEvents() {
        // As with the other clear methods, only the label is passed to identify what expired; no
        // datasource or count is sent.
        repositoryLogger.notifyExpired(cardEventsLabel)
    }

    override fun onInsertingOrUpdatingCardEvent(datasource: DatasourceType, count: Int) {
        dsLogger.onInsertingOrReplacing(datasource, cardEventsLabel, count)
    }

    override fun onDeleteCardEvent(datasource: DatasourceType, count: Int) {
        // Card deletes are reported with cardEventsLabel and the given count, which defaults to 1
        // through the interface.
        dsLogger.onDeleting(datasource, cardEventsLabel, count)
    }

    /**
     * -----------------------------------------------------------------------------
     * Substitution Events
     * -----------------------------------------------------------------------------
     */

    override fun clearSubstitutionEvents() {
        // The repository calls this between delivering a local substitution event and starting the
        // remote load.
        repositoryLogger.notifyExpired(substitutionEventsLabel)
    }

    override fun onInsertingOrUpdatingSubstitutionEvent(datasource: DatasourceType, count: Int) {
        dsLogger.onInsertingOrReplacing(datasource, substitutionEventsLabel, count)
    }

    override fun onDeleteSubstitutionEvent(datasource: DatasourceType, count: Int) {
        dsLogger.onDeleting(datasource, substitutionEventsLabel, count)
    }

    /**
     * -----------------------------------------------------------------------------
     * Penalty Events
     * -----------------------------------------------------------------------------
     */

    override fun clearPenaltyEvents() {
        // The repository calls this between delivering a local penalty event and starting the
        // remote load.
        repositoryLogger.notifyExpired(penaltyEventsLabel)
    }

    override fun onInsertingOrUpdatingPenaltyEvent(datasource: DatasourceType, count: Int) {
        dsLogger.onInsertingOrReplacing(datasource, penaltyEventsLabel, count)
    }

    override fun onDeletePenaltyEvent(datasource: DatasourceType, count: Int) {
        dsLogger.onDeleting(datasource, penaltyEventsLabel, count)
    }

    /**
     * -----------------------------------------------------------------------------
     * Misc.
     * -----------------------------------------------------------------------------
     */

    override fun onMatchEventsNotFound(datasource: DatasourceType) {
        // Not-found reports exist only for match events, and they carry no time or count.
        dsLogger.onNotFound(datasource, matchEventsLabel)
    }
}
