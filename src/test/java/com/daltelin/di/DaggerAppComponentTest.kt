/*
 * Builds DaggerAppComponent from the application context, with GoalpostServer as the API host and
 * Firebase started. One test only asserts that each listed repository getter returns non-null. The
 * other enqueues one JSON:API user document and loads user 12 twice through the users repository.
 * Both results must be equal while the server saw a single request to /v2/users/12, so the second
 * load is answered without the network.
 */
package com.daltelin.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.model.UserDM
import com.daltelin.users.data.repository.UsersRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaggerAppComponentTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        // Started before any component is built, because GoalpostServer.start points TestApiHost
        // at this server's URL.
        server = GoalpostServer.start()
        startFirebase(context)
    }

    @After
    fun tearDown() {
        GoalpostServer.stop(server)
    }

    @Test
    fun theComponentBuildsEveryRepositoryTheAppAsksFor() {
        val component: RepositoryComponent = DaggerAppComponent.builder().context(context).build()

        listOf(
                component.getSeasonsRepository(),
                component.getRoundsRepository(),
                component.getVideosRepository(),
                component.getLeagueTablesRepository(),
                component.getOrganizationsRepository(),
                component.getMatchPlayersRepository(),
                component.getContributionsRepository(),
                component.getMatchEventsRepository(),
                component.getCompetitionsRepository(),
                component.getMatchesRepository(),
                component.getHomeFeedRepository(),
                component.getFollowedTeamsRepository(),
                component.getEventsRepository(),
                component.getUpdatesRepository(),
                component.getFavouritesRepository(),
                component.getUsersRepository(),
                component.getTopRegionsRepository(),
                component.getSearchRepository(),
                component.getSubregionsRepository(),
                component.getStadiumsRepository(),
                component.getTeamsRepository(),
                component.getPlayerProfilesRepository(),
                component.getPlayerStatsRepository(),
                component.getOnboardingRepository(),
                component.getSettingsRepository(),
                component.getCurrentUserRepository()
        ).forEach { assertNotNull(it) }
    }

    @Test
    fun aRepositoryReadsItsRemoteSourceOnceThenItsLocalStore() {
        // Only this one response is enqueued; requestCount below checks that the second load did
        // not ask again.
        server.enqueue(json("""
            {"data": {"type": "users", "id": 12,
              "attributes": {"username": "jo", "verified_status": "", "date_joined": 1500},
              "relationships": {"comments": {"meta": {"count": 3}},
                                "followed_teams": {"data": [{"type": "teams", "id": 4}]},
                                "followed_players": {"data": []},
                                "followed_competitions": {"data": []}}}}
            """))
        val users = DaggerAppComponent.builder().context(context).build().getUsersRepository()

        val remote = loadUser(users, 12)
        val local = loadUser(users, 12)

        // The document maps as follows: the comments count meta gives commentsCount 3, and
        // followed_teams ids [4] give the set {4}. hasFavouriteTeam is expected false even with a
        // followed team.
        assertEquals("jo", remote.username)
        assertEquals(3, remote.commentsCount)
        assertEquals(setOf(4), remote.followedTeams)
        assertEquals(false, remote.hasFavouriteTeam)
        assertEquals(remote, local)
        assertEquals(1, server.requestCount)
        assertEquals("/v2/users/12", server.nextRequest().path)
    }

    /**
     * awaitCallback runs getUser on a background thread and returns the first user delivered.
     * onError throws on that thread without delivering, so the wait fails with no callback after
     * ten seconds.
     */
    private fun loadUser(users: UsersRepository, id: Int): UserDM = awaitCallback { deliver ->
        users.getUser(id, object : UsersRepository.Callback {
            override fun onUserLoaded(user: UserDM) = deliver(user)
            override fun onError() = throw AssertionError("no user")
        })
    }
}
