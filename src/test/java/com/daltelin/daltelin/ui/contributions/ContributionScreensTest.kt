/*
 * Opens each contribution activity through its intent factory with Robolectric, against a local
 * API server. It checks that each form loads, that sending reaches the API or the caller's
 * callback after the activity is recreated, and that a failed reload keeps the penalty list. The
 * server starts once per class. Each test sets TestApiHost before opening a screen, and some go
 * through ApiFront to read requests or take the API down. settle gives background threads real
 * time while draining the main looper, and idleUntil waits for a condition.
 */
package com.daltelin.daltelin.ui.contributions

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity
import com.daltelin.daltelin.ui.goalContribution.GoalContributionActivity
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionActivity
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionActivity
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionActivity
import com.daltelin.auth.AuthTokenStore
import com.daltelin.daltelin.R
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.di.idleUntil
import com.daltelin.repositories.ApiFront
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.shows
import com.daltelin.testing.texts
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Each contribution screen as the app opens it (its intent factory, the manifest's application
 * and its component injecting the screen), with the API stand-in answering.
 */
@RunWith(RobolectricTestRunner::class)
class ContributionScreensTest {

    companion object {
        private lateinit var urls: ApiServer.Urls

        @JvmStatic
        @BeforeClass
        fun startApi() {
            // Port 0 lets the server choose a free port. The resulting URLs reach the app through
            // the two system properties.
            urls = ApiServer.start(0)
            System.setProperty(ApiServer.GOALPOST_PROPERTY, urls.goalpost)
            System.setProperty(ApiServer.MATCHFEED_PROPERTY, urls.matchfeed)
        }

        @JvmStatic
        @AfterClass
        fun stopApi() = ApiServer.stop()
    }

    /**
     * Twenty rounds of 100 ms of looper time and a 50 ms real sleep. That gives 2 s of simulated
     * main-thread time and about 1 s of wall time, so both posted callbacks and background work
     * can finish.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    @Test
    fun eachContributionScreenOpensOnItsForm() {
        TestApiHost.use(urls.goalpost)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Match 100 of the stand-in, its home team 60.
        val intents: List<Pair<Class<out Activity>, Intent>> = listOf(
                GoalContributionActivity::class.java to GoalContributionActivity.newTeamIntent(context, 100, 60, null),
                CardContributionActivity::class.java to CardContributionActivity.createIntent(context, 100, 60, null),
                PenaltyContributionActivity::class.java to PenaltyContributionActivity.createIntent(context, 100, 60, null),
                SubstitutionContributionActivity::class.java to SubstitutionContributionActivity.start(context, 100, 60, null),
                LineupContributionActivity::class.java to LineupContributionActivity.createIntent(context, 100, 60, null),
                FinalScoreContributionActivity::class.java to FinalScoreContributionActivity.createIntent(context, 100, null))
        // All six screens are built in turn within this one test, so they share the same
        // TestApiHost setting and server data.
        for ((type, intent) in intents) {
            val screen = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            // The class name is the message, so a screen that finishes itself during setup is
            // named in the failure.
            assertFalse(type.simpleName, screen.isFinishing)
            assertTrue(type.simpleName, texts(screen.window.decorView).isNotEmpty())
            // Each screen but the final score's lists the team's players, row under row.
            assertEquals(type.simpleName, type != FinalScoreContributionActivity::class.java, rowsDrawn(screen.window.decorView) > 1)
        }
    }

    /** The rows the shown lists have laid out in a space of their own. */
    private fun rowsDrawn(view: View): Int = when {
        // Hidden or zero-height views count 0, so a list that is not shown or not laid out adds
        // nothing.
        !view.isShown || view.height == 0 -> 0
        // A RecyclerView counts the children it has attached, which are the rows laid out. Its
        // descendants are not searched further.
        view is RecyclerView -> view.childCount
        // Any other group sums its children's counts, so rows in several visible lists add up.
        view is ViewGroup -> (0 until view.childCount).sumOf { rowsDrawn(view.getChildAt(it)) }
        else -> 0
    }

    @Test
    fun theFinalScoreScreenSendsTheScore() {
        // ApiFront sits in front of the server at its own url, so this test can read what the
        // screen sends.
        val goalpost = ApiFront(urls.goalpost)
        TestApiHost.use(goalpost.url)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val screen = Robolectric.buildActivity(FinalScoreContributionActivity::class.java,
                FinalScoreContributionActivity.createIntent(context, 100, null)).setup().get()
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)!!
        // findItem may return null until the toolbar menu is built, so the wait requires the item
        // to exist and be visible before it is tapped.
        idleUntil { toolbar.menu.findItem(R.id.action_send)?.isVisible == true }

        shadowOf(screen).clickMenuItem(R.id.action_send)

        // Takes the body of the POST to /v2/post-match-reports that ApiFront saw and keeps its
        // data object.
        val report = JSONObject(goalpost.request("POST", "/v2/post-match-reports")).getJSONObject("data")
        // The id is compared as a string, the form JSON:API uses for resource ids.
        assertEquals("100", report.getJSONObject("relationships").getJSONObject("match").getJSONObject("data").getString("id"))
        goalpost.close()
    }

    /** Signed in as sam, as the sign-in screens leave the app: the stand-in takes reports only from a user. */
    private fun signedIn(): DalteLinApplication {
        TestApiHost.use(urls.goalpost)
        val app = ApplicationProvider.getApplicationContext<DalteLinApplication>()
        // Signs in through the app's own repository component and stores the token where
        // AuthTokenStore keeps it, so the screens' calls are made as this user.
        AuthTokenStore(app).saveToken(ScreensStandIn.signIn(app.getRepositoryComponent(), "sam").authToken)
        return app
    }

    @Test
    fun theGoalScreenTellsItsCallerOfAGoalSentAfterARotation() {
        val app = signedIn()
        var told = false
        // recreate() rebuilds the activity after setup, as a rotation does. The callback given to
        // the intent factory must still be called from the new instance.
        val screen = Robolectric.buildActivity(GoalContributionActivity::class.java,
                GoalContributionActivity.newTeamIntent(app, 100, 60) { told = true }).setup().recreate().get()
        // Tom Archer is expected in team 60's player list, so seeing the name means the form has
        // loaded.
        idleUntil { screen.shows("Tom Archer") }

        // Sends the form as loaded. told becomes true only through the callback given to
        // newTeamIntent.
        shadowOf(screen).clickMenuItem(R.id.menu_contribute_goal_activity_contribute_goal)

        idleUntil { told }
    }

    @Test
    fun theFinalScoreScreenTellsItsCallerOfAScoreSentAfterARotation() {
        val app = signedIn()
        var told = false
        val screen = Robolectric.buildActivity(FinalScoreContributionActivity::class.java,
                FinalScoreContributionActivity.createIntent(app, 100) { told = true }).setup().recreate().get()
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)!!
        idleUntil { toolbar.menu.findItem(R.id.action_send)?.isVisible == true }

        shadowOf(screen).clickMenuItem(R.id.action_send)

        idleUntil { told }
    }

    @Test
    fun theLineupScreenTellsItsCallerOfALineupSentAfterARotation() {
        // Match 102, as the lineup sent replaces the one that the other cases read.
        val app = signedIn()
        var told = false
        // The same recreate check on match 102. The comment above gives the reason for using a
        // different match.
        val screen = Robolectric.buildActivity(LineupContributionActivity::class.java,
                LineupContributionActivity.createIntent(app, 102, 60) { told = true }).setup().recreate().get()
        idleUntil { screen.shows("Tom Archer") }

        shadowOf(screen).clickMenuItem(R.id.action_send)

        idleUntil { told }
    }

    @Test
    fun thePenaltyScreenTellsItsCallerOfAPenaltySentAfterARotation() {
        // No sign-in here, unlike the other rotation tests, since a missed penalty makes no API
        // call.
        TestApiHost.use(urls.goalpost)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        var told = false
        val screen = Robolectric.buildActivity(PenaltyContributionActivity::class.java,
                PenaltyContributionActivity.createIntent(context, 100, 60) { told = true }).setup().recreate().get()
        idleUntil { screen.shows("Lewis Jarvis") }

        // A missed penalty, which the API is not told of.
        screen.findViewById<View>(R.id.button_missed)!!.performClick()
        // Finds the player's row by its text and not by position, so the order of rows does not
        // matter.
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Lewis Jarvis") }.performClick()
        shadowOf(screen).clickMenuItem(R.id.action_send)

        idleUntil { told }
    }

    @Test
    fun thePenaltyScreenKeepsItsListWhenAReloadFails() {
        // ApiFront lets the test cut off the API mid-test by setting down.
        val goalpost = ApiFront(urls.goalpost)
        TestApiHost.use(goalpost.url)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val controller = Robolectric.buildActivity(PenaltyContributionActivity::class.java,
                PenaltyContributionActivity.createIntent(context, 100, 60, null)).setup()
        idleUntil { controller.get().shows("Lewis Jarvis") }

        // Back on the screen with the players' cache cleared and the API out of reach: the list
        // loaded before stays.
        context.openOrCreateDatabase("Match Players Database", 0, null).use { it.execSQL("DELETE FROM MatchPlayers") }
        // With down set, calls through ApiFront fail, so the reload cannot fetch the players
        // again.
        goalpost.down = true
        // The sequence from pause to resume runs the lifecycle of leaving the screen and coming
        // back, which starts the reload.
        controller.pause().stop().restart().start().resume()
        // settle and not idleUntil, since the check is that nothing changes. The failed reload
        // must have time to run before the list is read.
        settle()

        assertTrue(controller.get().shows("Lewis Jarvis"))
        goalpost.close()
    }
}
