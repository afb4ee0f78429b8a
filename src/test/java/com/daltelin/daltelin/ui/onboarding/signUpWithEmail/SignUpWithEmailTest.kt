/*
 * Drives the email sign-up presenter against the repositories that ScreensStandIn.start supplies,
 * and reads back each call the presenter makes on its view through ViewCalls. Each test builds a
 * new view and presenter with screen() and feeds in field changes. It then submits, or checks the
 * button's state from the last recorded call name. The component is started before each test and
 * stopped after it.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithEmail

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.auth.AuthTokenStore
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class SignUpWithEmailTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    /**
     * Builds the interactor and presenter through SignUpWithEmailModule, using the shared main
     * handler and background executor. It returns the recording view as well, so a test can drive
     * the presenter and also read what it showed.
     */
    private fun screen(): Pair<ViewCalls<SignUpWithEmailContract.View2>, SignUpWithEmailContract.Presenter> {
        val screen = ViewCalls(SignUpWithEmailContract.View2::class.java)
        val interactor = SignUpWithEmailModule.newInteractor(component.getOnboardingRepository(), component.getCurrentUserRepository(),
                ScreensStandIn.mainHandler, ScreensStandIn.background)
        return screen to SignUpWithEmailModule.newPresenter(screen.view, interactor)
    }

    @Test
    fun aCompleteFormSignsUpAndSignsIn() {
        val (screen, presenter) = screen()

        presenter.onUsernameChanged("newcomer")
        presenter.onEmailChanged("newcomer@example.com")
        presenter.onPasswordChanged("kickoff-newcomer")
        presenter.submitIfValid()

        // Waits on any of the three outcomes, not only success, so a failed sign-up also ends the
        // wait. The next assertion then prints the recorded call names as its message.
        idleUntil { screen.has("onSignUpSuccess") || screen.has("showUnknownError") || screen.has("showConnectionError") }
        assertTrue(screen.names().toString(), screen.has("onSignUpSuccess"))
        // The screen closes on success; its end must leave the new user signed in.
        (presenter as SignUpWithEmailPresenter).onDestroy()
        // After onDestroy, both the repository and a new AuthTokenStore on the same context must
        // report a signed-in user.
        assertTrue(component.getCurrentUserRepository().isLoggedIn())
        assertTrue(AuthTokenStore(context).hasAuthToken())
    }

    @Test
    fun theButtonWaitsForEveryFieldAndAnEmptiedFieldHidesItAgain() {
        val (screen, presenter) = screen()

        presenter.onUsernameChanged("newcomer")
        presenter.onEmailChanged("newcomer@example.com")
        // With the password still missing, the last call is hideSignUpButton; only the third field
        // turns it into showSignUpButton.
        assertEquals("hideSignUpButton", screen.names().last())
        presenter.onPasswordChanged("kickoff-newcomer")
        assertEquals("showSignUpButton", screen.names().last())
        presenter.onEmailCleared()
        assertEquals("hideSignUpButton", screen.names().last())

        presenter.submitIfValid()
        // With the email cleared, submitIfValid must not start a request, which the absence of
        // showProgress confirms.
        assertTrue("no request with a missing field", !screen.has("showProgress"))
    }

    @Test
    fun aTakenUsernameIsReportedAndTheFormStays() {
        val (screen, presenter) = screen()

        // The username sam is expected to be taken already, so this sign-up is expected to end in
        // showUnknownError.
        presenter.onUsernameChanged("sam")
        presenter.onEmailChanged("sam.again@example.com")
        presenter.onPasswordChanged("kickoff-sam")
        presenter.submitIfValid()

        idleUntil { screen.has("showUnknownError") || screen.has("onSignUpSuccess") || screen.has("showConnectionError") }
        assertTrue(screen.names().toString(), screen.has("showUnknownError"))
        // A final showSignUpButton call means the form is left ready for another try after the
        // error.
        assertEquals("showSignUpButton", screen.names().last())
    }
}
