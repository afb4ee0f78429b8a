/*
 * Tests the match players repository from the app's Dagger component against an ApiHost that
 * answers or fails per method and path and records each request. Loading turns match_players
 * resources into MatchPlayers with their player, team, match and role. A later load whose request
 * fails must still return what the first load got. The lineup tests send a
 * MatchPlayersContribution, parse the recorded POST body as JSON and check the document built from
 * it, and also check that a 400 reply reaches onFailure. Answers.first waits for the first
 * callback so each test can assert on its value.
 */
package com.daltelin.match.players.data.repository

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.RepositoryComponent
import com.daltelin.model.entity.MatchPlayer
import com.daltelin.model.entity.MatchPlayersContribution
import com.daltelin.model.entity.PlayerRole
import com.daltelin.repositories.Answers
import com.daltelin.repositories.ApiHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchPlayersRepositoryTest {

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
     * Every resource built here names team 60 and match 104; only the id, player id, shirt number
     * and squad_role vary.
     */
    private fun player(id: Int, playerId: Int, number: String, role: String) = """
        {"type":"match_players","id":$id,"attributes":{"number":"$number","position":"DF","squad_role":"$role"},
         "relationships":{"player":{"data":{"type":"players","id":$playerId}},"team":{"data":{"type":"teams","id":60}},
          "match":{"data":{"type":"matches","id":104}}}}"""

    /**
     * Both callbacks answer with a set, and onEmpty answers an empty one, so callers only ever see
     * the players.
     */
    private fun load(): Set<MatchPlayer> = Answers.first { answer ->
        component.getMatchPlayersRepository().loadMatchPlayers(104, 60, object : MatchPlayersRepository.RepositoryCallback {
            override fun onLoaded(matchPlayers: Set<MatchPlayer>) = answer(matchPlayers)
            override fun onEmpty() = answer(emptySet())
        })
    }

    @Test
    fun thePlayersOfATeamInAMatchAreLoadedWithTheirRolesAndKept() {
        // The squad_role values "starting", "sub" and "" are expected to map to STARTING, BENCH
        // and NONE below.
        api.answer("GET /v2/match-players?", """{"data":[${player(1, 1001, "1", "starting")},${player(2, 1012, "12", "sub")},${player(3, 1020, "20", "")}]}""")

        val players = load()
        // After the first load the same request fails. The second load must still yield the same
        // players, which shows the repository keeps its earlier result.
        api.fail("GET /v2/match-players?")
        val kept = load()

        for (loaded in listOf(players, kept)) {
            assertEquals(mapOf(1001 to PlayerRole.STARTING, 1012 to PlayerRole.BENCH, 1020 to PlayerRole.NONE), loaded.associate { it.playerId to it.role })
            assertEquals(setOf(104 to 60), loaded.map { it.matchId to it.teamId }.toSet())
        }
        // The first of the two recorded requests must carry the match and team ids as filter
        // parameters.
        val request = api.requests(2).first().requestUrl
        assertEquals(listOf("104", "60"), listOf(request.queryParameter("filter[match]"), request.queryParameter("filter[team]")))
    }

    @Test
    fun aLineupIsReportedWithItsStartersAndBench() {
        // A 201 reply with an empty body counts as success.
        api.answer("POST /v2/lineup-reports", "", 201)

        val outcome = Answers.first<String> { answer ->
            component.getMatchPlayersRepository().addContribution(MatchPlayersContribution(104, true, listOf(1001, 1002), listOf(1012)),
                    object : MatchPlayersRepository.ContributionCallback {
                        override fun onSuccess() = answer("sent")
                        override fun onFailure() = answer("failed")
                    })
        }

        assertEquals("sent", outcome)
        // The single recorded body must have type lineup_reports, side "home" from the true flag,
        // and starting_players and bench_players relationships that hold the ids in list order.
        val data = JSONObject(api.requests().single().body.readUtf8()).getJSONObject("data")
        assertEquals(listOf("lineup_reports", "home"), listOf(data.getString("type"), data.getJSONObject("attributes").getString("side")))
        val relationships = data.getJSONObject("relationships")
        assertEquals(104, relationships.getJSONObject("match").getJSONObject("data").getInt("id"))
        val starters = relationships.getJSONObject("starting_players").getJSONArray("data")
        assertEquals(listOf(1001, 1002), (0 until starters.length()).map { starters.getJSONObject(it).getInt("id") })
        assertEquals(1012, relationships.getJSONObject("bench_players").getJSONArray("data").getJSONObject(0).getInt("id"))
    }

    @Test
    fun aLineupWithoutAMatchIsSentAsCompleteJson() {
        // With match id 0 and a false flag, the document has side "away" and no relationships
        // object at all, not even empty player lists.
        api.answer("POST /v2/lineup-reports", "", 201)

        Answers.first<String> { answer ->
            component.getMatchPlayersRepository().addContribution(MatchPlayersContribution(0, false, listOf(1001), listOf()),
                    object : MatchPlayersRepository.ContributionCallback {
                        override fun onSuccess() = answer("sent")
                        override fun onFailure() = answer("failed")
                    })
        }

        val data = JSONObject(api.requests().single().body.readUtf8()).getJSONObject("data")
        assertEquals(listOf("lineup_reports", "away", false), listOf(data.getString("type"), data.getJSONObject("attributes").getString("side"), data.has("relationships")))
    }

    @Test
    fun aRefusedLineupIsReportedAsFailed() {
        // A 400 reply must reach onFailure rather than onSuccess.
        api.answer("POST /v2/lineup-reports", "", 400)

        val outcome = Answers.first<String> { answer ->
            component.getMatchPlayersRepository().addContribution(MatchPlayersContribution(104, true, listOf(1001), listOf()),
                    object : MatchPlayersRepository.ContributionCallback {
                        override fun onSuccess() = answer("sent")
                        override fun onFailure() = answer("failed")
                    })
        }

        assertEquals("failed", outcome)
    }
}
