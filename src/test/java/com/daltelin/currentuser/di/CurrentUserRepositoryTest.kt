/*
 * Checks the current-user repository against a local Goalpost server: reading the stored user and
 * then refreshing it, editing the profile, the staff check and logout. setUp starts the server and
 * Firebase before it builds the Dagger component that supplies the repository. tearDown stops the
 * server and clears the stored token, so each test starts signed out. Repository calls are made
 * through offMainThread. Their callback results are gathered into thread-safe lists, and a latch
 * lets the test wait for a set number of answers for up to ten seconds. fetchCurrentUser and
 * checkStaffStatus are expected to answer twice: first from the device, then from the server.
 */
package com.daltelin.currentuser.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.GoalpostServer
import com.daltelin.di.idleUntil
import com.daltelin.di.json
import com.daltelin.di.nextRequest
import com.daltelin.di.offMainThread
import com.daltelin.di.startFirebase
import com.daltelin.model.CurrentUserDM
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CurrentUserRepositoryTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: MockWebServer
    private lateinit var currentUser: CurrentUserRepository

    @Before
    fun setUp() {
        // Each test gets its own server, which tearDown stops through GoalpostServer.stop.
        server = GoalpostServer.start()
        startFirebase(context)
        currentUser = DaggerAppComponent.builder().context(context).build().getCurrentUserRepository()
    }

    @After
    fun tearDown() {
        GoalpostServer.stop(server)
        // Clearing the token keeps a saved sign-in from reaching the next test.
        AuthTokenStore(context).clearToken()
    }

    /** Collects what fetchCurrentUser hands back until [count] users (or no user) arrived. */
    private fun fetch(count: Int): List<CurrentUserDM?> {
        // Callbacks may be called on another thread while the test reads the list, hence the
        // copy-on-write list.
        val users = CopyOnWriteArrayList<CurrentUserDM?>()
        // The count is the number of answers to wait for, whether onUser or onNoUser.
        val latch = CountDownLatch(count)
        offMainThread {
            currentUser.fetchCurrentUser(object : CurrentUserRepository.FetchUserCallback {
                override fun onUser(currentUser: CurrentUserDM) {
                    users.add(currentUser)
                    latch.countDown()
                }

                override fun onNoUser() {
                    users.add(null)
                    latch.countDown()
                }
            })
        }
        // The boolean that await returns is ignored. After a timeout the list is simply shorter,
        // and the indexing or single() in the test then fails.
        latch.await(10, TimeUnit.SECONDS)
        return users
    }

    @Test
    fun theCurrentUserIsReadFromTheDeviceThenRefreshedFromTheServer() {
        // Saving a token with user id 5 is what makes the first, on-device answer a user with id 5
        // before any server reply.
        currentUser.saveToken("tok-jo", 5)
        server.enqueue(json("""
            {"data": {"type": "users", "id": 5,
              "attributes": {"username": "jo", "first_name": "Jo", "email": "jo@example.org", "verified_status": "staff",
                             "date_joined": 1500}}}
            """))

        // users[0] is the device's answer and users[1] is the server's refreshed user.
        val users = fetch(2)

        assertEquals(5, users[0]!!.id)
        assertEquals("jo", users[1]!!.username)
        assertEquals("Jo", users[1]!!.firstName)
        assertEquals("/v2/current_user", server.nextRequest().path)
        // A later single fetch already carries the server's username, so the refreshed user was
        // stored on the device.
        assertEquals("jo", fetch(1).single()!!.username)
    }

    @Test
    fun theEditedProfileIsSentAndKept() {
        currentUser.saveToken("tok-jo", 5)
        // This answer is the flat v1 shape, with dbid and a nested favourite_team.dbid, unlike the
        // JSON:API shape above.
        server.enqueue(json("""
            {"dbid": 5, "username": "jo.reed", "email": "jo@example.org", "first_name": "Jo", "last_name": "Reed",
             "favourite_team": {"dbid": 31}}
            """))

        val edited = CopyOnWriteArrayList<CurrentUserDM>()
        val latch = CountDownLatch(1)
        offMainThread {
            // signUp is what sends the edited profile; the request line asserted below shows it
            // posts to /v1/current_user/edit.
            currentUser.signUp("jo.reed", "jo@example.org", "Jo", "Reed", 31, object : CurrentUserRepository.SignUpCallback {
                override fun onUser(currentUser: CurrentUserDM) {
                    edited.add(currentUser)
                    latch.countDown()
                }

                override fun onNoUser() = latch.countDown()
            })
        }
        latch.await(10, TimeUnit.SECONDS)

        val request = server.nextRequest()
        assertEquals("POST /v1/current_user/edit HTTP/1.1", request.requestLine)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("jo.reed", body.getString("username"))
        // The request names the field favouriteTeam, while the response carries it as
        // favourite_team.dbid.
        assertEquals(31, body.getInt("favouriteTeam"))
        assertEquals(31, edited.single().favouriteTeamId)
        // The team id 31 from the response sets both favouriteTeamId and hasFavouriteTeam.
        assertTrue(edited.single().hasFavouriteTeam)
        // The edited user is stored right after it is handed back.
        idleUntil { fetch(1).single()?.lastName == "Reed" }
    }

    @Test
    fun aSignedInUserWhoIsNotStaffIsToldSo() {
        currentUser.saveToken("tok-jo", 5)
        // An empty verified_status is answered as not staff.
        server.enqueue(json("""{"data": {"type": "users", "id": 5, "attributes": {"username": "jo", "verified_status": ""}}}"""))

        val answers = CopyOnWriteArrayList<Boolean>()
        // Two answers are awaited: one from the device and one from the server.
        val latch = CountDownLatch(2)
        offMainThread {
            currentUser.checkStaffStatus(object : CurrentUserRepository.StaffCheckCallback {
                override fun onStaff() {
                    answers.add(true)
                    latch.countDown()
                }

                override fun onNotStaff() {
                    answers.add(false)
                    latch.countDown()
                }
            })
        }
        latch.await(10, TimeUnit.SECONDS)

        // The device's answer, then the server's.
        assertEquals(listOf(false, false), answers)
    }

    @Test
    fun logoutForgetsTheUser() {
        currentUser.saveToken("tok-jo", 5)
        // A saved token alone is enough for isLoggedIn to return true.
        assertTrue(currentUser.isLoggedIn())

        currentUser.logout()

        assertFalse(currentUser.isLoggedIn())
        // After logout, fetchCurrentUser answers with onNoUser, which fetch records as null.
        assertEquals(listOf(null), fetch(1))
        // logout also empties the token store, which then reads back as an empty string.
        assertEquals("", AuthTokenStore(context).getToken())
    }
}
