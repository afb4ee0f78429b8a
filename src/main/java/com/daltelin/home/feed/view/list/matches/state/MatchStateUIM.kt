/*
 * Holds a match state code, its start time and four period lengths, and picks the single length
 * that applies to the current code; the mapping extension passes that length into MatchState.
 * Equality and hashing cover every constructor value, so two instances differ when any period
 * length differs, even if the picked length is the same.
 */
package com.daltelin.home.feed.view.list.matches.state

class MatchStateUIM(
        val stateCode: Int,
        val stateStartInMillis: Long,
        private val firstHalfLengthInMinutes: Int,
        private val secondHalfLengthInMinutes: Int,
        private val extraTimeFirstHalfLengthInMinutes: Int,
        private val extraTimeSecondHalfLengthInMinutes: Int
) {

    // length of the period that the state code stands for
    val stateCodeFromMatchState = when (stateCode) {
        // Only codes 1, 3, 5 and 7 pick a length. Any other code, including 0, yields 0.
        1 -> firstHalfLengthInMinutes
        3 -> secondHalfLengthInMinutes
        5 -> extraTimeFirstHalfLengthInMinutes
        7 -> extraTimeSecondHalfLengthInMinutes
        else -> 0
    }

    /**
     * Compares all six constructor values. stateCodeFromMatchState is derived from them, so it
     * needs no separate check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchStateUIM) return false

        if (stateCode != other.stateCode) return false
        if (stateStartInMillis != other.stateStartInMillis) return false
        if (firstHalfLengthInMinutes != other.firstHalfLengthInMinutes) return false
        if (secondHalfLengthInMinutes != other.secondHalfLengthInMinutes) return false
        if (extraTimeFirstHalfLengthInMinutes != other.extraTimeFirstHalfLengthInMinutes) return false
        if (extraTimeSecondHalfLengthInMinutes != other.extraTimeSecondHalfLengthInMinutes) return false

        return true
    }

    /**
     * Combines the same six values that equals uses with the usual multiplier of 31, so equal
     * instances get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = stateCode
        result = 31 * result + stateStartInMillis.hashCode()
        result = 31 * result + firstHalfLengthInMinutes
        result = 31 * result + secondHalfLengthInMinutes
        result = 31 * result + extraTimeFirstHalfLengthInMinutes
        result = 31 * result + extraTimeSecondHalfLengthInMinutes
        return result
    }

    override fun toString(): String {
        return "MatchStateUIM(stateCode=$stateCode, stateStartInMillis=$stateStartInMillis, firstHalfLengthInMinutes=$firstHalfLengthInMinutes, secondHalfLengthInMinutes=$secondHalfLengthInMinutes, extraTimeFirstHalfLengthInMinutes=$extraTimeFirstHalfLengthInMinutes, extraTimeSecondHalfLengthInMinutes=$extraTimeSecondHalfLengthInMinutes)"
    }

}
