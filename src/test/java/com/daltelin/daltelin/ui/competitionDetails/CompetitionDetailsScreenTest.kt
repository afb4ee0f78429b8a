/*
 * Opens CompetitionDetailsActivity for competition 30 with Robolectric and checks its header,
 * tabs, follow star, notifications drawer, share action, season picker and reload on return. A
 * local API server starts once per class, and its URLs are set as system properties. Before each
 * test, TestApiHost and DataRepositories.keepLanguage also point the repositories at it. Tests
 * wait for asynchronous loads with idleUntil, polling for text in the view tree and not using
 * fixed delays.
 */
package com.daltelin.daltelin.ui.competitionDetails

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import com.daltelin.competition.matches.view.CompetitionMatchesFragment
import com.daltelin.daltelin.R
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.di.idleUntil
import com.daltelin.di.startFirebase
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.texts
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The competition details screen as the app opens it: the manifest's application injects it
 * through the app component, and the API stand-in answers its calls.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionDetailsScreenTest {

    companion object {
        private lateinit var urls: ApiServer.Urls

        @JvmStatic
        @BeforeClass
        fun startApi() {
            // Before the application is created, so every base URL the app builds points here.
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

    @Before
    fun setUp() {
        // Per-test setup on top of the class-wide system properties. The repositories read the
        // host from TestApiHost.
        TestApiHost.use(urls.goalpost)
        DataRepositories.keepLanguage(app)
    }

    /**
     * Each call builds a new activity through the screen's own intent factory for competition 30,
     * so it takes the same path the app uses to open it.
     */
    private fun open(): CompetitionDetailsActivity = Robolectric.buildActivity(CompetitionDetailsActivity::class.java,
            CompetitionDetailsActivity.createIntent(app, 30)).setup().get()

    /**
     * Uses contains, so a longer text such as a formatted message or a label with extra words
     * still matches.
     */
    private fun View.shows(text: String) = texts(this).any { it.contains(text) }

    /** The screen once the competition has loaded and its tabs are shown. */
    private fun loaded(): CompetitionDetailsActivity = open().also { screen ->
        idleUntil { screen.window.decorView.shows("Scorers") }
    }

    @Test
    fun theScreenShowsTheCompetitionsHeaderAndTabs() {
        val screen = open()

        // The header's competition, then the tabs (the stand-in's competition 30 has scorers and a
        // league table).
        idleUntil {
            val shown = texts(screen.window.decorView)
            shown.contains("Highmoor Premier League") &&
                    shown.containsAll(listOf("Matches", "Videos", "Teams", "Scorers", "Table"))
        }
    }

    @Test
    fun theStarFollowsTheCompetition() {
        val screen = loaded()

        // Taps the star item in the options menu the same way a user tap would dispatch it.
        shadowOf(screen).clickMenuItem(R.id.action_competition_details_toggle_following)

        // The success message is formatted with the competition's name, so it matches only when
        // following was confirmed for this competition.
        idleUntil { screen.window.decorView.shows(app.getString(R.string.following_success_message, "Highmoor Premier League")) }
        // The item's title changes to the unfollow action once the follow has gone through. This
        // is waited for separately, because the message and the menu need not update in the same
        // pass.
        idleUntil {
            shadowOf(screen).optionsMenu.findItem(R.id.action_competition_details_toggle_following).title ==
                    app.getString(R.string.following_menu_action_unfollow)
        }
    }

    @Test
    fun theBellOpensTheNotificationsDrawer() {
        val screen = loaded()

        shadowOf(screen).clickMenuItem(R.id.action_competition_details_notifications)

        // The first child of the activity's content root is expected to be the DrawerLayout. The
        // cast fails the test otherwise.
        val drawer = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as DrawerLayout
        // Robolectric draws no frames: the drawer's slide is stepped as each frame would.
        idleUntil {
            // Each pass advances the main looper's clock by 16 ms, about one 60 Hz frame, and
            // computeScroll moves the drawer's scroller one step toward open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            drawer.computeScroll()
            drawer.isDrawerOpen(GravityCompat.END)
        }
        val drawerView = screen.findViewById<View>(R.id.notificationsView)!!
        assertTrue(drawerView.shows(app.getString(R.string.notifications_per_competition)))
        // The last row, below the screen's bottom, scrolls into view.
        val last = drawerView.findViewById<View>(R.id.video_highlights)!!
        // getGlobalVisibleRect returns false while no part of the row is on screen, so the row
        // starts out hidden below the drawer's visible area.
        assertFalse(last.getGlobalVisibleRect(Rect()))
        // With immediate set to true, the scroll happens without animation, so the row is visible
        // on the next line without stepping any frames.
        last.requestRectangleOnScreen(Rect(0, 0, last.width, last.height), true)
        assertTrue(last.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun shareSendsTheCompetitionsLink() {
        // Robolectric's package manager knows no apps, so a handler is registered for text/plain
        // ACTION_SEND to give the share intent a target to resolve.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "some.app"; name = "Handler" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), info)
        // The links are built with Firebase, which the manifest starts on a device.
        startFirebase(app)
        val screen = loaded()

        shadowOf(screen).clickMenuItem(R.id.action_competition_details_share)

        var started: Intent? = null
        // Sharing may finish asynchronously, so the started activity is polled.
        // nextStartedActivity removes the intent from the queue, which is why it is kept in
        // started.
        idleUntil { started = shadowOf(app).nextStartedActivity; started != null }
        // The started intent is a chooser wrapping the send intent in EXTRA_INTENT. The text
        // checked is the message inside that send intent.
        val text = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Highmoor Premier League"))
    }

    @Test
    fun comingBackToTheScreenShowsItsTabsAgain() {
        val controller = Robolectric.buildActivity(CompetitionDetailsActivity::class.java,
                CompetitionDetailsActivity.createIntent(app, 30)).setup()
        val screen = controller.get()
        // Ashford is a team name that appears only after the matches tab has loaded its data.
        idleUntil { screen.window.decorView.shows("Ashford") }

        // Another screen covers it, then closes: the competition reloads over the shown tabs.
        controller.pause().stop().restart().start().resume()

        // The same text is waited for after resume, so the test passes only if the tabs show their
        // content again after the reload.
        idleUntil { screen.window.decorView.shows("Ashford") }
    }

    @Test
    fun pickingASeasonShowsItsMatches() {
        val screen = loaded()
        // A lambda, so each call finds the fragment's current view again. single() fails if the
        // screen holds no matches fragment, or more than one.
        val matches = { screen.supportFragmentManager.fragments.filterIsInstance<CompetitionMatchesFragment>().single().requireView() }
        // The Spinner may be nested inside the picker, so firstSpinner searches the picker's tree.
        val spinner = screen.findViewById<ViewGroup>(R.id.seasons_picker)!!.firstSpinner()!!
        // Picks by item id, not by position: pick(40) selects the entry whose adapter id is 40.
        // first throws if no listed season has that id.
        fun pick(seasonId: Int) = spinner.setSelection((0 until spinner.count).first { spinner.getItemIdAtPosition(it) == seasonId.toLong() })
        // Waits for the first season's matches before changing season, so the later waits see the
        // change and not the initial load.
        idleUntil { matches().shows("Ashford") }

        // The earlier season: Ashford and Bramley only; the current one: all four teams.
        pick(40)
        // Requiring Cobblestone to be gone shows the list was replaced, not just still showing the
        // current season's matches.
        idleUntil { matches().shows("Ashford") && !matches().shows("Cobblestone") }
        pick(41)
        idleUntil { matches().shows("Cobblestone") }
    }

    /**
     * Returns the view itself when it is a Spinner. Otherwise it returns the first Spinner found
     * depth first among the children in order, or null for a leaf view or a group with none.
     */
    private fun View.firstSpinner(): Spinner? = this as? Spinner
            ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).firstSpinner() } }
}
