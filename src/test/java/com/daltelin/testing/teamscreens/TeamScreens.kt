/*
 * Registers, for each explore, team-tab, competition-tab, team search and team input screen class,
 * a lambda that builds that screen's presenter, router or view from its factories and hands it to
 * the screen's injector. Every lambda takes the screen instance as `it`. It first builds the data
 * layer from repositories on pieces.repositories plus pieces.handler() and pieces.executor(), then
 * the presenter around it, and passes pieces.navigator and/or pieces.analytics where the factory
 * takes them. The factory calls sit inside the lambda bodies, so nothing is built by register
 * itself, only when a lambda runs.
 */
package com.daltelin.testing.teamscreens

import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragmentInjector
import com.daltelin.competition.league.table.view.CompetitionLeagueTablePresenterFactory
import com.daltelin.competition.league.table.view.CompetitionLeagueTableRepositoryFactory
import com.daltelin.competition.matches.view.CompetitionMatchesFragment
import com.daltelin.competition.matches.view.CompetitionMatchesFragmentInjector
import com.daltelin.competition.matches.view.MatchesInteractorFactory
import com.daltelin.competition.matches.view.MatchesPresenterFactory
import com.daltelin.competition.stats.view.CompetitionScorersFragment
import com.daltelin.competition.stats.view.CompetitionScorersFragmentMembersInjector
import com.daltelin.competition.stats.view.StatsPresenterFactory
import com.daltelin.competition.stats.view.StatsViewFactory
import com.daltelin.competition.teams.view.CompetitionTeamsFragment
import com.daltelin.competition.teams.view.CompetitionTeamsInjector
import com.daltelin.competition.teams.view.CompetitionTeamsModule_ProvidePresenterFactory
import com.daltelin.competition.teams.view.CompetitionTeamsModule_ProvideViewFactory
import com.daltelin.competition.videos.view.CompetitionVideosFragment
import com.daltelin.competition.videos.view.CompetitionVideosInjector
import com.daltelin.competition.videos.view.CompetitionVideosModule_ProvidePresenterFactory
import com.daltelin.competition.videos.view.CompetitionVideosModule_ProvideViewFactory
import com.daltelin.explore.competitions.view.ExploreCompetitionsFragment
import com.daltelin.explore.competitions.view.ExploreCompetitionsInjector
import com.daltelin.explore.competitions.view.ExploreCompetitionsPresenterFactory
import com.daltelin.explore.competitions.view.ExploreCompetitionsRepositoryFactory
import com.daltelin.explore.content.view.ExploreContentDataProviderFactory
import com.daltelin.explore.content.view.ExploreContentFragment
import com.daltelin.explore.content.view.ExploreContentInjector
import com.daltelin.explore.content.view.ExploreContentPresenterFactory
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorInjector
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorPresenterFactory2
import com.daltelin.explore.players.view.ExplorePlayersFragment
import com.daltelin.explore.players.view.PlayersPresenterInjector
import com.daltelin.explore.players.view.PresenterProviderFactory
import com.daltelin.explore.players.view.RepositoryProviderFactory
import com.daltelin.explore.subregions.view.ExploreSubRegionsFragment
import com.daltelin.explore.subregions.view.SubRegionsInjector
import com.daltelin.explore.teams.view.ExploreTeamsFragment
import com.daltelin.explore.teams.view.TeamsInjector
import com.daltelin.team.input.view.TeamInputFragment
import com.daltelin.team.input.view.TeamInputFragmentMembers
import com.daltelin.team.input.view.TeamInputInteractorFactory
import com.daltelin.team.input.view.TeamInputPresenterFactory
import com.daltelin.team.matches.view.TeamMatchesFragment
import com.daltelin.team.matches.view.TeamMatchesFragmentMembers
import com.daltelin.team.matches.view.TeamMatchesInteractorFactory
import com.daltelin.team.matches.view.TeamMatchesPresenterFactory
import com.daltelin.team.search.view.TeamSearchActivity
import com.daltelin.team.search.view.TeamSearchActivityInjector
import com.daltelin.team.search.view.TeamSearchPresenterFactory
import com.daltelin.team.search.view.TeamSearchViewFactory
import com.daltelin.team.squad.view.ModelFactory
import com.daltelin.team.squad.view.PresenterInjector
import com.daltelin.team.squad.view.TeamSquadFragment
import com.daltelin.team.videos.view.TeamVideosFragment
import com.daltelin.team.videos.view.TeamVideosFragmentMembersInjector
import com.daltelin.team.videos.view.TeamVideosModule_ProvidePresenterFactory
import com.daltelin.team.videos.view.TeamVideosModule_ProvideViewFactory
import com.daltelin.explore.subregions.view.InteractorFactory as SubRegionsInteractorFactory
import com.daltelin.explore.subregions.view.PresenterFactory as SubRegionsPresenterFactory
import com.daltelin.explore.teams.view.InteractorFactory as TeamsInteractorFactory
import com.daltelin.explore.teams.view.PresenterFactory as TeamsPresenterFactory
import com.daltelin.team.squad.view.PresenterFactory as SquadCoordinatorFactory

/**
 * The explore, team and competition screens injected as the app's component injects them (its
 * subcomponents for each screen): the same factories, injectors and repositories.
 */
object TeamScreens {

    /**
     * Each of the sixteen screen classes below gets one register call; a new screen needs its own
     * call here, with the factory chain its injector expects.
     */
    fun register(app: InjectingApplication, pieces: AppPieces) {
        // Captured by every lambda below, which asks it for repositories each time the lambda
        // runs.
        val repos = pieces.repositories
        // Explore
        app.register(ExploreOrchestratorFragment::class.java) {
            // The orchestrator gets only a router, built from the fragment and analytics; it needs
            // no repository, handler or executor.
            ExploreOrchestratorInjector.injectRouter(it, ExploreOrchestratorPresenterFactory2.createRouter(it, pieces.analytics))
        }
        app.register(ExploreContentFragment::class.java) {
            // The data source comes first, over the top regions and teams repositories, then the
            // presenter. This factory takes analytics before navigator, as the players one does,
            // while the competitions and teams factories take navigator first, so argument order
            // must follow each factory's own signature.
            ExploreContentInjector.injectPresenter(it, ExploreContentPresenterFactory.createPresenter(it,
                ExploreContentDataProviderFactory.provideDataSource(repos.getTopRegionsRepository(), repos.getTeamsRepository(), pieces.handler(), pieces.executor()),
                pieces.analytics, pieces.navigator))
        }
        app.register(ExploreSubRegionsFragment::class.java) {
            // Sub-regions need only the sub-regions repository, and the presenter gets neither
            // navigator nor analytics.
            SubRegionsInjector.injectPresenter(it, SubRegionsPresenterFactory.providePresenter(it,
                SubRegionsInteractorFactory.provideInteractor(repos.getSubregionsRepository(), pieces.handler(), pieces.executor())))
        }
        app.register(ExploreCompetitionsFragment::class.java) {
            // Four repositories feed one repository object: sub-regions, competitions, favourites
            // and organizations.
            ExploreCompetitionsInjector.injectPresenter(it, ExploreCompetitionsPresenterFactory.providePresenter(it,
                ExploreCompetitionsRepositoryFactory.provideRepository(repos.getSubregionsRepository(), repos.getCompetitionsRepository(),
                    repos.getFavouritesRepository(), repos.getOrganizationsRepository(), pieces.handler(), pieces.executor()),
                pieces.navigator, pieces.analytics))
        }
        app.register(ExploreTeamsFragment::class.java) {
            // The interactor joins followed teams with the favourites and organizations
            // repositories, which the competitions and players wiring also use.
            TeamsInjector.injectPresenter(it, TeamsPresenterFactory.providePresenter(it,
                TeamsInteractorFactory.provideInteractor(repos.getFollowedTeamsRepository(), repos.getFavouritesRepository(),
                    repos.getOrganizationsRepository(), pieces.handler(), pieces.executor()),
                pieces.navigator, pieces.analytics))
        }
        app.register(ExplorePlayersFragment::class.java) {
            // Player profiles, teams, favourites and organizations feed the repository, and
            // analytics comes before navigator here.
            PlayersPresenterInjector.injectPresenter(it, PresenterProviderFactory.providePresenter(it,
                RepositoryProviderFactory.provideRepository(repos.getPlayerProfilesRepository(), repos.getTeamsRepository(),
                    repos.getFavouritesRepository(), repos.getOrganizationsRepository(), pieces.handler(), pieces.executor()),
                pieces.analytics, pieces.navigator))
        }
        // Team tabs
        app.register(TeamSquadFragment::class.java) {
            // SquadCoordinatorFactory.providePresenter builds the repository-backed object without
            // the fragment, and ModelFactory.provideModel wraps it with the fragment and
            // navigator; that result is what PresenterInjector.injectPresenter receives.
            PresenterInjector.injectPresenter(it, ModelFactory.provideModel(it,
                SquadCoordinatorFactory.providePresenter(repos.getPlayerProfilesRepository(), repos.getSubregionsRepository(), pieces.handler(), pieces.executor()),
                pieces.navigator))
        }
        app.register(TeamMatchesFragment::class.java) {
            // The interactor reads teams, rounds, matches and competitions, and only the navigator
            // goes to the presenter.
            TeamMatchesFragmentMembers.injectPresenter(it, TeamMatchesPresenterFactory.providePresenter(it,
                TeamMatchesInteractorFactory.provideInteractor(repos.getTeamsRepository(), repos.getRoundsRepository(),
                    repos.getMatchesRepository(), repos.getCompetitionsRepository(), pieces.handler(), pieces.executor()),
                pieces.navigator))
        }
        app.register(TeamVideosFragment::class.java) {
            // The presenter factory does not take the fragment; the view factory takes the
            // fragment, that presenter and analytics, and its result is what gets injected.
            TeamVideosFragmentMembersInjector.injectPresenter(it, TeamVideosModule_ProvideViewFactory.provideView(it,
                TeamVideosModule_ProvidePresenterFactory.providePresenter(repos.getVideosRepository(), pieces.handler(), pieces.executor()),
                pieces.analytics))
        }
        // Competition tabs
        app.register(CompetitionMatchesFragment::class.java) {
            // Competition matches use only the teams and matches repositories, unlike the team
            // matches tab, which also reads rounds and competitions.
            CompetitionMatchesFragmentInjector.injectPresenter(it, MatchesPresenterFactory.providePresenter(it,
                MatchesInteractorFactory.provideInteractor(repos.getTeamsRepository(), repos.getMatchesRepository(), pieces.handler(), pieces.executor()),
                pieces.navigator))
        }
        app.register(CompetitionLeagueTableFragment::class.java) {
            // The league table combines the teams, rounds and league tables repositories.
            CompetitionLeagueTableFragmentInjector.injectPresenter(it, CompetitionLeagueTablePresenterFactory.providePresenter(it,
                CompetitionLeagueTableRepositoryFactory.provideRepository(repos.getTeamsRepository(), repos.getRoundsRepository(),
                    repos.getLeagueTablesRepository(), pieces.handler(), pieces.executor()),
                pieces.navigator))
        }
        app.register(CompetitionScorersFragment::class.java) {
            // As with team videos, the presenter is made without the fragment, and
            // StatsViewFactory.provideView wraps it with the fragment and navigator before
            // injection.
            CompetitionScorersFragmentMembersInjector.injectPresenter(it, StatsViewFactory.provideView(it,
                StatsPresenterFactory.providePresenter(repos.getTeamsRepository(), repos.getPlayerStatsRepository(),
                    repos.getPlayerProfilesRepository(), pieces.handler(), pieces.executor()),
                pieces.navigator))
        }
        app.register(CompetitionTeamsFragment::class.java) {
            // These module factories use createView and createPresenter, and the injector method
            // is inject rather than injectPresenter.
            CompetitionTeamsInjector.inject(it, CompetitionTeamsModule_ProvideViewFactory.createView(it,
                CompetitionTeamsModule_ProvidePresenterFactory.createPresenter(repos.getTeamsRepository(), repos.getRoundsRepository(),
                    pieces.handler(), pieces.executor()),
                pieces.navigator))
        }
        app.register(CompetitionVideosFragment::class.java) {
            // Videos plus seasons repositories; the seasons repository is used only here in this
            // file, and analytics rather than navigator goes to the view.
            CompetitionVideosInjector.inject(it, CompetitionVideosModule_ProvideViewFactory.createView(it,
                CompetitionVideosModule_ProvidePresenterFactory.createPresenter(repos.getVideosRepository(), repos.getSeasonsRepository(),
                    pieces.handler(), pieces.executor()),
                pieces.analytics))
        }
        // Team search and team input
        app.register(TeamSearchActivity::class.java) {
            // TeamSearchActivity is an activity, not a fragment. Its injector receives what
            // TeamSearchViewFactory.providePresenter builds from the activity and a presenter over
            // the search and teams repositories.
            TeamSearchActivityInjector.injectPresenter(it, TeamSearchViewFactory.providePresenter(it,
                TeamSearchPresenterFactory.providePresenter(repos.getSearchRepository(), repos.getTeamsRepository(), pieces.handler(), pieces.executor())))
        }
        app.register(TeamInputFragment::class.java) {
            // Team input needs only the teams repository and receives no navigator or analytics.
            TeamInputFragmentMembers.injectPresenter(it, TeamInputPresenterFactory.providePresenter(it,
                TeamInputInteractorFactory.provideInteractor(repos.getTeamsRepository(), pieces.handler(), pieces.executor())))
        }
    }
}
