/*
 * Checks the match timeline screen and its presenter. The screen tests show MatchTimelineFragment
 * for a match id the test API serves, wait for an exact row count, read each row's type and texts,
 * then click rows and compare what the registered navigator records. Match 107 must end in the
 * countdown empty view, and match 999 in the error view. The last test drives
 * MatchTimelinePresenter directly with a Loader that only records match ids, to check that
 * loadMore calls made before onStop reach the loader only on the next onStart.
 */
package com.daltelin.match.timeline.view

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.daltelin.analytics.LocalStoreFactory
import com.daltelin.analytics.PreferencesFactory
import com.daltelin.analytics.RepositoryFactory
import com.daltelin.daltelin.R
import com.daltelin.di.startFirebase
import com.daltelin.emptyview.EmptyView
import com.daltelin.errorview.ErrorView
import com.daltelin.testing.matchscreens.MatchScreens
import com.daltelin.testing.matchscreens.ScreenApp
import com.daltelin.testing.matchscreens.TestApi
import com.daltelin.testing.matchscreens.awaitText
import com.daltelin.testing.matchscreens.firstOf
import com.daltelin.testing.matchscreens.rows
import com.daltelin.testing.matchscreens.showInHost
import com.daltelin.testing.matchscreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenApp::class, qualifiers = "h4000dp")
class MatchTimelineScreenTest {

    private val app: ScreenApp = ApplicationProvider.getApplicationContext()
    private lateinit var screens: MatchScreens

    @Before
    fun setUp() {
        TestApi.start()
        startFirebase(app)
        screens = MatchScreens(app).register()
    }

    @After
    fun tearDown() = TestApi.stop()

    /**
     * Waits for the exact row count, so the asserts see the whole list and not a partly bound one.
     */
    private fun openTimeline(matchId: Int, rows: Int): View {
        val screen = showInHost(MatchTimelineFragment.newInstance(matchId))
        waitUntil { screen.rows().size == rows }
        return screen
    }

    @Test
    fun theEventsShowNewestFirstUnderThePlayerOfTheMatchAndEachOpensItsDiscussion() {
        val screen = openTimeline(104, rows = 11)
        val rows = screen.rows()

        // The player-of-the-match row comes first, then the events newest first: the card at 85'
        // comes before the substitution at 75' and the goal at 58'.
        assertEquals(listOf("PlayerOfTheMatch", "State", "GoalEvent", "Card", "Substitution", "Card", "GoalEvent",
                "State", "State", "GoalEvent", "State"), rows.map { it.type.removeSuffix("ViewHolder") })
        assertEquals(listOf("Mason Irwin", "Ashford Rovers"), rows[0].texts.filter { it.isNotEmpty() })
        assertEquals(listOf("Karl Ashby", "85'"), rows[3].texts)
        assertEquals(listOf("Sean Morris", "Liam Bishop · 75'"), rows[4].texts)
        assertEquals(listOf("1 - 1 · N. Fletcher · 58'", "Mason Irwin"), rows[6].texts)

        // The rows are clicked in this order so the navigator's list matches the expected one. The
        // state row's discussion id is checked only by its prefix.
        for (row in listOf(2, 3, 4, 0, 1)) rows[row].click()

        val opened = screens.navigator.opened
        assertEquals(listOf("goal discussion 10406", "card discussion 10405", "substitution discussion 10404", "player 1009"),
                opened.take(4))
        assertTrue(opened[4], opened[4].startsWith("state discussion "))
    }

    @Test
    fun aShootOutShowsEachPenaltyWithItsRunningScoreAndOpensThePenaltyDiscussion() {
        val screen = openTimeline(110, rows = 17)
        val penalties = screen.rows().filter { it.type == "PenaltyViewHolder" }

        // Each penalty row shows the shootout score after that kick, newest first: ten kicks rise
        // from 1 - 0 to the final 4 - 3.
        assertEquals(listOf("4 - 3", "4 - 3", "3 - 3", "3 - 2", "3 - 2", "3 - 1", "2 - 1", "2 - 1", "1 - 1", "1 - 0"),
                penalties.map { it.texts.first() })
        penalties.first().click()
        assertEquals(listOf("penalty discussion 11012"), screens.navigator.opened)
    }

    @Test
    fun aMatchYetToStartShowsTheCountdownToKickOff() {
        val screen = showInHost(MatchTimelineFragment.newInstance(107))

        val emptyView = screen.firstOf(EmptyView::class.java)!!
        // awaitText waits for the countdown title, because a match yet to start shows this empty
        // view and no rows.
        emptyView.awaitText(app.getString(R.string.empty_view_countdown_title))
        assertEquals(View.VISIBLE, emptyView.visibility)
        assertEquals(0, screen.rows().size)
    }

    @Test
    fun aTimelineThatCannotLoadShowsTheErrorView() {
        val screen = showInHost(MatchTimelineFragment.newInstance(999))

        val errorView = screen.firstOf(ErrorView::class.java)!!
        waitUntil { errorView.visibility == View.VISIBLE }
        assertEquals(0, screen.rows().size)
    }

    @Test
    fun reloadsPutOffBeforeTheScreenStopsWaitForItsNextStart() {
        val loads = mutableListOf<Int>()
        val loader = object : TimelineContract.Loader {
            override fun loadEvents(matchId: Int, callbacks: TimelineContract.Loader.EventsCallback) { loads += matchId }
            override fun loadMatch(matchId: Int, callback: TimelineContract.Loader.MatchCallback) = Unit
            override fun clear() = Unit
        }
        // The presenter needs an analytics repository, which is built here from the app's own
        // factories.
        val analytics = RepositoryFactory.provideRepository(app, LocalStoreFactory.provideLocalStore(app), PreferencesFactory.providePreferences(app))
        val presenter = MatchTimelinePresenter(104, null, loader, analytics, screens.navigator)

        // Two loadMore calls are made before onStop. The main looper is then idled for five
        // seconds so any delayed task runs, yet the loader must still have received nothing.
        presenter.loadMore()
        presenter.loadMore()
        presenter.onStop()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(emptyList<Int>(), loads)

        presenter.onStart()
        // onStart sends exactly one load, so the two reloads put off earlier merge into one.
        assertEquals(listOf(104), loads)
    }
}
