/*
 * Checks how TeamsRepository, built by DaggerAppComponent, turns JSON:API answers from the test
 * server that GoalpostServer.start returns into TeamDM sets, and what it keeps between calls. Each
 * test queues answers in order or sets a dispatcher, runs a repository call through load, then
 * reads the recorded requests back in the order they were made. callbacks folds both repository
 * outcomes into one deliver function, with null standing for onNoData, so a test can assert on a
 * single value.
 */
package com.daltelin.teams.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.GoalpostServer
import com.daltelin.di.awaitCallback
import com.daltelin.di.json
import com.daltelin.di.nextRequest
import com.daltelin.di.startFirebase
import com.daltelin.model.TeamDM
import com.daltelin.repositories.Answers
import com.daltelin.repositories.DataRepositories
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamsRepositoryTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: MockWebServer
    private lateinit var teams: TeamsRepository

    @Before
    fun setUp() {
        server = GoalpostServer.start()
        startFirebase(context)
        DataRepositories.keepLanguage(context)
        teams = DaggerAppComponent.builder().context(context).build().getTeamsRepository()
    }

    @After
    fun tearDown() {
        GoalpostServer.stop(server)
    }

    /**
     * Builds one team resource: team 1 gets venue 10 (id times 10), round 7, region 2, badge
     * "badge-1", no organisation and is always amateur; shortName defaults to an empty string.
     */
    private fun team(id: Int, name: String, shortName: String = "") = """
        {"type": "teams", "id": $id,
         "attributes": {"name": "$name", "short_name": "$shortName", "badge_name": "badge-$id", "amateur": true},
         "relationships": {"venue": {"data": {"type": "venues", "id": ${id * 10}}},
                           "rounds": {"data": [{"type": "rounds", "id": 7}]},
                           "region": {"data": {"type": "regions", "id": 2}},
                           "organisation": {"data": null}}}
        """

    /**
     * Funnels onTeamsLoaded and onNoData into deliver so that a test sees a set or null.
     */
    private fun callbacks(deliver: (Set<TeamDM>?) -> Unit) = object : TeamsRepository.TeamsCallbacks {
        override fun onTeamsLoaded(teams: Set<TeamDM>) = deliver(teams)
        override fun onNoData() = deliver(null)
    }

    /**
     * Hands the repository call a fresh callback pair and waits, through awaitCallback, for the
     * value it delivers.
     */
    private fun load(call: (TeamsRepository.TeamsCallbacks) -> Unit): Set<TeamDM>? = awaitCallback { deliver -> call(callbacks(deliver)) }

    @Test
    fun teamsAreLoadedByIdsAndTheWholeListPageByPageAndKept() {
        // Team 2 has an empty name and the short name "Bexley"; the assertion on names below shows
        // the short name is shown in its place.
        server.enqueue(json("""{"data": [${team(1, "Ashford Town", "Ashford")}, ${team(2, "", "Bexley")}]}"""))
        // The second answer is the first page of the whole list; its next link sets cursor 1, so
        // the repository asks for a second page, and that page has no next link, which ends the
        // paging.
        server.enqueue(json("""{"data": [${team(1, "Ashford Town")}],
            "links": {"next": "${server.url("/")}v2/teams?page[size]=2500&page[cursor]=1&sort=id"}}"""))
        server.enqueue(json("""{"data": [${team(3, "Crayford")}]}"""))

        val byIds = load { teams.getTeamsByIds(setOf(1, 2), it) }!!.sortedBy { it.id }
        // The stored list comes first, then the one fetched page by page.
        val all = Answers.collect<Set<TeamDM>?>(2) { teams.getAllTeams(callbacks(it)) }.map { it!!.map { team -> team.id }.toSet() }
        // Asks for teams 1, 2 and 3 after both lists; the request count of 3 checked below shows
        // this call is answered from what was kept.
        val stored = load { teams.getTeamsByIds(setOf(1, 2, 3), it) }!!

        assertEquals("/v2/teams/1,2", server.nextRequest().path)
        assertEquals(listOf("Ashford Town", "Bexley"), byIds.map { it.name })
        assertEquals(setOf(7), byIds[0].roundIds)
        assertEquals(10, byIds[0].venueId)
        assertEquals(true, byIds[0].isAmateur)
        // The first page uses the cursor "first"; the brackets of the query appear percent-encoded
        // in the recorded path.
        assertEquals("/v2/teams?page%5Bsize%5D=2500&page%5Bcursor%5D=first&sort=id", server.nextRequest().path)
        assertEquals("/v2/teams?page%5Bsize%5D=2500&page%5Bcursor%5D=1&sort=id", server.nextRequest().path)
        // The first answer is {1, 2}, the teams kept from getTeamsByIds; the second is {1, 3}, the
        // two fetched pages merged.
        assertEquals(listOf(setOf(1, 2), setOf(1, 3)), all)
        assertEquals(setOf(1, 2, 3), stored.map { it.id }.toSet())
        assertEquals(3, server.requestCount)
    }

    @Test
    fun aPartialAnswerForSeveralTeamsIsNoData() {
        // Only team 1 comes back for ids 1 and 2, so the answer for the pair is null rather than a
        // one-team set.
        server.enqueue(json("""{"data": [${team(1, "Ashford Town")}]}"""))
        // A server error for team 4 also ends in onNoData.
        server.enqueue(MockResponse().setResponseCode(500))

        assertNull(load { teams.getTeamsByIds(setOf(1, 2), it) })
        assertNull(load { teams.getTeamsByIds(setOf(4), it) })
    }

    @Test
    fun theTeamsOfTheRoundsThatAnswerAreLoadedWhenAnotherRoundCannotBeReached() {
        // Each request whose path ends with "=8", the one for round 8, is dropped at connect,
        // while every other request gets team 1.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path.endsWith("=8")) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                    else json("""{"data": [${team(1, "Ashford Town")}]}""")
        }

        assertEquals(setOf(1), load { teams.getTeamsByRoundIds(setOf(7, 8), it) }?.map { it.id }?.toSet())
    }
}
