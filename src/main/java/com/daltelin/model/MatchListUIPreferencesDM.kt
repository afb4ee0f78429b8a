/*
 * Immutable value holding the match-list display choices: a live filter flag, two section
 * expansion flags and a list of collapsed competition ids. Equality and hashing cover all four
 * fields.
 */
package com.daltelin.model

class MatchListUIPreferencesDM(
    val isLiveFilterChecked: Boolean,
    val collapsedCompetitions: List<Int>,
    val isFollowedMatchesExpanded: Boolean,
    val isOtherMatchesExpanded: Boolean
) {

    /**
     * Every competition counts as expanded unless its id is in collapsedCompetitions. An empty
     * list means all are expanded, and duplicate ids change nothing.
     */
    fun isCompetitionExpanded(id: Int): Boolean {
        return !collapsedCompetitions.contains(id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchListUIPreferencesDM) return false
        if (isLiveFilterChecked != other.isLiveFilterChecked) return false
        if (collapsedCompetitions != other.collapsedCompetitions) return false
        if (isFollowedMatchesExpanded != other.isFollowedMatchesExpanded) return false
        if (isOtherMatchesExpanded != other.isOtherMatchesExpanded) return false
        return true
    }

    /**
     * Example: live true, an empty list (hash 1), followed false and other true give 1, then 32,
     * then 992, then 30753.
     */
    override fun hashCode(): Int {
        var result = if (isLiveFilterChecked) 1 else 0
        result = 31 * result + collapsedCompetitions.hashCode()
        result = 31 * result + (if (isFollowedMatchesExpanded) 1 else 0)
        result = 31 * result + (if (isOtherMatchesExpanded) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MatchListUIPreferencesDM(" +
            "isLiveFilterChecked=$isLiveFilterChecked, " +
            "collapsedCompetitions=$collapsedCompetitions, " +
            "isFollowedMatchesExpanded=$isFollowedMatchesExpanded, " +
            "isOtherMatchesExpanded=$isOtherMatchesExpanded" +
            ")"
    }

}
