/*
 * Starts EntryActivity with launcher intents, browsable links and push-style extras, and checks
 * which activity it starts next and with which extras. A local API server starts once for the
 * class, and its URLs are published as system properties. AppStart.createProviders runs before
 * each test. The open helper sets up the activity and drains the main looper so queued routing
 * work runs. It then takes the intent that was started.
 */
package com.daltelin.daltelin.ui.base

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.ui.mainActivity.MainActivity
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity
import com.daltelin.daltelin.ui.welcome.WelcomeActivity
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.AppStart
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

/**
 * Opening the app: EntryActivity, started by the launcher as the app's first screen or by a link,
 * routes a dynamic link, then a push's extras, and otherwise the intro state.
 */
@RunWith(RobolectricTestRunner::class)
class EntryActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startApi() {
            // Port 0 lets the server choose a free port. The chosen URLs reach the app only
            // through the two system properties set next, so they are set before any test starts
            // an activity.
            val urls = ApiServer.start(0)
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
    fun start() = AppStart.createProviders(app)

    private fun open(intent: Intent): Intent? {
        val entry = Robolectric.buildActivity(EntryActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work EntryActivity posted during setup. Without it,
        // routing that is posted and not done inline would leave nextStartedActivity null.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns null when nothing was started. Callers apply !!, so that case fails the test.
        return shadowOf(entry).nextStartedActivity
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /** A link as a browser sends it: to the activity the package manager finds for it. */
    private fun link(url: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // MATCH_DEFAULT_ONLY keeps only activities whose filters take the DEFAULT category, which
        // an implicit ACTION_VIEW from a browser needs.
        val target = app.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        // The url is the assertion message, so a failing case names its link. This checks that the
        // manifest sends the link to EntryActivity before the test relies on that.
        assertEquals(url, EntryActivity::class.java.name, target?.name)
        // Once the assertion passes, target is non-null. Setting the class name explicitly makes
        // Robolectric build exactly that activity.
        return view.setClassName(target!!.packageName, target.name)
    }

    @Test
    fun aNewUserIsWelcomedAndOneWhoHasSeenTheIntroGoesToTheMainScreen() {
        assertEquals(WelcomeActivity::class.java.name, open(launcher())!!.component!!.className)

        // The intro is marked as shown through the repository the entry screen reads.
        DalteLinApplication.getInstance().appComponent.getVersionRepository().clearSettings()
        assertEquals(MainActivity::class.java.name, open(launcher())!!.component!!.className)

        // Neither stays behind the screen it opens, so back from the main screen ends the app.
        for (screen in listOf(EntryActivity::class.java, WelcomeActivity::class.java)) {
            // FLAG_NO_HISTORY is a single bit in the manifest flags, so the masked value is
            // non-zero only when the activity declares noHistory.
            assertTrue(app.packageManager.getActivityInfo(ComponentName(app, screen), 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0)
        }
    }

    @Test
    fun aLinkOpensTheScreenItNamesOnItsTab() {
        // For /teams/12/matches, the id 12 comes from the path, and the matches segment is
        // expected to give landingTab 1.
        val next = open(link("https://scores.example/teams/12/matches"))!!
        assertEquals(TeamDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(12, next.getIntExtra("teamId", -1))
        assertEquals(1, next.getIntExtra("landingTab", -1))

        // The dynamic link the app shares, which carries the web link.
        val shared = app.getString(R.string.firebase_dynamic_links_domain) + "/?link=" + Uri.encode("http://scores.example/matches/106/comments")
        val match = open(link(shared))!!
        assertEquals(MatchDetailsActivity::class.java.name, match.component!!.className)
        assertEquals(106, match.getIntExtra("matchId", -1))
        // The comments segment is expected to give landingTab 4, the same value the push extra
        // below produces.
        assertEquals(4, match.getIntExtra("landingTab", -1))
    }

    @Test
    fun pushExtrasOpenTheirScreenOrTheirUrl() {
        // Push extras arrive as strings. match_id "5" must come out as the int extra 5, and
        // landing_tab "comments" as 4.
        val match = open(launcher().putExtra("match_id", "5").putExtra("landing_tab", "comments"))!!
        assertEquals(MatchDetailsActivity::class.java.name, match.component!!.className)
        assertEquals(5, match.getIntExtra("matchId", -1))
        assertEquals(4, match.getIntExtra("landingTab", -1))

        // With open_url, EntryActivity passes the URL on as an ACTION_VIEW intent with that data.
        // It does not open one of its own screens.
        val page = open(launcher().putExtra("open_url", "https://daltelin.example/news"))!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://daltelin.example/news", page.dataString)
    }

    @Test
    fun anUnknownLinkFallsThroughToTheIntroState() {
        // This intent has no explicit class and no BROWSABLE category, and its path names no
        // screen EntryActivity routes. It ends in WelcomeActivity, the same result as the first
        // launcher start in the first test.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://daltelin.example/stadiums/3"))
        assertEquals(WelcomeActivity::class.java.name, open(link)!!.component!!.className)
    }
}
