/*
 * Drives the matches repository through the app's own Dagger graph against a scripted ApiHost. It
 * checks that a match fetched by id, or the matches of one day, are read from a JSON:API document
 * whose included state event and round fill in the match's state and competition. It also checks
 * that a fetched match is stored and served again once the API fails. Each test gets a fresh host
 * and component in setUp, and tearDown shuts the host down. The JSON builders feed api.answer, and
 * getMatch and Answers turn the repository's callbacks into values the asserts can read.
 */
package com.daltelin.matches.data.repository

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.MatchDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MatchesRepositoryTest {

    private lateinit var api: ApiHost
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        api = ApiHost()
        // Builds the component on the Robolectric application context, so the repository under
        // test is the one the app wires with its network and database layers.
        component = DaggerAppComponent.builder().context(ApplicationProvider.getApplicationContext()).build()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Builds a JSON:API match resource. current_state_event points at id "2" followed by the match
     * id (104 gives 2104), which is the same id included() gives its state event. Round 50 is the
     * one included() links to competition 30.
     */
    private fun match(id: Int, start: Long, homeGoals: Int, awayGoals: Int) = """
        {"type":"matches","id":$id,"attributes":{"start":$start,"is_completed":true,"score":{"home":$homeGoals,"away":$awayGoals},
         "first_half_mins":45,"second_half_mins":45,"starting_players_count":11,"bench_players_count":3,"amateur":true,
         "outcome":{"winner":"away","type":"normal","after_extra_time":false}},
         "relationships":{"round":{"data":{"type":"rounds","id":50}},"home":{"data":{"type":"teams","id":63}},
          "away":{"data":{"type":"teams","id":60}},"current_state_event":{"data":{"type":"state_events","id":2$id}},
          "dismissals":{"count":{"home":1,"away":0}}}}"""

    /**
     * Gives the documents the match relationships resolve against: state event 2104 supplies state
     * code 9, and round 50 supplies competition 30, which the asserts read back as competitionId.
     */
    private fun included(id: Int) = """
        [{"type":"state_events","id":2$id,"attributes":{"happened_at":1000,"state_code":9}},
         {"type":"rounds","id":50,"relationships":{"competition":{"data":{"type":"competitions","id":30}}}}]"""

    /**
     * Collects the given number of callback answers. onNoMatch becomes the string "none" so one
     * list can hold either outcome.
     */
    private fun getMatch(id: Int, answers: Int = 1): List<Any> = Answers.collect(answers) { answer ->
        component.getMatchesRepository().getMatch(id, object : MatchesRepository.SingleMatchCallback {
            override fun onNoMatch() = answer("none")
            override fun onMatch(match: MatchDM) = answer(match)
        })
    }

    @Test
    fun aMatchIsFetchedByIdKeptAndThenReadFromTheDatabase() {
        // Home scores 1 and away scores 2, which agrees with the outcome's winner "away" that
        // isAwayWinner reads.
        api.answer("GET /v2/matches/104", """{"data":${match(104, 1_797_449_400_000, 1, 2)},"included":${included(104)}}""")

        val fetched = getMatch(104).single() as MatchDM
        assertEquals(listOf(63, 60, 1, 2), listOf(fetched.homeTeamId, fetched.awayTeamId, fetched.homeTeamScore, fetched.awayTeamScore))
        assertEquals(1_797_449_400_000, fetched.matchStart)
        assertEquals(listOf(9, 30, 1), listOf(fetched.currentStateCode, fetched.competitionId, fetched.homeDismissals))
        assertTrue(fetched.isAwayWinner)

        // With the API now failing, the second call can only produce the match that the first call
        // stored.
        api.fail("GET /v2/matches/104")
        val stored = getMatch(104).single() as MatchDM
        assertEquals(listOf(104, 1, 2, 30), listOf(stored.id, stored.homeTeamScore, stored.awayTeamScore, stored.competitionId))
        // Both getMatch calls still sent a request to the host, so the stored answer came after
        // the request failed rather than in its place.
        assertEquals(2, api.requests(2).size)
    }

    @Test
    fun anUnknownMatchIsReportedAsNone() {
        // No answer is registered for 999, and the repository reports this through onNoMatch
        // rather than an empty match.
        assertEquals("none", getMatch(999).single())
    }

    @Test
    fun theMatchesOfADayComeFromTheApiThroughTheDatabase() {
        // The window starts 12 hours ago and spans a day, so matches at dayStart plus 1 and plus 2
        // seconds both fall inside it.
        val dayStart = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12)
        val dayEnd = dayStart + TimeUnit.DAYS.toMillis(1)
        api.answer("GET /v2/matches?", """{"data":[${match(104, dayStart + 1000, 1, 2)},${match(105, dayStart + 2000, 0, 0)}],
            "included":${included(104)}}""")

        val matches = Answers.first<Set<MatchDM>> { answer ->
            component.getMatchesRepository().getMatchesBetweenDates(dayStart, dayEnd, object : MatchesRepository.MatchesCallback {
                override fun onNoMatches() = Unit
                override fun onMatches(matches: Set<MatchDM>) {
                    if (matches.isNotEmpty()) answer(matches)
                }
            }, setOf(30), emptySet())
        }

        assertEquals(setOf(104, 105), matches.map { it.id }.toSet())
        val request = api.requests().single { it.path.startsWith("/v2/matches?") }
        assertEquals("30", request.requestUrl.queryParameter("filter[round.competition--in]"))
        // The start bound goes out as a midnight timestamp with a four-digit zone offset, not as
        // the millisecond value passed in.
        assertTrue(request.requestUrl.queryParameter("filter[start--gte]")!!.matches(Regex("\\d{4}-\\d{2}-\\d{2}T00:00:00[+-]\\d{4}")))
    }
}
