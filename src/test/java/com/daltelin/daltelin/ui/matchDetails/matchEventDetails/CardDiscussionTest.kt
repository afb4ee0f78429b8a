/*
 * Drives a card event's discussion through CardDiscussionPresenter and CardInteractorImpl, with
 * Matchfeed serving scripted answers and recording the requests it gets. setUp signs in the user
 * SAM, scripts the card event document, starts the presenter and waits for showReplies, so every
 * test begins with a loaded discussion. Each test scripts the answer for its request before the
 * presenter call that sends it. It then checks the recorded request body and what RecordingView
 * captured. settle runs after each test.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.Matchfeed
import com.daltelin.daltelin.data.matchdetails.EventVoteRepository
import com.daltelin.daltelin.data.repositories.CardDiscussionRepository
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository
import com.daltelin.daltelin.data.userPreferences
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply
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
 * A card's discussion as its screen runs it: the presenter and the interactor its module builds
 * (new discussion, like and report repositories, the signed-in user from the app's
 * repositories), against a local server in place of the events host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class CardDiscussionTest {

    /**
     * setUp replaces this application's appComponent before it builds the interactor.
     */
    private val app: TestApplication = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new test instance for each test, so recorded values do not carry over between
     * tests.
     */
    private val view = RecordingView()
    private lateinit var presenter: CardDiscussionPresenter

    @Before
    fun setUp() {
        // Runs before any answer is scripted, so the answers below start from Matchfeed's reset
        // state.
        Matchfeed.reset()
        DataRepositories.keepLanguage(app)
        // The discussions' repositories reach the match events through the app component.
        app.appComponent = RepositoryAppComponent(app.getRepositoryComponent())
        // SAM is stored in the auth token store, the pref-user-id preference and the current-user
        // repository that the interactor is given, so all three hold the same user id.
        AuthTokenStore(app).saveToken("token-$SAM")
        userPreferences().edit().putInt("pref-user-id", SAM).commit()
        app.getRepositoryComponent().getCurrentUserRepository().saveToken("token-$SAM", SAM)
        // The interactor gets new discussion, vote and card repositories, a Handler on the main
        // looper and a single-thread executor. Results arrive only after the request finishes,
        // which is why the tests wait with idleUntil before checking them.
        val interactor = CardInteractorImpl(MatchDiscussionRepository(),
            app.getRepositoryComponent().getCurrentUserRepository(), EventVoteRepository(),
            CardDiscussionRepository(), Handler(Looper.getMainLooper()), Executors.newSingleThreadExecutor())
        // 10403 must match the id in the scripted GET path and in cardEvent below.
        presenter = CardDiscussionPresenter(10403, view, interactor)
        // Card event 10403 is for player 1305 and has replies 501 and 502. Reply 501 is by SAM and
        // carries JO as its last argument; reply 502 is by JO.
        Matchfeed.answer("GET", "/v2/card-events/10403", body = DiscussionJson.document(
            DiscussionJson.cardEvent(10403, 1305, listOf(501, 502)),
            DiscussionJson.player(1305, "Ryan Holt"),
            DiscussionJson.reply(501, SAM, "Clear booking.", 1797454000000, JO),
            DiscussionJson.reply(502, JO, "Late tackle, fair enough.", 1797454100000),
            DiscussionJson.users))
        presenter.onViewStarted()
        // Blocks until showReplies has run, so no test acts on an unloaded discussion.
        idleUntil { view.replies != null }
    }

    @After
    fun settle() = Matchfeed.settle()

    @Test
    fun theCardShowsItsRepliesAndALikeMarksTheReplyAndReachesTheServer() {
        // Scripted before the click, so the like request gets an empty 204 answer.
        Matchfeed.answer("POST", "/v1/comments/502/like", code = 204)
        assertEquals(listOf("Clear booking.", "Late tackle, fair enough."), view.replies!!.map { it.messageBody })
        // RecordingView stores showReplyCount's argument in matchId, so this checks the value the
        // presenter passed there during the load.
        assertEquals(104, view.matchId)

        // Reply 502 is not yet liked by SAM, so the click is a like. The view gets exactly one
        // addReply with the reply marked liked, and Matchfeed records a POST to the reply's like
        // path.
        presenter.onUserClicked(502, 1)

        assertTrue(view.updated.single().second.isLikedByCurrentUser)
        Matchfeed.request("POST", "/v1/comments/502/like")
    }

    @Test
    fun refutingTheCardReportsItsPlayerTypeAndSideForTheMatch() {
        Matchfeed.answer("POST", "/v2/card-reports", code = 201)

        // The screen refutes with the match id the presenter handed it.
        presenter.onReplyClicked(view.matchId)

        // The report body is read from the recorded request and parsed down to its data object.
        val body = Matchfeed.request("POST", "/v2/card-reports").body.readUtf8()
        val data = JsonParser.parseString(body).asJsonObject["data"].asJsonObject
        assertEquals("first-yellow", data["attributes"].asJsonObject["card_type"].asString)
        // The player id 1305 and the match id 104 are only checked as substrings of the raw body,
        // not at a fixed place in the JSON.
        assertTrue(body.contains("1305") && body.contains("104"))
        // RecordingView sets refuted from hideRetry; the test waits for that call once the report
        // has succeeded.
        idleUntil { view.refuted }
    }

    @Test
    fun aRefusedRefutationOffersARetryForTheMatch() {
        // A 500 answer makes the report fail. RecordingView records the argument of the
        // presenter's following showFlagCount call in retryFor.
        Matchfeed.answer("POST", "/v2/card-reports", code = 500)

        presenter.onReplyClicked(view.matchId)

        idleUntil { view.retryFor != null }
        assertEquals(104, view.retryFor)
    }

    @Test
    fun aReportedReplyIsSentWithTheReasonChosenInTheDialog() {
        Matchfeed.answer("POST", "/v2/abuse-reports", code = 201)

        // 3 is discriminatory in the report dialog's codes.
        presenter.onReplyFlagged(3, 502)

        // Reason code 3, given with reply 502, reaches the API as the string in
        // data.attributes.reason.
        val data = JsonParser.parseString(Matchfeed.request("POST", "/v2/abuse-reports").body.readUtf8())
            .asJsonObject["data"].asJsonObject
        assertEquals("discrimination", data["attributes"].asJsonObject["reason"].asString)
    }

    /**
     * Each field keeps what one callback last received: replies from showReplies, updated from
     * addReply, matchId from showReplyCount, retryFor from showFlagCount and refuted from
     * hideRetry. Every other callback does nothing.
     */
    class RecordingView : CardDiscussionContract.CardDiscussionView {
        var replies: List<DiscussionReply>? = null
        val updated = mutableListOf<Pair<Int, DiscussionReply>>()
        var matchId = -1
        var refuted = false
        var retryFor: Int? = null

        override fun showReplies(replies: ArrayList<DiscussionReply>) { this.replies = replies }
        override fun addReply(likeCount: Int, reply: DiscussionReply) { updated += likeCount to reply }
        override fun setButtonsEnabled(isNew: Boolean, isIdChallengeEvent: Boolean) = Unit
        override fun showUserAvatar(reply: UserReply, imageView: ImageView) = Unit
        override fun showLikeCount(likeCount: Int) = Unit
        override fun showReplyCount(replyCount: Int) { matchId = replyCount }
        override fun showFlagCount(flagCount: Int) { retryFor = flagCount }
        override fun showErrorMessage(errorMessage: Int) = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun showEmptyState() = Unit
        override fun hideEmptyState() = Unit
        override fun showContent() = Unit
        override fun hideContent() = Unit
        override fun showRetry() = Unit
        override fun hideRetry() { refuted = true }
        override fun showSnackbar() = Unit
        override fun closeScreen() = Unit
    }
}
