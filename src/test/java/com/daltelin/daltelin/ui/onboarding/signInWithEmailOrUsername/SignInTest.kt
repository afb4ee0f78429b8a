/*
 * Tests the sign-in presenter with a username or an email and a password, against the server's
 * known users. The presenter and its interactor come from their factories, with the test's handler
 * and background. ViewCalls records each view call in order. Each test types through the
 * presenter's change handlers, then submits from the keyboard or the button and waits for one of
 * three outcomes.
 */
package com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.idleUntil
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
class SignInTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    /**
     * Builds a fresh presenter for each test. The interactor is given only the notifications
     * repository, yet the sign-in is read back through the component's current-user repository.
     */
    private fun screen(): Pair<ViewCalls<SignInContract.View>, SignInContract.Presenter> {
        val screen = ViewCalls(SignInContract.View::class.java)
        val interactor = SignInInteractorFactory.provideInteractor(component.getNotificationsRepository(),
                ScreensStandIn.mainHandler, ScreensStandIn.background)
        return screen to SignInPresenterFactory.providePresenter(screen.view, interactor)
    }

    @Test
    fun aUsernameAndItsPasswordSignIn() {
        val (screen, presenter) = screen()

        presenter.onUsernameOrEmailChanged("sam")
        presenter.onPasswordChanged("kickoff-sam")
        // The keyboard's done key submits just as the button would when both fields are filled.
        presenter.onKeyboardDone()

        // Any of the three outcomes ends the wait, so the assertion below can list every call when
        // sign-in fails.
        idleUntil { screen.has("onSignInSuccess") || screen.has("showInvalidCredentials") || screen.has("showConnectionError") }
        assertTrue(screen.names().toString(), screen.has("onSignInSuccess"))
        assertTrue(component.getCurrentUserRepository().isLoggedIn())
    }

    @Test
    fun aWrongPasswordIsRefusedWithItsMessage() {
        val (screen, presenter) = screen()

        presenter.onUsernameOrEmailChanged("sam@example.com")
        // The email belongs to one user and the password to another, so the server refuses the
        // pair.
        presenter.onPasswordChanged("kickoff-alex")
        presenter.submitSignIn()

        idleUntil { screen.has("onSignInSuccess") || screen.has("showInvalidCredentials") || screen.has("showConnectionError") }
        // Filtered to loading and outcome calls: loading is shown, then hidden, then the refusal,
        // and success never appears.
        assertEquals(listOf("showLoading", "hideLoading", "showInvalidCredentials"),
                screen.names().filter { it in setOf("showLoading", "hideLoading", "showInvalidCredentials", "onSignInSuccess") })
        assertFalse(component.getCurrentUserRepository().isLoggedIn())
    }

    @Test
    fun anEmptyFieldKeepsTheButtonOffAndSendsNothingFromTheKeyboard() {
        val (screen, presenter) = screen()

        presenter.onUsernameOrEmailChanged("sam")
        presenter.onPasswordChanged("kickoff-sam")
        // Clearing the password leaves one field empty. The last recorded call is disableSignIn,
        // and the done key starts no loading.
        presenter.onPasswordCleared()
        presenter.onKeyboardDone()

        assertEquals("disableSignIn", screen.names().last())
        assertFalse(screen.has("showLoading"))
    }
}
