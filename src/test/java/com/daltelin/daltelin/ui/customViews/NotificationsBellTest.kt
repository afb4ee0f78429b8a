/*
 * Drives a match's notification bell while the match-feed settings endpoint answers and the
 * goalpost server returns 404. It checks that the rows show the stored flags, and that the all,
 * none and match-states controls change both the rows and the stored flags. setUp clears Matchfeed
 * and the stored flags for match 104, so each test starts from none. Each test then stores its own
 * flags before matchBell builds the bell and waits for its rows to be bound. tearDown lets
 * Matchfeed settle and stops the goalpost server.
 */
package com.daltelin.daltelin.ui.customViews

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.SharedViewBindings
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.Matchfeed
import com.daltelin.daltelin.notifications.NotificationSettingsManager
import com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsView
import com.daltelin.di.GoalpostServer
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class NotificationsBellTest {

    private val app: TestApplication = ApplicationProvider.getApplicationContext()
    private val context = ContextThemeWrapper(app, R.style.DalteLinBase)
    private lateinit var goalpost: MockWebServer

    @Before
    fun setUp() {
        SharedViewBindings.register()
        Matchfeed.reset()
        // Answers the settings POST for match 104 with an empty list for that match, so the bell's
        // settings sends get a reply.
        Matchfeed.answer("POST", "/v1/device/settings/notification/match/104", body = """{"match":{"104":[]}}""")
        // The match itself is not found on the goalpost host: the bell shows it without its organisation.
        goalpost = GoalpostServer.start()
        goalpost.enqueue(MockResponse().setResponseCode(404))
        // The app keeps its notification choices for the whole process: start each test from none.
        NotificationSettingsManager.setNotificationFlags(app, 1, 104, 0L, false)
    }

    @After
    fun tearDown() {
        Matchfeed.settle()
        GoalpostServer.stop(goalpost)
    }

    /**
     * The non-null assertion makes a missing row fail at the lookup rather than later.
     */
    private fun NotificationsView.row(id: Int) = findViewById<NotificationRowView>(id)!!
    /**
     * A row counts as on when its view_switch check box is checked.
     */
    private fun NotificationRowView.isOn() = findViewById<CheckBox>(R.id.view_switch)!!.isChecked

    /**
     * A bell for match 104, as a match screen sets it up. Its rows are bound once the match lookup
     * answers; the goals notification is stored as on, so the goals row turning on tells the rows
     * are bound.
     */
    private fun matchBell(): NotificationsView {
        val bell = NotificationsView(context)
        bell.setUpViewTitle(1)
        bell.setupWithListener(104) {}
        // Polls for up to five seconds. Each pass runs the main looper's queued work, then sleeps
        // 20 ms so background work can post its result.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && !bell.row(R.id.goals).isOn()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Repeated after the loop so that a timeout fails with this message instead of returning
        // an unbound bell.
        assertTrue("the rows were never bound", bell.row(R.id.goals).isOn())
        return bell
    }

    @Test
    fun theBellShowsTheMatchsStoredChoices() {
        // Goals is stored as on, as matchBell's wait needs, so every other row must stay off.
        NotificationSettingsManager.setNotificationFlags(app, 1, 104, 0x1L, true)

        val bell = matchBell()

        assertEquals(app.getString(R.string.notifications_per_match), bell.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(bell.row(R.id.goals).isOn())
        assertFalse(bell.row(R.id.substitutions).isOn())
        assertFalse(bell.row(R.id.kick_off).isOn())
    }

    @Test
    fun allTurnsOnEveryNotificationOfTheMatchAndSendsThem() {
        NotificationSettingsManager.setNotificationFlags(app, 1, 104, 0x1L, true)
        val bell = matchBell()

        bell.findViewById<android.view.View>(R.id.view_button_all)!!.performClick()

        assertTrue(listOf(R.id.goals, R.id.kick_off, R.id.penalties, R.id.yellow_card, R.id.home_team, R.id.video_highlights)
            .all { bell.row(it).isOn() })
        // The stored flags are compared as one whole number, so a change to how any row maps to
        // its flag changes the expected value.
        assertEquals(628292358729L, NotificationSettingsManager.getNotificationFlags(1, 104))
        // Takes recorded POSTs one at a time and keeps the first one listing more than one
        // notification, skipping smaller ones. If the recorded requests run out first, the
        // sequence ends and first throws.
        val sent = generateSequence { Matchfeed.request("POST", "/v1/device/settings/notification/match/104") }
            .map { JsonParser.parseString(it.body.readUtf8()).asJsonObject["notifications"].asJsonArray.map { n -> n.asString } }
            .first { it.size > 1 }
        assertTrue(sent.containsAll(listOf("GOAL", "KICKOFF", "SUBSTITUTION", "LINEUP_HOME", "VIDEO_MATCH_HIGHLIGHTS")))
    }

    @Test
    fun noneTurnsThemAllOff() {
        // Starts from the value the All test ends with, so None is checked starting with
        // everything on.
        NotificationSettingsManager.setNotificationFlags(app, 1, 104, 628292358729L, true)
        val bell = matchBell()

        bell.findViewById<android.view.View>(R.id.view_button_none)!!.performClick()

        assertFalse(listOf(R.id.goals, R.id.half_time, R.id.red_card, R.id.away_team, R.id.substitutions)
            .any { bell.row(it).isOn() })
        assertEquals(0L, NotificationSettingsManager.getNotificationFlags(1, 104))
    }

    @Test
    fun theMatchStatesBoxClearsOnceEveryShownStateIsOff() {
        NotificationSettingsManager.setNotificationFlags(app, 1, 104, 0x1L, true)
        val bell = matchBell()
        val box = bell.findViewById<android.view.View>(R.id.match_states)!!.findViewById<CheckBox>(R.id.check_box)!!

        // The box is clicked first, then each of the four match-state switches. Only the box's
        // final state is asserted, not its state after each click.
        box.performClick()
        listOf(R.id.kick_off, R.id.half_time, R.id.second_half, R.id.full_time).forEach { bell.row(it).findViewById<CheckBox>(R.id.view_switch)!!.performClick() }

        assertFalse(box.isChecked)
    }
}
