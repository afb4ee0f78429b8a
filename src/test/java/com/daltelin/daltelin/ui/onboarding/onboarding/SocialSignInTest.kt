/*
 * Tests the onboarding presenter's Google, Facebook and Twitter sign-in paths. The presenter is
 * built by OnboardingFactory over the onboarding and current-user repositories, and ViewCalls
 * records each view call in order. Each provider's result is handed to the presenter through its
 * own entry method. The tests then wait for one of the three outcomes and check the repository's
 * signed-in state and user name.
 */
package com.daltelin.daltelin.ui.onboarding.onboarding

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.model.api.FacebookUserAM
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.idleUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SocialSignInTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent
    private lateinit var screen: ViewCalls<OnboardingContract.View>
    private lateinit var presenter: OnboardingContract.Presenter

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
        screen = ViewCalls(OnboardingContract.View::class.java)
        presenter = OnboardingFactory.createPresenter(screen.view, OnboardingFactory.createRepository(
                component.getOnboardingRepository(), component.getCurrentUserRepository(),
                ScreensStandIn.mainHandler, ScreensStandIn.background))
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    @Test
    fun aGoogleAccountOfAKnownUserSignsIn() {
        presenter.onGoogleSignInClicked()
        // names() holds every recorded call in order, so clicking only shows progress and starts
        // the Google flow.
        assertEquals(listOf("showGoogleProgress", "startGoogleSignIn"), screen.names())

        // The Google account details arrive through onEmailSignUp: an id, the email, a display
        // name and an empty fourth argument.
        presenter.onEmailSignUp("google-id-sam", "sam@example.com", "Sam Carter", "")

        // Any of the three outcomes ends the wait, so a failure or a detour to social sign-up is
        // reported by the assertion that follows, along with the calls made.
        idleUntil { screen.has("finishWithSignInSuccess") || screen.has("showNetworkError") || screen.has("navigateToSocialSignUp") }
        assertTrue(screen.names().toString(), screen.has("finishWithSignInSuccess"))
        assertTrue(component.getCurrentUserRepository().isLoggedIn())
        // The user name is filled in after success is reported, so it is polled rather than read
        // at once.
        idleUntil { component.getCurrentUserRepository().getUserName().isNotEmpty() }
        assertEquals("sam", component.getCurrentUserRepository().getUserName())
    }

    @Test
    fun aGoogleAccountWithoutAnEmailIsRefusedBeforeAnyRequest() {
        // With an invalid email the presenter answers at once: it hides progress and shows the
        // network error, and records nothing else.
        presenter.onEmailSignUp("google-id", "not an email", "Someone", "")

        assertEquals(listOf("hideGoogleProgress", "showNetworkError"), screen.names())
    }

    @Test
    fun aNewFacebookAccountSignsUpWithItsFirstNameAsUsername() {
        // A profile with email, first name and a picture URL, passed with a token.
        val profile = JSONObject("""{"email": "robin@example.com", "first_name": "robin",
            "picture": {"data": {"url": "https://example.org/robin.png"}}}""")

        presenter.onFacebookSignIn(FacebookUserAM(profile, "facebook-token-robin"))

        idleUntil { screen.has("finishWithSignInSuccess") || screen.has("showNetworkError") || screen.has("navigateToSocialSignUp") }
        assertTrue(screen.names().toString(), screen.has("finishWithSignInSuccess"))
        idleUntil { component.getCurrentUserRepository().getUserName().isNotEmpty() }
        // The profile's first name becomes the username of the new account.
        assertEquals("robin", component.getCurrentUserRepository().getUserName())
    }

    @Test
    fun twitterSignInReachesItsStandInAndReportsItsFailure() {
        presenter.onTwitterSignInClicked()
        assertEquals(listOf("showTwitterProgress", "startTwitterSignIn"), screen.names())

        // Twitter's token and secret are handed to the presenter through onEmailSignIn.
        presenter.onEmailSignIn("twitter-token", "twitter-secret")

        // Failure is the expected result here: progress is hidden, the error is shown and nobody
        // is signed in.
        idleUntil { screen.has("showNetworkError") }
        assertTrue(screen.has("hideTwitterProgress"))
        assertFalse(component.getCurrentUserRepository().isLoggedIn())
    }
}
