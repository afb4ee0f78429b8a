/*
 * Checks the latest-events screen against the test API that TestApi starts before each test. The
 * first test waits for the list to fill, reads each row's type and texts, checks the newest-first
 * order and the card row, then clicks two rows and compares the match details the registered
 * navigator records. The second stops ApiServer before the fragment is shown and expects the error
 * view with no rows. Loading is asynchronous, so both tests poll with waitUntil before they
 * assert.
 */
package com.daltelin.latest.events.view

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.di.startFirebase
import com.daltelin.errorview.ErrorView
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.matchscreens.MatchScreens
import com.daltelin.testing.matchscreens.Row
import com.daltelin.testing.matchscreens.ScreenApp
import com.daltelin.testing.matchscreens.TestApi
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

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenApp::class, qualifiers = "h4000dp")
class LatestEventsScreenTest {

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

    /** The row's type, its two team scores and whom the event names, before the minute. */
    private fun Row.event() = listOf(type.removeSuffix("ViewHolder")) + texts.take(texts.size - 1) + texts.last().substringBefore(" ·")

    @Test
    fun theLatestEventsShowNewestFirstAndEachOpensItsMatch() {
        val screen = showInHost(LatestEventsFragment())
        // Waits for more than ten rows rather than for an exact count, because the asserts below
        // read only the first five rows and the one card row.
        waitUntil { screen.rows().size > 10 }
        val rows = screen.rows()
        // The generic events show the localized short first-half label, so it is read from
        // resources rather than written out.
        val firstHalf = app.getString(R.string.match_state_short_first_half)

        // The stand-in's live matches began 20 and 35 minutes ago; yesterday's follow.
        assertEquals(listOf(
                listOf("GoalEvent", "1 Fernhill", "1 Harbour Vale", "I. Dyer"),
                listOf("GoalEvent", "1 Fernhill", "0 Harbour Vale", "N. Drew"),
                listOf("GenericEvent", "0 Fernhill", "0 Harbour Vale", firstHalf),
                listOf("GoalEvent", "1 Bramley", "0 Ashford", "J. Yates"),
                listOf("GenericEvent", "0 Bramley", "0 Ashford", firstHalf)),
                rows.take(5).map { it.event() })
        val card = rows.single { it.type == "CardEventViewHolder" }
        assertEquals(listOf("CardEvent", "Karl Ashby", "Dunmore"), card.event())
        // The card row must sit after the goal row whose last text starts with that name, so this
        // checks where the card falls in the order and not just that it is present.
        assertTrue(rows.indexOf(card) > rows.indexOfFirst { it.texts.last().startsWith("J. Young") })

        rows[0].click()
        card.click()
        // The navigator records matches in click order: the first row's match comes first, then
        // the card's match.
        assertEquals(listOf("match details 123", "match details 104"), screens.navigator.opened)
    }

    @Test
    fun eventsThatCannotLoadShowTheErrorView() {
        // Stopping the server before the fragment is shown makes its first load fail, so the list
        // must stay empty while the error view becomes visible.
        ApiServer.stop()
        val screen = showInHost(LatestEventsFragment())

        val errorView = screen.firstOf(ErrorView::class.java)!!
        waitUntil { errorView.visibility == View.VISIBLE }
        assertEquals(0, screen.rows().size)
    }
}
