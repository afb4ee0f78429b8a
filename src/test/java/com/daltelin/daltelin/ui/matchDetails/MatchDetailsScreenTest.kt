/*
 * Opens MatchDetailsActivity through `createIntentWithTab`, whose last argument picks the starting
 * tab, and drives it against one ApiServer per class. The server's addresses are also published as
 * system properties. setUp creates providers via AppStart, points both hosts at the server and
 * keeps the function that restores the matchfeed URL, which tearDown calls. Tests that post sign
 * in first, saving the token and user id. `apiGet` then reads the server's state with that token
 * to confirm what the screen sent. `settle` and `idleFor` advance the main looper's clock for
 * animations and delayed work.
 */
package com.daltelin.daltelin.ui.matchDetails

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.daltelin.R
import com.daltelin.daltelin.data.userPreferences
import com.daltelin.daltelin.databinding.MatchCommentViewHolderBinding
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.di.idleUntil
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.AppStart
import com.daltelin.testing.texts
import com.daltelin.testing.shows
import com.google.android.material.bottomsheet.BottomSheetBehavior
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The match details screen and its tabs as the app opens them, injected by the app component,
 * with the API stand-in answering; match 106 is under way.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailsScreenTest {

    companion object {
        private lateinit var urls: ApiServer.Urls

        @JvmStatic
        @BeforeClass
        fun startApi() {
            urls = ApiServer.start(0)
            // The hosts are published under these property names as well as through TestApiHost,
            // for code that looks them up by property.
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
        AppStart.createProviders(app)
        TestApiHost.use(urls.goalpost)
        earlierMatchfeed = TestApiHost.useMatchfeed(urls.matchfeed)
        DataRepositories.keepLanguage(app)
    }

    @After
    fun tearDown() = earlierMatchfeed()

    /**
     * `setup()` creates, starts and resumes the screen before the test reads it.
     */
    private fun open(intent: Intent): Activity = Robolectric.buildActivity(MatchDetailsActivity::class.java, intent).setup().get()

    /**
     * Every view of `type` in the window, depth-first. `isShown` drops views that are hidden
     * themselves or sit under a hidden parent.
     */
    private fun <T : View> Activity.all(type: Class<T>): List<T> {
        fun walk(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { walk(group.getChildAt(it)) } } ?: emptyList())
        return walk(window.decorView).filter { type.isInstance(it) && it.isShown }.map { type.cast(it)!! }
    }

    /**
     * Advances the main looper's clock by `seconds` (2 by default) and runs the tasks posted with
     * delays up to then.
     */
    private fun settle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Empty until `signIn`, so `apiGet` before signing in sends "Token " with nothing after it.
     */
    private var token = ""

    private fun signIn() {
        // Signs in through the repository component, then saves the token and the user id where
        // the app looks for a signed-in user. `commit` writes synchronously, so the id is there
        // before any screen opens.
        val user = ScreensStandIn.signIn(app.getRepositoryComponent(), "sam")
        token = user.authToken
        AuthTokenStore(app).saveToken(user.authToken)
        userPreferences().edit().putInt("pref-user-id", user.id).commit()
    }

    /** What the stand-in now holds, read as the app reads it. */
    private fun apiGet(path: String): String = OkHttpClient().newCall(Request.Builder().url(urls.matchfeed + path)
        .header("Authorization", "Token $token").build()).execute().use { it.body()!!.string() }

    @Test
    fun theInfoTabShowsItsCardsTakesAVoteAndPlaysHighlights() {
        signIn()
        val screen = open(MatchDetailsActivity.createIntentWithTab(app, 106, 0))
        // The poll, the weather, the head-to-head results and the stadium.
        idleUntil { screen.shows("Who will win?") && screen.shows("13") && screen.shows("1 - 1") && screen.shows("Bramley Recreation Ground") }

        // Taps the first poll choice; `settle` then lets the vote's delayed work run.
        screen.findViewById<View>(R.id.choice_one)!!.performClick()
        settle()

        // The stored vote gains choices only once the tap has reached the server.
        idleUntil { apiGet("/v2/polls/400/current-user-vote").contains("choices") }

        // A match with highlights: the video card plays them full screen.
        val withVideo = open(MatchDetailsActivity.createIntentWithTab(app, 104, 0))
        // The button appears only after the video card loads, so each round clicks it if present
        // and then checks the started intent's youtubeVideoKey.
        idleUntil {
            withVideo.findViewById<View>(R.id.fullscreen_button)?.performClick()
            shadowOf(withVideo).nextStartedActivity?.getStringExtra("youtubeVideoKey") == "dunmore-ashford-hl"
        }
    }

    @Test
    fun closingTheFullScreenHighlightsWithoutAResultKeepsTheInfoTab() {
        val screen = open(MatchDetailsActivity.createIntentWithTab(app, 104, 0))
        var started: Intent? = null
        idleUntil {
            screen.findViewById<View>(R.id.fullscreen_button)?.performClick()
            started = shadowOf(screen).nextStartedActivity
            started != null
        }
        // Delivers RESULT_CANCELED with no data to the screen. The poll must still show
        // afterwards, proving the info tab stayed.
        shadowOf(screen).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertTrue(screen.shows("Who will win?"))
    }

    @Test
    fun thePollResultsRunHomeDrawAway() {
        val screen = open(MatchDetailsActivity.createIntentWithTab(app, 106, 0))
        // "%" appears only once results are drawn, so the headings are read after they are filled.
        idleUntil { screen.shows("Who will win?") && screen.shows("%") }
        val headings = screen.all(com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollHeadingsView::class.java).single()
        // Keeps each heading's text after its first newline. For example, "x\nBramley" gives
        // Bramley. The order must be home, draw, away.
        assertEquals(listOf("Bramley", "Draw", "Ashford"), texts(headings).map { it.substringAfter('\n') })
    }

    @Test
    fun theLineupsTabShowsBothStartingElevens() {
        val screen = open(MatchDetailsActivity.createIntentWithTab(app, 106, 1))
        // The line-ups page is made, and asks for them, only once the match has loaded.
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!
        // The pages exist only once the adapter is set, so the names are awaited after that.
        idleUntil { pager.adapter != null }
        idleUntil { screen.shows("A. Osborne") && screen.shows("T. Archer") }
        // After loading, the pager must still be on the requested tab.
        assertEquals(1, pager.currentItem)
    }

    /**
     * Data binding stores each row's binding as a view tag under the dataBinding id. Shown views
     * are scanned for a MatchCommentViewHolderBinding whose message matches, retrying until one
     * appears.
     */
    private fun Activity.commentRow(message: String): MatchCommentViewHolderBinding {
        var row: MatchCommentViewHolderBinding? = null
        idleUntil {
            row = all(View::class.java).mapNotNull { it.getTag(androidx.databinding.library.R.id.dataBinding) as? MatchCommentViewHolderBinding }
                .firstOrNull { it.messageBody.text.toString() == message }
            row != null
        }
        return row!!
    }

    @Test
    fun theCommentsTabListsTheCommentsWhichAreLikedReportedAndOpened() {
        signIn()
        val screen = open(MatchDetailsActivity.createIntentWithTab(app, 106, 4))
        // Waiting for this comment first makes sure the list has loaded before the target row is
        // used.
        screen.commentRow("Big crowd at Bramley today.")
        val row = screen.commentRow("That opener was a screamer.")

        row.likeIcon.performClick()
        // include=likers brings the likers into the body, where id 200 must appear after the like.
        idleUntil { apiGet("/v2/comments/302?include=likers").contains("\"id\":200") }

        row.menuButton.performClick()
        settle()
        // The popup's first item opens the report dialog, whose positive button sends the report.
        shadowOf(shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { screen.shows("Comment reported") }

        var started: Intent? = null
        // Tapping the row body must open the comment's thread.
        row.rootLayout.performClick()
        idleUntil { started = shadowOf(screen).nextStartedActivity; started != null }
        assertEquals(CommentDiscussionActivity::class.java.name, started!!.component!!.className)

        // The comment button, once the user is known to be signed in, opens the new comment screen.
        screen.findViewById<View>(R.id.fab)!!.performClick()
        idleUntil { started = shadowOf(screen).nextStartedActivity; started != null }
        @Suppress("UNCHECKED_CAST")
        val dialog = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<Activity>, started).setup().get()
        dialog.findViewById<TextView>(R.id.comment_input)!!.text = "Rain is coming down now."
        dialog.findViewById<View>(R.id.post_dialog_button_send)!!.performClick()
        // The new comment must appear among match 106's included comments on the server.
        idleUntil { apiGet("/v2/matches/106?include=comments").contains("Rain is coming down now.") }
    }

    @Test
    fun theContributionsSheetOpensEachContributionScreen() {
        signIn()
        val screen = open(MatchDetailsActivity.createIntentWithTab(app, 106, 2))
        val fab = screen.findViewById<View>(R.id.fab)!!
        // The FAB is not shown at first, so the test waits for it before using the sheets.
        idleUntil { fab.isShown }

        // The sheets settle frame by frame, so each wait lets the clock run on.
        fun sheet(id: Int, state: Int) = idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            BottomSheetBehavior.from(screen.findViewById<View>(id)!!).state == state
        }
        val teams = mutableListOf<Int>()
        // Takes the started intent and waits for the teams sheet to hide. It records teamId, which
        // is 0 when the extra is absent, and returns the started screen's simple class name.
        fun opened(): String {
            var started: Intent? = null
            idleUntil { started = shadowOf(screen).nextStartedActivity; started != null }
            sheet(R.id.teams_sheet_view, BottomSheetBehavior.STATE_HIDDEN)
            teams += started!!.getIntExtra("teamId", 0)
            return started!!.component!!.className.substringAfterLast('.')
        }
        // A finger on the home side's row, where the sheet lays it out.
        fun pickTeam(): String {
            // Touches are dispatched through the decor view at the row's centre, so they reach
            // whichever view handles that point. `getLocationInWindow` gives window coordinates,
            // matching the decor view's frame, and both events share one timestamp.
            sheet(R.id.teams_sheet_view, BottomSheetBehavior.STATE_EXPANDED)
            val row = screen.all(TextView::class.java).first { it.text.toString() == "Bramley Town" }
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
            }
            return opened()
        }

        val opened = mutableListOf<String>()
        // Each option opens its sheet entry. The final score starts its screen without a team
        // pick; the others go through the teams sheet first.
        for (option in listOf(R.id.contributions_sheet_goal, R.id.contributions_sheet_card, R.id.contributions_sheet_penalty,
                R.id.contributions_sheet_substitution, R.id.contributions_sheet_final_score)) {
            fab.performClick()
            sheet(R.id.contributions_sheet_view, BottomSheetBehavior.STATE_EXPANDED)
            screen.findViewById<View>(option)!!.performClick()
            opened += if (option == R.id.contributions_sheet_final_score) opened() else pickTeam()
        }
        // The line-ups are contributed from their own tab.
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!.currentItem = 1
        settle()
        // On the line-ups tab the FAB leads straight to the teams sheet, with no contributions
        // sheet.
        fab.performClick()
        opened += pickTeam()
        // The order matches the options looped above, with the line-ups last.
        assertEquals(listOf("GoalContributionActivity", "CardContributionActivity", "PenaltyContributionActivity",
            "SubstitutionContributionActivity", "FinalScoreContributionActivity", "LineupContributionActivity"), opened)
        // Bramley Town, team 61, for every screen but the final score's (no team).
        assertEquals(listOf(61, 61, 61, 61, 0, 61), teams)

        // The next match state is sent at once.
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!.currentItem = 2
        settle()
        fab.performClick()
        sheet(R.id.contributions_sheet_view, BottomSheetBehavior.STATE_EXPANDED)
        // The state option sends the next state at once, with no screen opened; the confirmation
        // text is the check.
        screen.findViewById<View>(R.id.contributions_sheet_state)!!.performClick()
        idleUntil { screen.shows("Thanks, the match state is sent") }
    }

    @Test
    fun theHeaderOpensTheTeamsAndTheBellAndSharesTheMatch() {
        val screen = open(MatchDetailsActivity.createIntentWithTab(app, 106, 0))
        // Both team names showing means the header has bound its match.
        idleUntil { screen.shows("Bramley") && screen.shows("Ashford") }
        // The fragment's binding is found through the dataBinding tag on its root view.
        val binding = screen.all(View::class.java).firstNotNullOf { it.getTag(androidx.databinding.library.R.id.dataBinding) as? com.daltelin.daltelin.databinding.MatchDetailsFragmentBinding }

        binding.homeTeamText.performClick()
        // Tapping the home team's name must start TeamDetailsActivity.
        assertEquals("com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity", shadowOf(screen).nextStartedActivity.component!!.className)

        // With notifications on, the bell opens the match's notifications drawer (each frame's
        // scroll step run by hand, as drawing would).
        shadowOf(screen).clickMenuItem(R.id.action_match_details_activity_notifications)
        idleUntil { binding.drawerLayout.computeScroll(); binding.drawerLayout.isDrawerOpen(binding.notificationsView) }

        // An app that takes shared text.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "share.app"; name = "Share" } })
        // The share item needs an app that takes shared text, which the resolve info above
        // provides.
        shadowOf(screen).clickMenuItem(R.id.action_match_details_activity_share)
        var shared: Intent? = null
        idleUntil { shared = shadowOf(screen).nextStartedActivity; shared != null }
        // The share may come wrapped in a chooser, whose EXTRA_INTENT is the ACTION_SEND.
        // Otherwise the started intent is the send itself.
        val sent = if (shared!!.action == Intent.ACTION_CHOOSER) shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else shared!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Bramley"))
    }

    @Test
    fun aShootOutWithoutAnAggregateShowsNoAggregateRow() {
        // Match 110 went to penalties and has no aggregate score.
        val screen = open(MatchDetailsActivity.createIntentWithTab(app, 110, 0))
        idleUntil { screen.shows("Cobblestone") }
        val binding = screen.all(View::class.java).firstNotNullOf { it.getTag(androidx.databinding.library.R.id.dataBinding) as? com.daltelin.daltelin.databinding.MatchDetailsFragmentBinding }
        // The penalty score row must be visible and the aggregate row gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(binding.penaltyScoreText.visibility, binding.aggregateText.visibility))
    }
}
