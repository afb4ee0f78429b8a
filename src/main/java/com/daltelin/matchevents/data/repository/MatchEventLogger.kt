package com.daltelin.matchevents.data.repository

import com.daltelin.datasource.DatasourceType

/** Logs what happens to match events in the data sources and the repository */
interface MatchEventLogger {

    /** Reports match events to the repository logger */
    fun clearMatchEvents()

    /**
     * The DatasourceType is passed unchanged to the datasource logger, so every entry names the
     * source that produced it.
     */
    fun onErrorLoadingMatchEvents(datasource: DatasourceType, time: Long)

    /** When match events were not found in the data source */
    fun onMatchEventsNotFound(datasource: DatasourceType)

    fun onInsertingOrUpdatingMatchEvents(datasource: DatasourceType, count: Int)

    /** Reports state events to the repository logger */
    fun clearStateEvents()

    /** When events or individual entities were successfully loaded from the data source */
    fun onSuccessLoadingMatchEvents(datasource: DatasourceType, time: Long, size: Int)

    /** When inserting or updating state event */
    fun onInsertingOrUpdatingStateEvent(datasource: DatasourceType, count: Int = 1)

    fun onErrorLoadingStateEvent(datasource: DatasourceType, time: Long)

    /** Reports goal events to the repository logger */
    fun clearGoalEvents()

    /** When state events were loaded from the data source */
    fun onSuccessLoadingStateEvent(datasource: DatasourceType, time: Long, size: Int = 1)

    /** When inserting or updating goal events */
    fun onInsertingOrUpdatingGoalEvents(datasource: DatasourceType, count: Int = 1)

    fun onErrorLoadingGoalEvent(datasource: DatasourceType, time: Long)

    /** Reports card events to the repository logger */
    fun clearCardEvents()

    /** When inserting or updating card events */
    fun onInsertingOrUpdatingCardEvent(datasource: DatasourceType, count: Int = 1)

    /** When deleting state events */
    fun onDeleteStateEvent(datasource: DatasourceType, count: Int = 1)

    /** Reports substitution events to the repository logger */
    fun clearSubstitutionEvents()

    /** When deleting goal events */
    fun onDeleteGoalEvent(datasource: DatasourceType, count: Int = 1)

    /** Reports penalty events to the repository logger */
    fun clearPenaltyEvents()

    /** When inserting or updating substitution events */
    fun onInsertingOrUpdatingSubstitutionEvent(datasource: DatasourceType, count: Int = 1)

    /** When deleting card events */
    fun onDeleteCardEvent(datasource: DatasourceType, count: Int = 1)

    /** When inserting or updating penalty events */
    fun onInsertingOrUpdatingPenaltyEvent(datasource: DatasourceType, count: Int = 1)

    /** When deleting penalty events */
    fun onDeletePenaltyEvent(datasource: DatasourceType, count: Int = 1)

    /** When deleting substitution events */
    fun onDeleteSubstitutionEvent(datasource: DatasourceType, count: Int = 1)
}
