/*
 * Checks that a tap on a list row starts the detail activity for the tapped item and passes that
 * item's id as an extra. Each test places a fragment in a host activity with showInHost and waits
 * for a row's text. It then clicks the row and reads the next started intent from Robolectric's
 * shadow of that activity. TestApi.start runs before each test and TestApi.stop after it.
 */
package com.daltelin.daltelin.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.competition.matches.view.CompetitionMatchesFragment
import com.daltelin.competition.matches.view.adapter.MatchItemAdapter
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity
import com.daltelin.explore.teams.view.ExploreTeamsFragment
import com.daltelin.explore.teams.view.TeamsInjector
import com.daltelin.explore.teams.view.InteractorFactory as TeamsInteractorFactory
import com.daltelin.explore.teams.view.PresenterFactory as TeamsPresenterFactory
import com.daltelin.testing.teamscreens.AppPieces
import com.daltelin.testing.teamscreens.InjectingApplication
import com.daltelin.testing.teamscreens.SeasonHostActivity
import com.daltelin.testing.teamscreens.TestApi
import com.daltelin.testing.teamscreens.ancestor
import com.daltelin.testing.teamscreens.awaitText
import com.daltelin.testing.teamscreens.showInHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tap opens the screen of what was tapped, through the app's navigator: the started activity and
 * the id it is given.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Before
    fun setUp() {
        TestApi.start()
    }

    @After
    fun tearDown() = TestApi.stop()

    /** Taps the list row that shows the text and returns the activity the screen started. */
    private fun View.tapRow(text: String): Pair<View, android.content.Intent> {
        // Walks up from the view that shows the text to the ancestor whose parent is the
        // RecyclerView, which is the row item view itself and not the text view inside it. The !!
        // fails the test when the text is not inside a list.
        val row = awaitText(text).ancestor { it.parent is RecyclerView }!!
        row.performClick()
        // The cast needs the view's context to be an Activity, which the host activity from
        // showInHost provides. nextStartedActivity takes the intent off the shadow's queue, so a
        // second read would not return it again.
        return row to shadowOf(context as Activity).nextStartedActivity
    }

    @Test
    fun aMatchInACompetitionsMatchesTabOpensItsMatchDetails() {
        // Competition 30, season 41. The block sets seasonId to 41 on what showInHost passes it,
        // which matches the season given to the fragment.
        val tab = showInHost(SeasonHostActivity::class.java, CompetitionMatchesFragment.newInstance(30, 41)) { it.seasonId = 41 }

        val (row, started) = tab.tapRow("Cobblestone")
        val list = row.parent as RecyclerView
        // Reads the match at the tapped row's adapter position instead of hard-coding an id. The
        // check then holds whatever order the adapter lists the matches in.
        val match = (list.adapter as MatchItemAdapter).currentList[list.getChildAdapterPosition(row)]
        assertEquals(MatchDetailsActivity::class.java.name, started.component!!.className)
        // A default of -1 makes a missing extra fail the comparison instead of passing as some
        // default id.
        assertEquals(match.matchId, started.getIntExtra("matchId", -1))
    }

    @Test
    @Config(application = InjectingApplication::class)
    fun aTeamInExploreOpensItsTeamDetails() {
        // The app's component does not build this screen's injector yet: its own factories, with
        // the app's navigator.
        val app: InjectingApplication = ApplicationProvider.getApplicationContext()
        // AppPieces supplies the repositories, handler, executor and analytics that build the
        // interactor and presenter by hand below.
        val pieces = AppPieces(app)
        val repos = pieces.repositories
        // Registered before showInHost creates the fragment, so the application has a builder for
        // ExploreTeamsFragment when the fragment is injected.
        app.register(ExploreTeamsFragment::class.java) {
            // The presenter gets the real AppNavigator, so the intent checked below comes from the
            // app's own navigation code and not from a test double.
            TeamsInjector.injectPresenter(it, TeamsPresenterFactory.providePresenter(it,
                TeamsInteractorFactory.provideInteractor(repos.getFollowedTeamsRepository(), repos.getFavouritesRepository(),
                    repos.getOrganizationsRepository(), pieces.handler(), pieces.executor()),
                AppNavigator(), pieces.analytics))
        }
        val screen = showInHost(AppCompatActivity::class.java, ExploreTeamsFragment.newInstance(30))

        val (_, started) = screen.tapRow("Ashford Rovers")
        assertEquals(TeamDetailsActivity::class.java.name, started.component!!.className)
        // 60 is the team id the test expects for the Ashford Rovers row.
        assertEquals(60, started.getIntExtra("teamId", -1))
    }
}
