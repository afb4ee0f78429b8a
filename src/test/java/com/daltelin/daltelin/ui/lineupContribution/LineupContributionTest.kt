/*
 * Checks the lineup contribution flow in two ways. First, the interactor posts a team's starters
 * and bench. Second, the screen is checked after a refresh that follows a failed first load. The
 * first test serves match 104 and answers the report with 201. The second opens the activity for a
 * match the host does not serve.
 */
package com.daltelin.daltelin.ui.lineupContribution

import android.util.SparseIntArray
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.daltelin.daltelin.R
import com.daltelin.daltelin.ui.contributions.ContributionHost
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.di.idleUntil
import com.daltelin.repositories.Answers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LineupContributionTest {

    private val host = ContributionHost()

    @After
    fun tearDown() = host.shutdown()

    /**
     * Each id is stored as both key and value, and a duplicate id collapses into one entry.
     */
    private fun ids(vararg ids: Int) = SparseIntArray().apply { ids.forEach { put(it, it) } }

    @Test
    fun aLineupIsReportedWithItsStartersAndBenchForTheTeamsSide() {
        // Match 104 is served so the interactor can read the match before it posts.
        host.serveMatch(104)
        host.api.answer("POST /v2/lineup-reports", "", 201)
        // As LineupContributionModule builds it for the screen.
        val interactor = LineupContributionPresenter2(host.repositories.getPlayerProfilesRepository(),
                host.repositories.getMatchPlayersRepository(), host.repositories.getMatchesRepository(),
                HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor(), host.analytics)

        val outcome = Answers.first<String> { answer ->
            interactor.saveLineupFromIds(104, 60, ids(1001, 1003), ids(1002), object : LineupContributionContract.Interactor.LineupIdsCallbacks {
                override fun onSaveSuccess() = answer("sent")
                override fun onSaveError() = answer("failed")
            })
        }

        assertEquals("sent", outcome)
        val report = host.posted("/v2/lineup-reports").toString()
        // The report is checked as text, so the ids and the side only have to appear somewhere in
        // it. For team 60 on match 104, the side sent is away.
        listOf("1001", "1002", "1003", "\"away\"").forEach { assertTrue("$it missing from $report", report.contains(it)) }
    }

    @Test
    fun aPullToRefreshAfterAFailedFirstLoadEndsOnTheErrorAgain() {
        // The host serves no match 105, so each load fails.
        val screen = Robolectric.buildActivity(LineupContributionActivity::class.java,
                LineupContributionActivity.createIntent(host.app, 105, 60, null)).setup().get()
        val error = screen.findViewById<View>(R.id.errorView)!!
        idleUntil { error.visibility == View.VISIBLE }

        screen.presenter.onRefresh() // what the pull calls
        // Waiting for the refresh spinner to stop shows that the second load has finished before
        // the error panel is checked again.
        idleUntil { !screen.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh_layout)!!.isRefreshing }
        assertEquals(View.VISIBLE, error.visibility)
    }
}
