/*
 * Maps one match record from the Firebase Realtime Database into a mutable Kotlin object and back,
 * using snake_case keys on the wire and camelCase properties in code. The database mapper builds
 * an instance with the no-argument constructor and then fills it through setters, so every
 * property is a var with a default. Scores for aggregate, penalties and outcome are nested objects
 * under their own keys and decode into the three nested classes. Any key missing from the node
 * simply leaves its default in place.
 */
package com.daltelin.matches.data.datasources.realtime

import com.google.firebase.database.PropertyName

data class MatchFM(
        @get:PropertyName("match_id")
        @set:PropertyName("match_id")
        var matchId: Int = 0,
        @get:PropertyName("home_id")
        @set:PropertyName("home_id")
        var homeTeamId: Int = 0,
        @get:PropertyName("away_id")
        @set:PropertyName("away_id")
        var awayTeamId: Int = 0,
        @get:PropertyName("start")
        @set:PropertyName("start")
        var start: Long = 0,
        @get:PropertyName("state")
        @set:PropertyName("state")
        var currentState: Int = 0,
        @get:PropertyName("state_start")
        @set:PropertyName("state_start")
        var currentStateStart: Long = 0,
        @get:PropertyName("round_id")
        @set:PropertyName("round_id")
        var roundId: Int = 0,
        @get:PropertyName("competition_id")
        @set:PropertyName("competition_id")
        var competitionId: Int = 0,
        @get:PropertyName("venue_id")
        @set:PropertyName("venue_id")
        var stadiumId: Int = 0,

        @get:PropertyName("home_goals")
        @set:PropertyName("home_goals")
        var homeTeamScore: Int = 0,
        @get:PropertyName("away_goals")
        @set:PropertyName("away_goals")
        var awayTeamScore: Int = 0,
        @get:PropertyName("aggregate_score")
        @set:PropertyName("aggregate_score")
        var aggregateScore: FirebaseAggregateScore? = null,
        @get:PropertyName("penalty_score")
        @set:PropertyName("penalty_score")
        var penaltyShootout: FirebasePenaltyShootout? = null,
        @get:PropertyName("outcome")
        @set:PropertyName("outcome")
        var outcome: FirebaseOutcome? = null,

        @get:PropertyName("penalties_possible")
        @set:PropertyName("penalties_possible")
        var isPenaltiesPossible: Boolean = false,
        @get:PropertyName("extra_time_possible")
        @set:PropertyName("extra_time_possible")
        var isExtraTimePossible: Boolean = false,

        @get:PropertyName("first_half_mins")
        @set:PropertyName("first_half_mins")
        var firstHalfLengthInMinutes: Int = 0,
        @get:PropertyName("second_half_mins")
        @set:PropertyName("second_half_mins")
        var secondHalfLengthInMinutes: Int = 0,
        @get:PropertyName("extra_time_first_half_mins")
        @set:PropertyName("extra_time_first_half_mins")
        var extraTimeFirstHalfLengthInMinutes: Int = 0,
        @get:PropertyName("extra_time_second_half_mins")
        @set:PropertyName("extra_time_second_half_mins")
        var extraTimeSecondHalfLengthInMinutes: Int = 0,

        @get:PropertyName("home_dismissals")
        @set:PropertyName("home_dismissals")
        var homeDismissals: Int = 0,
        @get:PropertyName("away_dismissals")
        @set:PropertyName("away_dismissals")
        var awayDismissals: Int = 0,
        @get:PropertyName("starting_players_count")
        @set:PropertyName("starting_players_count")
        var maxStartingPlayersCount: Int = 0,
        @get:PropertyName("bench_players_count")
        @set:PropertyName("bench_players_count")
        var maxBenchPlayersCount: Int = 0,

        @get:PropertyName("limited_coverage")
        @set:PropertyName("limited_coverage")
        var isLimitedCoverage: Boolean = false,

        @get:PropertyName("attribution")
        @set:PropertyName("attribution")
        var attribution: String? = null

) {

    // Decodes the nested object under "outcome". winType and winner stay raw strings and default
    // to empty when their keys are missing. Anything that compares them has to handle the empty
    // case as well as whatever values the database stores.
    data class FirebaseOutcome(
            @get:PropertyName("type")
            @set:PropertyName("type")
            var winType: String = "",
            @get:PropertyName("winner")
            @set:PropertyName("winner")
            var winner: String = "",
            @get:PropertyName("after_extra_time")
            @set:PropertyName("after_extra_time")
            var isAfterExtraTime: Boolean = false)

    // Holds the "penalty_score" node, whose "home" and "away" keys map to the two counts. Both
    // fall back to 0 when a key is missing.
    data class FirebasePenaltyShootout(
            @get:PropertyName("home")
            @set:PropertyName("home")
            var homeScore: Int = 0,
            @get:PropertyName("away")
            @set:PropertyName("away")
            var awayScore: Int = 0)

    // Holds the "aggregate_score" node. It has the same "home"/"away" key layout as the penalty
    // class but is a separate type, so the two scores can't be assigned to each other by mistake.
    data class FirebaseAggregateScore(
            @get:PropertyName("home")
            @set:PropertyName("home")
            var homeScore: Int = 0,
            @get:PropertyName("away")
            @set:PropertyName("away")
            var awayScore: Int = 0
    )
}
