/*
 * Checks the final-score contribution flow in two ways. First, the interactor posts a
 * penalty-shootout report through the host's API and reports success. Second, the presenter
 * refuses a drawn shootout. The interactor is built from the host's repositories with the provider
 * factories' handler and executor, and the host is shut down after each test. The presenter test
 * replaces the screen with a dynamic proxy that records the names of the methods the presenter
 * calls.
 */
package com.daltelin.daltelin.ui.finalScoreContribution

import com.daltelin.daltelin.ui.contributions.ContributionHost
import com.daltelin.daltelin.ui.contributions.relatedId
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.repositories.Answers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class FinalScoreContributionTest {

    private val host = ContributionHost()

    // As FinalScoreContributionModule builds it for the screen.
    private val interactor = FinalScoreContributionInteractor(host.repositories.getTeamsRepository(),
            host.repositories.getMatchesRepository(), host.repositories.getContributionsRepository(),
            HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor())

    @After
    fun tearDown() = host.shutdown()

    @Test
    fun aFinalScoreIsReportedWithItsShootout() {
        // An empty 201 answer is what the interactor must treat as saved.
        host.api.answer("POST /v2/post-match-reports", "", 201)

        // The outcome is whichever string a callback passes to answer: "sent" on success, "failed"
        // on failure.
        val outcome = Answers.first<String> { answer ->
            interactor.submit(ContributionCounts.ofPenaltyShootout(104, 1, 1, 4, 3),
                    object : FinalScoreContributionContract.Interactor.ContributionCallback {
                        override fun onContributionSaved() = answer("sent")
                        override fun onContributionFailed() = answer("failed")
                    })
        }

        assertEquals("sent", outcome)
        val report = host.posted("/v2/post-match-reports")
        val attributes = report.getJSONObject("attributes")
        // The arguments after the match id, 1, 1, 4 and 3, come back in this order as the
        // normal-time and shootout goals for home and away.
        assertEquals(listOf(1, 1, 4, 3), listOf("normal_time_home_goals", "normal_time_away_goals",
                "penalty_shootout_home_goals", "penalty_shootout_away_goals").map { attributes.getInt(it) })
        // A shootout built this way sends no extra-time fields.
        assertFalse(attributes.has("extra_time_home_goals"))
        assertEquals(104, report.relatedId("match"))
    }

    @Test
    fun aDrawnShootoutIsRefusedWithItsMessageUntilOneSideLeads() {
        // The screen as the presenter sees it: the names of the calls it makes.
        val calls = mutableListOf<String>()
        // Every proxied call returns null, so the view methods the presenter calls must return
        // nothing or an object. A primitive return type would throw.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FinalScoreContributionContract.View::class.java)) { _, method, _ ->
            calls.add(method.name); null
        } as FinalScoreContributionContract.View
        val presenter = FinalScoreContributionPresenter(104, view, interactor)

        // No goals have been entered yet, so the sides are level and choosing penalties already
        // shows the same-score error and hides send.
        presenter.onPenaltiesSelected()
        assertTrue(calls.containsAll(listOf("showPenaltyShootoutSameError", "hideSendButton")))

        calls.clear()
        presenter.onHomeGoalsChanged(4)
        // Only the snackbar and send-button calls are kept, in order, so this also checks that the
        // snackbar is dismissed before send is shown.
        assertEquals(listOf("dismissSnackbar", "showSendButton"), calls.filter { it == "dismissSnackbar" || it.endsWith("SendButton") })

        calls.clear()
        // At 4 to 4 the sides are level again, so the error and the hidden button return.
        presenter.onAwayGoalsChanged(4)
        assertTrue(calls.containsAll(listOf("showPenaltyShootoutSameError", "hideSendButton")))
    }
}
