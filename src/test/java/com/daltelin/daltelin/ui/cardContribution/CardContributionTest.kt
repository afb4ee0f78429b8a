/*
 * Runs CardContributionInteractor against a local HTTP host with scripted answers, for submitting
 * a card report and for loading a team's match players. Answers.first turns each callback into a
 * returned value, so every test reads one result after the call. The host's server is shut down
 * after each test.
 */
package com.daltelin.daltelin.ui.cardContribution

import android.os.Looper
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
class CardContributionTest {

    private val host = ContributionHost()

    // As CardContributionModule builds it for the screen.
    private val interactor = CardContributionInteractor(host.analytics, host.repositories.getMatchesRepository(),
            host.repositories.getPlayerProfilesRepository(), host.repositories.getMatchPlayersRepository(),
            host.repositories.getContributionsRepository(), HandlerProviderFactory.provideHandler(),
            ExecutorProviderFactory.provideExecutor())

    @After
    fun tearDown() = host.shutdown()

    /**
     * Maps the two submit callbacks to "sent" and "failed", so each test compares a single string.
     */
    private fun submit(card: CardEvent2): String = Answers.first { answer ->
        interactor.submitContribution(card, object : CardContributionContract.Interactor.SubmitCallback {
            override fun onSubmitted() = answer("sent")
            override fun onSubmitError() = answer("failed")
        })
    }

    @Test
    fun aCardIsReportedForItsPlayerOnTheSideOfItsTeam() {
        // serveMatch makes match 104 a game between home team 63 and away team 60. A card for team
        // 60 is therefore reported with side "away".
        host.serveMatch(104)
        host.api.answer("POST /v2/card-reports", "", 201)

        // The arguments are read back below as match 104 and player 1305, and team 60 gives the
        // away side.
        assertEquals("sent", submit(CardEvent2.secondYellowCard(104, 60, 1305)))

        val report = host.posted("/v2/card-reports")
        assertEquals(listOf("away", "second-yellow"), listOf("side", "card_type").map { report.getJSONObject("attributes").getString(it) })
        // relatedId reads relationships.<name>.data.id from the posted report data.
        assertEquals(listOf(104, 1305), listOf(report.relatedId("match"), report.relatedId("player")))
    }

    @Test
    fun noCardIsSentForAMatchThatCannotBeLoaded() {
        // No answer is scripted for match 999, so the match cannot be loaded and the submit ends
        // in onSubmitError.
        assertEquals("failed", submit(CardEvent2.redCard(999, 63, 1305)))
    }

    @Test
    fun aTeamWithNoPlayersInTheMatchIsDeliveredOnTheMainThread() {
        // An empty data array: the team has no players in the match, and the load callback must
        // still be called.
        host.api.answer("GET /v2/match-players?", """{"data":[]}""")

        val delivery = Answers.first<String> { answer ->
            interactor.loadMatchPlayers(104, 60, object : CardContributionContract.Interactor.LoadCallback {
                override fun onLoaded(cardContributionModel: CardContributionModel) =
                        answer(if (Looper.myLooper() == Looper.getMainLooper()) "loaded on main" else "loaded off main")
                override fun onError() = answer("error")
            })
        }

        assertEquals("loaded on main", delivery)
    }
}
