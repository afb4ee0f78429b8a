/*
 * Exercises OnboardingUseCase, built from the app's component, against GoalpostServer's
 * MockWebServer. Username check, email sign-up, password sign-in, social sign-in and password
 * reset each send the expected request and report through their listener. awaitCallback waits
 * until a listener delivers, so each test enqueues responses in the order the calls consume them
 * and then reads requests back with nextRequest in that same order. tearDown stops the server and
 * clears AuthTokenStore, because saving a signed-in user stores a token that later requests carry.
 */
package com.daltelin.onboarding.repositories

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.GoalpostServer
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.awaitCallback
import com.daltelin.di.json
import com.daltelin.di.nextRequest
import com.daltelin.di.startFirebase
import com.daltelin.model.UserDM
import com.daltelin.model.UserSocialSignedDM
import com.daltelin.users.data.repository.UsersRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingUseCaseTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: MockWebServer
    private lateinit var component: RepositoryComponent
    private lateinit var onboarding: OnboardingUseCase

    @Before
    fun setUp() {
        server = GoalpostServer.start()
        startFirebase(context)
        component = DaggerAppComponent.builder().context(context).build()
        onboarding = component.getOnboardingRepository()
    }

    @After
    fun tearDown() {
        GoalpostServer.stop(server)
        AuthTokenStore(context).clearToken()
    }

    private fun user(id: Int, username: String, token: String) = json("""
        {"data": {"type": "users", "id": $id,
          "attributes": {"username": "$username", "email": "$username@example.org", "auth_token": "$token",
                         "verified_status": "", "date_joined": 1500}}}
        """)

    @Test
    fun signUpWithEmailFollowsTheUsernameCheck() {
        // Responses are queued in call order: first the availability answer, then the created
        // user.
        server.enqueue(json("""{"available": true}"""))
        server.enqueue(user(21, "kim", "tok-kim"))

        // The use case reports an available name through onError and a taken one through onCancel,
        // so each callback is labelled by what it means here.
        val check = awaitCallback<String> { deliver ->
            onboarding.checkUsername("kim", object : OnboardingUseCase.UsernameCheckListener {
                override fun onComplete() = deliver("failed")
                override fun onCancel() = deliver("taken")
                override fun onError() = deliver("available")
            })
        }
        val user = awaitCallback<UserDM?> { deliver ->
            onboarding.signUp("kim", "kim@example.org", "kickoff-kim", object : OnboardingUseCase.SignUpListener {
                override fun onSuccess(user: UserDM) = deliver(user)
                override fun onCancel() = deliver(null)
                override fun onError() = deliver(null)
            })
        }

        assertEquals("available", check)
        // The check goes to the v1 availability endpoint before the v2 sign-up POST.
        assertEquals("/v1/users/kim/available", server.nextRequest().path)
        val signUp = server.nextRequest()
        assertEquals("POST /v2/users HTTP/1.1", signUp.requestLine)
        // The email and the password are both sent under data.attributes of the sign-up body.
        val attributes = JSONObject(signUp.body.readUtf8()).getJSONObject("data").getJSONObject("attributes")
        assertEquals("kim@example.org", attributes.getString("email"))
        assertEquals("kickoff-kim", attributes.getString("password"))
        // The id 21 and the token come from the queued user document for kim.
        assertEquals(21, user!!.id)
        assertEquals("tok-kim", user.authToken)
    }

    @Test
    fun aTakenUsernameIsTold() {
        server.enqueue(json("""{"available": false}"""))

        val check = awaitCallback<String> { deliver ->
            onboarding.checkUsername("sam", object : OnboardingUseCase.UsernameCheckListener {
                override fun onComplete() = deliver("failed")
                override fun onCancel() = deliver("taken")
                override fun onError() = deliver("available")
            })
        }

        assertEquals("taken", check)
    }

    @Test
    fun theTokenOfASignInIsKeptAndSentOnLaterCalls() {
        server.enqueue(user(7, "sam", "tok-sam"))

        val user = signIn("sam", "kickoff-sam")
        // The signed-in user is saved as the current user. The asserts then expect its token in
        // AuthTokenStore and a logged-in state.
        component.getCurrentUserRepository().saveUser(user as UserDM)

        assertEquals("tok-sam", AuthTokenStore(context).getToken())
        assertTrue(component.getCurrentUserRepository().isLoggedIn())
        assertEquals("/v2/users/authenticate", server.nextRequest().path)

        // The 404 only lets getUser finish; the test looks at the header that request sent, not at
        // its outcome.
        server.enqueue(MockResponse().setResponseCode(404))
        awaitCallback<Unit> { deliver ->
            component.getUsersRepository().getUser(9, object : UsersRepository.Callback {
                override fun onUserLoaded(user: UserDM) = deliver(Unit)
                override fun onError() = deliver(Unit)
            })
        }
        // The users repository's request carries the saved token with the "Token " prefix.
        assertEquals("Token tok-sam", server.nextRequest().getHeader("Authorization"))
    }

    @Test
    fun signInTellsRefusedCredentialsApartFromOtherFailures() {
        // A 403 is reported through onError and a 500 through onCancel, so a refused password and
        // a server failure reach different callbacks.
        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals("error", signIn("sam", "wrong"))
        assertEquals("cancel", signIn("sam", "kickoff-sam"))
    }

    /**
     * Returns the user on success, or else the label of whichever failure callback fired.
     */
    private fun signIn(username: String, password: String): Any = awaitCallback { deliver ->
        onboarding.signIn(username, password, object : OnboardingUseCase.SignInListener {
            override fun onSuccess(user: UserDM) = deliver(user)
            override fun onCancel() = deliver("cancel")
            override fun onError() = deliver("error")
        })
    }

    @Test
    fun aSocialSignInSendsTheNetworkTokenAndGetsTheUser() {
        // The social-auth reply is not JSON:API. The asserts read favourite_team.dbid as
        // favouriteTeamId and the large picture as profilePictures.largeUrl.
        server.enqueue(json("""
            {"token": "tok-jo",
             "user": {"dbid": 5, "username": "jo", "first_name": "Jo", "last_name": "Reed", "email": "jo@example.org",
                      "favourite_team": {"dbid": 3},
                      "profile_picture": {"original": "o.png", "small": "s.png", "medium": "m.png", "large": "l.png"}}}
            """))

        val user = awaitCallback<UserSocialSignedDM?> { deliver ->
            onboarding.signInWithToken("jo", "jo@example.org", "fb-access", object : OnboardingUseCase.TokenListener {
                override fun onSuccess(userSocialSigned: UserSocialSignedDM) = deliver(userSocialSigned)
                override fun onCancel() = deliver(null)
                override fun onError() = deliver(null)
            })
        }

        val request = server.nextRequest()
        assertEquals("/v1/social-auth/facebook", request.path)
        // The network's access token goes to the v1 facebook endpoint in the access_token field.
        assertEquals("fb-access", JSONObject(request.body.readUtf8()).getString("access_token"))
        assertEquals("tok-jo", user!!.authToken)
        assertEquals(3, user.favouriteTeamId)
        assertEquals("l.png", user.profilePictures.largeUrl)
    }

    @Test
    fun aPasswordResetPostsTheEmail() {
        // The reset endpoint answers 204 with no body.
        server.enqueue(MockResponse().setResponseCode(204))

        // A sent reset arrives through onError, so that callback is labelled "sent".
        val answer = awaitCallback<String> { deliver ->
            onboarding.checkEmail("jo@example.org", object : OnboardingUseCase.EmailCheckListener {
                override fun onError() = deliver("sent")
                override fun onCancel() = deliver("failed")
            })
        }

        val request = server.nextRequest()
        assertEquals("POST /v2/users/password-reset HTTP/1.1", request.requestLine)
        val data = JSONObject(request.body.readUtf8()).getJSONObject("data")
        assertEquals("jo@example.org", data.getJSONObject("attributes").getString("email"))
        assertEquals("sent", answer)
    }
}
