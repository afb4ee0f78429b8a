package com.daltelin.player.contribution.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.daltelin.analytics.LocalStoreFactory
import com.daltelin.analytics.PreferencesFactory
import com.daltelin.analytics.RepositoryFactory
import com.daltelin.auth.AuthTokenStore
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.player.contribution.R
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragment
import com.daltelin.profilepicturepicker.ProfilePicturePickerPresenterProvider
import com.daltelin.stubs.api.ApiServer
import com.daltelin.team.input.view.TeamInputFragment
import com.daltelin.team.input.view.TeamInputFragmentMembers
import com.daltelin.team.input.view.TeamInputInteractorFactory
import com.daltelin.team.input.view.TeamInputPresenterFactory
import com.daltelin.testing.InjectedScreensApplication
import com.daltelin.testing.matchscreens.waitUntil
import com.daltelin.testing.teamscreens.awaitText
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The player form as the app's subcomponent injects it, against the API stand-in signed in as a
 * sample account: a new player for a team whose organisation asks for the names and the birth
 * date is sent once those are filled in, and the stand-in then lists the player in the squad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectedScreensApplication::class)
class PlayerContributionActivityTest {

    private val app: InjectedScreensApplication = ApplicationProvider.getApplicationContext()
    private lateinit var urls: ApiServer.Urls

    @Before
    fun setUp() {
        ApiServer.stop()
        val repositories = ScreensStandIn.start(app)
        // get() builds its URLs from this, so it has to be set before any test reads the squad
        // back.
        urls = ScreensStandIn.urls
        // The refused-report test clears this sign-in's token to make the API turn the send down.
        ScreensStandIn.signIn(repositories, "sam")
        val analytics = RepositoryFactory.provideRepository(app,
                LocalStoreFactory.provideLocalStore(app), PreferencesFactory.providePreferences(app))
        val handler = HandlerProviderFactory.provideHandler()
        val executor = ExecutorProviderFactory.provideExecutor()
        // Each lambda receives the instance being injected as it; the presenter, the team input
        // interactor and the analytics all share one handler and executor.
        app.register(PlayerContributionActivity::class.java) {
            PlayerContributionActivityInjector.injectPresenter(it, PlayerContributionViewModelFactory.provideViewModel(it,
                    PlayerContributionPresenterModuleProvidePresenterFactory.providePresenter(repositories.getTeamsRepository(),
                            repositories.getPlayerProfilesRepository(), repositories.getOrganizationsRepository(),
                            handler, executor, analytics)))
        }
        app.register(TeamInputFragment::class.java) {
            TeamInputFragmentMembers.injectPresenter(it, TeamInputPresenterFactory.providePresenter(it,
                    TeamInputInteractorFactory.provideInteractor(repositories.getTeamsRepository(), handler, executor)))
        }
        app.register(ProfilePicturePickerFragment::class.java) { it.presenter = ProfilePicturePickerPresenterProvider.providePresenter(it) }
    }

    @After
    fun tearDown() {
        AuthTokenStore(app).clearToken()
        ApiServer.stop()
    }

    /**
     * Depth-first search that returns the first EditText, starting with the view itself; a child
     * group with no EditText throws NoSuchElementException, which runCatching swallows so the loop
     * goes on to later siblings, while a found one returns straight out of edit. For a group
     * holding a label and then a group with the field, the label is skipped, the inner group is
     * searched and its field returned.
     */
    private fun View.edit(): EditText {
        if (this is EditText) return this
        val group = this as ViewGroup
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is EditText) return child
            if (child is ViewGroup) runCatching { return child.edit() }
        }
        throw NoSuchElementException()
    }

    /** Types into the input and moves on to the next one, which is when the inputs report. */
    private fun View.type(text: String, next: View) {
        // Focus has to sit on this field while the text is set, so that moving it to the next
        // input afterwards is a real focus change.
        edit().requestFocus()
        edit().setText(text)
        next.edit().requestFocus()
        // Runs what the focus change posted to the main looper, so the typed value has been
        // reported when type returns.
        ShadowLooper.idleMainLooper()
    }

    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(urls.goalpost + path).build())
            .execute().use { it.body()!!.string() }

    /** The form for a new player of a team whose organisation asks for names and birth date, filled in. */
    private fun filledInForm(): PlayerContributionActivity {
        // Team 60 is also the team whose squad the tests read back from /v2/teams/60/players.
        val intent = PlayerContributionActivity.newTeamIntent(app, 60)
        // setup() takes the activity all the way to resumed and visible, so its binding and
        // toolbar menu exist before anything is typed.
        val activity = Robolectric.buildActivity(PlayerContributionActivity::class.java, intent).setup().get()
        val form = activity.viewBinding
        // The team's organisation asks for no postcode: its rules have come in.
        waitUntil { form.postcodeInput.visibility == View.GONE }
        // Seeing the birth date input shows that the loaded rules ask for it, so the form cannot
        // send until it is set.
        assertTrue(form.birthDateInput.isShown)

        form.givenNameInput.type("Robin", form.familyNameInput)
        form.familyNameInput.type("Quayle", form.playerNumberInput)
        // With both names in but no birth date, send must still be hidden: the names alone do not
        // complete the required inputs.
        ShadowLooper.idleMainLooper()
        assertFalse(activity.sendButton().isVisible)
        // The date goes in through setBirthDate rather than by typing; send appears only after
        // that.
        form.birthDateInput.setBirthDate(946_684_800_000L)
        waitUntil { activity.sendButton().isVisible }
        return activity
    }

    private fun PlayerContributionActivity.sendButton() = viewBinding.toolbar.menu.findItem(R.id.action_send)

    /**
     * Runs the send item through the menu's own action handling, the same path a tap takes.
     */
    private fun PlayerContributionActivity.send() = viewBinding.toolbar.menu.performIdentifierAction(R.id.action_send, 0)

    @Test
    fun aNewPlayerIsSentOnceTheRequiredInputsAreFilledIn() {
        val activity = filledInForm()

        activity.send()

        waitUntil { activity.isFinishing }
        // The exact result code the activity sets on finishing is checked, not just that it
        // finished.
        assertEquals(88, shadowOf(activity).resultCode)
        val squad = get("/v2/teams/60/players")
        assertTrue(squad, squad.contains("\"Robin\"") && squad.contains("\"Quayle\""))
    }

    @Test
    fun anInputTypedBeforeTheRulesComeInKeepsSendHidden() {
        // Offline, the team's rules never come in.
        ApiServer.stop()
        val activity = Robolectric.buildActivity(PlayerContributionActivity::class.java,
                PlayerContributionActivity.newTeamIntent(app, 60)).setup().get()
        val form = activity.viewBinding

        form.givenNameInput.type("Robin", form.familyNameInput)

        // A typed name alone must not reveal send while the rules are still missing.
        assertFalse(activity.sendButton().isVisible)
    }

    @Test
    fun aRefusedReportSaysSoAndLeavesTheFormOpenToSendAgain() {
        val activity = filledInForm()
        // Signed out, the API refuses the report.
        AuthTokenStore(app).clearToken()

        activity.send()

        // Waits until the error string appears anywhere under the window's decor view.
        activity.window.decorView.awaitText(activity.getString(R.string.player_contribution_error_message))
        // Send comes back after the refusal, so the same form can be sent again.
        waitUntil { activity.sendButton().isVisible }
        assertFalse(activity.isFinishing)
        assertFalse(get("/v2/teams/60/players").contains("\"Quayle\""))
    }
}
