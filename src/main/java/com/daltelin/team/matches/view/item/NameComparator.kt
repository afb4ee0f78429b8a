package com.daltelin.team.matches.view.item

import com.daltelin.utils.common.extensions.convertToASCII

internal object NameComparator : Comparator<TeamMatchesMatchUIM> {

    /**
     * Compares the ASCII forms of the home team names, ignoring case
     */
    override fun compare(first: TeamMatchesMatchUIM, second: TeamMatchesMatchUIM): Int {
        val firstName = first.homeTeamName.convertToASCII()
        val secondName = second.homeTeamName.convertToASCII()
        // Only home team names are compared, so matches with the same home team compare equal.
        return firstName.compareTo(secondName, true)
    }
}
