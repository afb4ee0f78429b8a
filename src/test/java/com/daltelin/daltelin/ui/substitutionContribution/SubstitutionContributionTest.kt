/*
 * Submits a substitution through a SubstitutionContributionInteractor built as
 * SubstitutionContributionModule builds it, against the API that ContributionHost serves.
 * Answers.first turns the interactor's callback into sent or failed. The posted report must name
 * the side and link the match, the player coming on and the player going off. The host is shut
 * down after each test.
 */
package com.daltelin.daltelin.ui.substitutionContribution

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
class SubstitutionContributionTest {

    private val host = ContributionHost()

    @After
    fun tearDown() = host.shutdown()

    @Test
    fun aSubstitutionIsReportedWithThePlayersOnAndOff() {
        // Match 104 is served, and the report endpoint answers 201 with an empty body.
        host.serveMatch(104)
        host.api.answer("POST /v2/substitution-reports", "", 201)
        // As SubstitutionContributionModule builds it for the screen.
        val interactor = SubstitutionContributionInteractor(host.analytics, host.repositories.getMatchesRepository(),
                host.repositories.getContributionsRepository(), HandlerProviderFactory.provideHandler(),
                ExecutorProviderFactory.provideExecutor())

        val outcome = Answers.first<String> { answer ->
            interactor.submit(SubstitutionContributionUIMBase.create(104, 63, 1001, 1002),
                    object : SubstitutionContributionContract.Interactor.InteractorCallback {
                        override fun onSuccess() = answer("sent")
                        override fun onFailure() = answer("failed")
                    })
        }

        // Only onSuccess gives sent, so a failed post ends the test here, before the report is
        // read.
        assertEquals("sent", outcome)
        val report = host.posted("/v2/substitution-reports")
        assertEquals("home", report.getJSONObject("attributes").getString("side"))
        // relatedId reads the id of each relationship: 1001 as player_on and 1002 as player_off,
        // in the order they were passed to create.
        assertEquals(listOf(104, 1001, 1002), listOf("match", "player_on", "player_off").map { report.relatedId(it) })
    }
}
