/*
 * Robolectric tests of the competitions repository against a local fake API host, with the
 * repository taken from a freshly built Dagger app component. byIds calls getCompetitionsByIds and
 * collects a given number of callback answers, each a set of ids or "failure". The tests check
 * that fetched competitions are stored and then served from the database, and that a single
 * competition carries its relationships. They also check that an empty reply fails, that a partly
 * stored list is fetched whole, and that stale rows are answered first and then refreshed.
 */
package com.daltelin.competitions.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.daltelin.competitions.data.datasources.local.CompetitionRoomModel
import com.daltelin.competitions.data.datasources.local.CompetitionsDaoFactory
import com.daltelin.competitions.data.datasources.local.CompetitionsDatabaseFactory
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.CompetitionDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import com.daltelin.repositories.DataRepositories
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompetitionsRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var api: ApiHost
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        api = ApiHost()
        DataRepositories.keepLanguage(context)
        component = DaggerAppComponent.builder().context(context).build()
    }

    @After
    fun tearDown() = api.shutdown()

    /**
     * Every competition is in region 10 and organisation 20, with current season 41 and seasons 40
     * and 41; only the id and name vary.
     */
    private fun competition(id: Int, name: String = "League $id") = """
        {"type":"competitions","id":$id,"attributes":{"name":"$name","ordering":1,"flag_name":"highmoor","has_stats":true,
         "has_league_table":true,"amateur":true,"domestic_league":true},
         "relationships":{"region":{"data":{"type":"regions","id":10}},"organisation":{"data":{"type":"organisations","id":20}},
          "current_season":{"data":{"type":"seasons","id":41}},"seasons":{"data":[{"type":"seasons","id":40},{"type":"seasons","id":41}]}}}"""

    private fun byIds(ids: Set<Int>): List<Any> = byIds(ids, 1)

    /**
     * Returns the values passed to answer in the order the callback produced them; answers sets
     * how many are collected.
     */
    private fun byIds(ids: Set<Int>, answers: Int): List<Any> = Answers.collect(answers) { answer ->
        component.getCompetitionsRepository().getCompetitionsByIds(ids, object : CompetitionsRepository.CompetitionsCallback {
            override fun onSuccess(competitions: Set<CompetitionDM>) = answer(competitions.map { it.id }.toSet())
            override fun onFailure() = answer("failure")
        })
    }

    @Test
    fun competitionsAreFetchedByIdsKeptAndThenReadFromTheDatabase() {
        api.answer("GET /v2/competitions/", """{"data":[${competition(30)},${competition(31)}]}""")

        assertEquals(listOf(setOf(30, 31)), byIds(setOf(30, 31)))
        api.fail("GET /v2/competitions/")
        // The API now fails, yet the same ids still succeed, so this answer came from the
        // database.
        assertEquals(listOf(setOf(30, 31)), byIds(setOf(30, 31)))

        // Only one request was made, with the ids joined by a comma in the path.
        assertEquals(listOf("/v2/competitions/30,31"), api.requests().map { it.path })
    }

    @Test
    fun oneCompetitionCarriesItsSeasonsRegionAndOrganisation() {
        api.answer("GET /v2/competitions/30", """{"data":[${competition(30)}]}""")

        val competition = Answers.first<CompetitionDM> { answer ->
            component.getCompetitionsRepository().getCompetition(30, object : CompetitionsRepository.CompetitionCallback {
                override fun onSuccess(competition: CompetitionDM) = answer(competition)
                override fun onFailure() = Unit
            })
        }

        // subRegionId comes from region, currentSeasonId from current_season and organisationId
        // from organisation.
        assertEquals(listOf(10, 41, 20), listOf(competition.subRegionId, competition.currentSeasonId, competition.organisationId))
        assertEquals(setOf(40, 41), competition.seasonIds)
        assertEquals(true, competition.hasOrganisation && competition.isAmateur && competition.isDomesticLeague)
    }

    @Test
    fun aCompetitionTheApiDoesNotReturnIsAFailure() {
        api.answer("GET /v2/competitions/77", """{"data":[]}""")

        val answer = Answers.first<Any> { answer ->
            component.getCompetitionsRepository().getCompetition(77, object : CompetitionsRepository.CompetitionCallback {
                override fun onSuccess(competition: CompetitionDM) = answer(competition)
                override fun onFailure() = answer("failure")
            })
        }

        // An empty data array reaches onFailure rather than onSuccess.
        assertEquals("failure", answer)
    }

    @Test
    fun aListPartlyInTheDatabaseIsFetchedWhole() {
        api.answer("GET /v2/competitions/", """{"data":[${competition(30)}]}""")
        byIds(setOf(30))
        api.answer("GET /v2/competitions/", """{"data":[${competition(30)},${competition(31)}]}""")

        // Although 30 is already stored, the request asks for both 30 and 31, not just the missing
        // 31.
        assertEquals(listOf(setOf(30, 31)), byIds(setOf(30, 31)))
        assertEquals("/v2/competitions/30,31", api.requests().last().path)
    }

    @Test
    fun staleCompetitionsAreShownThenRefreshedAndTheOnesTheApiLeavesOutAreKept() {
        val dao = CompetitionsDaoFactory.provideDao(CompetitionsDatabaseFactory.provideDatabase(context))
        // Stored two days earlier, so these rows are stale when the repository reads them.
        val old = System.currentTimeMillis() - 2 * 86_400_000L
        // The database writes run off the main thread.
        Answers.offMain {
            dao.insertAll(listOf(30, 99).map {
                CompetitionRoomModel(it, old, "League $it", "highmoor", true, true, 41, setOf(40, 41), 10, true, 20, 1, true, true)
            })
        }
        api.answer("GET /v2/competitions/", """{"data":[${competition(30, "Cup 30")}]}""")

        // Two answers arrive: first the stale rows 30 and 99 from the database, then only 30 from
        // the API refresh.
        assertEquals(listOf(setOf(30, 99), setOf(30)), byIds(setOf(30, 99), 2))
        val stored = Answers.offMain { dao.getCompetitionsByIds(setOf(30, 99)) }
        // The refresh renamed 30 to "Cup 30", while 99, which the API left out, is kept with its
        // old name.
        assertEquals(mapOf(30 to "Cup 30", 99 to "League 99"), stored.associate { it.id to it.name })
    }
}
