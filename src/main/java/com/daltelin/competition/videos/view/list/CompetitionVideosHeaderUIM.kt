/*
 * Date-header row keyed by a timestamp, with equality on that timestamp alone.
 */
package com.daltelin.competition.videos.view.list

class CompetitionVideosHeaderUIM(val millis: Long) : CompetitionVideoListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CompetitionVideosHeaderUIM) return false

            // Two headers with the same millis are equal, which is also the identity rule in the
            // diff callback.
            return millis == other.millis
    }

    override fun hashCode(): Int {
        return millis.hashCode()
    }

    override fun toString(): String {
        return "CompetitionVideosHeaderUIM(" +
            "millis=$millis)"
    }
}
