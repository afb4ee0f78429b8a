/*
 * Tests the league-table presenter and the data it builds. presenter(roundId) wires
 * LeagueTableLoaderImpl from a fresh Dagger component and calls onViewCreated at once, so "setup"
 * is always the first recorded call. onRetry then starts the load. Tab records each view call in
 * order, so the tests assert the exact sequence. The last test calls LeagueTableData.create
 * directly.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable

import android.util.SparseArray
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.model.RoundDM
import com.daltelin.model.leaguetable.LeagueTable
import com.daltelin.testing.matchscreens.TestApi
import com.daltelin.testing.matchscreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The league table tab's presenter with the loader its module builds from the app's repositories,
 * against the API stand-in's data set.
 */
@RunWith(RobolectricTestRunner::class)
class MatchLeagueTableTest {

    private val tab = Tab()

    @Before
    fun setUp() {
        TestApi.start()
    }

    @After
    fun tearDown() = TestApi.stop()

    /**
     * 60 and 61 are the two teams passed to the presenter for every test.
     */
    private fun presenter(roundId: Int): LeagueTableContract.Presenter {
        val repositories = DaggerAppComponent.builder().context(ApplicationProvider.getApplicationContext()).build()
        val loader = LeagueTableLoaderImpl(repositories.getTeamsRepository(), repositories.getRoundsRepository(),
            repositories.getCompetitionsRepository(), repositories.getLeagueTablesRepository(),
            HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor())
        return MatchLeagueTablePresenter(roundId, 60, 61, tab, loader).apply { onViewCreated() }
    }

    @Test
    fun theTableOfTheMatchsRoundShowsAfterTheSpinner() {
        presenter(50).onRetry()
        // More than two calls means the load has finished after "setup" and "loading". The exact
        // list is then checked.
        waitUntil { tab.calls.size > 2 }

        assertEquals(listOf("setup", "loading", "table"), tab.calls)
        val table = tab.table!!.items.single()
        // The data set is expected to put round 50 in competition 30.
        assertEquals(30, table.competitionId)
        assertEquals("Highmoor Premier League", table.competitionName)
        assertEquals(4, table.rows.size)
    }

    @Test
    fun aMatchWithNoRoundShowsTheErrorAndLoadsNothing() {
        // With round -1 the error comes without a wait and without "loading", so no load is
        // started.
        presenter(-1).onRetry()

        assertEquals(listOf("setup", "error"), tab.calls)
    }

    @Test
    fun aTableWhoseCompetitionDidNotLoadIsLeftOut() {
        val rounds = SparseArray<RoundDM>().apply { put(50, RoundDM(50, "Regular Season", "League", 30, 41, true, true)) }
        // The round names competition 30, but the competitions array is empty, so the table for
        // round 50 has no competition and create drops it.
        val data = LeagueTableData.create(listOf(LeagueTable(1, 50, "", emptySet())), rounds, SparseArray(), SparseArray(), 60, 61)

        assertTrue(data.items.isEmpty())
    }

    /**
     * Records every view call in order, and keeps the last table shown.
     */
    private class Tab : LeagueTableContract.View {
        val calls = mutableListOf<String>()
        var table: LeagueTableData? = null

        override fun setupViews() { calls += "setup" }
        override fun showTable(data: LeagueTableData) { calls += "table"; table = data }
        override fun showLoading() { calls += "loading" }
        override fun showTeamDetails(teamId: Int) { calls += "team $teamId" }
        override fun showError() { calls += "error" }
        override fun showEmpty() { calls += "empty" }
    }
}
