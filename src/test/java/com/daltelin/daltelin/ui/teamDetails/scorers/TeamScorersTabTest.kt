/*
 * Checks TeamScorersPresenter for team 60 through a ViewCalls recorder. Its
 * TeamScorersRepositoryImpl is built from the component's competition, player profile and player
 * stats repositories, together with ScreensStandIn's handler and executor. One test starts
 * loading, waits for scorers or the empty state, and requires the first competition's scorers to
 * be non-empty and ordered most goals first. The other test only calls onStart and asserts that no
 * error was recorded before the scorers arrive.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.idleUntil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class TeamScorersTabTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    @Test
    fun theScorersTabListsTheTeamsScorersByCompetitionTopScorerFirst() {
        val screen = ViewCalls(TeamScorersContract.TeamScorersView::class.java)
        val repository = TeamScorersRepositoryImpl(component.getCompetitionsRepository(), component.getPlayerProfilesRepository(),
                component.getPlayerStatsRepository(), ScreensStandIn.mainHandler, ScreensStandIn.background)
        val presenter = TeamScorersPresenter(60, screen.view, repository)

        presenter.onStartLoading()
        presenter.onStart()

        idleUntil { screen.has("showScorers") || screen.has("showEmptyState") }
        @Suppress("UNCHECKED_CAST")
        val competitions = screen.last("showScorers")[0] as ArrayList<TeamScorersForCompetition>
        val scorers = competitions.first().scorers
        assertTrue(scorers.isNotEmpty())
        // zipWithNext pairs neighbours, so goals 5, 3, 3 give (5,3) and (3,3), which both pass,
        // while a 3 before a 5 fails.
        assertTrue(scorers.zipWithNext().all { (a, b) -> a.numberOfGoals >= b.numberOfGoals })
    }

    @Test
    fun theScorersTabShowsNoErrorWhileItLoads() {
        val screen = ViewCalls(TeamScorersContract.TeamScorersView::class.java)
        val repository = TeamScorersRepositoryImpl(component.getCompetitionsRepository(), component.getPlayerProfilesRepository(),
                component.getPlayerStatsRepository(), ScreensStandIn.mainHandler, ScreensStandIn.background)

        TeamScorersPresenter(60, screen.view, repository).onStart()

        // Checked before idleUntil runs the main looper, so it only sees calls made before the
        // load completes.
        assertFalse(screen.has("showError"))
        // The wait then shows that the load still ends with scorers.
        idleUntil { screen.has("showScorers") }
    }
}
