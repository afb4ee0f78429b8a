/*
 * Player row item holding display data copied from a player profile, plus visibility flags derived
 * from those values. Its companion sorter sorts players first by position, then by shirt number,
 * then by name. TeamSquadMapper sorts with it before grouping the rows under position headers, so
 * the order of the sections comes from the first comparator.
 */
package com.daltelin.team.squad.view.position

import com.daltelin.model.entity.PlayerPosition
import com.daltelin.team.squad.view.R
import com.daltelin.utils.common.extensions.CompositeComparator
import com.daltelin.utils.common.extensions.convertToASCII

data class TeamSquadPlayerUIM(
    val id: Int,
    val age: Long,
    val flag: String,
    val name: String,
    val number: String,
    val playerPosition: PlayerPosition,
    val playerPhotoName: String
) : TeamSquadItem() {

    /**
     * age holds the player's birthDate value, not a count of years; a value of zero or below hides
     * the age.
     */
    val ageVisible = age > 0
    val flagVisible = flag.isNotEmpty()
    val numberVisible = number.isNotEmpty()
    /**
     * Every player gets the same placeholder icon here; playerPhotoName is carried separately.
     */
    val photoResId = R.drawable.ic_account_circle_no_padding_black_40dp

    private object PositionComparator : Comparator<TeamSquadPlayerUIM> {
        override fun compare(o1: TeamSquadPlayerUIM, o2: TeamSquadPlayerUIM) = comparePositions(o1, o2)

        /**
         * Uses the enum declaration order of PlayerPosition, so GOALKEEPER comes before the
         * positions declared after it.
         */
        fun comparePositions(first: TeamSquadPlayerUIM, second: TeamSquadPlayerUIM) = first.playerPosition.compareTo(second.playerPosition)
    }

    private object NumberComparator : Comparator<TeamSquadPlayerUIM> {
        override fun compare(o1: TeamSquadPlayerUIM, o2: TeamSquadPlayerUIM) = compareNumbers(o1, o2)

        // Players with a number come before players without one
        fun compareNumbers(first: TeamSquadPlayerUIM, second: TeamSquadPlayerUIM) = when {
            first.number.isNotEmpty() && second.number.isEmpty() -> -1
            first.number.isEmpty() && second.number.isNotEmpty() -> 1
            // Two numbered players are compared as integers, so "9" sorts before "10"; a number
            // that is not an integer makes toInt throw.
            first.number.isEmpty() && second.number.isEmpty() -> 0
            else -> first.number.toInt().compareTo(second.number.toInt())
        }
    }

    private object NameComparator : Comparator<TeamSquadPlayerUIM> {
        override fun compare(o1: TeamSquadPlayerUIM, o2: TeamSquadPlayerUIM) = compareNames(o1, o2)

        /**
         * Compares the convertToASCII forms of the names with String.compareTo, which is
         * case-sensitive.
         */
        fun compareNames(first: TeamSquadPlayerUIM, second: TeamSquadPlayerUIM): Int =
            first.name.convertToASCII().compareTo(second.name.convertToASCII())
    }

    companion object {
        private val comparePositionsField = PositionComparator
        private val compareNumbersField = NumberComparator
        private val compareNamesField = NameComparator
        //Sorting in order of position, number and name
        val sorter = CompositeComparator(listOf(comparePositionsField, compareNumbersField, compareNamesField))
    }
}
