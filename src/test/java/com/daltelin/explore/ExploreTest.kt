package com.daltelin.explore

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.explore.content.view.list.top.regions.ExploreContentTopRegionView
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment
import com.daltelin.explore.players.view.ExplorePlayersFragment
import com.daltelin.testing.p05.AppPieces
import com.daltelin.testing.p05.InjectingApplication
import com.daltelin.testing.p05.PartScreens
import com.daltelin.testing.p05.TestApi
import com.daltelin.testing.p05.ancestor
import com.daltelin.testing.p05.awaitText
import com.daltelin.testing.p05.waitUntil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApplication::class)
class ExploreTest {

    private val app: InjectingApplication = ApplicationProvider.getApplicationContext()
    private lateinit var pieces: AppPieces

    @Before
    fun setUp() {
        TestApi.start()
        pieces = AppPieces(app)
        PartScreens.register(app, pieces)
    }

    @After
    fun tearDown() = TestApi.stop()

    private fun openExplore(): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        host.supportFragmentManager.beginTransaction().add(container.id, ExploreOrchestratorFragment.newInstance()).commitNow()
        return container
    }

    /** Clicks the list row that shows the text: its item view, or the row's view with the id. */
    private fun View.clickRow(text: String, viewId: Int = View.NO_ID) {
        val row = awaitText(text).ancestor { it.parent is RecyclerView }!!
        (if (viewId == View.NO_ID) row else row.findViewById<View>(viewId)!!).performClick()
    }

    @Test
    fun aRegionLeadsToItsSubRegionsThenCompetitionsThenTeamsThenPlayers() {
        val screen = openExplore()

        // The top screen shows the region groups; a region opens its sub-regions.
        (screen.awaitText("Northern Isles").ancestor { it is ExploreContentTopRegionView } as ExploreContentTopRegionView).getChildAt(0).performClick()
        screen.clickRow("Highmoor")
        // A competition's arrow opens its teams, and a team's arrow its players.
        screen.clickRow("Highmoor Premier League", R.id.navigation)
        screen.clickRow("Ashford Rovers", R.id.navigation)

        screen.awaitText("Callum Kerr")
        val players = (screen.context as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<ExplorePlayersFragment>().single()
        assertEquals(60, players.requireArguments().getInt("teamId"))
    }
}
