/*
 * Drives the comment-thread presenter through loading, liking, reporting and a failed load, with
 * the server's answers queued in Matchfeed before the action that asks for them. setUp installs a
 * RepositoryAppComponent and builds the interactor so that results come back on the main looper
 * from one background thread. Because those results arrive later, a test waits with idleUntil on a
 * field of RecordingView. signIn must run before any action that needs a user. loadThread must run
 * before any assertion on replies.
 */
package com.daltelin.daltelin.ui.matchDetails.comments

import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.Matchfeed
import com.daltelin.daltelin.data.matchdetails.EventVoteRepository
import com.daltelin.daltelin.data.repositories.CommentDiscussionRepository
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository
import com.daltelin.daltelin.data.userPreferences
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson.JO
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson.SAM
import com.daltelin.daltelin.ui.matchDetails.RepositoryAppComponent
import com.daltelin.di.idleUntil
import com.daltelin.repositories.DataRepositories
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * A comment thread as its screen runs it: the presenter and the interactor that the screen's
 * module builds (new discussion, like and report repositories, the signed-in user from the
 * app's repositories), against a local server in place of the comments host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class CommentDiscussionTest {

    private val app: TestApplication = ApplicationProvider.getApplicationContext()
    /**
     * RecordingView keeps every view call that the tests assert on. JUnit builds a new test
     * instance for each method, so the recordings never carry over from one test to the next.
     */
    private val view = RecordingView()
    private lateinit var presenter: CommentDiscussionPresenter

    @Before
    fun setUp() {
        // Matchfeed is reset before anything is queued, so a test's answers and request checks
        // concern only its own calls.
        Matchfeed.reset()
        DataRepositories.keepLanguage(app)
        // The discussions' repositories reach the match events through the app component.
        app.appComponent = RepositoryAppComponent(app.getRepositoryComponent())
        // The discussion, vote and comment repositories are new, but the current-user repository
        // comes from the app component. A sign-in made through signIn therefore reaches this
        // interactor.
        val interactor = CommentDiscussionInteractorImpl(MatchDiscussionRepository(),
            app.getRepositoryComponent().getCurrentUserRepository(), EventVoteRepository(),
            CommentDiscussionRepository(), Handler(Looper.getMainLooper()), Executors.newSingleThreadExecutor())
        // 303 is the id of the thread's root comment, and it matches the "/v2/comments/303" path
        // that loadThread answers.
        presenter = CommentDiscussionPresenter(303, view, interactor)
    }

    @After
    fun settle() = Matchfeed.settle()

    /**
     * Writes the same token and user id to AuthTokenStore, the user preferences and the
     * current-user repository, so these three agree on who is signed in. For example, signIn(SAM)
     * stores "token-" followed by SAM's id.
     */
    private fun signIn(userId: Int) {
        AuthTokenStore(app).saveToken("token-$userId")
        userPreferences().edit().putInt("pref-user-id", userId).commit()
        app.getRepositoryComponent().getCurrentUserRepository().saveToken("token-$userId", userId)
    }

    private fun loadThread() {
        // The root comment lists replies 305 and 306 in that order, and the document includes both
        // reply resources and the users. The first test relies on that order: index 0 is "Deserved
        // it.".
        Matchfeed.answer("GET", "/v2/comments/303", body = DiscussionJson.document(
            """{"type":"comments","id":303,"attributes":{"message":"Great comeback.","happened_at":1797456000000},
                "relationships":{"user":{"data":{"type":"users","id":$SAM}},"likers":{"data":[],"meta":{"count":0}},
                  "comments":{"data":[{"type":"comments","id":305},{"type":"comments","id":306}],"meta":{"count":2}}}}""",
            DiscussionJson.reply(305, JO, "Deserved it.", 1797457200000),
            DiscussionJson.reply(306, SAM, "Agreed.", 1797457300000, JO),
            DiscussionJson.users))
        presenter.onStart()
        // replies stays null until showReplies runs, so waiting for it to be non-null waits for
        // the asynchronous load to finish.
        idleUntil { view.replies != null }
    }

    @Test
    fun theThreadShowsItsRepliesAndALikeMarksTheReplyAndReachesTheServer() {
        signIn(SAM)
        // 204 answers the like with no body. It is queued before loadThread so it is ready when
        // onLike posts.
        Matchfeed.answer("POST", "/v1/comments/305/like", code = 204)
        loadThread()
        assertEquals(listOf("Deserved it.", "Agreed."), view.replies!!.map { it.messageBody })

        // 305 is the reply's id and 0 is its position in the shown list. The assertions that
        // follow are made without waiting, so the view must get the liked reply at once.
        presenter.onLike(305, 0)

        assertEquals(0, view.updated.single().first)
        assertTrue(view.updated.single().second.isLikedByCurrentUser)
        // Fetching the recorded POST confirms the like was sent to the server.
        Matchfeed.request("POST", "/v1/comments/305/like")
    }

    @Test
    fun aReportIsConfirmedAndSentWithTheChosenReason() {
        signIn(SAM)
        Matchfeed.answer("POST", "/v2/abuse-reports", code = 201)

        // 1 is swearing in the report dialog's codes.
        presenter.onReport(1, 305)

        assertEquals(1, view.reported)
        // The abuse report is read as JSON:API. reason sits under data.attributes, and the
        // reported reply's id sits as a string under data.relationships.target.data.
        val data = JsonParser.parseString(Matchfeed.request("POST", "/v2/abuse-reports").body.readUtf8())
            .asJsonObject["data"].asJsonObject
        assertEquals("swearing", data["attributes"].asJsonObject["reason"].asString)
        assertEquals("305", data["relationships"].asJsonObject["target"].asJsonObject["data"].asJsonObject["id"].asString)
    }

    @Test
    fun signedOutALikeAsksToSignInAndSendsNothing() {
        // No signIn ran, so there is no current user.
        presenter.onLike(305, 0)

        assertEquals(1, view.signInPrompts)
        // The sign-in prompt takes the place of any request.
        assertTrue(Matchfeed.noRequest())
    }

    @Test
    fun aThreadThatFailsToLoadShowsTheEmptyState() {
        // A 500 on the thread load must end in showEmpty, which idleUntil awaits because it
        // arrives asynchronously.
        Matchfeed.answer("GET", "/v2/comments/303", code = 500)

        presenter.onStart()

        idleUntil { view.empty }
    }

    /**
     * Only the calls the tests check are recorded, and the rest do nothing. replies doubles as the
     * "loaded" signal.
     */
    class RecordingView : CommentDiscussionContracts.CommentDiscussionView {
        var replies: List<DiscussionReply>? = null
        val updated = mutableListOf<Pair<Int, DiscussionReply>>()
        var signInPrompts = 0
        var reported = 0
        var empty = false

        override fun initViews(commentId: Int) = Unit
        override fun showReplies(replies: ArrayList<DiscussionReply>) { this.replies = replies }
        override fun updateReply(index: Int, item: DiscussionReply) { updated += index to item }
        override fun showError(messageResId: Int) = Unit
        override fun showSignInPrompt() { signInPrompts++ }
        override fun openSignIn() = Unit
        override fun showReportedMessage() { reported++ }
        override fun showLoading() = Unit
        override fun showEmpty() { empty = true }
    }
}
