/*
 * Checks that the goal contribution repository turns a selection into a goal report posted through
 * the host's API, and that the answer's status decides which callback runs. The repository gets
 * the host's analytics and repositories plus the provider factories' handler and executor. submit
 * wraps the callback so each test gets back "sent" or "failed".
 */
package com.daltelin.daltelin.ui.goalContribution

import com.daltelin.daltelin.ui.contributions.ContributionHost
import com.daltelin.daltelin.ui.contributions.relatedId
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.repositories.Answers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoalContributionTest {

    private val host = ContributionHost()

    // As GoalContributionModule builds it for the screen.
    private val repository = GoalContributionRepositoryImpl(host.analytics, host.repositories.getTeamsRepository(),
            host.repositories.getMatchesRepository(), host.repositories.getMatchEventsRepository(),
            host.repositories.getContributionsRepository(), HandlerProviderFactory.provideHandler(),
            ExecutorProviderFactory.provideExecutor())

    @After
    fun tearDown() = host.shutdown()

    private fun submit(selection: GoalContributionSelection): String = Answers.first { answer ->
        repository.submitContribution(selection, object : GoalContributionContract.GoalContributionRepository.ContributionActionCallback {
            override fun onContributionSuccess() = answer("sent")
            override fun onContributionError() = answer("failed")
        })
    }

    @Test
    fun aGoalIsReportedWithItsScorerAndAssister() {
        host.api.answer("POST /v2/goal-reports", "", 201)

        // Traced through the assertions: 104 comes back as the match, 1001 and 1002 as scorer and
        // assister, 2 and 1 as the home and away score, and true as side home.
        assertEquals("sent", submit(GoalContributionSelection.withScorerAndAssister(104, 63, true, 1001, 1002, 2, 1, false, false)))

        val report = host.posted("/v2/goal-reports")
        val attributes = report.getJSONObject("attributes")
        assertEquals("home", attributes.getString("side"))
        assertEquals(listOf(2, 1), listOf(attributes.getJSONObject("score").getInt("home"), attributes.getJSONObject("score").getInt("away")))
        assertEquals(listOf(104, 1001, 1002), listOf("match", "scoring_player", "assisting_player").map { report.relatedId(it) })
    }

    @Test
    fun aGoalWithoutPlayersLeavesThemOutAndAFailedPostIsAnError() {
        // A 401 answer with an errors body must end in the error callback.
        host.api.answer("POST /v2/goal-reports", """{"errors":[{"status":"401"}]}""", 401)

        // With false the side is sent as away, and no scoring player relationship is included.
        assertEquals("failed", submit(GoalContributionSelection.withoutPlayers(104, 60, false, 0, 1, false, false)))

        // The host records the report even though the post failed, so its body can still be
        // checked.
        val report = host.posted("/v2/goal-reports")
        assertEquals("away", report.getJSONObject("attributes").getString("side"))
        assertEquals(false, report.getJSONObject("relationships").has("scoring_player"))
    }
}
