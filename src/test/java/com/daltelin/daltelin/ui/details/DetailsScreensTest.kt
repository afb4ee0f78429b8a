/*
 * Opens the match, team and player details screens from their own intent builders, and waits until
 * each shows names the local API server serves. The server starts once per class, before the
 * application is created, and its two base URLs go into system properties. Each test then points
 * the test API host at the goalpost URL and keeps the language setting before opening a screen.
 */
package com.daltelin.daltelin.ui.details

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity
import com.daltelin.di.idleUntil
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.texts
import com.daltelin.testing.shows
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The details screens as the app opens them: the manifest's application injects each through the
 * app component, and the API stand-in answers their calls.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsScreensTest {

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
        // Runs before every test, after the class-wide server start, so each test uses that
        // server's goalpost URL.
        TestApiHost.use(urls.goalpost)
        DataRepositories.keepLanguage(app)
    }

    private fun open(intent: Intent): Activity {
        // The activity class comes from the intent's component name, so open works with any of the
        // three screens' intents. The cast is unchecked, so a class that is not an Activity fails
        // only when it is built. setup then takes the activity through create, start, resume and
        // visible before the test waits.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theMatchShowsItsTeams() {
        val screen = open(MatchDetailsActivity.createIntent(app, 100))
        // This wait is the test's only check: it passes once both team names are shown.
        idleUntil { screen.shows("Ashford") && screen.shows("Bramley") }
    }

    @Test
    fun theTeamShowsItsName() {
        val screen = open(TeamDetailsActivity.start(app, 60))
        idleUntil { screen.shows("Ashford Rovers") }
    }

    @Test
    fun thePlayerShowsHisNameAndTeam() {
        val screen = open(PlayerDetailsActivity.createIntent(app, 1009))
        idleUntil { screen.shows("Irwin") && screen.shows("Ashford Rovers") }
    }
}
