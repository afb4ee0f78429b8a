/*
 * Drives a goal event's discussion through GoalDiscussionPresenter and GoalInteractorImpl.
 * Matchfeed serves the goal document, and a second ApiHost, goalpost, answers the refute flow.
 * setUp signs in SAM and builds the presenter for goal 20101 but does not load it. Each test
 * instead calls loadGoal with the penalty flag it needs, because the flag decides which view call
 * follows. RecordingView turns those calls into strings in opened, or sets refute. tearDown
 * settles Matchfeed and shuts goalpost down.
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
import com.daltelin.daltelin.data.repositories.GoalDiscussionRepository
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository
import com.daltelin.daltelin.data.userPreferences
import com.daltelin.daltelin.model.ui.UIPlayer
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson.JO
import com.daltelin.daltelin.ui.matchDetails.DiscussionJson.SAM
import com.daltelin.daltelin.ui.matchDetails.RepositoryAppComponent
import com.daltelin.di.idleUntil
import com.daltelin.repositories.ApiHost
import com.daltelin.repositories.DataRepositories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * A goal's discussion as its screen runs it: the presenter and the interactor its module builds
 * (the matches from the app's repositories, new discussion, like and report repositories),
 * against local servers in place of both hosts. Editing the scorer opens the goal contribution,
 * or the penalty contribution for a penalty goal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class GoalDiscussionTest {

    private val app: TestApplication = ApplicationProvider.getApplicationContext()
    private val view = RecordingView()
    /**
     * Created in setUp and shut down in tearDown, so each test gets its own server.
     */
    private lateinit var goalpost: ApiHost
    private lateinit var presenter: GoalDiscussionPresenter

    @Before
    fun setUp() {
        Matchfeed.reset()
        DataRepositories.keepLanguage(app)
        goalpost = ApiHost()
        app.appComponent = RepositoryAppComponent(app.getRepositoryComponent())
        AuthTokenStore(app).saveToken("token-$SAM")
        userPreferences().edit().putInt("pref-user-id", SAM).commit()
        // Unlike the card interactor, this one also takes the component's matches repository and a
        // GoalDiscussionRepository.
        val interactor = GoalInteractorImpl(app.getRepositoryComponent().getMatchesRepository(),
            MatchDiscussionRepository(), app.getRepositoryComponent().getCurrentUserRepository(),
            EventVoteRepository(), GoalDiscussionRepository(), Handler(Looper.getMainLooper()),
            Executors.newSingleThreadExecutor())
        // 20101 must match the id in goalEvent and in the scripted paths.
        presenter = GoalDiscussionPresenter(20101, view, interactor)
    }

    @After
    fun tearDown() {
        Matchfeed.settle()
        goalpost.shutdown()
    }

    /**
     * Goal 20101: the home side scores in minute 23 to lead 1-0, through player 1305 with no
     * assist, in match 104, with one comment, 601. Only the penalty flag varies between tests.
     */
    private fun goalEvent(penalty: Boolean) =
            """{"type":"goal_events","id":20101,"attributes":{"happened_at":1797453000000,"scoring_side":"home",
                 "score":{"home":1,"away":0},"penalty":$penalty,"own_goal":false,
                 "match_time":{"normal_mins":23,"state_code":1,"stoppage_mins":0}},
               "relationships":{"scoring_player":{"data":{"type":"players","id":1305}},"assisting_player":{"data":null},
                 "match":{"data":{"type":"matches","id":104}},
                 "comments":{"data":[{"type":"comments","id":601}],"meta":{"count":1}}}}"""

    /**
     * Scripts the goal with its player, reply 601 by JO and the users, then starts the presenter
     * and waits for showReplies. Call it before any other presenter action in a test.
     */
    private fun loadGoal(penalty: Boolean) {
        Matchfeed.answer("GET", "/v2/goal-events/20101", body = DiscussionJson.document(goalEvent(penalty),
            DiscussionJson.player(1305, "Ryan Holt"),
            DiscussionJson.reply(601, JO, "What a strike.", 1797453100000),
            DiscussionJson.users))
        presenter.onViewStarted()
        idleUntil { view.replies != null }
    }

    @Test
    fun theGoalShowsItsRepliesAndEditingTheScorerOpensTheGoalContribution() {
        loadGoal(penalty = false)
        assertEquals(listOf("What a strike."), view.replies!!.map { it.messageBody })

        // For a goal that is not a penalty, this leads to showReplyCount with the goal id, which
        // RecordingView logs as the goal contribution.
        presenter.onViewDestroyed()

        assertEquals(listOf("goal contribution for 20101"), view.opened)
    }

    @Test
    fun aPenaltyGoalsScorerIsEditedAsAPenaltyOfItsMatch() {
        loadGoal(penalty = true)

        // With penalty true, the presenter calls showScorer instead. RecordingView logs its
        // goalTime as the goal id 20101, its goalType as the match 104, and the player's name from
        // the document.
        presenter.onViewDestroyed()

        assertEquals(listOf("penalty contribution for 20101 of match 104 by Ryan Holt"), view.opened)
    }

    @Test
    fun aRefutationTheApiRefusesIsShownAsFailed() {
        loadGoal(penalty = false)
        // goalpost serves the goal without its player or replies and fails POST /v2/goal-reports,
        // so the refute sent from onViewStopped takes the failure path.
        goalpost.answer("GET /v2/goal-events/20101", DiscussionJson.document(goalEvent(penalty = false)))
        goalpost.fail("POST /v2/goal-reports")

        // The refute dialog's confirmation.
        presenter.onViewStopped()

        // RecordingView sets refute to "failed" from openProfile and to "refuted" from showLogin.
        // Waiting for either value lets the assertion tell them apart.
        idleUntil { view.refute != null }
        assertEquals("failed", view.refute)
    }

    /**
     * Logs only the view calls these tests check; every other callback does nothing.
     */
    class RecordingView : GoalDiscussionContract.GoalDiscussionView {
        var replies: List<DiscussionReply>? = null
        var refute: String? = null
        val opened = mutableListOf<String>()

        override fun showReplies(replies: ArrayList<DiscussionReply>) { this.replies = replies }
        override fun showReplyCount(replyCount: Int) { opened += "goal contribution for $replyCount" }
        override fun showScorer(goalType: Int, goalTime: Int, combinedScore: Int, scoringPlayer: UIPlayer) {
            opened += "penalty contribution for $goalTime of match $goalType by ${scoringPlayer.name}"
        }
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun showEmptyState() = Unit
        override fun hideEmptyState() = Unit
        override fun setButtonsEnabled(isNew: Boolean) = Unit
        override fun addReply(likeCount: Int, reply: DiscussionReply) = Unit
        override fun showUserAvatar(reply: UserReply, imageView: ImageView) = Unit
        override fun showLikeCount(likeCount: Int) = Unit
        override fun showFlagCount(flagCount: Int) = Unit
        override fun showContent() = Unit
        override fun hideContent() = Unit
        override fun showRetry() = Unit
        override fun hideRetry() = Unit
        override fun showSnackbar() = Unit
        override fun showError() = Unit
        override fun hideError() = Unit
        override fun showEvent() = Unit
        override fun hideEvent() = Unit
        override fun showLogin() { refute = "refuted" }
        override fun openProfile() { refute = "failed" }
    }
}
