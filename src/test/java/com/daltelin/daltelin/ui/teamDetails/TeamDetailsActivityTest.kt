package com.daltelin.daltelin.ui.teamDetails

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.daltelin.daltelin.R
import com.daltelin.daltelin.notifications.NotificationSettings2
import com.daltelin.daltelin.notifications.NotificationSettingsManager
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity
import com.daltelin.di.idleUntil
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.AppStart
import com.daltelin.testing.matchscreens.tap
import com.google.android.gms.gcm.GcmNetworkManager
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The team details screen as the app opens it (injected by the app component, the API stand-in
 * answering), for Ashford Rovers (team 60).
 */
@RunWith(RobolectricTestRunner::class)
class TeamDetailsActivityTest {

    companion object {
        private lateinit var urls: ApiServer.Urls

        @JvmStatic
        @BeforeClass
        fun startApi() {
            urls = ApiServer.start(0)
            System.setProperty(ApiServer.GOALPOST_PROPERTY, urls.goalpost)
            System.setProperty(ApiServer.MATCHFEED_PROPERTY, urls.matchfeed)
        }

        @JvmStatic
        @AfterClass
        fun stopApi() {
            ApiServer.stop()
        }
    }

    private val app: DalteLinApplication = ApplicationProvider.getApplicationContext()
    private lateinit var earlierMatchfeed: () -> Unit

    @Before
    fun setUp() {
        forgetTaskScheduler()
        AppStart.createProviders(app)
        TestApiHost.use(urls.goalpost)
        earlierMatchfeed = TestApiHost.useMatchfeed(urls.matchfeed)
        DataRepositories.keepLanguage(app)
    }

    /** The bell's switches schedule a sync; the task scheduler keeps the app it was first made with, and each test has its own. */
    @After
    fun forgetTaskScheduler() {
        GcmNetworkManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() = earlierMatchfeed()

    private fun loaded(teamId: Int = 60): TeamDetailsActivity = Robolectric.buildActivity(TeamDetailsActivity::class.java,
            TeamDetailsActivity.start(app, teamId)).setup().get().also { screen ->
                idleUntil { screen.findViewById<TabLayout>(R.id.tabLayout)!!.tabCount > 0 }
            }

    /** The text views a user can see: shown, and not clipped away (a page beside the pager's, a 0 px view). */
    private fun onScreen(view: View): List<TextView> {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
        return listOfNotNull(view as? TextView) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { onScreen(group.getChildAt(it)) } } ?: emptyList())
    }

    /** Picks the tab as a user does and waits until the texts on screen satisfy [until]. */
    private fun TeamDetailsActivity.pick(tab: String, until: (List<String>) -> Boolean) {
        val tabs = findViewById<TabLayout>(R.id.tabLayout)!!
        val pager = findViewById<ViewPager>(R.id.team_details_activity_viewPager)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == tab }.select()
        idleUntil {
            // Robolectric draws no frames: the pager's slide is stepped as each frame would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            pager.computeScroll()
            until(onScreen(window.decorView).map { it.text.toString() })
        }
    }

    @Test
    fun eachTabShowsItsPage() {
        val screen = loaded()
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)!!
        val shown = mapOf("Info" to "Capacity: 800", "Videos" to "Dunmore Athletic 1-2 Ashford Rovers: highlights",
                "Matches" to "Bramley", "Table" to "Cobblestone", "Scorers" to "Mason Irwin", "Squad" to " years")

        // Each tab as a user picks it: a page that fails to build throws here, one that lays its
        // views out of sight never shows its text.
        assertEquals(shown.keys, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.toSet())
        for (position in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(position)!!.text.toString()
            screen.pick(tab) { texts -> texts.any { it.contains(shown.getValue(tab)) } }
        }
    }

    @Test
    fun aTappedMatchRowOpensTheMatch() {
        val screen = loaded()
        // Every row of the list has the team's short name; a finger on it opens the row's match.
        screen.pick("Matches") { it.contains("Ashford") }
        onScreen(screen.window.decorView).first { it.text.toString() == "Ashford" }.tap()

        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(MatchDetailsActivity::class.java.name, started.component!!.className)
        assertTrue(started.getIntExtra("matchId", -1) > 0)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aShootOutRowShowsItsPenaltiesScore() {
        // Bramley Town (61) lost match 110 on penalties; the row's extra line gives the shoot-out, not an aggregate.
        val screen = loaded(61)
        screen.pick("Matches") { texts -> texts.any { it.startsWith("Pens ") } }
        assertTrue(onScreen(screen.window.decorView).none { it.text.startsWith("Agg.") })
    }

    @Test
    fun theBellsSwitchesStoreTheTeamsFlags() {
        val screen = loaded()
        val goals = screen.findViewById<View>(R.id.notificationsView)!!.findViewById<ViewGroup>(R.id.goals)!!

        firstSwitch(goals)!!.performClick()

        // Goals is flag 1, stored for team 60, not for a competition with the team's id.
        assertTrue(NotificationSettingsManager.isNotificationFlagSet(2, 60, 1L))
        assertEquals(0L, NotificationSettingsManager.getNotificationFlags(0, 60))
        // The choice is sent to the matchfeed host; the app keeps unsent ones for the whole process.
        val sent = NotificationSettings2::class.java.getDeclaredMethod("hasNoPendingUpdates").apply { isAccessible = true }
        idleUntil { sent.invoke(null) as Boolean }
    }

    private fun firstSwitch(view: View): CompoundButton? = view as? CompoundButton
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstSwitch(group.getChildAt(it)) } }
}
