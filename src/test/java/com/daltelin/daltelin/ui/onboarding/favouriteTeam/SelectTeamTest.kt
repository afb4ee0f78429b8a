/*
 * Tests the team picker's presenter, built directly on SelectTeamsLoaderImpl with the test's
 * handler and background. After onCreate and onStart it waits for the loaded list. It then checks
 * the list's content and order, and that picking a team hands back its id, name and badge.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIM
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
class SelectTeamTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    @Test
    fun theTeamsAreListedByNameAndThePickedOneIsReturned() {
        val screen = ViewCalls(SelectTeamContract.SelectTeamView::class.java)
        val presenter = SelectTeamPresenter(screen.view,
                SelectTeamsLoaderImpl(component.getTeamsRepository(), ScreensStandIn.mainHandler, ScreensStandIn.background))

        presenter.onCreate()
        presenter.onStart()

        // Waits for either outcome so an empty response ends the wait as well.
        idleUntil { screen.has("showTeams") || screen.has("showEmptyState") }
        @Suppress("UNCHECKED_CAST")
        val teams = screen.last("showTeams")[0] as ArrayList<SelectTeamUIM>
        val names = teams.map { it.name }
        assertTrue(names.contains("Ashford Rovers"))
        // The list must equal its own case-insensitive sort by name.
        assertEquals(names.sortedBy { it.lowercase() }, names)

        val ashford = teams.first { it.name == "Ashford Rovers" }
        presenter.selectTeam(ashford.id, ashford.name, ashford.badgeId)
        // The pick is returned as id, name and badge id in that order, and 60 is this team's id.
        assertEquals(listOf<Any?>(60, "Ashford Rovers", ashford.badgeId), screen.last("returnSelectedTeam"))
    }
}
