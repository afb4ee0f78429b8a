/*
 * Builds the repositories from a real DaggerAppComponent against GoalpostServer and checks,
 * through their callbacks, which requests they make and how JSON:API answers map into profile and
 * stats models. setUp starts the server and Firebase, then stores the current language before the
 * component is built, as keepLanguage requires. Each test queues responses in the exact order its
 * calls will request them, then checks server.nextRequest in that same order. The profile tests
 * share the player builder, and squad collects repeated answers from one team call.
 */
package com.daltelin.player.profiles.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.GoalpostServer
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.awaitCallback
import com.daltelin.di.json
import com.daltelin.di.nextRequest
import com.daltelin.di.startFirebase
import com.daltelin.model.ScorerDM
import com.daltelin.model.entity.ApiPlayerMatchStats
import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.player.stats.data.datasources.local.PlayerStatsDaoFactory
import com.daltelin.player.stats.data.datasources.local.PlayerStatsDatabaseFactory
import com.daltelin.player.stats.data.repository.PlayerStatsRepository
import com.daltelin.repositories.Answers
import com.daltelin.repositories.DataRepositories
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Player profiles and player stats, as the component builds them. */
@RunWith(RobolectricTestRunner::class)
class PlayerRepositoriesTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: MockWebServer
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        server = GoalpostServer.start()
        startFirebase(context)
        DataRepositories.keepLanguage(context)
        component = DaggerAppComponent.builder().context(context).build()
    }

    @After
    fun tearDown() {
        GoalpostServer.stop(server)
    }

    /**
     * Builds one JSON:API player resource, on team 4 with the short name "P. <id>" unless told
     * otherwise. As asserted below, the short name becomes fullName and the bare scraped_source
     * host comes out as an https URL. For example, player(8, "FW", "left", teamId = 5) gives a
     * forward on team 5 named "P. 8".
     */
    private fun player(id: Int, position: String, foot: String, teamId: Int = 4, shortName: String = "P. $id") = """
        {"type": "players", "id": $id,
         "attributes": {"short_name": "$shortName", "given_name": "Pat", "family_name": "Stone", "number": "9",
                        "position": "$position", "dominant_foot": "$foot", "date_of_birth": 946684800000,
                        "photo": {"scraped_url": "p.png", "scraped_author": "Lee", "scraped_source": "see www.example.org/p"}},
         "relationships": {"team": {"data": {"type": "teams", "id": $teamId}}}}
        """

    /**
     * Collects `answers` callbacks from a single team 4 call, with null standing for onError; a
     * call can answer once from the store and again after its network refresh, which is why the
     * refresh test asks for two.
     */
    private fun squad(answers: Int): List<Set<PlayerProfileDM>?> = Answers.collect(answers) { deliver ->
        component.getPlayerProfilesRepository().getProfilesForTeam(4, object : PlayerProfileRepository.ProfileListCallbacks {
            override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) = deliver(playerProfiles)
            override fun onError() = deliver(null)
        })
    }

    @Test
    fun profilesAreLoadedByIdAndForATeam() {
        // Queued in call order: the single profile is asked for first, then the team.
        server.enqueue(json("""{"data": ${player(8, "FW", "left", teamId = 5)}}"""))
        server.enqueue(json("""{"data": [${player(9, "GK", "both")}, ${player(10, "DF", "right")}]}"""))
        val profiles = component.getPlayerProfilesRepository()

        // awaitCallback waits for deliver; an onError delivers null and the !! then fails the
        // test.
        val single = awaitCallback<PlayerProfileDM?> { deliver ->
            profiles.getPlayerProfile(8, object : PlayerProfileRepository.SingleProfileCallbacks {
                override fun onSuccess(playerProfile: PlayerProfileDM) = deliver(playerProfile)
                override fun onError() = deliver(null)
            })
        }!!
        val squad = awaitCallback<Set<PlayerProfileDM>?> { deliver ->
            profiles.getProfilesForTeam(4, object : PlayerProfileRepository.ProfileListCallbacks {
                override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) = deliver(playerProfiles)
                override fun onError() = deliver(null)
            })
        }!!

        // The paths confirm that each queued body went to the call it was meant for.
        assertEquals("/v2/players/8", server.nextRequest().path)
        assertEquals("/v2/teams/4/players", server.nextRequest().path)
        // "FW" maps to FORWARD; below, "GK", "DF" and "both" map to GOALKEEPER, DEFENDER and
        // AMBIDEXTROUS.
        assertEquals(PlayerPosition.FORWARD, single.playerPosition)
        assertEquals(5, single.teamId)
        assertEquals("P. 8", single.fullName)
        assertEquals("https://www.example.org/p", single.scrapedSourceUrl)
        assertEquals(mapOf(9 to PlayerPosition.GOALKEEPER, 10 to PlayerPosition.DEFENDER), squad.associate { it.id to it.playerPosition })
        assertEquals(Handedness.AMBIDEXTROUS, squad.single { it.id == 9 }.dominantFoot)
    }

    @Test
    fun aTeamRefreshKeepsThePlayersItStillHasAsTheyAreNowAndDeletesTheOthers() {
        // One response per network fetch across the three calls below: the first call's, the
        // second call's refresh, and a 500 for the third call's refresh.
        server.enqueue(json("""{"data": [${player(9, "GK", "both")}, ${player(10, "DF", "right")}]}"""))
        server.enqueue(json("""{"data": [${player(9, "GK", "both", shortName = "P. Nine")}]}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        // The first call stores players 9 and 10.
        squad(1)
        // The second call answers twice: first the stored {9, 10}, then the refreshed {9}, after
        // which 10 is deleted and 9 renamed.
        val refreshed = squad(2)
        // The third call's refresh fails with 500, so its one answer is the store as the second
        // call left it.
        val stored = squad(1).single()!!

        // Reduces each answer to its set of ids, giving [{9, 10}, {9}].
        assertEquals(listOf(setOf(9, 10), setOf(9)), refreshed.map { profiles -> profiles!!.map { it.id }.toSet() })
        assertEquals(mapOf(9 to "P. Nine"), stored.associate { it.id to it.fullName })
    }

    @Test
    fun statsOfACompetitionSeasonAndScorersOfATeam() {
        // One season row for player 8. appearances is derived as starting plus sub, 10 + 3 = 13,
        // while the other counts pass through as they are.
        server.enqueue(json("""
            {"data": [{"type": "player-stats", "id": 70,
              "attributes": {"goal_events_scorer": 5, "goal_events_assister": 2, "match_player_starting": 10,
                             "match_player_sub": 3, "substitution_events_player_on": 3, "substitution_events_player_off": 4,
                             "card_events_yellow": 1, "card_events_red": 0},
              "relationships": {"player": {"data": {"type": "players", "id": 8}}, "season": {"data": {"type": "seasons", "id": 2}},
                                "team": {"data": {"type": "teams", "id": 4}}, "competition": {"data": {"type": "competitions", "id": 6}}}}]}
            """))
        // The scorers come from a v1 endpoint with its own shape, keyed by dbid with a nested
        // playerstats list.
        server.enqueue(json("""[{"dbid": 8, "team": {"dbid": 4}, "playerstats": [{"competitionId": 6, "goals": 5, "assists": 2}]}]"""))
        val stats = component.getPlayerStatsRepository()

        val season = awaitCallback<Set<ApiPlayerMatchStats>?> { deliver ->
            stats.loadPlayerStatsForSeason(6, 2, object : PlayerStatsRepository.PlayerStatsCallback {
                override fun onSuccess(playerStats: Set<ApiPlayerMatchStats>) = deliver(playerStats)
                override fun onError() = deliver(null)
            })
        }!!.single()
        val scorer = awaitCallback<Set<ScorerDM>?> { deliver ->
            stats.loadScorers(4, object : PlayerStatsRepository.ScorersCallback {
                override fun onSuccess(scorers: Set<ScorerDM>) = deliver(scorers)
                override fun onError() = deliver(null)
            })
        }!!.single()

        // The filter brackets arrive percent-encoded: filter[competition]=6 becomes
        // filter%5Bcompetition%5D=6.
        assertEquals("/v2/player-stats?filter%5Bcompetition%5D=6&filter%5Bseason%5D=2", server.nextRequest().path)
        assertEquals(8, season.playerId)
        assertEquals(13, season.appearances)
        assertEquals(listOf(3, 4, 1, 0), listOf(season.substitutionsOn, season.substitutionsOff, season.yellowCardCount, season.redCardCount))
        assertEquals("/v1/playerstats?team_ids=4", server.nextRequest().path)
        assertEquals(4, scorer.teamId)
        assertEquals(5, scorer.scorerStats.single().goals)
        // The stats fetched are kept on the device.
        val stored = Answers.offMain { PlayerStatsDaoFactory.providePlayerStatsDao(PlayerStatsDatabaseFactory.providePlayerStatsDatabase(context)).getPlayerStats(8) }
        assertEquals(listOf(70 to 5), stored.map { it.id to it.goalsScored })
    }
}
