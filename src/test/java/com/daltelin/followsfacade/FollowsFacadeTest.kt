/*
 * Exercises FollowsFacade, taken as the favourites repository of a DaggerAppComponent, against
 * GoalpostServer. With a token saved for user 7, loading fetches GET /v2/current_user, and a
 * change is sent as a PATCH carrying the full set of the changed relationship. Without a token,
 * changes are kept with no request made. Listeners get each new state, so the tests collect them
 * in copy-on-write lists and idle the main looper until the expected last state shows. tearDown
 * clears the facade and the saved token, so the next test starts signed out.
 */
package com.daltelin.followsfacade

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.GoalpostServer
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.idleUntil
import com.daltelin.di.json
import com.daltelin.di.nextRequest
import com.daltelin.di.offMainThread
import com.daltelin.di.startFirebase
import com.daltelin.model.FollowsDM
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FollowsFacadeTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: MockWebServer
    private lateinit var component: RepositoryComponent
    private lateinit var facade: FollowsFacade

    @Before
    fun setUp() {
        server = GoalpostServer.start()
        startFirebase(context)
        component = DaggerAppComponent.builder().context(context).build()
        facade = component.getFavouritesRepository()
    }

    @After
    fun tearDown() {
        facade.clear()
        GoalpostServer.stop(server)
        AuthTokenStore(context).clearToken()
    }

    /**
     * Builds the current_user document: teamIds [3] gives followed_teams data [{"type": "teams",
     * "id": "3"}], with empty competitions and players.
     */
    private fun currentUserFollows(userId: Int, teamIds: List<Int>) = json("""
        {"data": {"type": "users", "id": "$userId", "attributes": {"username": "sam"},
          "relationships": {
            "followed_teams": {"data": [${teamIds.joinToString { """{"type": "teams", "id": "$it"}""" }}]},
            "followed_competitions": {"data": []},
            "followed_players": {"data": []}}}}
        """)

    /**
     * Reads the ids of one relationship from a sent body, turning the string ids into Ints.
     */
    private fun sentIds(body: JSONObject, relationship: String): Set<Int> {
        val data = body.getJSONObject("data").getJSONObject("relationships").getJSONObject(relationship).getJSONArray("data")
        return (0 until data.length()).map { data.getJSONObject(it).getString("id").toInt() }.toSet()
    }

    @Test
    fun theSignedInUsersFollowsAreListedAndAFollowedTeamIsSent() {
        component.getCurrentUserRepository().saveToken("tok-sam", 7)
        server.enqueue(currentUserFollows(7, listOf(3)))
        // This 204 answers the PATCH that the toggle sends.
        server.enqueue(MockResponse().setResponseCode(204))
        val teamIds = CopyOnWriteArrayList<Set<Int>>()

        offMainThread {
            facade.loadFollowedIds(object : FollowsFacade.IdsListener {
                override fun onIds(ids: Set<Int>) {
                    teamIds.add(ids.toSet())
                }
            })
        }
        // The toggle runs only after the loaded {3} is delivered, so adding 12 gives {3, 12}.
        idleUntil { teamIds.lastOrNull() == setOf(3) }
        offMainThread { facade.toggleFollow(12) }
        idleUntil { teamIds.lastOrNull() == setOf(3, 12) }

        assertEquals("GET /v2/current_user HTTP/1.1", server.nextRequest().requestLine)
        val patch = server.nextRequest()
        assertEquals("PATCH /v2/current_user HTTP/1.1", patch.requestLine)
        assertEquals("Token tok-sam", patch.getHeader("Authorization"))
        val body = JSONObject(patch.body.readUtf8())
        assertEquals("7", body.getJSONObject("data").getString("id"))
        assertEquals(setOf(3, 12), sentIds(body, "followed_teams"))
    }

    @Test
    fun competitionsAndPlayersAreFollowedAndUnfollowed() {
        component.getCurrentUserRepository().saveToken("tok-sam", 7)
        server.enqueue(currentUserFollows(7, emptyList()))
        // One 204 for each of the three pushes.
        repeat(3) { server.enqueue(MockResponse().setResponseCode(204)) }
        val seen = CopyOnWriteArrayList<FollowsDM>()

        offMainThread {
            facade.loadFollows(object : FollowsFacade.FollowsListener {
                override fun onFollows(follows: FollowsDM) {
                    seen.add(follows)
                }
            })
        }
        idleUntil { seen.isNotEmpty() }
        // As the wait below shows, 40 ends up in competitionIds and 55 in playerIds.
        offMainThread { facade.follow(40) }
        offMainThread { facade.removeFollowed(55) }
        idleUntil { seen.last().competitionIds == setOf(40) && seen.last().playerIds == setOf(55) }
        offMainThread { facade.unfollow(40) }
        idleUntil { seen.last().competitionIds.isEmpty() }

        // A new push cancels the one before it, so only the last body is sure to arrive.
        val bodies = generateSequence { server.takeRequest(2, TimeUnit.SECONDS) }
                .filter { it.method == "PATCH" }.map { JSONObject(it.body.readUtf8()) }.toList()
        assertEquals(emptySet<Int>(), sentIds(bodies.last(), "followed_competitions"))
        assertEquals(setOf(55), sentIds(bodies.last(), "followed_players"))
    }

    @Test
    fun withoutASignedInUserFollowsStayOnTheDevice() {
        val teamIds = CopyOnWriteArrayList<Set<Int>>()

        offMainThread {
            facade.loadFollowedIds(object : FollowsFacade.IdsListener {
                override fun onIds(ids: Set<Int>) {
                    teamIds.add(ids.toSet())
                }
            })
        }
        idleUntil { teamIds.isNotEmpty() }
        // With nothing loaded from the server, toggling 12 gives {12}.
        offMainThread { facade.toggleFollow(12) }
        idleUntil { teamIds.last() == setOf(12) }

        assertEquals(0, server.requestCount)
    }
}
