package com.daltelin.matches.data.repository

import com.daltelin.model.MatchDM

/**
 * Interface for the Matches Repository.
 */
interface MatchesRepository {

    /**
     * The callback interface for clients of the Repository.
     */
    interface SingleMatchCallback {

        fun onNoMatch()

        fun onMatch(match: MatchDM)

    }

    /**
     * The callback interface for clients of the Repository.
     */
    interface SingleMatchListener {

        fun onNoMatch()

        fun onMatch(match: MatchDM)

    }

    /**
     * The callback interface for clients of the Repository.
     */
    interface MatchesCallback {

        fun onNoMatches()

        fun onMatches(matches: Set<MatchDM>)

    }

    /**
     * The callback interface for clients of the Repository.
     */
    interface MatchesListener {

        fun onNoMatches()

        fun onMatches(matches: Set<MatchDM>)

    }

    /**
     * Results arrive only through the supplied callback or listener, never as a return value.
     */
    fun getMatch(
            id: Int,
            callbacks: SingleMatchCallback
    )

    fun getMatchesByIds(
            matchIds: Set<Int>,
            callbacks: MatchesCallback
    )

    /**
     * Passing to < from produces onNoMatches without any data source being queried. Equal bounds
     * still query.
     */
    fun getMatchesBetweenDates(
            from: Long,
            to: Long,
            callbacks: MatchesCallback,
            amateurCompetitionIds: Set<Int>,
            amateurTeamIds: Set<Int>
    )

    /**
     * Same contract as getMatchesBetweenDates, but reports through a MatchesListener.
     */
    fun observeMatchesBetweenDates(
            from: Long,
            to: Long,
            listener: MatchesListener,
            amateurCompetitionIds: Set<Int>,
            amateurTeamIds: Set<Int>
    )

    fun getMatchesForCompetition(
            competitionId: Int,
            seasonId: Int,
            callbacks: MatchesCallback
    )

    fun getMatchesForTeam(
            teamId: Int,
            callbacks: MatchesCallback
    )

    fun getMatchWithListener(
            id: Int,
            listener: SingleMatchListener
    )

    fun getMatchesWithWinnerForTeam(
            teamId: Int,
            callbacks: MatchesCallback
    )

    fun clear()

}
