/*
 * Loads matches through MatchDetailsInteractorImpl against TestApi, which is started and stopped
 * around each test. setUp builds a DaggerAppComponent from the test application and hands its
 * repositories, with a handler and an executor from the DI factories, to the interactor by hand.
 * `load` calls `loadMatch`, records the callback's outcome in `results` as the model or the string
 * "error", waits until something arrives and returns the single result.
 */
package com.daltelin.daltelin.ui.matchDetails

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.testing.matchscreens.TestApi
import com.daltelin.testing.matchscreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The match screen's loading, with the interactor its module builds from the app's repositories,
 * against the API stand-in's data set.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailsInteractorTest {

    /**
     * Filled by both callbacks. Each test gets a fresh instance, so the list starts empty.
     * `single()` in `load` fails if more than one result has arrived by then.
     */
    private val results = mutableListOf<Any>()
    private lateinit var interactor: MatchDetailsContract.MatchDetailsInteractor

    @Before
    fun setUp() {
        // TestApi starts before the component is built, so the repositories are created with the
        // API already up.
        TestApi.start()
        val repositories = DaggerAppComponent.builder().context(ApplicationProvider.getApplicationContext()).build()
        // The share link is not part of loading, and its creator comes with the app shell.
        interactor = MatchDetailsInteractorImpl(null, repositories.getTeamsRepository(), repositories.getRoundsRepository(),
            repositories.getMatchesRepository(), repositories.getCompetitionsRepository(),
            repositories.getOrganizationsRepository(), HandlerProviderFactory.provideHandler(),
            ExecutorProviderFactory.provideExecutor())
    }

    @After
    fun tearDown() = TestApi.stop()

    private fun load(matchId: Int): Any {
        interactor.loadMatch(matchId, object : MatchDetailsContract.MatchDetailsInteractor.MatchCallback {
            override fun onSuccess(matchDetailsUiModel: MatchDetailsUiModel) { results += matchDetailsUiModel }
            override fun onError() { results += "error" }
        })
        waitUntil { results.isNotEmpty() }
        // Returns whichever outcome came first, for the test to cast or compare.
        return results.single()
    }

    @Test
    fun aPlayedMatchComesWithItsTeamsScoreCompetitionAndOrganisation() {
        // The cast throws ClassCastException if the error callback ran instead.
        val match = load(100) as MatchDetailsUiModel

        // Compares the match, home team, away team and competition ids in that order.
        assertEquals(listOf(100, 60, 61, 30), listOf(match.matchId, match.homeTeamId, match.awayTeamId, match.competitionId))
        assertEquals(listOf("Ashford", "Bramley"), listOf(match.homeTeamName, match.awayTeamName))
        assertEquals(listOf(2, 1), listOf(match.homeTeamScore, match.awayTeamScore))
        // All four flags must hold for the played match: finished, home win, a league table and an
        // organisation.
        assertTrue(match.isMatchFinished && match.isHomeWinner && match.hasLeagueTable() && match.hasOrganization())
    }

    @Test
    fun aMatchTheApiDoesNotKnowIsAnError() {
        // No model is built for this id, so the only recorded result must be "error".
        assertEquals("error", load(9999))
    }
}
