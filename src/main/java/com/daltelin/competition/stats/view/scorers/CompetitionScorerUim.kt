/*
 * Holds one scorer row's display data: team, photo, names, and goal and assist counts. Value
 * equality over all seven constructor fields lets ScorerDiffCallback spot changed rows.
 */
package com.daltelin.competition.stats.view.scorers

import com.daltelin.competition.stats.view.R

class CompetitionScorerUim(
    val id: Int,
    val teamName: String,
    val playerPhotoName: String,
    val playerName: String,
    val playerShortName: String,
    val numberOfGoals: Int,
    val numberOfAssists: Int
) {

    /**
     * True for any non-empty name, even whitespace; ScorerViewModel uses it to set the photo's
     * visibility.
     */
    val hasTeamName: Boolean = teamName.isNotEmpty()
    /**
     * The same drawable for every instance, so it needs no part in equals or hashCode.
     */
    val placeholderImage: Int = R.drawable.ic_account_circle_no_padding_black_40dp

    /**
     * Compares only constructor fields; both derived fields follow from them, so leaving them out
     * keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is CompetitionScorerUim -> id == other.id
                    && teamName == other.teamName
                    && playerPhotoName == other.playerPhotoName
                    && playerName == other.playerName
                    && playerShortName == other.playerShortName
                    && numberOfGoals == other.numberOfGoals
                    && numberOfAssists == other.numberOfAssists
            else -> false
        }
    }

    /**
     * Folds fields in the same order as equals with the usual 31 multiplier, so equal objects give
     * equal hashes; overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + teamName.hashCode()
        result = 31 * result + playerPhotoName.hashCode()
        result = 31 * result + playerName.hashCode()
        result = 31 * result + playerShortName.hashCode()
        result = 31 * result + numberOfGoals
        result = 31 * result + numberOfAssists
        return result
    }

    override fun toString() =
        "CompetitionScorerUIM(id=$id, teamName=$teamName, playerPhotoName=$playerPhotoName, playerName=$playerName, playerShortName=$playerShortName, numberOfGoals=$numberOfGoals, numberOfAssists=$numberOfAssists)"
}
