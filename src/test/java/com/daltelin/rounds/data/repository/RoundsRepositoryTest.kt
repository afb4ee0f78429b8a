/*
 * Tests the rounds repository that the app's Dagger component builds, against a fresh ApiHost that
 * each test creates and shuts down. The language is kept before the component is built. A round
 * fetched by id is mapped from its JSON:API payload and then read again after its endpoint is made
 * to fail. byIds hands the callback's answer back as a plain value through Answers.first.
 */
package com.daltelin.rounds.data.repository

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.RoundDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import com.daltelin.repositories.DataRepositories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoundsRepositoryTest {

    private lateinit var api: ApiHost
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        api = ApiHost()
        DataRepositories.keepLanguage(ApplicationProvider.getApplicationContext())
        component = DaggerAppComponent.builder().context(ApplicationProvider.getApplicationContext()).build()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Asks only for round 50. onRounds passes on the single round, so a set of any other size
     * fails inside single(). onEmpty answers the string "empty", which the failing-API test
     * compares against.
     */
    private fun byIds(): Any = Answers.first { answer ->
        component.getRoundsRepository().loadRoundsByIds(setOf(50), object : RoundsRepository.RoundsCallback {
            override fun onRounds(rounds: Set<RoundDM>) = answer(rounds.single())
            override fun onEmpty() = answer("empty")
        })
    }

    @Test
    fun roundsAreFetchedByIdsKeptAndThenReadFromTheDatabase() {
        // The attributes and the competition and season relationships give the name, stage, flags,
        // competition 30 and season 41 asserted below.
        api.answer("GET /v2/rounds/50", """{"data":{"type":"rounds","id":50,"attributes":{"name":"Regular Season","stage":"League",
            "has_league_table":true,"in_current_season":true},"relationships":{"competition":{"data":{"type":"competitions","id":30}},
            "season":{"data":{"type":"seasons","id":41}}}}}""")

        val fetched = byIds() as RoundDM
        assertEquals(listOf("Regular Season", "League"), listOf(fetched.name, fetched.stageName))
        assertEquals(listOf(30, 41), listOf(fetched.competitionId, fetched.seasonId))
        assertEquals(true, fetched.hasLeagueTable && fetched.roundIsInCurrentSeason)

        // With the endpoint failing, the second read is expected to come from what the first call
        // stored. The single recorded request below confirms that the API was asked only once.
        api.fail("GET /v2/rounds/50")
        val stored = byIds() as RoundDM
        assertEquals(listOf(50, 30, 41), listOf(stored.id, stored.competitionId, stored.seasonId))
        assertEquals(1, api.requests().size)
    }

    @Test
    fun roundsTheApiCannotGiveAreEmpty() {
        // With nothing stored yet and the API failing, the repository has nothing to give, so it
        // calls onEmpty.
        api.fail("GET /v2/rounds/50")

        assertEquals("empty", byIds())
    }
}
