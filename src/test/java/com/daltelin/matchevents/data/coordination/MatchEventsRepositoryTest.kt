/*
 * Checks the match events repository against a scripted ApiHost. A match's state, goal, card,
 * substitution and player-of-the-match events are parsed from the included part of one match
 * request. A refresh keeps and updates only the events the API still returns, and deletes the
 * rest. A single goal event is fetched by id, stored, and read back when the API fails, while an
 * unknown one fails. Each test gets a fresh host and component, the goal and card fixtures are
 * shared between tests, and loadGoal turns the repository's callback into a return value.
 */
package com.daltelin.matchevents.data.coordination

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.CardEventDM
import com.daltelin.model.GoalEventDM
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.PlayerOfTheMatchEventDM
import com.daltelin.model.StateEventDM
import com.daltelin.model.SubstitutionEventDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchEventsRepositoryTest {

    private lateinit var api: ApiHost
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        api = ApiHost()
        component = DaggerAppComponent.builder().context(ApplicationProvider.getApplicationContext()).build()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Goal at 33 minutes making it 1-0, scored by player 1309 in match 104. numberOfComments is
     * read from the comments meta count of 2, not from the empty data array, and the refresh test
     * rewrites that count to 3.
     */
    private val goal = """{"type":"goal_events","id":10401,"attributes":{"happened_at":1797451380000,"own_goal":false,"penalty":false,
        "scoring_side":"home","score":{"home":1,"away":0},"match_time":{"normal_mins":33,"state_code":1,"stoppage_mins":0}},
        "relationships":{"scoring_player":{"data":{"type":"players","id":1309}},"match":{"data":{"type":"matches","id":104}},
        "comments":{"data":[],"meta":{"count":2}}}}"""

    /**
     * A home first-yellow card, which the asserts expect to set isYellowCard and leave isRedCard
     * false.
     */
    private val card = """{"type":"card_events","id":10403,"attributes":{"happened_at":1797453960000,"card_type":"first-yellow","side":"home",
        "match_time":{"normal_mins":61,"state_code":3,"stoppage_mins":0}},"relationships":{"player":{"data":{"type":"players","id":1305}},
        "match":{"data":{"type":"matches","id":104}},"comments":{"data":[],"meta":{"count":0}}}}"""

    /**
     * Resolves with the first answer. Failure becomes the string "failure" so a single
     * assertEquals can tell it from an event.
     */
    private fun loadGoal(): Any = Answers.first { answer ->
        component.getMatchEventsRepository().loadGoalEvents(10401, object : MatchEventsRepository.PotmEventCallback {
            override fun onSuccess(event: GoalEventDM) = answer(event)
            override fun onFailure() = answer("failure")
        })
    }

    @Test
    fun theEventsOfAMatchComeFromItsIncludedDocuments() {
        // The match data has no attributes because the events are taken from the included array,
        // which holds one event of each kind.
        api.answer("GET /v2/matches/104?", """{"data":{"type":"matches","id":104,"attributes":{}},"included":[
            {"type":"state_events","id":20019,"attributes":{"happened_at":1797455700000,"state_code":9,"score":{"home":1,"away":2},
             "match_time":{"normal_mins":90,"state_code":9,"stoppage_mins":0}},"relationships":{"match":{"data":{"type":"matches","id":104}},"comments":{"data":[],"meta":{"count":0}}}},
            $goal,
            $card,
            {"type":"substitution_events","id":10404,"attributes":{"happened_at":1797454800000,"side":"away","match_time":{"normal_mins":75,"state_code":3,"stoppage_mins":0}},
             "relationships":{"player_on":{"data":{"type":"players","id":1013}},"player_off":{"data":{"type":"players","id":1002}},"match":{"data":{"type":"matches","id":104}},"comments":{"data":[],"meta":{"count":0}}}},
            {"type":"potm_events","id":1009,"attributes":{},"relationships":{"awarded_to":{"data":{"type":"players","id":1009}},"match":{"data":{"type":"matches","id":104}}}}]}""")

        val events = Answers.first<Any> { answer ->
            component.getMatchEventsRepository().loadMatchEvents(104, object : MatchEventsRepository.EventListCallback {
                override fun onSuccess(events: List<HomeFeedItem>) = answer(events)
                override fun onFailure() = answer("failure")
            })
        } as List<*>

        val state = events.filterIsInstance<StateEventDM>().single()
        // Minutes 90 come from match_time.normal_mins, and the final 1-2 score comes from the
        // state event's own score.
        assertEquals(listOf(9, 90, 1, 2), listOf(state.stateCode, state.minutes, state.homeTeamScore, state.awayTeamScore))
        val goal = events.filterIsInstance<GoalEventDM>().single()
        assertEquals(listOf(1309, 104, 2), listOf(goal.scorerId, goal.matchId, goal.numberOfComments))
        assertTrue(goal.isHomeTeamEvent)
        val card = events.filterIsInstance<CardEventDM>().single()
        assertTrue(card.isYellowCard)
        assertFalse(card.isRedCard)
        val substitution = events.filterIsInstance<SubstitutionEventDM>().single()
        assertEquals(listOf(1013, 1002), listOf(substitution.playerOnId, substitution.playerOffId))
        assertEquals(1009, events.filterIsInstance<PlayerOfTheMatchEventDM>().single().playerId)
        // The one request must name the event types in its include parameter. Splitting on commas
        // makes their order irrelevant.
        val include = api.requests().single().requestUrl.queryParameter("include")!!
        assertTrue(include, include.split(",").containsAll(listOf("goal_events", "card_events", "penalty_events", "potm")))
    }

    @Test
    fun aRefreshKeepsTheEventsTheApiStillGivesAsItGivesThemAndDeletesTheOthers() {
        // match wraps any included events in the match document. load collects the given number of
        // answers and turns a failure into an empty list.
        fun match(vararg included: String) = """{"data":{"type":"matches","id":104,"attributes":{}},"included":[${included.joinToString(",")}]}"""
        fun load(answers: Int) = Answers.collect<List<HomeFeedItem>>(answers) { answer ->
            component.getMatchEventsRepository().loadMatchEvents(104, object : MatchEventsRepository.EventListCallback {
                override fun onSuccess(events: List<HomeFeedItem>) = answer(events)
                override fun onFailure() = answer(emptyList())
            })
        }
        // The first load sees both the goal and the card.
        api.answer("GET /v2/matches/104?", match(goal, card))
        load(1)
        // The second API answer drops the card and raises the goal's comment count from 2 to 3.
        api.answer("GET /v2/matches/104?", match(goal.replace("\"count\":2", "\"count\":3")))
        // This load waits for two deliveries, which lets the refresh finish before the API starts
        // failing.
        load(2)
        api.fail("GET /v2/matches/104?")

        // With the API failing, what is delivered is what the database kept.
        val kept = load(1).single()

        // Only the goal remains, and it carries the updated count of 3. The card the API stopped
        // returning was deleted, and the goal was overwritten rather than left as first stored.
        assertEquals(listOf(10401 to 3), kept.map { it.id to (it as GoalEventDM).numberOfComments })
    }

    @Test
    fun oneEventIsLoadedByIdAndKept() {
        api.answer("GET /v2/goal-events/10401", """{"data":$goal}""")

        val fetched = loadGoal() as GoalEventDM
        // Minutes 33 and the 1-0 score are read from match_time and score in the event's
        // attributes.
        assertEquals(listOf(10401, 33, 1, 0), listOf(fetched.id, fetched.minutes, fetched.homeTeamScore, fetched.awayTeamScore))

        // Failing the endpoint makes the second load depend on the event that the first load
        // stored.
        api.fail("GET /v2/goal-events/10401")
        val stored = loadGoal() as GoalEventDM
        assertEquals(listOf(10401, 1309, 33), listOf(stored.id, stored.scorerId, stored.minutes))
    }

    @Test
    fun anEventTheApiDoesNotKnowIsAFailure() {
        // A 404 with nothing stored for the event ends in onFailure.
        api.fail("GET /v2/goal-events/10401", 404)

        assertEquals("failure", loadGoal())
    }
}
