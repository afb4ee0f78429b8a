/*
 * Declares the contracts for the local, remote and realtime match sources as interfaces nested
 * under one grouping interface. No query returns a value; each takes a callback that has one
 * method for results and one for no result. Results are sets of MatchDM. Each source also declares
 * clear(). Only the local callbacks pass an expiry flag alongside the matches.
 */
package com.daltelin.matches.data.datasources

/**
 * Has no members of its own; it only namespaces the three contracts, which is why
 * DataSourceProvider names them as DataSources.LocalMatchesDataSource and so on.
 */
interface DataSources {

    interface LocalMatchesDataSource {
        fun saveMatch(match: com.daltelin.model.MatchDM)
        /**
         * Takes a Set, so a caller cannot pass the same MatchDM instance twice in one call;
         * equality follows MatchDM's equals.
         */
        fun saveMatches(matches: Set<com.daltelin.model.MatchDM>)
        /**
         * Local callbacks carry an isExpired flag, which the remote and realtime callbacks do not.
         */
        fun getMatchesByIds(ids: Set<Int>, callback: MatchesCallback)
        fun getMatchById(matchId: Int, callback: MatchCallback)
        /**
         * Takes the same start, end, competition-id and team-id arguments as the remote
         * fetchMatchesInRange, so a caller can send one request's arguments to both sources.
         */
        fun getMatchesInRange(start: Long, end: Long, competitionIds: Set<Int>, teamIds: Set<Int>, callback: MatchesRangeCallback)
        fun deleteMatches(matches: Set<com.daltelin.model.MatchDM>)
        fun clear()

        /**
         * An empty companion object gives the interface a companion that Kotlin extension
         * functions can be declared on.
         */
        companion object

        interface MatchCallback {
            fun onMatch(match: com.daltelin.model.MatchDM, isExpired: Boolean)

            fun onNoMatch()
        }

        interface MatchesCallback {
            fun onMatches(matches: Set<com.daltelin.model.MatchDM>, isExpired: Boolean)

            fun onNoMatches()
        }

        interface MatchesRangeCallback {
            fun onMatches(matches: Set<com.daltelin.model.MatchDM>, isExpired: Boolean)

            fun onNoMatches()
        }
    }

    interface RemoteMatchesDataSource {
        fun fetchMatchById(id: Int, callback: MatchCallback)
        fun fetchMatchDetails(id: Int, callback: MatchDetailsCallback)
        fun fetchMatchesWithWinnerForTeam(teamId: Int, callback: MatchesCallback)
        fun fetchMatchesForCompetition(competitionId: Int, seasonId: Int, callback: MatchesCallback)
        fun fetchMatchesForTeam(teamId: Int, callback: MatchesCallback)
        fun fetchMatchesInRange(start: Long, end: Long, competitionIds: Set<Int>, teamIds: Set<Int>, callback: MatchesCallback)
        fun fetchMatchesInRangeWithDetails(start: Long, end: Long, competitionIds: Set<Int>, teamIds: Set<Int>, callback: MatchesDetailsCallback)
        fun fetchMatchesByIds(ids: Set<Int>, callback: MatchesCallback)
        fun clear()

        companion object

        /**
         * MatchCallback and MatchDetailsCallback have identical methods but are separate types, so
         * an object implementing only one of them cannot be passed where the other is expected.
         */
        interface MatchCallback {
            fun onMatch(match: com.daltelin.model.MatchDM)

            fun onNoMatch()
        }

        interface MatchDetailsCallback {
            fun onMatch(match: com.daltelin.model.MatchDM)

            fun onNoMatch()
        }

        interface MatchesCallback {
            fun onMatches(matches: Set<com.daltelin.model.MatchDM>)

            fun onNoMatches()
        }

        interface MatchesDetailsCallback {
            fun onMatches(matches: Set<com.daltelin.model.MatchDM>)

            fun onNoMatches()
        }
    }

    /**
     * Unlike the other two sources, the realtime watches take only start and end, with no
     * competition or team filters.
     */
    interface RealtimeMatchesDataSource {
        fun watchMatchesInRange(start: Long, end: Long, callback: MatchesCallback)
        fun watchMatchById(id: Int, callback: MatchCallback)
        fun watchMatchesByDate(start: Long, end: Long, callback: MatchesRangeCallback)
        fun clear()

        interface MatchCallback {
            fun onMatch(match: com.daltelin.model.MatchDM)

            fun onNoMatch()
        }

        interface MatchesCallback {
            fun onMatches(matches: Set<com.daltelin.model.MatchDM>)

            fun onNoMatches()
        }

        interface MatchesRangeCallback {
            fun onMatches(matches: Set<com.daltelin.model.MatchDM>)

            fun onNoMatches()
        }
    }

}
