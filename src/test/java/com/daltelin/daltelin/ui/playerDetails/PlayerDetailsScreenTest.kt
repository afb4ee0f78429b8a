/*
 * Drives the player details presenter for player 1009 against the ScreensStandIn repositories,
 * recording what it shows through ViewCalls. openPlayer builds the interactor and presenter, runs
 * onCreate then onStart, and returns once the header and a follow state have both been shown. The
 * tests check the header's team and organisation and the pager's landing page. They also check
 * that editing asks for sign-in until a user is signed in.
 */
package com.daltelin.daltelin.ui.playerDetails

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.links.sharing.ShareUriCreatorProvider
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
class PlayerDetailsScreenTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    /**
     * landingTab defaults to 0. Either showFollowed or showUnfollowed ends the wait, so a caller
     * that needs one particular state must wait again.
     */
    private fun openPlayer(playerId: Int, landingTab: Int = 0): ViewCalls<PlayerDetailsContract.PlayerDetailsView> {
        val screen = ViewCalls(PlayerDetailsContract.PlayerDetailsView::class.java)
        val interactor = PlayerDetailsInteractor(ShareUriCreatorProvider.provide(null), component.getFavouritesRepository(),
                component.getTeamsRepository(), component.getPlayerProfilesRepository(), component.getOrganizationsRepository(),
                component.getCurrentUserRepository(), ScreensStandIn.mainHandler, ScreensStandIn.background)
        val presenter = PlayerDetailsPresenter(playerId, landingTab, screen.view, interactor, ScreensStandIn.analytics(context))
        presenter.onCreate()
        presenter.onStart()
        idleUntil { screen.has("showPlayerDetails") && (screen.has("showFollowed") || screen.has("showUnfollowed")) }
        return screen
    }

    @Test
    fun theHeaderShowsThePlayerWithTeamAndTheSignedInUsersFollow() {
        ScreensStandIn.signIn(component, "sam")

        val screen = openPlayer(1009)
        // openPlayer may return on showUnfollowed, so the test keeps waiting until sam's follow of
        // the player is shown.
        idleUntil { screen.has("showFollowed") }

        // The first argument of the latest showPlayerDetails call is the header model.
        val header = screen.last("showPlayerDetails")[0] as PlayerDetailsUiModel
        assertTrue(header.playerName, header.playerName.contains("Irwin"))
        assertEquals("Ashford Rovers", header.teamName)
        assertTrue(header.isTeamNameVisible)
        assertEquals("Highmoor County FA", header.playerTeamOrganizationName)
        // The pager opens on the profile page, and its pages get the player's id.
        assertEquals(listOf<Any?>(0, 1009), screen.last("showTabs"))
    }

    @Test
    fun editingThePlayerNeedsASignedInUser() {
        val screen = ViewCalls(PlayerDetailsContract.PlayerDetailsView::class.java)
        val interactor = PlayerDetailsInteractor(ShareUriCreatorProvider.provide(null), component.getFavouritesRepository(),
                component.getTeamsRepository(), component.getPlayerProfilesRepository(), component.getOrganizationsRepository(),
                component.getCurrentUserRepository(), ScreensStandIn.mainHandler, ScreensStandIn.background)
        // There is no onCreate or onStart here, so onEditClicked is checked on a presenter that
        // has loaded nothing.
        val presenter = PlayerDetailsPresenter(1009, 0, screen.view, interactor, ScreensStandIn.analytics(context))

        // The first click happens while signed out and the second after sam signs in, so the
        // filtered names must appear in that order, once each.
        presenter.onEditClicked()
        ScreensStandIn.signIn(component, "sam")
        presenter.onEditClicked()

        assertEquals(listOf("showEditNeedsSignIn", "openContributions"),
                screen.names().filter { it == "showEditNeedsSignIn" || it == "openContributions" })
        // openContributions receives only the player's id.
        assertEquals(listOf<Any?>(1009), screen.last("openContributions"))
    }
}
