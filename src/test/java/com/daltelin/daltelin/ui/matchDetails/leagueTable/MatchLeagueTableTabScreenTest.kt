package com.daltelin.daltelin.ui.matchDetails.leagueTable

import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.testing.matchscreens.TestApi
import com.daltelin.testing.matchscreens.shownTexts
import com.daltelin.testing.matchscreens.showInHost
import com.daltelin.testing.matchscreens.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The match's league table tab on screen (waits for the BaseActivity loop: the fragment opens team
 * details and its rows open competition details). The presenter is injected as the app component
 * does, through the fragment's injector and module, with the app's repositories against the API
 * stand-in; the app's data binding mapper (DalteLinDataBinderMapper) must be in DataBinderMapperImpl.
 */
@RunWith(RobolectricTestRunner::class)
class MatchLeagueTableTabScreenTest {

    @Before
    fun setUp() {
        TestApi.start()
    }

    @After
    fun tearDown() = TestApi.stop()

    @Test
    fun theTabShowsTheTableOfTheMatchsRoundWithBothTeams() {
        val repositories = DaggerAppComponent.builder().context(ApplicationProvider.getApplicationContext()).build()
        val fragment = MatchLeagueTableFragment.newInstance(50, 60, 61)
        val loader = MatchLeagueTableModule.provideLoader(repositories.getTeamsRepository(), repositories.getRoundsRepository(),
            repositories.getCompetitionsRepository(), repositories.getLeagueTablesRepository(),
            HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor())
        MatchLeagueTableFragmentInjector.injectPresenter(fragment, MatchLeagueTableModule.providePresenter(fragment, loader))

        val screen = showInHost(fragment)

        waitUntil { screen.shownTexts().map { it.text.toString() }.let { texts ->
            texts.any { it.startsWith("Ashford") } && texts.any { it.startsWith("Bramley") } } }
    }
}
