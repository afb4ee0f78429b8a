package com.daltelin.daltelin.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.daltelin.daltelin.ui.mainActivity.MainActivity
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity
import com.daltelin.daltelin.ui.welcome.WelcomeActivity
import com.daltelin.stubs.api.ApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opening the app: EntryActivity, started by the launcher as the app's first screen, routes a
 * dynamic link, then a push's extras, and otherwise the intro state.
 */
@RunWith(RobolectricTestRunner::class)
class EntryActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startApi() {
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

    private fun open(intent: Intent): Intent? {
        val entry = Robolectric.buildActivity(EntryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(entry).nextStartedActivity
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun aNewUserIsWelcomedAndOneWhoHasSeenTheIntroGoesToTheMainScreen() {
        assertEquals(WelcomeActivity::class.java.name, open(launcher())!!.component!!.className)

        // The intro is marked as shown through the repository the entry screen reads.
        DalteLinApplication.getInstance().appComponent.getVersionRepository().clearSettings()
        assertEquals(MainActivity::class.java.name, open(launcher())!!.component!!.className)
    }

    @Test
    fun aLinkOpensTheScreenItNamesOnItsTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://daltelin.example/teams/12/matches"))
        val next = open(link)!!
        assertEquals(TeamDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(12, next.getIntExtra("teamId", -1))
        assertEquals(1, next.getIntExtra("landingTab", -1))
    }

    @Test
    fun pushExtrasOpenTheirScreenOrTheirUrl() {
        val match = open(launcher().putExtra("match_id", "5").putExtra("landing_tab", "comments"))!!
        assertEquals(MatchDetailsActivity::class.java.name, match.component!!.className)
        assertEquals(5, match.getIntExtra("matchId", -1))
        assertEquals(4, match.getIntExtra("landingTab", -1))

        val page = open(launcher().putExtra("open_url", "https://daltelin.example/news"))!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://daltelin.example/news", page.dataString)
    }

    @Test
    fun anUnknownLinkFallsThroughToTheIntroState() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://daltelin.example/stadiums/3"))
        assertEquals(WelcomeActivity::class.java.name, open(link)!!.component!!.className)
    }
}
