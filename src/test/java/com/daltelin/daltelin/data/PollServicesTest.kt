/*
 * Checks the poll calls against the local match-feed server. Each test queues its answer with
 * Matchfeed, runs the real ApiRequests call synchronously with execute(), and then checks both the
 * parsed result and the request the server recorded. Matchfeed.reset before each test clears
 * earlier answers and requests, and settle after each test lets pending main-thread callbacks
 * finish. The last test goes through the sync scheduler and runStartedServices instead of calling
 * the API directly.
 */
package com.daltelin.daltelin.data

import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.common.ApiRequests
import com.daltelin.daltelin.helpers.PollChoiceSyncScheduler
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class PollServicesTest {

    private val app: TestApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        Matchfeed.reset()
    }

    @After
    fun settle() = Matchfeed.settle()

    @Test
    fun aMatchsPollComesWithItsChoicesAndTheirShares() {
        Matchfeed.answer("GET", "/v2/matches/104/polls", body = POLL)

        val poll = ApiRequests.fetchMatchPoll(104).execute().body()!!
        // Team 60 is labelled home and 63 away, so choice 4403 (target 60) becomes home, 4401
        // (target 63) becomes away, and 4402, which has no target, becomes the draw.
        poll.assignLabels(60, "Ashford", 63, "Dunmore")

        assertEquals("choices.target", Matchfeed.request().requestUrl.queryParameter("include"))
        assertEquals(440, poll.pollId)
        assertEquals(4403, poll.homeChoice.choiceId)
        assertEquals(4401, poll.awayChoice.choiceId)
        assertEquals(4402, poll.drawChoice.choiceId)
        // Shares come from the vote counts 11, 6 and 4 out of 21: 11/21 is about 52.4 and shows as
        // 52%, 6/21 is about 28.6 and shows as 29%, and 4/21 is about 19.0 and shows as 19%.
        assertEquals("52%\nAshford", poll.getHomeSummary(app))
        assertEquals("29%\nDunmore", poll.getAwaySummary(app))
        assertEquals("19%\nDraw", poll.getDrawSummary(app))
    }

    @Test
    fun theUsersVoteIsReadAsTheChosenChoice() {
        Matchfeed.answer("GET", "/v2/polls/440/current-user-vote",
            body = """{"data":{"type":"choices","id":4403,"attributes":{}}}""")

        val vote = ApiRequests.fetchUserPollVote(440).execute().body()!!

        assertEquals(4403, vote.choiceId)
    }

    @Test
    fun aVoteIsPostedForItsChoice() {
        Matchfeed.answer("POST", "/v2/votes", code = 201)

        assertTrue(ApiRequests.postPollVote2(4401).execute().isSuccessful)

        assertEquals("4401", choiceOf(Matchfeed.request().body.readUtf8()))
    }

    @Test
    fun aVoteThatCouldNotBeSentIsSentByTheSyncService() {
        Matchfeed.answer("POST", "/v2/votes", code = 201)

        PollChoiceSyncScheduler.schedulePollChoiceSync(440, 4402)
        // Nothing is posted until the started service runs; runStartedServices creates it and
        // hands it the scheduled intent.
        assertEquals(listOf("PollChoiceSyncService"), runStartedServices(app))

        assertEquals("4402", choiceOf(Matchfeed.request().body.readUtf8()))
    }

    /**
     * Reads the chosen id from the vote body at data.relationships.choice.data.id; if any key on
     * that path is missing, the lookup throws and fails the test.
     */
    private fun choiceOf(body: String): String = JsonParser.parseString(body).asJsonObject["data"].asJsonObject["relationships"]
        .asJsonObject["choice"].asJsonObject["data"].asJsonObject["id"].asString

    companion object {
        private const val POLL = """{"data":[{"type":"polls","id":440,"attributes":{"open":true},
            "relationships":{"match":{"data":{"type":"matches","id":104}},
              "choices":{"data":[{"type":"choices","id":4401},{"type":"choices","id":4402},{"type":"choices","id":4403}],"meta":{"count":3}}}}],
          "included":[
            {"type":"choices","id":4401,"attributes":{},"relationships":{"target":{"data":{"type":"teams","id":63}},"votes":{"meta":{"count":6}}}},
            {"type":"choices","id":4402,"attributes":{},"relationships":{"target":{"data":null},"votes":{"meta":{"count":4}}}},
            {"type":"choices","id":4403,"attributes":{},"relationships":{"target":{"data":{"type":"teams","id":60}},"votes":{"meta":{"count":11}}}}]}"""
    }
}
