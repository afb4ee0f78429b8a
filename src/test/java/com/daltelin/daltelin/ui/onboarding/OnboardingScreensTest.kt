/*
 * Runs the onboarding activities against ApiServer, which starts once for the class, and checks
 * what they show and how they finish. startApi publishes the server's goalpost and matchfeed URLs
 * as system properties. setUp then creates the app's providers, points TestApiHost at goalpost and
 * keeps the language. Tests work through helpers that walk the window's view tree. shown collects
 * the visible views, shows and tap find a TextView by its exact text, and type fills the nth
 * visible EditText. Network results are awaited with idleUntil, on toasts, isFinishing or the
 * current user's repository.
 */
package com.daltelin.daltelin.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity
import com.daltelin.daltelin.ui.onboarding.onboarding.SignUpData
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordActivity
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInWithEmailOrUsernameActivity
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailActivity
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpWithSocialNetworkActivity
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.di.idleUntil
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.AppStart
import com.facebook.FacebookActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The onboarding screens as the app opens them: injected through the app component, signing in
 * against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {

    companion object {
        /**
         * Set in startApi and read by setUp for every test.
         */
        private lateinit var urls: ApiServer.Urls

        @JvmStatic
        @BeforeClass
        fun startApi() {
            // Before the application is created, so every base URL the app builds points here.
            urls = ApiServer.start(0)
            System.setProperty(ApiServer.GOALPOST_PROPERTY, urls.goalpost)
            System.setProperty(ApiServer.MATCHFEED_PROPERTY, urls.matchfeed)
        }

        @JvmStatic
        @AfterClass
        fun stopApi() {
            // Runs once, after every test in the class.
            ApiServer.stop()
        }
    }

    private val app: DalteLinApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        AppStart.createProviders(app)
        TestApiHost.use(urls.goalpost)
        DataRepositories.keepLanguage(app)
    }

    /**
     * Depth-first with each parent before its children: the view itself, then each child's subtree
     * in child order.
     */
    private fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only views whose isShown is true, so hidden fields don't shift the indexes that type
     * uses.
     */
    private fun Activity.shown() = views(window.decorView).filter { it.isShown }

    private fun Activity.shows(text: String) = shown().any { (it as? TextView)?.text?.toString() == text }

    /**
     * first throws NoSuchElementException if no visible TextView has the text. The assertion
     * fails, with the text as its message, if performClick found no click listener.
     */
    private fun Activity.tap(text: String) =
            assertTrue(text, shown().first { (it as? TextView)?.text?.toString() == text }.performClick())

    /**
     * Counts only visible EditTexts, in tree order. requestFocus moves the focus off the field
     * typed before, which is what makes that field validate.
     */
    private fun Activity.type(field: Int, text: String) {
        val edit = shown().filterIsInstance<EditText>()[field]
        edit.requestFocus()
        edit.setText(text)
    }

    @Test
    fun signInRefusesAMalformedEmailAndAWrongPasswordThenSignsInAndGoesBack() {
        val screen = Robolectric.buildActivity(SignInWithEmailOrUsernameActivity::class.java).setup().get()

        // The field tells its fault once the focus leaves it.
        screen.type(0, "sam@example")
        // Typing the password takes the focus from the email field, so its invalid-email advice
        // shows.
        screen.type(1, "kickoff-alex")
        assertTrue(screen.shows(app.getString(R.string.username_or_email_input_view_advice_message_not_valid)))

        // A known user with a wrong password: the server refuses it, a toast shows, and the screen
        // stays open.
        screen.type(0, "sam")
        screen.tap(app.getString(R.string.sign_in_button_label))
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.invalid_credentials_error_message) }
        assertFalse(screen.isFinishing)

        screen.type(1, "kickoff-sam")
        screen.tap(app.getString(R.string.sign_in_button_label))
        idleUntil { screen.isFinishing }
        // The same result code the onboarding test below passes to receiveResult for a sign-in.
        assertEquals(838, shadowOf(screen).resultCode)
        assertTrue(RepositoryComponentProvider.getRepositoryComponent(app).getCurrentUserRepository().isLoggedIn())
    }

    @Test
    fun signUpRefusesAMalformedEmailWithItsMessageAndKeepsItsButtonOff() {
        val screen = Robolectric.buildActivity(SignUpWithEmailActivity::class.java).setup().get()

        screen.type(0, "robin")
        screen.type(1, "robin@example")
        // The third field takes the focus from the email field, so the email error shows while the
        // sign-up button stays disabled.
        screen.type(2, "kickoff-robin")

        assertTrue(screen.shows(app.getString(R.string.email_input_view_error_message_invalid)))
        assertFalse(screen.findViewById<View>(R.id.buttonSignView)!!.isEnabled)
    }

    @Test
    fun theSignInButtonOpensTheSignInScreenAndItsSuccessClosesOnboarding() {
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()

        screen.tap(app.getString(R.string.sign_in_button_label))

        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SignInWithEmailOrUsernameActivity::class.java.name, started.intent.component?.className)
        // Hands the sign-in result back with onboardingSuccess set to signIn, after which
        // OnboardingActivity finishes.
        shadowOf(screen).receiveResult(started.intent, 838, Intent().putExtra("onboardingSuccess", "signIn"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun googleFacebookAndTwitterSignInReachTheirSdksAndStandInAndComeBack() {
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val google = app.getString(R.string.google_button_label)

        screen.tap(google)
        // The Google button is hidden while its sign-in runs; a canceled result brings it back.
        assertFalse(screen.shows(google))
        val started = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertTrue(screen.shows(google))

        // The SDK was started by the manifest's provider, with the application (AppStart).
        val facebook = app.getString(R.string.facebook_button_label)
        screen.tap(facebook)
        val login = shadowOf(screen).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, login.intent.component?.className)
        shadowOf(screen).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        assertTrue(screen.shows(facebook))

        // The Twitter stand-in refuses every sign-in: the screen says so and offers the button again.
        val twitter = app.getString(R.string.twitter_button_label)
        // Twitter's outcome arrives after a request, so the test waits for the button to return
        // before reading the toast.
        screen.tap(twitter)
        idleUntil { screen.shows(twitter) }
        assertEquals(String.format(app.getString(R.string.onboarding_format_social_network_error_message_authorization),
                app.getString(R.string.onboarding_connect_with_twitter)), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetPasswordRefusesAMalformedEmailWithItsMessageAndSendsAGoodOne() {
        val intent = Intent(app, ResetPasswordActivity::class.java).putExtra("email", "")
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().get()
        val send = app.getString(R.string.reset_password_button_label)

        // The keyboard's done action takes the focus off the field, which then tells its fault.
        screen.type(0, "sam@example")
        screen.shown().filterIsInstance<EditText>()[0].onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(screen.shows(app.getString(R.string.email_input_view_error_message_invalid)))
        // The send button, found by its label, stays disabled while the email is invalid.
        assertFalse(screen.shown().first { (it as? TextView)?.text?.toString() == send }.isEnabled)

        screen.type(0, "sam@example.com")
        screen.tap(send)
        idleUntil { screen.isFinishing }
        assertEquals(app.getString(R.string.reset_password_success_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingTheSocialSignUpWhileItsRequestRunsEndsWithoutACrash() {
        val data = SignUpData("google-id-robin", "robin@example.com", "robin", "Robin", "")
        val intent = Intent(app, SignUpWithSocialNetworkActivity::class.java).putExtra("socialNetworkUserData", data)
        val controller = Robolectric.buildActivity(SignUpWithSocialNetworkActivity::class.java, intent).setup()
        val signUp = app.getString(R.string.sign_up_button_label)
        // Waits until the sign-up button is both shown and enabled, so the tap is not lost.
        idleUntil { controller.get().shown().any { (it as? TextView)?.text?.toString() == signUp && it.isEnabled } }

        controller.get().tap(signUp)
        // The activity is paused, stopped and destroyed right after the tap, while its request may
        // still be running.
        controller.pause().stop().destroy()

        val currentUser = RepositoryComponentProvider.getRepositoryComponent(app).getCurrentUserRepository()
        // The sign-up still completes: the current user's name becomes the submitted username.
        idleUntil { currentUser.getUserName() == "robin" }
        // Drains callbacks posted after the activity was destroyed; a crash in them fails the
        // test.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
