/*
 * Hosts ExploreOrchestratorFragment in a bare AppCompatActivity against the TestApi server, with
 * TeamScreens registering the app pieces whose navigator records opened details. The fragment's
 * toolbar titles are collected in titles, and shownStep reads which child fragment fills
 * R.id.explore_content. The tests cover the full walk from region to players, and the Southern
 * Coast group going straight to competitions and back. They also cover a stop and restart that
 * keeps the regions on screen, and a retry after the regions fail behind an ApiFront.
 */
package com.daltelin.explore

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.errorview.ErrorView
import com.daltelin.explore.competitions.view.ExploreCompetitionsFragment
import com.daltelin.explore.content.view.ExploreContentFragment
import com.daltelin.explore.content.view.list.top.regions.ExploreContentTopRegionView
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment
import com.daltelin.explore.players.view.ExplorePlayersFragment
import com.daltelin.repositories.ApiFront
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.matchscreens.waitUntil
import com.daltelin.testing.teamscreens.AppPieces
import com.daltelin.testing.teamscreens.InjectingApplication
import com.daltelin.testing.teamscreens.TeamScreens
import com.daltelin.testing.teamscreens.TestApi
import com.daltelin.testing.teamscreens.ancestor
import com.daltelin.testing.teamscreens.awaitText
import com.daltelin.testing.teamscreens.firstOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApplication::class)
class ExploreTest {

    private val app: InjectingApplication = ApplicationProvider.getApplicationContext()
    private lateinit var urls: ApiServer.Urls
    private lateinit var hostController: ActivityController<AppCompatActivity>
    private lateinit var host: AppCompatActivity
    private val titles = mutableListOf<String>()
    /**
     * Lazy, so it is first built in setUp when TeamScreens.register reads it, after TestApi.start.
     */
    private val pieces by lazy { AppPieces(app) }

    @Before
    fun setUp() {
        urls = TestApi.start()
        TeamScreens.register(app, pieces)
    }

    @After
    fun tearDown() = TestApi.stop()

    private fun openExplore(): ExploreOrchestratorFragment {
        hostController = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host = hostController.get()
        // The fragment is added by container id, so the container needs a fresh generated id.
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        val explore = ExploreOrchestratorFragment.newInstance()
        // Set before the fragment is added, so titles set while it starts are recorded too.
        explore.toolbarHost = object : ExploreOrchestratorFragment.ExploreToolbarHost {
            override fun setToolbarTitle(title: String) {
                titles += title
            }
        }
        // commitNow runs the transaction synchronously, so the fragment's view exists when this
        // returns.
        host.supportFragmentManager.beginTransaction().add(container.id, explore).commitNow()
        return explore
    }

    private val screen: View get() = host.findViewById<View>(android.R.id.content)!!

    private fun shownStep() = host.supportFragmentManager.findFragmentById(R.id.explore_content)

    /**
     * Walks up from the region's text to its ExploreContentTopRegionView, and its first child
     * takes the click.
     */
    private fun clickRegion(name: String) =
        (screen.awaitText(name).ancestor { it is ExploreContentTopRegionView } as ExploreContentTopRegionView).getChildAt(0).performClick()

    /** Clicks the list row that shows the text: its item view, or the row's view with the id. */
    private fun View.clickRow(text: String, viewId: Int = View.NO_ID) {
        // The row is the ancestor whose parent is the RecyclerView, that is, the item view.
        val row = awaitText(text).ancestor { it.parent is RecyclerView }!!
        (if (viewId == View.NO_ID) row else row.findViewById<View>(viewId)!!).performClick()
    }

    @Test
    fun aRegionLeadsToItsSubRegionsThenCompetitionsThenTeamsThenPlayers() {
        openExplore()

        // The top screen shows the region groups; a region opens its sub-regions.
        clickRegion("Northern Isles")
        screen.clickRow("Highmoor")
        // A competition's row opens its details; its arrow opens its teams, and a team's arrow its players.
        screen.clickRow("Highmoor Premier League")
        // A plain click on the competition row reaches the navigator instead of a further explore
        // step.
        assertEquals(listOf("competition 30"), pieces.navigator.opened)
        screen.clickRow("Highmoor Premier League", R.id.navigation)
        screen.clickRow("Ashford Rovers", R.id.navigation)

        screen.awaitText("Callum Kerr")
        assertEquals(60, (shownStep() as ExplorePlayersFragment).requireArguments().getInt("teamId"))
        // titles holds every title set, so no extra title appeared along the way.
        assertEquals(listOf("Regions", "Competitions", "Teams", "Players"), titles)
    }

    @Test
    fun theInternationalRegionOpensCompetitionsDirectlyAndBackResetsToTheRegions() {
        val explore = openExplore()

        // The worldwide group skips the sub-regions; its competitions are those of region 1.
        clickRegion("Southern Coast")
        waitUntil { shownStep() is ExploreCompetitionsFragment }
        assertEquals(1, shownStep()!!.requireArguments().getInt("subRegionId"))
        assertEquals("Competitions", titles.last())

        // Back clears the whole stack at once: no entries remain and the title returns to Explore.
        explore.handleBackNavigation()
        waitUntil { shownStep() is ExploreContentFragment }
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
        assertEquals("Explore", titles.last())
    }

    @Test
    fun comingBackToTheRegionsKeepsThemShownWhileTheyReload() {
        openExplore()
        val region = screen.awaitText("Northern Isles")

        // region was found before the cycle, so isShown proves that the same view stayed attached
        // and visible.
        hostController.pause().stop().restart().start().resume()

        assertTrue(region.isShown)
    }

    @Test
    fun whenTheRegionsCannotBeLoadedTheErrorOffersARetry() {
        // Requests go through the front while down is set, so the regions first fail and then load
        // after the retry; use closes the front afterwards.
        ApiFront(urls.goalpost).use { front ->
            TestApiHost.use(front.url)
            front.down = true
            openExplore()
            waitUntil { screen.firstOf(ErrorView::class.java)!!.isShown }

            front.down = false
            screen.awaitText(app.getString(R.string.retry)).performClick()
            screen.awaitText("Northern Isles")
        }
    }
}
