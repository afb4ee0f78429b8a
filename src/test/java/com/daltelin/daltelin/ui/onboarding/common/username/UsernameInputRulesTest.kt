/*
 * Tests the username field's presenter: the server check for whether a name is free, and the local
 * rules for characters, length and blank input. ViewCalls records the field's view calls by name.
 * The presenter comes from UsernameInputModule with a hand-made LifecycleOwner. That owner is
 * moved to CREATED as the last step of setUp, after the presenter and its availability checker
 * exist.
 */
package com.daltelin.daltelin.ui.onboarding.common.username

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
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
class UsernameInputRulesTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent
    private lateinit var field: ViewCalls<UsernameInputContract.UsernameView>
    private lateinit var presenter: UsernameInputContract.UsernamePresenter

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
        field = ViewCalls(UsernameInputContract.UsernameView::class.java)
        // A minimal owner whose registry the test moves by hand; nothing here takes it past
        // CREATED.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        val module = UsernameInputModule(field.view, owner)
        presenter = module.createPresenter(module.createAvailabilityChecker(ScreensStandIn.mainHandler, ScreensStandIn.background,
                component.getOnboardingRepository(), component.getCurrentUserRepository()))
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    @Test
    fun aFreeUsernameIsPassedOnAndATakenOneIsRefused() {
        // A name no one uses is passed on by notifyUsernameChanged, carrying the name unchanged as
        // its only argument.
        presenter.onUsernameChanged("newcomer")
        idleUntil { field.has("notifyUsernameChanged") }
        assertEquals(listOf<Any?>("newcomer"), field.last("notifyUsernameChanged"))

        // The name of an existing user is taken, so the same check ends in showNotAvailable.
        presenter.onUsernameChanged("sam")
        idleUntil { field.has("showNotAvailable") }
    }

    @Test
    fun aBadOrLongUsernameIsRefusedWithItsMessageWhenTheFieldIsLeft() {
        presenter.onUsernameChanged("no spaces!")
        // The message appears when focus leaves the field. A malformed name never reaches the
        // availability check, so showPending is absent.
        presenter.onFocusChanged(false)
        assertTrue(field.has("showInvalidCharacters"))
        assertFalse("no check for a malformed name", field.has("showPending"))

        // Seventeen allowed characters, so only the length rule can fail; the limit must therefore
        // be sixteen or less.
        presenter.onUsernameChanged("a".repeat(17))
        presenter.onFocusChanged(false)
        assertTrue(field.has("showTooLong"))
    }

    @Test
    fun anEmptyUsernameClearsTheField() {
        // Whitespace alone counts as empty. The last two calls clear the error and then report
        // emptiness, with no wait because no request is made.
        presenter.onUsernameChanged("   ")

        assertEquals(listOf("clearError", "notifyUsernameEmpty"), field.names().takeLast(2))
    }
}
