/*
 * Opens the team screen for team 60 under Robolectric and checks what sharing it starts. setUp
 * starts TestApi and the default FirebaseApp, then gives the package manager one activity that
 * accepts ACTION_SEND of text/plain, so there is a share target. The test waits for the team name,
 * picks the share item, waits for a started activity, and expects a chooser that wraps an
 * ACTION_SEND. The text of that ACTION_SEND must end in a link whose link query parameter points
 * under /teams/60.
 */
package com.daltelin.daltelin.ui.teamDetails

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.testing.matchscreens.waitUntil
import com.daltelin.testing.teamscreens.TestApi
import com.daltelin.testing.teamscreens.findText
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * Sharing a team from its screen: the app's link creator makes its link and a share sheet offers
 * it to the apps that send text.
 */
@RunWith(RobolectricTestRunner::class)
class TeamShareTest {

    @Before
    fun setUp() {
        TestApi.start()
        // As the manifest's FirebaseInitProvider does on a device, from the google_* strings.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The guard stops a second initializeApp when an earlier test in the same process already
        // created the default app.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // One app on the device that sends text.
        val sender = ComponentName("org.example.messages", "org.example.messages.Send")
        val packages = shadowOf(app.packageManager)
        packages.addActivityIfNotPresent(sender)
        packages.addIntentFilterForActivity(sender, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
    }

    @After
    fun tearDown() = TestApi.stop()

    @Test
    fun sharingATeamOffersItsLinkToTheAppsThatSendText() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screen = Robolectric.buildActivity(TeamDetailsActivity::class.java, TeamDetailsActivity.start(app, 60)).setup().get()
        waitUntil { screen.window.decorView.findText("Ashford Rovers") != null }

        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_team_details_share))
        // Sharing completes later, so the started intent is only peeked at until one exists;
        // nextStartedActivity below then consumes it.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }

        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The link is the text after the last space, and its link parameter is itself a URL: for a
        // path of /teams/60/x, substringBeforeLast('/') gives /teams/60.
        val link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfterLast(' '))
        assertEquals("/teams/60", Uri.parse(link.getQueryParameter("link")).path!!.substringBeforeLast('/'))
    }
}
