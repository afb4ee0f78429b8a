/*
 * Loads player 1009's statistics tab through PlayerDetailsStatsPresenter and PlayerStatsLoader,
 * recording view calls with ViewCalls. onStartView starts the load, and the test waits for
 * competitions, an error or an empty state. It then selects the first competition and reads the
 * initial stats shown for it. Those stats must belong to the chosen competition, and the summary
 * must carry appearances.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class PlayerStatisticsTabTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    @Test
    fun theStatisticsTabShowsThePlayersCompetitionsAndTheirFigures() {
        val screen = ViewCalls(PlayerDetailsStatsContract.StatsView::class.java)
        val loader = PlayerStatsLoader(component.getPlayerProfilesRepository(), component.getPlayerStatsRepository(),
                component.getCompetitionsRepository(), ScreensStandIn.mainHandler, ScreensStandIn.background)
        val presenter = PlayerDetailsStatsPresenter(1009, screen.view, loader)

        presenter.onStartView()

        // Any of the three outcomes ends the wait, but only showCompetitions lets the assertions
        // that follow pass.
        idleUntil { screen.has("showCompetitions") || screen.has("showError") || screen.has("showEmpty") }
        @Suppress("UNCHECKED_CAST")
        val competitions = screen.last("showCompetitions")[0] as ArrayList<CompetitionItem>
        assertTrue(competitions.isNotEmpty())
        // showInitialStats is read straight after onItemSelected with no wait, so it must already
        // be recorded when onItemSelected returns.
        presenter.onItemSelected(competitions.first().competitionId)
        // Its two arguments are the player summary and the stats for the selected competition, in
        // that order.
        val (summary, stats) = screen.last("showInitialStats")
        stats as StatsForCompetition
        assertEquals(competitions.first().competitionId, stats.competitionId)
        assertTrue((summary as PlayerItem).totalAppearances.isNotEmpty())
    }
}
