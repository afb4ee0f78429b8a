package com.daltelin.home.feed.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.startFirebase
import com.daltelin.errorview.ErrorView
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchUIM
import com.daltelin.home.feed.view.list.matches.inner.MatchItemViewModel
import com.daltelin.repositories.ApiFront
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.matchscreens.MatchScreens
import com.daltelin.testing.matchscreens.Row
import com.daltelin.testing.matchscreens.ScreenApp
import com.daltelin.testing.matchscreens.TestApi
import com.daltelin.testing.matchscreens.findText
import com.daltelin.testing.matchscreens.firstOf
import com.daltelin.testing.matchscreens.followCompetitions
import com.daltelin.testing.matchscreens.rows
import com.daltelin.testing.matchscreens.showInHost
import com.daltelin.testing.matchscreens.tap
import com.daltelin.testing.matchscreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenApp::class, qualifiers = "w1000dp-h4000dp")
class HomeFeedScreenTest {

    private val app: ScreenApp = ApplicationProvider.getApplicationContext()
    private lateinit var screens: MatchScreens
    private lateinit var urls: ApiServer.Urls

    @Before
    fun setUp() {
        urls = TestApi.start()
        startFirebase(app)
        screens = MatchScreens(app).register()
        // The feed endpoint answers with the items of the followed competitions and the popular
        // ones.
        app.followCompetitions(30, 32)
    }

    @After
    fun tearDown() = TestApi.stop()

    /**
     * Waits for the feed's rows and for the lists in its cards: a card binds its items into its
     * inner list, which lays them out on a later frame.
     */
    private fun View.feedRows(count: Int): List<Row> {
        waitUntil { rows().size == count && laidOut() && shadowOf(Looper.getMainLooper()).isIdle }
        return rows()
    }

    /** Whether every list under this view has laid out its current items. */
    private fun View.laidOut(): Boolean {
        if (this is RecyclerView && (isLayoutRequested || hasPendingAdapterUpdates() ||
                        (adapter?.itemCount ?: 0) > 0 && childCount == 0)) return false
        return this !is ViewGroup || (0 until childCount).all { getChildAt(it).laidOut() }
    }

    /** The card's inner list: each row's texts that are not times or states. */
    private fun Row.inner(vararg kept: String): List<List<String>> =
            holder.itemView.firstOf(RecyclerView::class.java)!!.rows().map { row -> row.texts.filter { it in kept } }

    @Test
    fun theFeedShowsItsMatchesAndVideosAsCardsThatOpenThem() {
        val screen = showInHost(HomeFeedView.newInstance())

        val teams = arrayOf("Dunmore Athletic", "Ashford Rovers", "Bramley Town", "Fernhill Albion", "Harbour Vale")
        // Each matches card loads its competition's matches itself, after the feed has its rows, and again
        // when it is bound again: the rows are read once both cards show their teams.
        val live = listOf("Bramley Town", "Ashford Rovers")
        var rows = emptyList<Row>()
        waitUntil { screen.feedRows(6).also { rows = it }.let { live in it[1].inner(*teams) && it[2].inner(*teams).count { row -> row.size == 2 } == 2 } }
        assertEquals(listOf("WhatsNew", "HomeFeedCompetitionMatches", "PopularMatches", "HomeFeedMatch",
                "HomeFeedCompetitionVideos", "HomeFeedExploreCta"), rows.map { it.type.removeSuffix("ViewHolder") })
        assertEquals("Highmoor Premier League", rows[1].texts.first())
        // Yesterday evening's match (Dunmore Athletic v Ashford Rovers) shows or not by the time of day; the live one always.
        assert(live in rows[1].inner(*teams)) { rows[1].inner(*teams) }
        assertEquals(listOf(listOf("Bramley Town", "Ashford Rovers"), listOf("Fernhill Albion", "Harbour Vale")), rows[2].inner(*teams))
        assertEquals(listOf("Saltbay Sunday League", "Fernhill", "Harbour Vale"),
                rows[3].texts.filter { it in setOf("Saltbay Sunday League", "Fernhill", "Harbour Vale") })
        assertEquals(listOf(listOf("Eastwick Wanderers 2-0 Glenrock FC: highlights"), listOf("Saltbay Sunday League: the story so far")),
                rows[4].inner("Eastwick Wanderers 2-0 Glenrock FC: highlights", "Saltbay Sunday League: the story so far"))

        rows[3].click()
        // A tap on a match card in a matches card opens that match.
        rows[2].holder.itemView.findText("Fernhill Albion")!!.tap()
        assertEquals(listOf("match details 123", "match details 123"), screens.navigator.opened)
        rows[4].holder.itemView.firstOf(RecyclerView::class.java)!!.rows().first().click()
        val played = shadowOf(app).nextStartedActivity
        assert(played.dataString!!.contains("eastwick-glenrock-hl")) { played }
    }

    @Test
    fun dismissingWhatsNewTakesItsCardAway() {
        val screen = showInHost(HomeFeedView.newInstance())
        screen.feedRows(6)

        screen.findText("Dismiss")!!.performClick()

        assertEquals("HomeFeedCompetitionMatchesViewHolder", screen.feedRows(5).first().type)
    }

    @Test
    fun aFeedThatCannotLoadShowsTheErrorAndRetryLoadsIt() {
        ApiFront(urls.goalpost).use { front ->
            TestApiHost.use(front.url)
            front.down = true
            val screen = showInHost(HomeFeedView.newInstance())
            val errorView = screen.firstOf(ErrorView::class.java)!!
            waitUntil { errorView.visibility == View.VISIBLE }

            front.down = false
            errorView.findText("Retry")!!.performClick()

            assertEquals(6, screen.feedRows(6).size)
            assertEquals(View.GONE, errorView.visibility)
        }
    }

    @Test
    fun aMatchCardDecidedOnPenaltiesShowsTheHomeThenTheAwayShootoutGoals() {
        val uim = InnerMatchUIM(110, "Highmoor Challenge Cup", "", false, 0, false, false, false, true, 0, 0,
                "Cobblestone United", "Bramley Town", "", "", "1", "1", false, 0, 0, true, 4, 3, 45, 45, 15, 15)

        assertEquals("Pens 4-3", MatchItemViewModel(app, uim, false, null).buildScoreText())
    }
}
