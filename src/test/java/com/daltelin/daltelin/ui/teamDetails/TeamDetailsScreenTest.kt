package com.daltelin.daltelin.ui.teamDetails

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.links.sharing.ShareUriCreatorProvider
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.idleUntil
import com.daltelin.di.offMainThread
import com.daltelin.followsfacade.FollowsFacade
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class TeamDetailsScreenTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent
    private lateinit var token: String

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
        token = ScreensStandIn.signIn(component, "sam").authToken
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    private fun openTeam(teamId: Int): Pair<ViewCalls<TeamDetailsContract.View2>, TeamDetailsPresenter> {
        val screen = ViewCalls(TeamDetailsContract.View2::class.java)
        val interactor = TeamDetailsInteractor(ShareUriCreatorProvider.provide(null), component.getTeamsRepository(),
                component.getRoundsRepository(), component.getFavouritesRepository(), component.getOrganizationsRepository(),
                ScreensStandIn.mainHandler, ScreensStandIn.background)
        val presenter = TeamDetailsPresenter(teamId, -1, screen.view, interactor, ScreensStandIn.analytics(context))
        presenter.onCreate()
        presenter.onStart()
        // sam follows both teams the tests open: the follow state settles once the remote follows are in.
        idleUntil { screen.has("showTeam") && screen.has("showFavourited") }
        return screen to presenter
    }

    @Test
    fun theHeaderShowsTheTeamWithItsTableTabAndFollowState() {
        val (screen, _) = openTeam(60)

        val (model, tabCount, position) = screen.last("showTeam")
        model as TeamDetailsModel
        assertEquals("Ashford Rovers", model.teamName)
        assertEquals("Highmoor County FA", model.organizationName)
        // Ashford plays in a round with a league table, so the table tab joins the five others.
        assertEquals(6, tabCount)
        // No landing tab asked for: the matches page.
        assertEquals(2, position)
    }

    @Test
    fun theFollowToggleUnfollowsAFollowedTeamForTheSignedInUser() {
        val (screen, presenter) = openTeam(60)

        presenter.onFollowToggled()

        assertTrue(screen.has("showUnfollowSuccess"))
        // The unfollow is done once the stand-in has it: a read of the follows sent before then
        // cancels its save and merges the server's older list back in.
        idleUntil { 60 !in ScreensStandIn.teamsFollowedOnTheServer(token) }
        // The followed ids arrive through LiveData on the main looper, which idleUntil runs.
        val followed = CopyOnWriteArrayList<Set<Int>>()
        offMainThread {
            component.getFavouritesRepository().loadFollowedIds(object : FollowsFacade.IdsListener {
                override fun onIds(ids: Set<Int>) {
                    followed.add(ids.toSet())
                }
            })
        }
        idleUntil { followed.lastOrNull()?.contains(60) == false }
    }

    @Test
    fun anUnknownTeamShowsTheErrorPanel() {
        val screen = ViewCalls(TeamDetailsContract.View2::class.java)
        val interactor = TeamDetailsInteractor(ShareUriCreatorProvider.provide(null), component.getTeamsRepository(),
                component.getRoundsRepository(), component.getFavouritesRepository(), component.getOrganizationsRepository(),
                ScreensStandIn.mainHandler, ScreensStandIn.background)
        val presenter = TeamDetailsPresenter(9999, -1, screen.view, interactor, ScreensStandIn.analytics(context))

        presenter.onStart()

        idleUntil { screen.has("hideLoading") }
        assertFalse(screen.has("showTeam"))
    }
}
