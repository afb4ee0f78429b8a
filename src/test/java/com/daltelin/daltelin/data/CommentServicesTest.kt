package com.daltelin.daltelin.data

import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.api.CommentActions
import com.daltelin.daltelin.data.common.ApiRequests
import com.daltelin.daltelin.data.matchdetails.MatchCommentsCallbacks
import com.daltelin.daltelin.data.repositories.CommentsRepository
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository
import com.daltelin.daltelin.likes.LikesSyncScheduler
import com.daltelin.daltelin.likes.LocalLikesStore
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM
import com.daltelin.di.idleUntil
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class CommentServicesTest {

    /**
     * The Config annotation makes this context a TestApplication, which starts Firebase itself.
     */
    private val app: TestApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        Matchfeed.reset()
    }

    @After
    fun settle() = Matchfeed.settle()

    /**
     * Writes the token "token-<id>" and the preference pref-user-id. commit() writes
     * synchronously, so the id is stored before any request is built.
     */
    private fun signIn(userId: Int) {
        AuthTokenStore(app).saveToken("token-$userId")
        userPreferences().edit().putInt("pref-user-id", userId).commit()
    }

    @Test
    fun aMatchsCommentsLoadWithTheirAuthorsAndCounts() {
        // Signs in as user 202, the user the like and badge checks below are made for.
        signIn(202)
        Matchfeed.answer("GET", "/v2/matches/104", body = MATCH_COMMENTS)
        val loaded = CountDownLatch(1)
        var comments: List<MatchCommentUIM> = emptyList()

        // Only onSuccess counts the latch down, so this test passes only if the comments load.
        CommentsRepository().addCommentsListener(104, object : MatchCommentsCallbacks.MatchCommentsCallback {
            override fun onSuccess(result: ArrayList<MatchCommentUIM>) {
                comments = result
                loaded.countDown()
            }

            override fun onError() = Unit
        })
        loaded.awaitRunningMainLooper()

        val request = Matchfeed.request()
        // The include parameter asks for each comment's user, so the authors arrive in the
        // included list.
        assertEquals("comments.user", request.requestUrl.queryParameter("include"))
        // Newest first: jo's reply came after sam's comment.
        assertEquals(listOf(305, 303), comments.map { it.id })
        // Index 1 is comment 303, since 305's happened_at is the larger of the two and newest
        // comes first.
        val samsComment = comments[1]
        assertEquals("Great comeback from Ashford.", samsComment.messageBody)
        assertEquals("sam", samsComment.authorName)
        // The reply count is a string, taken from the meta count of 303's comments relationship
        // (1).
        assertEquals("1", samsComment.numberOfReplies)
        // jo, the signed-in user, liked sam's comment; jo's badge shows, sam has none.
        assertTrue(samsComment.isLikedByCurrentUser)
        assertFalse(comments[0].isLikedByCurrentUser)
        // The like count is a string as well, taken from the likers meta count (1).
        assertEquals("1", samsComment.numberOfLikes)
        // The badge follows verified_status: "verified" for user 202 and an empty string for user
        // 200.
        assertTrue(comments[0].isAuthorBadgeVisible)
        assertFalse(samsComment.isAuthorBadgeVisible)
    }

    @Test
    fun aFailedLoadReportsAnError() {
        // A 500 status with no body must end in onError.
        Matchfeed.answer("GET", "/v2/matches/104", code = 500)
        val failed = CountDownLatch(1)

        CommentsRepository().addCommentsListener(104, object : MatchCommentsCallbacks.MatchCommentsCallback {
            override fun onSuccess(result: ArrayList<MatchCommentUIM>) = Unit
            // Only onError counts down, so the test waits on the failure path alone.
            override fun onError() = failed.countDown()
        })

        failed.awaitRunningMainLooper()
    }

    @Test
    fun aCommentThreadLoadsTheCommentWithItsReplies() {
        Matchfeed.answer("GET", "/v2/comments/303", body = COMMENT_THREAD)

        // execute() runs the call synchronously. body()!! fails the test if no body was parsed.
        val thread = ApiRequests.fetchCommentDiscussion(303).execute().body()!!

        // The include here brings both the thread's author and each reply's author.
        assertEquals("user,comments.user", Matchfeed.request().requestUrl.queryParameter("include"))
        assertEquals("Great comeback from Ashford.", thread.messageBody)
        assertEquals("sam", thread.authorName)
        // The replies are the comments relationship (305) matched against the included comment,
        // with its author (202) found in included as well.
        assertEquals(listOf("Deserved it after the second half."), thread.replies.map { it.messageBody })
        assertEquals(listOf("jo"), thread.replies.map { it.authorName })
    }

    @Test
    fun aThreadWhoseLinksHaveNoNextPageLoads() {
        // JSON:API gives a null "next" link on the last page.
        Matchfeed.answer("GET", "/v2/comments/303", body = COMMENT_THREAD.replaceFirst("{", """{"links":{"next":null},"""))

        val thread = ApiRequests.fetchCommentDiscussion(303).execute().body()!!

        assertEquals("Great comeback from Ashford.", thread.messageBody)
    }

    @Test
    fun aReplyIsPostedWithItsMessageTargetAndAuthor() {
        signIn(200)
        Matchfeed.answer("POST", "/v2/comments", code = 201)

        // The callers pass the message, the target's id and the target's type.
        val response = ApiRequests.postComment2("Deserved it.", 303, "comments").execute()

        assertTrue(response.isSuccessful)
        val data = JsonParser.parseString(Matchfeed.request().body.readUtf8()).asJsonObject["data"].asJsonObject
        assertEquals("Deserved it.", data["attributes"].asJsonObject["message"].asString)
        val relationships = data["relationships"].asJsonObject
        assertEquals("users", relationships["user"].asJsonObject["data"].asJsonObject["type"].asString)
        // The user id comes from signIn(200) and is sent as a string. The target id, passed as the
        // number 303, is also sent as a string.
        assertEquals("200", relationships["user"].asJsonObject["data"].asJsonObject["id"].asString)
        assertEquals("comments", relationships["target"].asJsonObject["data"].asJsonObject["type"].asString)
        assertEquals("303", relationships["target"].asJsonObject["data"].asJsonObject["id"].asString)
    }

    @Test
    fun likingAndUnlikingSendTheLikeAndClearTheLocalStateOnceAccepted() {
        signIn(200)
        // Both answers are queued before any call, so the like and the unlike can each be
        // answered.
        Matchfeed.answer("POST", "/v1/comments/303/like", code = 204)
        Matchfeed.answer("DELETE", "/v1/comments/303/like", code = 204)
        val likes = MatchDiscussionRepository()

        likes.upvote(303)
        // Shown as liked at once, before the server answers.
        assertTrue(LocalLikesStore.isLiked(303))
        assertEquals("POST /v1/comments/303/like", Matchfeed.request().let { "${it.method} ${it.path}" })
        // The local like is cleared once the server answers 204, so the server's state takes over
        // from it.
        idleUntil { !LocalLikesStore.isLiked(303) }

        likes.downvote(303)
        assertEquals("DELETE /v1/comments/303/like", Matchfeed.request().let { "${it.method} ${it.path}" })
    }

    @Test
    fun aLikeTheServerRefusesIsSentAgainLater() {
        signIn(200)
        // Two answers are queued for the same path: a 503 refusal, then a 204 acceptance.
        Matchfeed.answer("POST", "/v1/comments/304/like", code = 503)
        Matchfeed.answer("POST", "/v1/comments/304/like", code = 204)
        MatchDiscussionRepository().upvote(304)
        // This first POST is the one the 503 refuses.
        Matchfeed.request("POST", "/v1/comments/304/like")

        // The refusal makes the app start LikesSyncService, and runStartedServices runs it once.
        assertEquals(listOf("LikesSyncService"), runStartedServices(app))

        // The sync service sends the like again, and this time the 204 is returned.
        Matchfeed.request("POST", "/v1/comments/304/like")
        idleUntil { !LocalLikesStore.isLiked(304) }
    }

    @Test
    fun anUnlikeWaitingAfterAWaitingLikeIsTheOneSent() {
        signIn(200)
        Matchfeed.answer("POST", "/v1/comments/305/like", code = 204)
        Matchfeed.answer("DELETE", "/v1/comments/305/like", code = 204)

        // As the app queues them when the server refuses a like and then its unlike: the later stands.
        LikesSyncScheduler.scheduleLike(305)
        // An unlike is scheduled after a like for the same comment, without running either.
        LikesSyncScheduler.scheduleUnlike(305)

        assertEquals(listOf("LikesSyncService"), runStartedServices(app))
        // Only the DELETE is expected from the single run of the sync service.
        assertEquals("DELETE /v1/comments/305/like", Matchfeed.request().let { "${it.method} ${it.path}" })
    }

    @Test
    fun aReportIsSentByTheReportJobWithTheReasonOfItsType() {
        Matchfeed.answer("POST", "/v2/abuse-reports", code = 201)

        // Report type 3 is sent with the reason "spam", as asserted below.
        CommentActions.scheduleCommentReport(303, 3)
        // scheduleCommentReport only schedules the report; the request is sent when
        // CommentReportJobService runs.
        assertEquals(listOf("CommentReportJobService"), runStartedServices(app))

        val data = JsonParser.parseString(Matchfeed.request().body.readUtf8()).asJsonObject["data"].asJsonObject
        assertEquals("spam", data["attributes"].asJsonObject["reason"].asString)
        assertEquals("303", data["relationships"].asJsonObject["target"].asJsonObject["data"].asJsonObject["id"].asString)
    }

    @Test
    fun aReportedCardIsSentAsARefutationOfItsType() {
        Matchfeed.answer("POST", "/v2/card-reports", code = 201)

        // As the card discussion refutes a card: player, card type, side, match.
        assertTrue(ApiRequests.reportCard2(1301, "second-yellow", true, 104).execute().isSuccessful)

        // The request is read back by method and path.
        val attributes = JsonParser.parseString(Matchfeed.request("POST", "/v2/card-reports").body.readUtf8())
            .asJsonObject["data"].asJsonObject["attributes"].asJsonObject
        assertEquals("second-yellow", attributes["card_type"].asString)
        // The fourth argument, true, is sent as is_refutation.
        assertTrue(attributes["is_refutation"].asBoolean)
    }

    companion object {
        /**
         * Comment 303 by user 200, with one reply (305) by user 202 and no likers. The included
         * list gives both users and the reply.
         */
        private const val COMMENT_THREAD = """{"data":{"type":"comments","id":303,
            "attributes":{"message":"Great comeback from Ashford.","happened_at":1797456000000},
            "relationships":{"user":{"data":{"type":"users","id":200}},
              "likers":{"data":[],"meta":{"count":0}},"comments":{"data":[{"type":"comments","id":305}],"meta":{"count":1}}}},
          "included":[
            {"type":"users","id":200,"attributes":{"username":"sam","verified_status":""},
             "relationships":{"favourite_team":{"data":{"type":"teams","id":60}}}},
            {"type":"comments","id":305,"attributes":{"message":"Deserved it after the second half.","happened_at":1797457200000},
             "relationships":{"user":{"data":{"type":"users","id":202}},"likers":{"data":[],"meta":{"count":0}},
               "comments":{"data":[],"meta":{"count":0}}}},
            {"type":"users","id":202,"attributes":{"username":"jo","verified_status":"verified"},
             "relationships":{"favourite_team":{"data":null}}}]}"""

        /**
         * Match 104 lists comments 303 and 305 in that order, and user 202 is the one liker of
         * 303. The repository returns them newest first, so the expected order is reversed.
         */
        private const val MATCH_COMMENTS = """{"data":{"type":"matches","id":104,"attributes":{},
            "relationships":{"comments":{"data":[{"type":"comments","id":303},{"type":"comments","id":305}],"meta":{"count":2}}}},
          "included":[
            {"type":"comments","id":303,"attributes":{"message":"Great comeback from Ashford.","happened_at":1797456000000},
             "relationships":{"user":{"data":{"type":"users","id":200}},
               "likers":{"data":[{"type":"users","id":202}],"meta":{"count":1}},
               "comments":{"data":[{"type":"comments","id":305}],"meta":{"count":1}}}},
            {"type":"comments","id":305,"attributes":{"message":"Deserved it after the second half.","happened_at":1797457200000},
             "relationships":{"user":{"data":{"type":"users","id":202}},
               "likers":{"data":[],"meta":{"count":0}},"comments":{"data":[],"meta":{"count":0}}}},
            {"type":"users","id":200,"attributes":{"username":"sam","first_name":"Sam","last_name":"Carter","verified_status":""},
             "relationships":{"favourite_team":{"data":{"type":"teams","id":60}}}},
            {"type":"users","id":202,"attributes":{"username":"jo","first_name":"Jo","last_name":"Palmer","verified_status":"verified"},
             "relationships":{"favourite_team":{"data":null}}}]}"""
    }
}
