/*
 * Tests the reset-password presenter, built directly on ResetPasswordInteractorImpl with the
 * test's handler and background. The screen helper starts the presenter with an email, the way
 * sign-in passes one. One test sends the reset and checks the order of progress and outcome calls.
 * The other checks that an empty field sends nothing.
 */
package com.daltelin.daltelin.ui.onboarding.resetPassword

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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class ResetPasswordTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    private fun screen(email: String): Pair<ViewCalls<ResetPasswordContract.View>, ResetPasswordPresenter> {
        val screen = ViewCalls(ResetPasswordContract.View::class.java)
        val interactor = ResetPasswordInteractorImpl(component.getOnboardingRepository(), ScreensStandIn.mainHandler,
                ScreensStandIn.background)
        val presenter = ResetPasswordPresenter(email, screen.view, interactor)
        // onStart puts the email that was passed in into the field before any input.
        presenter.onStart()
        return screen to presenter
    }

    @Test
    fun theEmailFromSignInIsFilledInAndTheResetIsSent() {
        val (screen, presenter) = screen("sam@example.com")
        assertEquals(listOf<Any?>("sam@example.com"), screen.last("setEmail"))

        presenter.onEmailChanged("sam@example.com")
        presenter.onSubmitClicked()

        idleUntil { screen.has("showSuccessMessage") || screen.has("showErrorMessage") }
        // Filtered to the progress and outcome calls, the order must be progress shown, progress
        // hidden, success, and then the screen closes.
        assertEquals(listOf("showProgress", "hideProgress", "showSuccessMessage", "finish"),
                screen.names().filter { it in setOf("showProgress", "hideProgress", "showSuccessMessage", "showErrorMessage", "finish") })
    }

    @Test
    fun anEmptyEmailIsNotSentFromTheKeyboard() {
        val (screen, presenter) = screen("")

        presenter.onEmailChanged("sam@example.com")
        // Clearing after typing leaves the field empty, so the done key starts no request and
        // submit ends up disabled.
        presenter.onEmailCleared()
        presenter.onKeyboardDone()

        assertEquals("disableSubmit", screen.names().last())
        assertFalse(screen.has("showProgress"))
    }
}
