/*
 * Tests the contributions sheet's presenter, built by ContributionsSheetModule from a Dagger
 * repository component and bound to a recording Sheet. openSheet sets the match id, starts an
 * activity and blocks until the first render, then returns the coordinator for click tests. match
 * builds a match document whose state code and start time, measured back from now, decide which
 * contribution options the rendered model offers. ApiHost answers the GET and is shut down after
 * each test.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.data.awaitRunningMainLooper
import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetUiModel
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.di.RepositoryComponent
import com.daltelin.repositories.ApiHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ContributionsSheetTest {

    private lateinit var api: ApiHost
    private lateinit var component: RepositoryComponent
    /**
     * Sheet's render latch opens only once, so each test opens the sheet only once.
     */
    private val sheet = Sheet()

    @Before
    fun setUp() {
        api = ApiHost()
        // A fresh component for each test. Only its matches repository is used.
        component = DaggerAppComponent.builder().context(ApplicationProvider.getApplicationContext()).build()
    }

    @After
    fun tearDown() = api.shutdown()

    /** The sheet's presenter and interactor as its component builds them, for a screen that starts. */
    private fun openSheet(matchId: Int): ContributionsSheetContract.PlayerContributionCoordinator {
        // The activity is created here but started only after setMatchId, so the match id is
        // already set when the screen starts.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val module = ContributionsSheetModule(screen.get(), sheet)
        val coordinator = module.providePresenter(module.provideInteractor(component.getMatchesRepository(),
            ExecutorProviderFactory.provideExecutor(), HandlerProviderFactory.provideHandler()))
        coordinator.setMatchId(matchId)
        screen.start()
        // Returns only after the presenter's first render, so sheet.model is set when the test
        // reads it.
        sheet.rendered.awaitRunningMainLooper()
        return coordinator
    }

    /**
     * start is now minus startedMinutesAgo, and is_completed is true only for state 9. For
     * example, state = 1 and startedMinutesAgo = 20 gives a start 20 minutes in the past, an
     * unfinished match, and a current state event with state_code 1 at that same start.
     */
    private fun match(state: Int, startedMinutesAgo: Long): String {
        val start = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(startedMinutesAgo)
        return """{"data":{"type":"matches","id":104,"attributes":{"start":$start,"is_completed":${state == 9},
            "score":{"home":1,"away":0},"first_half_mins":45,"second_half_mins":45,"starting_players_count":11,
            "bench_players_count":3,"amateur":true},
            "relationships":{"round":{"data":{"type":"rounds","id":50}},"home":{"data":{"type":"teams","id":63}},
             "away":{"data":{"type":"teams","id":60}},"current_state_event":{"data":{"type":"state_events","id":2104}}}},
          "included":[{"type":"state_events","id":2104,"attributes":{"happened_at":$start,"state_code":$state}},
            {"type":"rounds","id":50,"relationships":{"competition":{"data":{"type":"competitions","id":30}}}}]}"""
    }

    @Test
    fun aMatchInTheFirstHalfOffersEveryEventAndTheHalfTimeState() {
        // A match in state 1 that started 20 minutes ago is expected to offer all five options,
        // the half-time state label, and state 2 as the next state.
        api.answer("GET /v2/matches/104", match(state = 1, startedMinutesAgo = 20))

        val coordinator = openSheet(104)

        val model = sheet.model!!
        assertTrue(listOf(model.isStateContributionOptionVisible, model.isGoalContributionOptionVisible,
            model.isCardContributionOptionVisible, model.isPenaltyContributionOptionVisible,
            model.isSubstitutionContributionOptionVisible).all { it })
        assertFalse(model.areStatesAndFinalScoreTheOnlyContributionOptionsVisible())
        assertEquals(R.string.match_state_short_half_time, model.stateStringResId)

        // The click hands the next state to contributeState, which Sheet records as "state 2".
        coordinator.onStateClicked()
        assertEquals(listOf("state 2"), sheet.actions)
    }

    @Test
    fun aMatchPlayedDaysAgoOffersNoEvents() {
        // A finished match (state 9) whose start is 5 days ago, which is 7200 minutes.
        api.answer("GET /v2/matches/104", match(state = 9, startedMinutesAgo = TimeUnit.DAYS.toMinutes(5)))

        openSheet(104)

        val model = sheet.model!!
        assertFalse(model.isGoalContributionOptionVisible || model.isCardContributionOptionVisible
            || model.isPenaltyContributionOptionVisible || model.isSubstitutionContributionOptionVisible)
        assertFalse(model.isStateContributionOptionVisible)
        // -1 means no next state is offered.
        assertEquals(-1, model.stateToBeContributedNext)
    }

    /** The sheet as the presenter sees it: what it rendered and what it handed on. */
    private class Sheet : ContributionsSheetContract.View2 {
        val rendered = CountDownLatch(1)
        var model: ContributionsSheetUiModel? = null
        /**
         * View callbacks recorded as strings in call order, so one list can check both the
         * callback and its argument.
         */
        val actions = mutableListOf<String>()

        override fun share() { actions += "share" }
        override fun report() { actions += "report" }
        override fun delete() { actions += "delete" }
        override fun edit() { actions += "edit" }
        override fun mute() { actions += "mute" }
        override fun contributeState(stateToBeContributedNext: Int) { actions += "state $stateToBeContributedNext" }
        override fun render(uiModel: ContributionsSheetUiModel) {
            model = uiModel
            rendered.countDown()
        }
        override fun setUpViews(matchId: Int) = Unit
    }
}
