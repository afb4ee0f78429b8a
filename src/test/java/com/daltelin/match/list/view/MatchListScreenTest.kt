package com.daltelin.match.list.view

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.daltelin.daltelin.R
import com.daltelin.di.startFirebase
import com.daltelin.match.list.view.matchday.MatchDayFragment
import com.daltelin.testing.matchscreens.MatchScreens
import com.daltelin.testing.matchscreens.Row
import com.daltelin.testing.matchscreens.ScreenApp
import com.daltelin.testing.matchscreens.TestApi
import com.daltelin.testing.matchscreens.ancestor
import com.daltelin.testing.matchscreens.findText
import com.daltelin.testing.matchscreens.firstOf
import com.daltelin.testing.matchscreens.followCompetitions
import com.daltelin.testing.matchscreens.rows
import com.daltelin.testing.matchscreens.showInHost
import com.daltelin.testing.matchscreens.waitUntil
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenApp::class, qualifiers = "h1600dp")
class MatchListScreenTest {

    private val app: ScreenApp = ApplicationProvider.getApplicationContext()
    private lateinit var screens: MatchScreens

    @Before
    fun setUp() {
        TestApi.start()
        startFirebase(app)
        screens = MatchScreens(app).register()
        // The API stand-in's matches are all amateur: the app fetches them for followed
        // competitions (the others come from the realtime database, which holds nothing here).
        app.followCompetitions(30, 32)
    }

    @After
    fun tearDown() = TestApi.stop()

    private fun openMatchList(): View = showInHost(MatchListFragment.newInstance())

    private fun View.pager() = firstOf(ViewPager::class.java)!!

    /** The view of the match day page the pager shows. */
    private fun View.dayPage(): View? {
        val list = (context as FragmentActivity).supportFragmentManager.fragments.single()
        return list.childFragmentManager.fragments.filterIsInstance<MatchDayFragment>()
                .singleOrNull { it.requireArguments().getInt("tabPosition") == pager().currentItem - 5000 }?.view
    }

    /** The rows of the match day page the pager shows, once it shows the competition. */
    private fun View.dayRows(competition: String = "Saltbay Sunday League"): List<Row> {
        var rows = emptyList<Row>()
        waitUntil {
            rows = dayPage()?.rows() ?: emptyList()
            rows.any { it.texts.firstOrNull() == competition }
        }
        return rows
    }

    private fun List<Row>.competition(name: String) = single { it.texts.firstOrNull() == name }

    /** Taps the day of the month, days away from today, in the calendar strip. */
    private fun View.tapCalendarDay(daysFromToday: Int) {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysFromToday) }.get(Calendar.DAY_OF_MONTH)
        var dayView: View? = null
        waitUntil { dayView = findText(day.toString()); dayView != null }
        dayView!!.ancestor { it.parent is RecyclerView }!!.performClick()
        waitUntil { pager().currentItem == 5000 + daysFromToday }
    }

    /**
     * The competition's row shows these texts one after the other (the stand-in's live and coming
     * matches move to the day before or after near midnight, so other matches may stand beside).
     */
    private fun List<Row>.assertShows(competition: String, vararg texts: String) {
        val shown = competition(competition).texts
        assertEquals(competition, shown.first())
        assertTrue("$shown", Collections.indexOfSubList(shown, texts.toList()) > 0)
    }

    @Test
    fun theCalendarChangesTheDayAndEachDayShowsItsMatchesByCompetition() {
        val screen = openMatchList()

        // Yesterday's matches are finished: the score and no state label.
        screen.tapCalendarDay(-1)
        var rows = screen.dayRows()
        rows.assertShows("Highmoor Premier League", "Bramley", "Cobblestone", "2 - 2", "Dunmore", "Ashford", "1 - 2")
        rows.assertShows("Saltbay Sunday League", "Eastwick", "Glenrock", "2 - 0")

        // Tomorrow's are to come: the kick-off time.
        screen.tapCalendarDay(1)
        rows = screen.dayRows()
        rows.assertShows("Highmoor Premier League", "Dunmore", "Bramley", "3:00 PM")
        rows.assertShows("Saltbay Sunday League", "Harbour Vale", "Eastwick", "10:30 AM")
    }

    @Test
    fun aDayWithoutMatchesEndsOnTheNoMatchesStateNotTheSpinner() {
        val screen = openMatchList()
        // Four days ago nothing was played: the feeds come back empty and the day says so.
        screen.pager().currentItem = 5000 - 4
        waitUntil { screen.dayPage()?.findText(app.getString(R.string.match_day_no_matches_title)) != null }
    }

    @Test
    fun aCollapsedCompetitionKeepsItsHeaderOnlyOnEveryDay() {
        val screen = openMatchList()
        screen.tapCalendarDay(-1)

        screen.dayRows().competition("Highmoor Premier League").click()
        waitUntil { screen.dayRows().competition("Highmoor Premier League").texts.size == 2 }
        screen.dayRows().assertShows("Saltbay Sunday League", "Eastwick", "Glenrock", "2 - 0")

        screen.tapCalendarDay(1)
        waitUntil { screen.dayRows().competition("Highmoor Premier League").texts == listOf("Highmoor Premier League", "League") }
    }

    @Test
    fun liveMatchesShowTheirMinuteAndTheLiveFilterLeavesOnlyThem() {
        // Today's stand-in matches began 35 and 20 minutes ago, and one starts in three hours:
        // all three fall on today only away from midnight.
        val now = Calendar.getInstance()
        val minuteOfDay = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        assumeTrue(minuteOfDay in 40..(20 * 60 + 50))
        val screen = openMatchList()

        var rows = screen.dayRows()
        assertEquals(listOf("", "Live matches only", "2 matches are live"), rows.first().texts)
        val live = Regex("\\d+'")
        val highmoor = rows.competition("Highmoor Premier League").texts
        assertEquals(listOf("Highmoor Premier League", "League", "Bramley", "Ashford", "1 - 0"), highmoor.take(5))
        assert(highmoor[5].matches(live)) { highmoor }
        assertEquals(listOf("Dunmore", "Cobblestone"), highmoor.subList(6, 8))
        assert(highmoor[8].matches(Regex("\\d{1,2}:\\d{2} [AP]M"))) { highmoor }

        rows.first().holder.itemView.firstOf(CompoundButton::class.java)!!.performClick()
        waitUntil { screen.dayRows().competition("Highmoor Premier League").texts.size == 6 }
        rows = screen.dayRows()
        assertEquals(highmoor.take(6), rows.competition("Highmoor Premier League").texts)
        assertEquals(listOf("Saltbay Sunday League", "League", "Fernhill", "Harbour Vale"),
                rows.competition("Saltbay Sunday League").texts.take(4))
    }
}
