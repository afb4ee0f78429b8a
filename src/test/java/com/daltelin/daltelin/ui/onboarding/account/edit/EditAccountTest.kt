/*
 * Tests the edit-account presenter through ViewCalls, which records each view call by name. Each
 * test signs a user in, builds the presenter through EditUserAccountModule and waits for showUser
 * before acting. One test saves and reads the user back through the repository. The other checks
 * that empty fields are refused on the spot.
 */
package com.daltelin.daltelin.ui.onboarding.account.edit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.daltelin.currentuser.di.CurrentUserRepository
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.model.ui.onboarding.account.EditUserAccountUIM
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.ViewCalls
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.awaitCallback
import com.daltelin.di.idleUntil
import com.daltelin.model.CurrentUserDM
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
class EditAccountTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
        ScreensStandIn.signIn(component, "sam")
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    private fun open(): Pair<ViewCalls<EditUserAccountContract.EditUserAccountView>, EditUserAccountPresenter> {
        val screen = ViewCalls(EditUserAccountContract.EditUserAccountView::class.java)
        val interactor = EditUserAccountModule.provideInteractor(component.getTeamsRepository(), component.getCurrentUserRepository(),
                ScreensStandIn.mainHandler, ScreensStandIn.background)
        val presenter = EditUserAccountModule.providePresenter(screen.view, interactor) as EditUserAccountPresenter
        // Only onCreate is called, and the wait for showUser shows that this call alone loads the
        // user.
        presenter.onCreate()
        idleUntil { screen.has("showUser") }
        return screen to presenter
    }

    @Test
    fun theChangesAreSavedAndTheNewFavouriteTeamKept() {
        val (screen, presenter) = open()
        val user = screen.last("showUser")[0] as EditUserAccountUIM

        // Keeps the loaded email and last name, changes the first name, and passes 61 as the
        // favourite team id.
        presenter.onSaveClicked(user.email, "Samuel", user.lastName, 61)

        // Waits for either outcome so that a connection error also ends the wait. The assertion
        // message then lists every recorded call.
        idleUntil { screen.has("showSaveSuccess") || screen.has("showConnectionError") }
        assertTrue(screen.names().toString(), screen.has("showSaveSuccess"))
        // Reads the user back through the repository's callback. awaitCallback turns it into a
        // value, null when there is no user, in which case the !! fails the test.
        val saved = awaitCallback<CurrentUserDM?> { deliver ->
            component.getCurrentUserRepository().fetchCurrentUser(object : CurrentUserRepository.FetchUserCallback {
                override fun onUser(currentUser: CurrentUserDM) = deliver(currentUser)
                override fun onNoUser() = deliver(null)
            })
        }!!
        assertEquals("Samuel", saved.firstName)
        assertEquals(61, saved.favouriteTeamId)
    }

    @Test
    fun anEmptyUsernameAndEmailAreRefusedWithoutARequest() {
        val (screen, presenter) = open()

        // The username is cleared first, so both the username and the email are empty when save is
        // pressed.
        presenter.onUsernameChanged("")
        presenter.onSaveClicked("", "Sam", "Carter", 60)

        assertTrue(screen.has("showEmptyFieldsError"))
        // This is checked at once with no wait, because a refusal made before any request leaves
        // nothing pending.
        assertFalse(screen.has("showSaveSuccess"))
    }
}
