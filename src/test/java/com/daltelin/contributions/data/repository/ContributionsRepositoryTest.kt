/*
 * Checks that the contributions repository turns goal, card and final-score models into JSON:API
 * POST requests and reports each outcome through its submit callbacks. Each test queues an answer
 * on a fresh ApiHost, then calls submit on the repository of a Dagger component. The call runs
 * inside Answers.first, whose result is the string the callbacks passed on. The test then reads
 * the recorded request body back and checks its type, attributes and relationships. ApiHost is
 * created before each test and shut down after it.
 */
package com.daltelin.contributions.data.repository

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.CardContributionDM
import com.daltelin.model.FinalScoreContributionDM
import com.daltelin.model.GoalContributionDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContributionsRepositoryTest {

    /**
     * A new host is made for every test, so the requests that sentData reads come from that test
     * alone.
     */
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
     * Turns the answer function given by Answers.first into SubmitCallbacks: onSuccess passes
     * "sent" and onFailure passes "failed", so the outcome can be compared as a plain string.
     */
    private val callbacks = { answer: (String) -> Unit ->
        object : ContributionsRepository.SubmitCallbacks {
            override fun onSuccess() = answer("sent")
            override fun onFailure() = answer("failed")
        }
    }

    /**
     * single() fails the test unless requests() returns exactly one request, so call this only
     * after one submit has been answered.
     */
    private fun sentData(): JSONObject = JSONObject(api.requests().single().body.readUtf8()).getJSONObject("data")

    @Test
    fun aGoalIsReportedToTheApi() {
        // An empty body with status 201 is enough for submit to count as a success.
        api.answer("POST /v2/goal-reports", "", 201)

        // The arguments come back in the request as match 104, side "home", score 2–1, own goal
        // false, penalty true and scoring player 1001, as asserted below.
        val outcome = Answers.first<String> { answer ->
            component.getContributionsRepository().submit(GoalContributionDM(104, true, 2, 1, false, true, false, false, 1001), callbacks(answer))
        }

        assertEquals("sent", outcome)
        val request = api.server.takeRequest()
        assertEquals("/v2/goal-reports", request.path)
        // substringBefore(';') drops any charset parameter, so only the media type itself is
        // compared.
        assertEquals("application/vnd.api+json", request.getHeader("Content-Type")!!.substringBefore(';'))
        val data = JSONObject(request.body.readUtf8()).getJSONObject("data")
        assertEquals("goal_reports", data.getString("type"))
        val attributes = data.getJSONObject("attributes")
        assertEquals("home", attributes.getString("side"))
        assertEquals(listOf(2, 1), listOf(attributes.getJSONObject("score").getInt("home"), attributes.getJSONObject("score").getInt("away")))
        assertEquals(listOf(false, true), listOf(attributes.getBoolean("own_goal"), attributes.getBoolean("penalty")))
        val relationships = data.getJSONObject("relationships")
        assertEquals(104, relationships.getJSONObject("match").getJSONObject("data").getInt("id"))
        assertEquals(1001, relationships.getJSONObject("scoring_player").getJSONObject("data").getInt("id"))
        // No assisting player was given, so the relationship is left out entirely rather than sent
        // empty.
        assertFalse(relationships.has("assisting_player"))
    }

    @Test
    fun aCardIsSentWithItsTypeAndPlayer() {
        api.answer("POST /v2/card-reports", "", 201)

        // The arguments come back as side "away", card type "second-yellow" and player 1305.
        Answers.first<String> { answer ->
            component.getContributionsRepository().submit(CardContributionDM(104, 1305, false, false, true), callbacks(answer))
        }

        val data = sentData()
        assertEquals(listOf("away", "second-yellow"), listOf(data.getJSONObject("attributes").getString("side"), data.getJSONObject("attributes").getString("card_type")))
        assertEquals(1305, data.getJSONObject("relationships").getJSONObject("player").getJSONObject("data").getInt("id"))
    }

    @Test
    fun aFinalScoreCarriesExtraTimeOnlyWhenBothSidesAreGiven() {
        api.answer("POST /v2/post-match-reports", "", 201)

        // The first submit gives both extra-time goals (2 and 1), so all four goal fields are
        // sent. The second submit gives only the home extra-time goal, so no extra-time field is
        // sent at all.
        Answers.first<String> { answer ->
            component.getContributionsRepository().submit(FinalScoreContributionDM(104, 1, 1, 2, 1), callbacks(answer))
        }
        val extraTime = sentData().getJSONObject("attributes")
        Answers.first<String> { answer ->
            component.getContributionsRepository().submit(FinalScoreContributionDM(104, 1, 1, 2), callbacks(answer))
        }
        val normalTime = sentData().getJSONObject("attributes")

        assertEquals(listOf(1, 1, 2, 1), listOf("normal_time_home_goals", "normal_time_away_goals", "extra_time_home_goals", "extra_time_away_goals").map { extraTime.getInt(it) })
        assertFalse(normalTime.has("extra_time_home_goals"))
        // No shootout goals were given to either submit, so no penalty-shootout fields appear.
        assertFalse(extraTime.has("penalty_shootout_home_goals"))
    }

    @Test
    fun aReportTheApiRefusesFails() {
        // A 401 status with a JSON:API errors body makes submit call onFailure, so the outcome is
        // "failed".
        api.answer("POST /v2/goal-reports", """{"errors":[{"status":"401"}]}""", 401)

        val outcome = Answers.first<String> { answer ->
            component.getContributionsRepository().submit(GoalContributionDM(104, false, 0, 1, false, false, false, false), callbacks(answer))
        }

        assertEquals("failed", outcome)
    }
}
