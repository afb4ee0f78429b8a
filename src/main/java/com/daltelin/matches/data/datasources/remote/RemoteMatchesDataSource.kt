/*
 * Fetches matches from a remote API through Retrofit calls and hands them to the domain-layer
 * callbacks as MatchDM values. One-shot fetches enqueue a single call. The two subscription
 * methods start a Timer that repeats the request every 30 seconds and forward a result only when
 * it differs from the last one delivered. Range requests run as a chain: competition matches
 * first, then team matches, then a merge that is compared with lastMatches before publishing. Each
 * call and timer is kept in a field so clear() can cancel it, and cancelled calls report nothing.
 */
package com.daltelin.matches.data.datasources.remote

import com.daltelin.datasource.DatasourceType.DALTELIN_API
import com.daltelin.matches.data.datasources.DataSources
import com.daltelin.matches.data.datasources.DataSources.RemoteMatchesDataSource.MatchCallback
import com.daltelin.matches.data.datasources.DataSources.RemoteMatchesDataSource.MatchDetailsCallback
import com.daltelin.matches.data.datasources.DataSources.RemoteMatchesDataSource.MatchesCallback
import com.daltelin.matches.data.datasources.DataSources.RemoteMatchesDataSource.MatchesDetailsCallback
import com.daltelin.matches.data.datasources.remoteListToDomain
import com.daltelin.matches.data.datasources.remoteSetToDomain
import com.daltelin.matches.data.datasources.remoteToDomain
import com.daltelin.matches.data.logging.MatchesLogger
import com.daltelin.utils.common.time.nowMillis
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Timer
import java.util.TimerTask

internal class RemoteMatchesDataSource(
    private val service: MatchesApiService,
    private val logger: MatchesLogger
) : DataSources.RemoteMatchesDataSource {

    /**
     * Each field holds only the most recent call of its kind, which is the one clear() cancels;
     * fetchMatchesForTeam and fetchMatchesWithWinnerForTeam share teamMatchesCall.
     */
    private var matchCall: Call<Match>? = null
    private var matchesByIdsCall: Call<Set<Match>>? = null
    private var teamMatchesCall: Call<Set<Match>>? = null
    private var teamsSubscriptionCall: Call<Set<Match>>? = null
    private var competitionSeasonCall: Call<Set<Match>>? = null
    private var competitionsAndTeamsCall: Call<Set<Match>>? = null
    private var pendingCall: Call<Set<Match>>? = null
    private var matchSubscriptionTimer: Timer? = null
    private var matchesSubscriptionTimer: Timer? = null
    /**
     * Last values delivered by the two subscriptions; a response equal to one of these is dropped,
     * so listeners only hear about changes.
     */
    private var lastMatch: com.daltelin.model.MatchDM? = null
    private var lastMatches: Set<Match> = emptySet()
    /**
     * Time of the last update that was passed on, handed to the logger; -1 marks that no update
     * has been sent yet.
     */
    private var lastMatchUpdateTime = -1L
    private var lastMatchesUpdateTime = -1L

    override fun fetchMatchById(id: Int, callbacks: MatchCallback) {
        // Taken before enqueueing so the logger can measure the request from this point.
        val requestTime = nowMillis()

        val call = service.getMatch(id)
        call.enqueue(object : Callback<Match> {
            override fun onResponse(call: Call<Match>, response: Response<Match>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoadingMatches(DALTELIN_API, requestTime)
                    callbacks.onMatch(body.remoteToDomain())
                } else {
                    logger.onErrorLoadingMatches(DALTELIN_API, requestTime)
                    callbacks.onNoMatch()
                }
            }

            // A call cancelled by clear() ends here; skipping it keeps onNoMatch from firing after
            // the caller has torn down.
            override fun onFailure(call: Call<Match>, t: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingMatches(DALTELIN_API, requestTime)
                    callbacks.onNoMatch()
                }
            }
        })
        this.matchCall = call
    }

    override fun fetchMatchesByIds(matchIds: Set<Int>, callbacks: MatchesCallback) {
        // An empty id set answers onNoMatches at once without a network request.
        if (matchIds.isEmpty()) {
            callbacks.onNoMatches()
        } else {
            val call = service.getMatches(matchIds)
            call.enqueueWithCallbacks(callbacks)
            this.matchesByIdsCall = call
        }
    }

    override fun fetchMatchesInRange(
        from: Long, to: Long, competitionIds: Set<Int>, teamIds: Set<Int>, callbacks: MatchesCallback
    ) {
        // A reversed range reports no matches, while a valid range with no ids reports an empty
        // success, so callers see two different outcomes.
        if (from > to) {
            callbacks.onNoMatches()
        } else if (competitionIds.isEmpty() && teamIds.isEmpty()) {
            logger.log("Matches loading on Pitchside API --> Skipped (empty competition and team ids)")
            callbacks.onMatches(setOf())
        } else {
            val requestTimeInMillis = nowMillis()
            // Runs the same competition-then-team chain as the subscription, once and without a
            // timer, wrapping the MatchesCallback in a MatchesDetailsCallback.
            loadSubscriptionMatches(from, to, object : MatchesDetailsCallback {
                override fun onMatches(matches: Set<com.daltelin.model.MatchDM>) = callbacks.onMatches(matches)

                override fun onNoMatches() = callbacks.onNoMatches()
            }, requestTimeInMillis, competitionIds, teamIds)
        }
    }

    override fun fetchMatchesInRangeWithDetails(
        from: Long, to: Long, competitionIds: Set<Int>, teamIds: Set<Int>, listener: MatchesDetailsCallback
    ) {
        // Cancelling first keeps at most one matches subscription timer alive, even when the new
        // arguments are rejected below.
        matchesSubscriptionTimer?.cancel()
        if (from > to) {
            listener.onNoMatches()
        } else if (competitionIds.isEmpty() && teamIds.isEmpty()) {
            logger.log("Matches subscription (competitions and teams)on Pitchside API --> Skipped (empty competition and team ids)")
            listener.onMatches(setOf())
        } else {
            // Captured once, so every poll reports its timing from the subscription start rather
            // than from its own request.
            val requestTimeInMillis = nowMillis()
            logger.onSubscribingToMatches(DALTELIN_API)

            // Resetting lets the first poll publish; a first poll that returns no matches equals
            // this empty set and is not published.
            this.lastMatches = emptySet()
            // Non-daemon timer thread; scheduleAtFixedRate with delay 0 and period 30000 ms polls
            // at once, then every 30 seconds until clear() or a new subscription cancels it.
            matchesSubscriptionTimer = Timer("match-subscription", false)
            matchesSubscriptionTimer!!.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    loadSubscriptionMatches(from, to, listener, requestTimeInMillis, competitionIds, teamIds)
                }
            }, 0L, TIME_BETWEEN_SUBSCRIPTION_REQUEST)
        }
    }

    override fun fetchMatchesForCompetition(competitionId: Int, seasonId: Int, callbacks: MatchesCallback) {
        val call = service.getCompetitionSeasonMatches(competitionId, seasonId)
        call.enqueueWithCallbacks(callbacks)
        this.competitionSeasonCall = call
    }

    override fun fetchMatchesForTeam(teamId: Int, callbacks: MatchesCallback) {
        val call = service.getTeamCurrentSeasonMatches(teamId)
        call.enqueueWithCallbacks(callbacks)
        this.teamMatchesCall = call
    }

    override fun fetchMatchesWithWinnerForTeam(teamId: Int, callbacks: MatchesCallback) {
        val call = service.getTeamCurrentSeasonMatches(teamId)
        call.enqueueWithCallback(object : RemoteMatchesCallback {
            override fun onSuccess(matches: Set<Match>) {
                // filter yields a List, hence the list mapper rather than the set one.
                val matchesWithWinners = matches.filter { it.hasWinner() }
                callbacks.onMatches(matchesWithWinners.remoteListToDomain())
            }

            override fun onError() {
                callbacks.onNoMatches()
            }
        })

        this.teamMatchesCall = call
    }

    override fun fetchMatchDetails(matchId: Int, listener: MatchDetailsCallback) {
        // Replaces any running single-match subscription, so only one matchId is polled at a time.
        matchSubscriptionTimer?.cancel()
        logger.onSubscribingToMatches(DALTELIN_API)

        val requestTimeInMillis = nowMillis()

        // Cleared so the first successful response always differs and is passed on.
        lastMatch = null
        matchSubscriptionTimer = Timer("match-subscription", false)
        matchSubscriptionTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                logger.log("Match subscription on Pitchside API --> Refreshing")

                val call = service.getMatch(matchId)
                call.enqueue(object : Callback<Match> {
                    override fun onResponse(call: Call<Match>, response: Response<Match>) {
                        logger.log("Match subscription on Pitchside API --> Update received")
                        response.handleMatchSubscriptionResponse(requestTimeInMillis, listener)
                    }

                    override fun onFailure(call: Call<Match>, t: Throwable) {
                        if (!call.isCanceled) {
                            logger.onErrorLoadingMatches(DALTELIN_API, requestTimeInMillis)
                            listener.onNoMatch()
                        }
                    }
                })

                // Each poll creates a fresh call; storing it lets clear() cancel the latest poll
                // still in flight.
                this@RemoteMatchesDataSource.matchCall = call
            }
        }, 0L, TIME_BETWEEN_SUBSCRIPTION_REQUEST)
    }

    /**
     * Runs on each poll response. A match equal to lastMatch (by equals) is logged and dropped,
     * and a changed one replaces lastMatch and is sent to the listener. A failed response calls
     * onNoMatch, but the timer keeps polling, so a listener can get onNoMatch and later onMatch
     * again.
     */
    private fun Response<Match>.handleMatchSubscriptionResponse(requestTimeInMillis: Long, listener: MatchDetailsCallback) {
        val body = this.body()
        if (this.isSuccessful && body != null) {
            val match = body.remoteToDomain()
            if (this@RemoteMatchesDataSource.lastMatch != match) {
                logger.log("Match subscription on Pitchside API --> Update propagated")
                lastMatch = match

                // Logged before the time is refreshed so the logger receives the previous update
                // time, or -1 on the first update.
                logger.onMatchesUpdate(DALTELIN_API, requestTimeInMillis, this@RemoteMatchesDataSource.lastMatchUpdateTime)
                this@RemoteMatchesDataSource.lastMatchUpdateTime = nowMillis()

                listener.onMatch(match)
            } else {
                logger.log("Match subscription on Pitchside API --> No changes")
            }
        } else {
            logger.onErrorLoadingMatches(DALTELIN_API, requestTimeInMillis)
            listener.onNoMatch()
        }
    }

    /**
     * A failed competition request falls back to the team-only result instead of ending the chain,
     * so the listener still gets whatever the team request returns.
     */
    private fun loadSubscriptionMatches(
        from: Long, to: Long, listener: MatchesDetailsCallback, requestTimeInMillis: Long, competitionIds: Set<Int>, teamIds: Set<Int>
    ) {
        // Without competition ids the competition request is skipped; the team step still
        // runs because it is the one that publishes the result to the listener.
        if (competitionIds.isEmpty()) {
            loadSubscriptionMatchesForTeams(from, to, listener, requestTimeInMillis, teamIds)
        } else {
            val call = service.getCompetitionMatches(competitionIds, from, to)
            call.enqueueWithCallback(object : RemoteMatchesCallback {
                override fun onSuccess(matches: Set<Match>) {
                    loadSubscriptionMatchesForTeams(from, to, listener, requestTimeInMillis, teamIds, matches)
                }

                override fun onError() {
                    loadSubscriptionMatchesForTeams(from, to, listener, requestTimeInMillis, teamIds)
                }
            })
            competitionsAndTeamsCall = call
        }
    }

    /**
     * Second step of the chain. matches carries the competition results and is empty when that
     * step was skipped or failed. A failed team request publishes the competition matches alone.
     */
    private fun loadSubscriptionMatchesForTeams(
        from: Long, to: Long, listener: MatchesDetailsCallback, requestTimeInMillis: Long, teamIds: Set<Int>, matches: Set<Match> = setOf()
    ) {
        if (teamIds.isEmpty()) {
            publishSubscriptionMatches(requestTimeInMillis, listener, matches, emptySet())
        } else {
            val call = service.getTeamMatches(teamIds, from, to)
            call.enqueueWithCallback(object : RemoteMatchesCallback {
                override fun onSuccess(matchesForTeams: Set<Match>) {
                    publishSubscriptionMatches(requestTimeInMillis, listener, matches, matchesForTeams)
                }

                override fun onError() {
                    publishSubscriptionMatches(requestTimeInMillis, listener, matches)
                }
            })
            teamsSubscriptionCall = call
        }
    }

    private fun publishSubscriptionMatches(
        requestTimeInMillis: Long, listener: MatchesDetailsCallback, matches: Set<Match> = setOf(),
        teamMatches: Set<Match> = emptySet()
    ) {
        // Set union drops matches present in both results; for example, competition {A, B} and
        // team {B, C} give {A, B, C} and a logged count of 3.
        val allMatches = matches + teamMatches
        // Set equality ignores order, so a poll that returns the same matches in any order
        // produces no listener call.
        if (allMatches == this.lastMatches) {
            logger.log("Matches subscription on Pitchside API --> No changes since last update")
        } else {
            this.lastMatches = allMatches

            logger.onMatchesUpdate(DALTELIN_API, requestTimeInMillis, this.lastMatchesUpdateTime, count = allMatches.size)
            lastMatchesUpdateTime = nowMillis()

            listener.onMatches(allMatches.remoteSetToDomain())
        }
    }

    /**
     * Shared wrapper for every set-returning call. Success needs both a 2xx response and a
     * non-null body. Any other response, or a failure that was not a cancellation, becomes
     * onError, and a cancelled call invokes neither method. The request time is taken here at
     * enqueue for both log paths.
     */
    private fun Call<Set<Match>>.enqueueWithCallback(callback: RemoteMatchesCallback) {
        val requestTimeInMillis = nowMillis()

        this.enqueue(object : Callback<Set<Match>> {
            override fun onResponse(call: Call<Set<Match>>, response: Response<Set<Match>>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    logger.onSuccessLoadingMatches(DALTELIN_API, requestTimeInMillis, body.size)
                    callback.onSuccess(body)
                } else {
                    logger.onErrorLoadingMatches(DALTELIN_API, requestTimeInMillis)
                    callback.onError()
                }
            }

            override fun onFailure(call: Call<Set<Match>>, t: Throwable) {
                if (!call.isCanceled) {
                    logger.onErrorLoadingMatches(DALTELIN_API, requestTimeInMillis)
                    callback.onError()
                }
            }
        })
    }

    /**
     * Adapts the two-outcome callback to MatchesCallback, mapping the body to domain models on
     * success.
     */
    private fun Call<Set<Match>>.enqueueWithCallbacks(callbacks: MatchesCallback) {
        this.enqueueWithCallback(object : RemoteMatchesCallback {
            override fun onSuccess(matches: Set<Match>) = callbacks.onMatches(matches.remoteSetToDomain())

            override fun onError() = callbacks.onNoMatches()
        })
    }

    /**
     * Cancels every stored call and both timers; the cancelled calls reach onFailure with
     * isCanceled set and so stay silent.
     */
    override fun clear() {
        matchCall?.cancel()
        matchesByIdsCall?.cancel()
        teamMatchesCall?.cancel()
        teamsSubscriptionCall?.cancel()
        competitionSeasonCall?.cancel()
        competitionsAndTeamsCall?.cancel()
        pendingCall?.cancel()

        // Timer.cancel stops further scheduled polls; a poll whose request is already enqueued is
        // stopped only through the call fields cancelled above.
        matchesSubscriptionTimer?.cancel()
        matchSubscriptionTimer?.cancel()

        if (matchSubscriptionTimer != null || matchesSubscriptionTimer != null) {
            logger.onUnsubscribingFromMatches(DALTELIN_API)
        }
    }

    private companion object {
        /**
         * Polling period for both subscriptions: 30000 ms, that is 30 seconds.
         */
        const val TIME_BETWEEN_SUBSCRIPTION_REQUEST = 30000L
    }

    /**
     * Two-outcome result used by enqueueWithCallback; onError covers unsuccessful responses, null
     * bodies and failures that were not cancellations alike.
     */
    private interface RemoteMatchesCallback {

        fun onSuccess(matches: Set<Match>)

        fun onError()
    }

}
