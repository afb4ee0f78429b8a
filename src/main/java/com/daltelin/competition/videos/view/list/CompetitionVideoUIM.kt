/*
 * A single video row, with value equality that list diffing depends on.
 */
package com.daltelin.competition.videos.view.list

class CompetitionVideoUIM(val title: String, val videoKey: String, val date: Long) : CompetitionVideoListItem() {

    /**
     * Zero or a negative timestamp counts as no date, and the view model then shows a dash.
     */
    val dateAvailable: Boolean = date > 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CompetitionVideoUIM) return false

            // Compares all three fields; dateAvailable is left out because it is derived from
            // date.
            return title == other.title
                && videoKey == other.videoKey
                && date == other.date
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals with the usual 31 multiplier, so equal items hash
        // alike.
        var result = title.hashCode()
        result = 31 * result + videoKey.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompetitionVideoUIM(" +
            "title=$title, " +
            "videoKey=$videoKey, " +
            "date=$date)"
    }
}
