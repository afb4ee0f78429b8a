/*
 * Wires five match fragments into ScreenApp the way the app component's subcomponents do. register
 * stores one inject function per fragment class, and ScreenApp's androidInjector runs it only when
 * the fragment's exact class matches. Each function first gives the fragment the app's dispatching
 * injector, so that fragments nested inside it can be injected too. It then builds the screen's
 * presenter or view model from the factories, using the shared repository component, a new
 * analytics tracker, the main-thread handler, the background executor and one shared
 * RecordingNavigator. register has to run before any of these fragments is attached; otherwise
 * injection finds nothing for its class.
 */
package com.daltelin.testing.matchscreens

import android.content.Context
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.analytics.LocalStoreFactory
import com.daltelin.analytics.PreferencesFactory
import com.daltelin.analytics.RepositoryFactory
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.di.Navigator
import com.daltelin.home.feed.view.HomeFeedPresenterFactory
import com.daltelin.home.feed.view.HomeFeedView
import com.daltelin.home.feed.view.HomeFeedViewFieldInjector
import com.daltelin.home.feed.view.HomeFeedViewModelFactory
import com.daltelin.latest.events.view.LatestEventsFragment
import com.daltelin.latest.events.view.LatestEventsPresenterFactory
import com.daltelin.latest.events.view.LatestEventsViewFactory
import com.daltelin.latest.events.view.ViewMembersInjector
import com.daltelin.match.list.view.MatchListFragment
import com.daltelin.match.list.view.MatchListPresenterFactory2
import com.daltelin.match.list.view.MatchListViewInjector
import com.daltelin.match.list.view.matchday.MatchDayFragment
import com.daltelin.match.list.view.matchday.MatchDayInteractorFactory
import com.daltelin.match.list.view.matchday.MatchDayPresenterFactory
import com.daltelin.match.list.view.matchday.MatchDayViewInjector
import com.daltelin.match.timeline.view.MatchTimelineFragment
import com.daltelin.match.timeline.view.MatchTimelineInteractor_Factory
import com.daltelin.match.timeline.view.MatchTimelinePresenter_Factory
import com.daltelin.match.timeline.view.MatchTimelineViewInjector
import dagger.android.support.DaggerFragment
import dagger.android.support.DaggerFragment_MembersInjector

/**
 * Wires the five match screens as the app component's subcomponents do: each fragment gets the
 * app's android injector and a presenter built by the screens' factories from the repository
 * component, the analytics tracker, the main-thread handler, the background executor and the
 * navigator.
 */
class MatchScreens(private val app: ScreenApp) {

    /**
     * This one instance goes to every screen that navigates, so a test reads opened to see what
     * any of the screens asked for, whichever screen made the request.
     */
    val navigator = RecordingNavigator()

    /**
     * Read on each use; ScreenApp builds its component lazily once, so every screen shares the
     * same repositories and whatever they keep in memory.
     */
    private val repositories get() = app.getRepositoryComponent()

    /**
     * A function rather than a field, so the tracker is built anew from the local store and
     * preferences each time a screen is injected.
     */
    private fun analytics(): ContributionsSheetInteractor =
            RepositoryFactory.provideRepository(app, LocalStoreFactory.provideLocalStore(app), PreferencesFactory.providePreferences(app))

    /**
     * Fetched per injection; the coordinators load on the executor and post their results through
     * this handler to the main thread, which tests drive with waitUntil.
     */
    private fun handler() = HandlerProviderFactory.provideHandler()

    private fun executor() = ExecutorProviderFactory.provideExecutor()

    /**
     * The injector is built at call time over everything registered so far, which here is all five
     * classes, since injection happens only after register has returned.
     */
    private fun injectAndroidInjector(fragment: DaggerFragment) =
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, app.dispatchingInjector())

    /**
     * Calling register again replaces the earlier functions, because each class maps to exactly
     * one inject function.
     */
    fun register(): MatchScreens {
        app.register(MatchListFragment::class.java) { fragment ->
            injectAndroidInjector(fragment)
            // The match list needs no repositories: its presenter is built only from the fragment
            // and the analytics tracker.
            MatchListViewInjector.injectPresenter(fragment, MatchListPresenterFactory2.providePresenter(fragment, analytics()))
        }
        app.register(MatchDayFragment::class.java) { fragment ->
            injectAndroidInjector(fragment)
            // The match day coordinator gets the teams, rounds, matches, subregions, competitions,
            // settings and favourites repositories.
            val coordinator = MatchDayInteractorFactory.provideInteractor(repositories.getTeamsRepository(),
                    repositories.getRoundsRepository(), repositories.getMatchesRepository(),
                    repositories.getSubregionsRepository(), repositories.getCompetitionsRepository(),
                    repositories.getSettingsRepository(), repositories.getFavouritesRepository(), handler(), executor())
            MatchDayViewInjector.injectPresenter(fragment, MatchDayPresenterFactory.providePresenter(fragment, coordinator, navigator))
        }
        // HomeFeedView is registered the same way, and it receives a view model, built over the
        // coordinator, as its presenter.
        app.register(HomeFeedView::class.java) { fragment ->
            injectAndroidInjector(fragment)
            val coordinator = HomeFeedPresenterFactory.providePresenter(repositories.getHomeFeedRepository(),
                    repositories.getFavouritesRepository(), repositories.getMatchesRepository(),
                    repositories.getVideosRepository(), repositories.getSettingsRepository(),
                    repositories.getUpdatesRepository(), handler(), executor())
            HomeFeedViewFieldInjector.injectPresenter(fragment,
                    HomeFeedViewModelFactory.provideViewModel(fragment, coordinator, navigator, analytics()))
        }
        app.register(LatestEventsFragment::class.java) { fragment ->
            injectAndroidInjector(fragment)
            val coordinator = LatestEventsPresenterFactory.providePresenter(repositories.getMatchesRepository(),
                    repositories.getTeamsRepository(), repositories.getMatchEventsRepository(),
                    repositories.getPlayerProfilesRepository(), handler(), executor())
            ViewMembersInjector.injectPresenter(fragment,
                    LatestEventsViewFactory.provideView(fragment, coordinator, navigator, analytics()))
        }
        app.register(MatchTimelineFragment::class.java) { fragment ->
            injectAndroidInjector(fragment)
            // The timeline loader is the only one given the organizations repository.
            val loader = MatchTimelineInteractor_Factory.provideInteractor(repositories.getMatchesRepository(),
                    repositories.getMatchEventsRepository(), repositories.getPlayerProfilesRepository(),
                    repositories.getTeamsRepository(), repositories.getOrganizationsRepository(), handler(), executor())
            MatchTimelineViewInjector.injectPresenter(fragment,
                    MatchTimelinePresenter_Factory.provideTimelinePresenter(fragment, loader, analytics(), navigator))
        }
        // Returning the instance lets a test create and register in one expression, for example
        // MatchScreens(app).register().navigator.
        return this
    }
}

/**
 * Navigator for the tests: records the screen the app's navigator (AppNavigator) starts for each
 * call, with the id it is given.
 */
class RecordingNavigator : Navigator {
    /**
     * Entries read "screen id": openMatch with 42 adds "match details 42", and openHome, which has
     * no id, adds "home 0".
     */
    val opened = mutableListOf<String>()

    private fun open(screen: String, id: Int) {
        opened += "$screen $id"
    }

    override fun openHome(context: Context) = open("home", 0)
    override fun openMatch(context: Context, matchId: Int) = open("match details", matchId)
    override fun openCompetition(context: Context, competitionId: Int) = open("competition", competitionId)
    override fun openCompetitionTable(context: Context, competitionId: Int) = open("competition table", competitionId)
    override fun openTeam(context: Context, teamId: Int) = open("team", teamId)
    override fun openPlayer(context: Context, playerId: Int) = open("player", playerId)
    override fun openStateDiscussion(context: Context, stateEventId: Int) = open("state discussion", stateEventId)
    override fun openGoalDiscussion(context: Context, goalEventId: Int) = open("goal discussion", goalEventId)
    override fun openCardDiscussion(context: Context, cardEventId: Int) = open("card discussion", cardEventId)
    override fun openSubstitutionDiscussion(context: Context, substitutionEventId: Int) = open("substitution discussion", substitutionEventId)
    override fun openPenaltyDiscussion(context: Context, penaltyEventId: Int) = open("penalty discussion", penaltyEventId)
    override fun openPlayerContribution(context: Context, teamId: Int) = open("player contribution", teamId)
}
