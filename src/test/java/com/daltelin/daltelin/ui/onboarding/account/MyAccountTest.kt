/*
 * Tests the account presenter without an activity. ViewCalls records every call the presenter
 * makes on the view interface, and the tests read those calls back by method name and arguments.
 * Each test starts the data layer through ScreensStandIn, signs a user in and stops it again
 * afterwards. The presenter is built by UserAccountModule with the test's main handler and
 * background.
 */
package com.daltelin.daltelin.ui.onboarding.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.model.ui.onboarding.account.UserAccountUIM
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
class MyAccountTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
        ScreensStandIn.signIn(component, "sam")
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    /**
     * onCreate and then onStart are called in the order a screen would call them. The wait ends
     * only once showUser has been recorded, so every test begins with the user loaded.
     */
    private fun open(): Pair<ViewCalls<UserAccountContract.UserAccountView>, UserAccountPresenter> {
        val screen = ViewCalls(UserAccountContract.UserAccountView::class.java)
        val interactor = UserAccountModule.provideInteractor(component.getTeamsRepository(), component.getCurrentUserRepository(),
                ScreensStandIn.mainHandler, ScreensStandIn.background)
        val presenter = UserAccountModule.providePresenter(screen.view, interactor) as UserAccountPresenter
        presenter.onCreate()
        presenter.onStart()
        idleUntil { screen.has("showUser") }
        return screen to presenter
    }

    @Test
    fun theAccountShowsTheUserAndTheirFavouriteTeam() {
        val (screen, presenter) = open()

        // last gives the arguments of the most recent call with that name, and the user model is
        // the first of them.
        val user = screen.last("showUser")[0] as UserAccountUIM
        assertEquals("sam", user.username)
        assertEquals("sam@example.com", user.email)
        assertTrue(user.hasFavouriteTeam())
        assertEquals("Ashford Rovers", user.favouriteTeamName)

        presenter.onFavouriteTeamClicked()
        // 60 is the id the team list gives this team, so the click opens the favourite team's
        // details by its id.
        assertEquals(60, screen.last("openTeamDetails")[0])
    }

    @Test
    fun signingOutClosesTheAccountAndForgetsTheUser() {
        val (screen, presenter) = open()

        presenter.onSignOutClicked()

        // Both calls are checked with no wait, so they are made before sign-out finishes; the next
        // line waits for sign-out itself.
        assertTrue(screen.has("showSignOutSuccess") && screen.has("closeScreen"))
        idleUntil { !component.getCurrentUserRepository().isLoggedIn() }
        assertFalse(component.getCurrentUserRepository().isLoggedIn())
    }
}
