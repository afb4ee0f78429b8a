/*
 * Tests voting on a match-outcome poll through PollChoicesView. setUp fetches the poll from
 * Matchfeed's queued POLL answer, labels it, and builds the view with a listener that appends to
 * picked. A tap reports its choice only after the main looper is advanced by two seconds, and the
 * vote request is then checked for the choice id. The tests expect choice_one to send 4403,
 * choice_two 4402 (the draw, with no target team) and choice_three 4401. A vote the server refuses
 * is sent again by PollChoiceSyncService.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll

import android.app.Activity
import android.os.Looper
import com.daltelin.daltelin.R
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.data.Matchfeed
import com.daltelin.daltelin.data.common.ApiRequests
import com.daltelin.daltelin.data.runStartedServices
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsBindings
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class PollVotingTest {

    /**
     * Choices in the order the listener received them.
     */
    private val picked = mutableListOf<PollChoice>()
    private lateinit var choices: PollChoicesView
    private lateinit var poll: PollOutcome

    @Before
    fun setUp() {
        MatchDetailsBindings.register()
        Matchfeed.reset()
        Matchfeed.answer("GET", "/v2/matches/104/polls", body = POLL)
        // Runs the poll request synchronously, so poll is parsed before the view is built.
        poll = ApiRequests.fetchMatchPoll(104).execute().body()!!
        // As the poll card does before it shows the choices.
        poll.assignLabels(60, "Ashford", 63, "Dunmore")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light)
        choices = PollChoicesView(activity)
        // Each choice the view reports is added to picked.
        choices.setPoll(poll, ChoiceSelectionListener { picked += it })
    }

    @After
    fun settle() = Matchfeed.settle()

    @Test
    fun aTappedChoiceIsReportedAfterItsAnimationAndVotedFor() {
        Matchfeed.answer("POST", "/v2/votes", code = 201)

        tap(R.id.choice_two)
        // Right after the tap the listener has not fired yet. idleFor then moves the main looper's
        // clock ahead so delayed work runs.
        assertTrue(picked.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // choice_two maps to drawChoice, the POLL choice 4402 whose target is null.
        assertEquals(listOf(poll.drawChoice), picked)
        assertEquals("4402", choiceOf(Matchfeed.request("POST", "/v2/votes").body.readUtf8()))
    }

    @Test
    fun onlyTheFirstTapOfAPollCounts() {
        Matchfeed.answer("POST", "/v2/votes", code = 201)

        tap(R.id.choice_three)
        tap(R.id.choice_one)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The second tap on choice_one is ignored, so only the away choice (4401) is reported.
        assertEquals(listOf(poll.awayChoice), picked)
        assertEquals("4401", choiceOf(Matchfeed.request("POST", "/v2/votes").body.readUtf8()))
        // After the one vote is taken there is no other request, so the second tap sent nothing.
        assertTrue(Matchfeed.noRequest())
    }

    @Test
    fun aVoteTheServerRefusedIsSentAgainForTheSameChoice() {
        // Two answers are queued on the same path: the first vote gets 500 and the retry gets 201.
        Matchfeed.answer("POST", "/v2/votes", code = 500)
        Matchfeed.answer("POST", "/v2/votes", code = 201)

        tap(R.id.choice_one)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("4403", choiceOf(Matchfeed.request("POST", "/v2/votes").body.readUtf8()))

        // Running the started services shows that only PollChoiceSyncService was started, and that
        // it posts the vote again for the same choice, 4403.
        assertEquals(listOf("PollChoiceSyncService"), runStartedServices(androidx.test.core.app.ApplicationProvider.getApplicationContext()))
        assertEquals("4403", choiceOf(Matchfeed.request("POST", "/v2/votes").body.readUtf8()))
    }

    private fun tap(id: Int) {
        // The !! throws if the id is not in the view, which fails the test.
        choices.findViewById<PollChoiceItem>(id)!!.performClick()
    }

    /**
     * Reads the voted choice id as a string from data.relationships.choice.data.id in the vote
     * body.
     */
    private fun choiceOf(body: String): String = JsonParser.parseString(body).asJsonObject["data"].asJsonObject["relationships"]
        .asJsonObject["choice"].asJsonObject["data"].asJsonObject["id"].asString

    companion object {
        /**
         * One open poll, 440, for match 104 with three choices carrying 6, 4 and 11 votes. A
         * choice targets team 60 or 63, or has a null target.
         */
        private const val POLL = """{"data":[{"type":"polls","id":440,"attributes":{"open":true},
            "relationships":{"match":{"data":{"type":"matches","id":104}},
              "choices":{"data":[{"type":"choices","id":4401},{"type":"choices","id":4402},{"type":"choices","id":4403}],"meta":{"count":3}}}}],
          "included":[
            {"type":"choices","id":4401,"attributes":{},"relationships":{"target":{"data":{"type":"teams","id":63}},"votes":{"meta":{"count":6}}}},
            {"type":"choices","id":4402,"attributes":{},"relationships":{"target":{"data":null},"votes":{"meta":{"count":4}}}},
            {"type":"choices","id":4403,"attributes":{},"relationships":{"target":{"data":{"type":"teams","id":60}},"votes":{"meta":{"count":11}}}}]}"""
    }
}
