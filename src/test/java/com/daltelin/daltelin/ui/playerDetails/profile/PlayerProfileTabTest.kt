/*
 * Loads player 1009's profile tab through PlayerDetailsProfilePresenter and ProfileLoaderImpl on
 * the ScreensStandIn repositories, recording view calls with ViewCalls. The presenter is started
 * with start() and then onStart(). The test waits until showProfile or showError has been recorded
 * before it reads the profile model. It then checks the club, its team id and the shirt number,
 * and that birth date, height and weight are present.
 */
package com.daltelin.daltelin.ui.playerDetails.profile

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
class PlayerProfileTabTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    @Test
    fun theProfileTabShowsThePlayersClubAndDetails() {
        val screen = ViewCalls(PlayerDetailsProfileContract.ProfileView::class.java)
        val loader = ProfileLoaderImpl(component.getUsersRepository(), component.getTeamsRepository(),
                component.getPlayerProfilesRepository(), component.getSubregionsRepository(),
                ScreensStandIn.mainHandler, ScreensStandIn.background)
        val presenter = PlayerDetailsProfilePresenter(1009, screen.view, loader)

        presenter.start()
        presenter.onStart()

        // Waiting on showError as well means a failed load also ends the wait, not only a
        // successful one.
        idleUntil { screen.has("showProfile") || screen.has("showError") }
        val profile = screen.last("showProfile")[0] as PlayerProfileUIM
        assertEquals("Ashford Rovers", profile.clubName)
        assertEquals(60, profile.clubTeamId)
        // The shirt number reaches the model as the string 9, not as a number.
        assertEquals("9", profile.number)
        assertTrue(profile.hasBirthDate())
        assertTrue(profile.hasHeight() && profile.hasWeight())
    }
}
