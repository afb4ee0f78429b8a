/*
 * Runs the Following tab's presenter against a screen that records calls, with a signed-in user.
 * It checks the listed follows, and that unfollowing a selected team reaches both the server and
 * the local followed ids. setUp starts ScreensStandIn and signs in "sam", keeping the token for
 * the server check; tearDown stops it. openTab builds the interactor and presenter through
 * FollowModule, starts the presenter and waits for its first showContent call.
 */
package com.daltelin.daltelin.ui.follow

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.daltelin.ui.follow.competition.FollowCompetitionsModel
import com.daltelin.daltelin.ui.follow.players.FollowPlayersUiModel
import com.daltelin.daltelin.ui.follow.teams.FollowTeamsSection
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.idleUntil
import com.daltelin.di.offMainThread
import com.daltelin.followsfacade.FollowsFacade
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class FollowingTabTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent
    private lateinit var token: String

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
        // The token is kept only to ask the server later which teams it still lists as followed.
        token = ScreensStandIn.signIn(component, "sam").authToken
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    private fun openTab(): Pair<ViewCalls<FollowContract.FollowView>, FollowContract.FollowPresenterContract> {
        val screen = ViewCalls(FollowContract.FollowView::class.java)
        val interactor = FollowModule.provideDataSource(component.getTeamsRepository(), component.getPlayerProfilesRepository(),
                component.getFavouritesRepository(), component.getCompetitionsRepository(),
                component.getOrganizationsRepository(), ScreensStandIn.mainHandler, ScreensStandIn.background)
        // onStart is called directly because no real screen drives the presenter's lifecycle. The
        // cast ties openTab to FollowPresenter.
        val presenter = FollowModule.providePresenter(screen.view, interactor, ScreensStandIn.analytics(context))
        (presenter as FollowPresenter).onStart()
        idleUntil { screen.has("showContent") }
        return screen to presenter
    }

    @Test
    fun theTabListsTheFollowedCompetitionsTeamsAndPlayers() {
        val (screen, _) = openTab()

        // The first argument of the latest showContent call holds the items. Each kind of section
        // must appear exactly once, or single throws.
        val items = (screen.last("showContent")[0] as FollowItems).items
        val competitions = items.filterIsInstance<FollowCompetitionsModel>().single()
        val teams = items.filterIsInstance<FollowTeamsSection>().single()
        val players = items.filterIsInstance<FollowPlayersUiModel>().single()
        assertEquals(listOf(30), competitions.competitions.map { it.id })
        assertEquals(listOf(60), teams.id.map { it.id })
        assertEquals(listOf(1009), players.players.map { it.id })
        // A freshly opened tab is not in edit mode.
        assertFalse((screen.last("showContent")[0] as FollowItems).isInEditMode)
    }

    @Test
    fun aSelectedTeamIsUnfollowedWhenTheDeletionIsConfirmed() {
        val (screen, presenter) = openTab()
        val teams = (screen.last("showContent")[0] as FollowItems).items.filterIsInstance<FollowTeamsSection>().single()

        // Clicking the one followed team selects it, and the screen is told the selected count, 1.
        presenter.onTeamClicked(teams.id.single())
        assertEquals(listOf<Any?>(1), screen.last("showSelectedCount"))
        presenter.onSaveConfirmed()
        // The save reaches the server before the ids are read, as reading them pulls the server's follows.
        idleUntil { ScreensStandIn.teamsFollowedOnTheServer(token).isEmpty() }

        // The followed ids arrive through LiveData on the main looper, which idleUntil runs.
        val followed = CopyOnWriteArrayList<Set<Int>>()
        // The listener may answer on another thread, so each set it receives is stored in a
        // copy-on-write list. The wait below looks only at the latest set.
        offMainThread {
            component.getFavouritesRepository().loadFollowedIds(object : FollowsFacade.IdsListener {
                override fun onIds(ids: Set<Int>) {
                    followed.add(ids.toSet())
                }
            })
        }
        // Passes once the latest set of followed ids is empty.
        idleUntil { followed.lastOrNull()?.isEmpty() == true }
    }
}
