/*
 * Drives TeamLeagueTablePresenter for team 60 with a ViewCalls recorder as its view. Its
 * repository is built by hand from four repositories of the component that ScreensStandIn.start
 * returns, plus ScreensStandIn's main handler and background executor. The presenter gets
 * onViewReady and then onStart, and the main looper is idled until a table, error or empty call
 * arrives.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.idleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class TeamLeagueTableTabTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    @Test
    fun theTableTabShowsTheLeagueTableOfTheTeamsRound() {
        val screen = ViewCalls(TeamLeagueTableContract.TeamLeagueTableView::class.java)
        val repository = TeamLeagueTableRepositoryImpl(component.getTeamsRepository(), component.getRoundsRepository(),
                component.getCompetitionsRepository(), component.getLeagueTablesRepository(),
                ScreensStandIn.mainHandler, ScreensStandIn.background)
        val presenter = TeamLeagueTablePresenter(60, screen.view, repository)

        presenter.onViewReady()
        presenter.onStart()

        // Waiting for any of the three outcomes ends the wait on a failure too; the message then
        // lists the recorded call names.
        idleUntil { screen.has("showTables") || screen.has("showError") || screen.has("showEmpty") }
        // Only the ArrayList arguments of the last showTables call count, and at least one of them
        // must be non-empty.
        val sections = screen.last("showTables").filterIsInstance<ArrayList<*>>()
        assertTrue("the table's sections: ${screen.names()}", sections.any { it.isNotEmpty() })
    }
}
