/*
 * Opens the discussion screens from a plain host activity, through `AppNavigator` or
 * `CommentDiscussionActivity.start`, and builds the started screen from the host's recorded intent
 * with `started`. One `ApiServer` serves both hosts for the whole class. Before each test, the
 * goalpost URL is set directly and the matchfeed URL is pointed at an `ApiFront`, whose
 * `request(method, path)` returns a body the screens sent. Writes are checked twice: through that
 * body (`data`, `target`) and by reading the server's state back with `comment`, `likers` or
 * `status`. `tearDown` restores the earlier matchfeed URL before closing the front.
 */
package com.daltelin.daltelin.ui.matchDetails

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.data.matchdetails.MatchCommentsCallbacks
import com.daltelin.daltelin.data.repositories.CommentsRepository
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM
import com.daltelin.daltelin.ui.AppNavigator
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity
import com.daltelin.di.idleUntil
import com.daltelin.repositories.ApiFront
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.texts
import com.daltelin.testing.shows
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
 * A match event's discussion and a comment's thread as the app opens them (the timeline's
 * navigator, the comments tab's start), injected by the manifest's application through its
 * component, with the API stand-in answering both hosts; the comments host is reached through a
 * front that keeps what the screens send.
 */
@RunWith(RobolectricTestRunner::class)
class DiscussionScreensTest {

    /**
     * Class-wide server: started once before any test and stopped after all of them, so it
     * outlives each test's setUp and tearDown; `urls` keeps the addresses `start` returns for both
     * hosts.
     */
    companion object {
        private lateinit var urls: ApiServer.Urls

        @JvmStatic
        @BeforeClass
        fun startApi() {
            urls = ApiServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopApi() = ApiServer.stop()
    }

    /**
     * The manifest's application; its repository component is the one the screens are injected
     * from and the one `signIn` uses.
     */
    private val app: DalteLinApplication = ApplicationProvider.getApplicationContext()
    /**
     * Recreated in every setUp and closed in tearDown, so the requests one test sends are not seen
     * by the next.
     */
    private lateinit var matchfeed: ApiFront
    /**
     * The function `useMatchfeed` returns; calling it puts back the matchfeed URL that was in use
     * before this test.
     */
    private lateinit var earlierMatchfeed: () -> Unit
    /** The screen the discussions are opened from, in place of the match's. */
    private lateinit var host: Activity

    /**
     * Both hosts are set before `signIn` and before any screen is built, so every call the screens
     * make goes to this test's server and front.
     */
    @Before
    fun setUp() {
        matchfeed = ApiFront(urls.matchfeed)
        TestApiHost.use(urls.goalpost)
        earlierMatchfeed = TestApiHost.useMatchfeed(matchfeed.url)
        DataRepositories.keepLanguage(app)
        ScreensStandIn.signIn(app.getRepositoryComponent(), "sam")
        // A bare Activity, brought up by `setup()`, serves as host: its `startActivity` calls are
        // recorded by the shadow rather than launching anything, and `started` reads them back.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Later tests of the comments host find it as they left it.
        earlierMatchfeed()
        // Closed only after the URL is restored, so nothing is left pointing at a closed front.
        matchfeed.close()
    }

    /** The screen that the host's last startActivity names, created as Android would. */
    private fun started(): Activity {
        // `nextStartedActivity` takes the next recorded intent and removes it, so each call yields
        // a given screen once. If nothing was started, the intent is null and reading its
        // component throws.
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Building from the same intent gives the screen its extras as Android would deliver them.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Waits until some RecyclerView child's texts include `text`, then returns the first such
     * child. Only attached children are searched, so the row must have been laid out.
     */
    private fun Activity.row(text: String): View {
        val list = findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(text) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /**
     * Pre-order, depth-first list of `view` and all its descendants, with the view itself first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Writes a reply in the screen's input row and sends it. */
    private fun Activity.reply(message: String) {
        // The input is found as the first EditText under the send button's parent, so the field
        // and the button must share that parent. The click goes to the first FloatingActionButton
        // at or under the send view.
        val send = window.decorView.findViewById<View>(R.id.text_input_send_button)!!
        views(send.parent as View).filterIsInstance<EditText>().first().setText(message)
        views(send).first { it is FloatingActionButton }.performClick()
    }

    /** Reports a row's reply from its overflow menu, for swearing. */
    private fun Activity.report(row: View) {
        row.findViewById<View>(R.id.reply_overflow_menu)!!.performClick()
        // Idling lets the popup appear before `latestPopupWindow` is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Clicks the popup's first item, which must open the reasons dialog read next.
        shadowOf(shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The swearing position is looked up in the array by its string rather than fixed, so
        // reordering `reportCommentOptions` keeps this working.
        val swearing = resources.getStringArray(R.array.reportCommentOptions).indexOf(getString(R.string.report_comment_swearing))
        shadowOf(dialog.listView).performItemClick(swearing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the report request, posted after the confirm click, run before the caller checks
        // it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Parses a JSON:API body and returns its data object; throws if data is missing or is not an
     * object.
     */
    private fun data(body: String): JsonObject = JsonParser.parseString(body).asJsonObject["data"].asJsonObject

    /**
     * Formats relationships.target as type/id, for example goal_events/10406, the form the
     * assertions compare.
     */
    private fun target(data: JsonObject) =
        data["relationships"].asJsonObject["target"].asJsonObject["data"].asJsonObject.let { "${it["type"].asString}/${it["id"].asString}" }

    /** A comment as the stand-in holds it now. */
    private fun comment(id: Int): JsonObject = OkHttpClient().newCall(Request.Builder().url("${urls.matchfeed}/v2/comments/$id").build())
        .execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject["data"].asJsonObject }

    /**
     * Ids from likers.data only; the meta count is not read.
     */
    private fun likers(comment: JsonObject) =
        comment["relationships"].asJsonObject["likers"].asJsonObject["data"].asJsonArray.map { it.asJsonObject["id"].asInt }

    @Test
    fun eachEventOfTheTimelineOpensItsDiscussionOnTheEventAndItsReplies() {
        // Each triple is an opener, an event id and texts that must all appear. The same host is
        // reused, so `started` in each round takes only that round's intent.
        val navigator = AppNavigator()
        // The timeline's taps, as it hands each kind of event to the navigator.
        val events: List<Triple<(Int) -> Unit, Int, List<String>>> = listOf(
            Triple({ id -> navigator.openGoalDiscussion(host, id) }, 10406, listOf("Jonah Young", "Unlucky for the defender.")),
            Triple({ id -> navigator.openCardDiscussion(host, id) }, 10002, listOf("Dylan Reid", "A fair booking.")),
            Triple({ id -> navigator.openPenaltyDiscussion(host, id) }, 11003, listOf("Billy Norris", "Cool finish to start the shoot-out.")),
            Triple({ id -> navigator.openStateDiscussion(host, id) }, 20003, listOf(app.getString(R.string.match_state_long_full_time_lowercase), "Full time, a deserved win.")),
            Triple({ id -> navigator.openSubstitutionDiscussion(host, id) }, 10004, listOf("Kyle Nash", "Callum Kerr", "Fresh legs for the last twenty minutes.")))
        for ((open, id, shown) in events) {
            open(id)
            val screen = started()
            // `idleUntil` signals a timeout with IllegalStateException. Rewrapping it as an
            // AssertionError adds every text the screen does show.
            try {
                idleUntil { shown.all { screen.shows(it) } }
            } catch (e: IllegalStateException) {
                throw AssertionError("${screen.javaClass.simpleName} shows ${texts(screen.window.decorView)}", e)
            }
        }
    }

    @Test
    fun onTheGoalsDiscussionAReplyIsSentAndARepliesLikedAndReported() {
        AppNavigator().openGoalDiscussion(host, 10406)
        val screen = started()
        // Waiting for this reply's row makes sure the discussion has loaded before anything is
        // sent or clicked.
        val row = screen.row("Harsh on the keeper.")

        screen.reply("Hard luck on him.")
        // A reply typed on an event's discussion targets the goal event itself, not a comment.
        assertEquals("goal_events/10406", target(data(matchfeed.request("POST", "/v2/comments"))))

        row.findViewById<View>(R.id.likes_counter_layout)!!.performClick()
        // The like request is awaited at the front before the comment is read from the server, so
        // the check runs after the like was sent; id 200 must then be among the likers.
        matchfeed.request("POST", "/v1/comments/312/like")
        assertTrue(200 in likers(comment(312)))

        screen.report(row)
        val report = data(matchfeed.request("POST", "/v2/abuse-reports"))
        assertEquals("swearing", report["attributes"].asJsonObject["reason"].asString)
        // The report targets comment 312, the reply in the row, not the goal event.
        assertEquals("comments/312", target(report))
    }

    @Test
    fun fromTheGoalsDiscussionEditingTheScorerOpensTheGoalContributionOrForAPenaltyThePenaltyContribution() {
        // Each goal id is paired with the simple class name that the edit-scorer item must start
        // for it.
        for ((goal, next) in listOf(10406 to "GoalContributionActivity", 10005 to "PenaltyContributionActivity")) {
            AppNavigator().openGoalDiscussion(host, goal)
            val screen = started()
            // The menu acts on the loaded event, so the click waits until the replies or the empty
            // view show.
            idleUntil { screen.loaded() }
            shadowOf(screen).clickMenuItem(R.id.menu_goal_event_details_edit_scorer)
            assertEquals(next, shadowOf(screen).nextStartedActivity.component!!.className.substringAfterLast('.'))
        }
    }

    /** The HTTP status the goalpost stand-in answers for a path now. */
    private fun status(path: String) =
        OkHttpClient().newCall(Request.Builder().url(urls.goalpost + path).build()).execute().use { it.code() }

    /** Once its discussion has loaded: its replies, or none. */
    private fun Activity.loaded() =
        findViewById<RecyclerView>(R.id.recyclerView)!!.childCount > 0 || findViewById<View>(R.id.empty_view)!!.isShown

    @Test
    fun refutingTheGoalOrTheCardFromItsDiscussionTakesItFromTheMatch() {
        val navigator = AppNavigator()
        // Opens the discussion, picks the refute item, confirms the dialog, then polls the
        // goalpost server until the event's path answers 404.
        fun refute(open: (Int) -> Unit, id: Int, item: Int, path: String) {
            open(id)
            val screen = started()
            idleUntil { screen.loaded() }
            shadowOf(screen).clickMenuItem(item)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { status(path) == 404 }
        }
        refute({ navigator.openGoalDiscussion(host, it) }, 10202, R.id.menu_goal_event_details_refute_goal, "/v2/goal-events/10202")
        // The card uses its own menu id and the card-events path.
        refute({ navigator.openCardDiscussion(host, it) }, 10101, R.id.menu_card_discussion_refute_card, "/v2/card-events/10101")
    }

    @Test
    fun refutingACardWhoseDiscussionFailedToLoadKeepsTheScreenOpen() {
        // The comments host can't be reached (nothing listens on port 1).
        TestApiHost.useMatchfeed("http://127.0.0.1:1")
        AppNavigator().openCardDiscussion(host, 10002)
        val screen = started()
        // The error view shows that loading failed before the refutation is tried.
        idleUntil { screen.findViewById<View>(R.id.error_view)!!.isShown }
        shadowOf(screen).clickMenuItem(R.id.menu_card_discussion_refute_card)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Refuting from the error state must leave the activity not finishing.
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun aCardRefutationThatFailsOffersARetryThatSendsItAgain() {
        AppNavigator().openCardDiscussion(host, 10602)
        val screen = started()
        idleUntil { screen.loaded() }
        // The comments host can't be reached (nothing listens on port 1) while the refutation is sent.
        val reachable = TestApiHost.useMatchfeed("http://127.0.0.1:1")
        shadowOf(screen).clickMenuItem(R.id.menu_card_discussion_refute_card)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val retry = screen.getString(R.string.retry)
        // The snackbar shows once the views have slid out, so each wait lets the clock run on.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts(screen.window.decorView).contains(retry)
        }
        // With the host reachable again, the retry's second send can reach the server.
        reachable()
        // The retry action is found among shown TextViews by its text; the first match is clicked.
        views(screen.window.decorView).first { it is TextView && it.isShown && it.text.toString() == retry }.performClick()
        // The card's path answering 404 shows that the resent refutation took effect.
        idleUntil { status("/v2/card-events/10602") == 404 }
    }

    @Test
    fun theCommentsThreadShowsItsRepliesAndSendsAReplyALikeAndAReport() {
        // `start` takes the comment's model, not an id, so match 106's comments are loaded through
        // the repository first. `first` throws inside `onSuccess` if comment 300 is absent.
        var comment: MatchCommentUIM? = null
        CommentsRepository().addCommentsListener(106, object : MatchCommentsCallbacks.MatchCommentsCallback {
            override fun onSuccess(result: ArrayList<MatchCommentUIM>) { comment = result.first { it.id == 300 } }
            override fun onError() = Unit
        })
        idleUntil { comment != null }
        CommentDiscussionActivity.start(host, comment)
        val screen = started()
        // Waits for reply 313's row, which is used for the like and the report.
        val row = screen.row("They always do.")

        screen.reply("Agreed.")
        // In a comment's thread, the new reply targets the comment, comments/300, not an event.
        assertEquals("comments/300", target(data(matchfeed.request("POST", "/v2/comments"))))

        row.findViewById<View>(R.id.likes_counter_layout)!!.performClick()
        matchfeed.request("POST", "/v1/comments/313/like")
        // As on the goal's discussion, the like is awaited at the front and then checked on the
        // server.
        assertTrue(200 in likers(comment(313)))

        screen.report(row)
        assertEquals("comments/313", target(data(matchfeed.request("POST", "/v2/abuse-reports"))))
    }
}
