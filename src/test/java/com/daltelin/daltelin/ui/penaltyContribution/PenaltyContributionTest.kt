/*
 * Checks how the penalty contribution repository turns a penalty summary into a goal report posted
 * to ContributionHost's API. submit() wraps the callback-based submitContribution so that a test
 * gets back sent or failed as a string. A scored penalty must post one goal report that marks the
 * penalty and moves the score. A missed one must succeed without any request. The host is shut
 * down after each test.
 */
package com.daltelin.daltelin.ui.penaltyContribution

import com.daltelin.daltelin.ui.contributions.ContributionHost
import com.daltelin.daltelin.ui.contributions.relatedId
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.repositories.Answers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PenaltyContributionTest {

    private val host = ContributionHost()

    // As PenaltyContributionModule builds it for the screen.
    private val repository = PenaltyContributionRepository(host.analytics, host.repositories.getPlayerProfilesRepository(),
            host.repositories.getMatchPlayersRepository(), host.repositories.getMatchesRepository(),
            host.repositories.getContributionsRepository(), host.repositories.getMatchEventsRepository(),
            HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor())

    @After
    fun tearDown() = host.shutdown()

    /**
     * Answers.first hands the callback's first answer back to the test: onSubmitSuccess maps to
     * sent and onSubmitFailure to failed.
     */
    private fun submit(summary: ContributionSummary): String = Answers.first { answer ->
        repository.submitContribution(summary, object : PenaltyContributionContract.PenaltyContributionModel.ContributionSubmitCallback {
            override fun onSubmitSuccess() = answer("sent")
            override fun onSubmitFailure() = answer("failed")
        })
    }

    @Test
    fun aScoredPenaltyIsReportedAsAPenaltyGoalThatRaisesItsTeamsScore() {
        // Match 104 starts at 1-0 to the home side, and the 201 answer lets the POST succeed with
        // an empty body.
        host.serveMatch(104, homeGoals = 1, awayGoals = 0)
        host.api.answer("POST /v2/goal-reports", "", 201)

        // As the presenter builds it: match, the penalty's team, the chosen player.
        assertEquals("sent", submit(ContributionSummary.createHome(104, 60, 1305)))

        val report = host.posted("/v2/goal-reports")
        val attributes = report.getJSONObject("attributes")
        assertTrue(attributes.getBoolean("penalty"))
        assertEquals("away", attributes.getString("side"))
        // The report carries the score after the penalty: from 1-0 it must read 1-1, which matches
        // the away side above.
        assertEquals(listOf(1, 1), listOf(attributes.getJSONObject("score").getInt("home"), attributes.getJSONObject("score").getInt("away")))
        assertEquals(listOf(104, 1305), listOf(report.relatedId("match"), report.relatedId("scoring_player")))
    }

    @Test
    fun aMissedPenaltyPostsNothing() {
        // In this test createAway is the missed case: the callback still answers sent, yet the API
        // sees no request at all.
        assertEquals("sent", submit(ContributionSummary.createAway(104, 60, 1305)))
        assertEquals(0, host.api.requests().size)
    }
}
