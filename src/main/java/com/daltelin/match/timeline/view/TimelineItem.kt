package com.daltelin.match.timeline.view

/**
 * Root of every timeline row model. Sealed, so a `when` over items can be exhaustive.
 */
sealed class TimelineItem(open val id: Int) {

    /**
     * The id of the event the row shows, which opens its discussion.
     */
    val eventId: Int
        get() = id

    companion object {
        /**
         * The player of the match comes first, then events newest first. Events that happened at
         * the same time keep the later id first.
         */
        val comparator: Comparator<TimelineItem> = compareByDescending<TimelineItem> { it is PlayerOfTheMatchEventUIM }
            .thenByDescending { (it as? TimelineEventUim)?.happenedAt ?: 0L }
            .thenByDescending { it.id }
    }
}
