/*
 * Tests that the league tables repository, built by the app's Dagger component, fetches a
 * competition season's tables from an ApiHost that replies with a fixed JSON:API body. The
 * repository must join each table with its included rows and sub-round. Answers.first waits for
 * the repository's callback to deliver a table before the asserts run. The request that ApiHost
 * recorded is then checked for its competition and season filters.
 */
package com.daltelin.league.tables.data.repository

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.leaguetable.LeagueTable
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeagueTablesRepositoryTest {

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
     * Builds one included league_table_rows resource with id "50-<team>". tableClass goes straight
     * after points, so it must be empty or start with a comma.
     */
    private fun row(team: Int, position: Int, points: Int, tableClass: String) = """{"type":"league_table_rows","id":"50-$team",
        "attributes":{"position":"$position","games_played":"3","wins":"2","draws":"1","losses":"0","goals_for":"5",
        "goals_against":"3","goal_diff":"2","goals_away":"2","points":"$points"$tableClass},
        "relationships":{"team":{"data":{"type":"teams","id":$team}}}}"""

    @Test
    fun theTablesOfACompetitionSeasonComeWithTheirRows() {
        // The table lists only rows 50-60 and 50-61, but the includes also carry 50-99. Only two
        // rows are expected, so an included row that the table does not reference stays out of it.
        api.answer("GET /v2/league-tables?", """{"data":[{"type":"league_tables","id":50,"attributes":{"name":"Regular Season"},
            "relationships":{"round":{"data":{"type":"rounds","id":50}},"sub_round":{"data":{"type":"sub_rounds","id":7}},
            "rows":{"data":[{"type":"league_table_rows","id":"50-60"},{"type":"league_table_rows","id":"50-61"}]}}}],
            "included":[${row(60, 1, 7, ",\"league_table_class\":\"top1\"")},${row(61, 2, 4, "")},${row(99, 1, 9, "")},
             {"type":"sub_rounds","id":7,"attributes":{"name":"Group A"}}]}""")

        val table = Answers.first<LeagueTable> { answer ->
            component.getLeagueTablesRepository().fetchLeagueTables(30, 41, object : LeagueTablesRepository.RepositoryCallbacks {
                override fun onLeagueTablesLoaded(leagueTables: Set<LeagueTable>) = answer(leagueTables.single())
                override fun onComplete() = Unit
            })
        }

        assertEquals(listOf(50, 50), listOf(table.id, table.roundId))
        assertEquals("Group A", table.subRoundName)
        val rows = table.rows.sortedBy { it.rank }
        assertEquals(listOf(60 to "7", 61 to "4"), rows.map { it.teamId to it.points })
        // Row 61 has no league_table_class in its JSON and comes back as "notSet".
        assertEquals(listOf("top1", "notSet"), rows.map { it.leagueTableClass })
        val request = api.requests().single().requestUrl
        // The two ids passed to fetchLeagueTables, 30 and 41, must reach the API as the
        // competition and season filters.
        assertEquals(listOf("30", "41"), listOf(request.queryParameter("filter[round.competition]"), request.queryParameter("filter[round.season]")))
    }
}
