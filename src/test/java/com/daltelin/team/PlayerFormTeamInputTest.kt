/*
 * Opens PlayerContributionActivity with the intent for team 60 and checks that the team input
 * fragment inside it fills its field with that team's name from TestApi.
 * InjectedScreensApplication supplies only what is registered with it, so the test registers
 * presenters for the activity and for both fragments the form holds. All of them are built from
 * one AppPieces, which provides the repositories, handler, executor and analytics. TestApi is
 * started before each test and stopped after it.
 */
package com.daltelin.team

import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.player.contribution.view.PlayerContributionActivity
import com.daltelin.player.contribution.view.PlayerContributionActivityInjector
import com.daltelin.player.contribution.view.PlayerContributionPresenterModuleProvidePresenterFactory
import com.daltelin.player.contribution.view.PlayerContributionViewModelFactory
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragment
import com.daltelin.profilepicturepicker.ProfilePicturePickerPresenterProvider
import com.daltelin.team.input.view.TeamInputFragment
import com.daltelin.team.input.view.TeamInputFragmentMembers
import com.daltelin.team.input.view.TeamInputInteractorFactory
import com.daltelin.team.input.view.TeamInputPresenterFactory
import com.daltelin.testing.InjectedScreensApplication
import com.daltelin.testing.matchscreens.waitUntil
import com.daltelin.testing.teamscreens.AppPieces
import com.daltelin.testing.teamscreens.TestApi
import com.daltelin.testing.teamscreens.firstOf
import com.google.android.material.textfield.TextInputEditText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectedScreensApplication::class)
class PlayerFormTeamInputTest {

    private val app: InjectedScreensApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestApi.start()
    }

    @After
    fun tearDown() = TestApi.stop()

    @Test
    fun thePlayerFormOpenedForATeamShowsThatTeamInItsTeamInput() {
        // As the app component's subcomponents inject the form and the fragments it holds.
        val pieces = AppPieces(app)
        val repos = pieces.repositories
        // The activity's presenter reaches it through the view model factory and is built from the
        // teams, player profiles and organizations repositories.
        app.register(PlayerContributionActivity::class.java) {
            PlayerContributionActivityInjector.injectPresenter(it, PlayerContributionViewModelFactory.provideViewModel(it,
                PlayerContributionPresenterModuleProvidePresenterFactory.providePresenter(repos.getTeamsRepository(),
                    repos.getPlayerProfilesRepository(), repos.getOrganizationsRepository(), pieces.handler(), pieces.executor(),
                    pieces.analytics)))
        }
        // The team input's interactor needs only the teams repository, with the same handler and
        // executor as the form.
        app.register(TeamInputFragment::class.java) {
            TeamInputFragmentMembers.injectPresenter(it, TeamInputPresenterFactory.providePresenter(it,
                TeamInputInteractorFactory.provideInteractor(repos.getTeamsRepository(), pieces.handler(), pieces.executor())))
        }
        // The picture picker is registered as well, since the form holds this fragment too.
        app.register(ProfilePicturePickerFragment::class.java) { it.presenter = ProfilePicturePickerPresenterProvider.providePresenter(it) }

        // newTeamIntent(app, 60) opens the form for team 60. setup() takes the activity through to
        // resumed, so its fragments exist when they are looked up.
        val form = Robolectric.buildActivity(PlayerContributionActivity::class.java,
            PlayerContributionActivity.newTeamIntent(app, 60)).setup().get()

        // R.id.team_input is the container holding TeamInputFragment; requireView throws if that
        // fragment has no view yet.
        val teamInput = form.supportFragmentManager.findFragmentById(R.id.team_input)!!.requireView()
        val field = teamInput.firstOf(TextInputEditText::class.java)!!
        // The team name arrives asynchronously, so the test waits for the field instead of
        // asserting once. Ashford Rovers is the name TestApi gives team 60.
        waitUntil { field.text.toString() == "Ashford Rovers" }
    }
}
