package com.daltelin.daltelin.di;

import android.app.Application;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.about.AboutActivityBuilder;
import com.daltelin.analytics.tracking.AnalyticsTracker;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.analytics.tracking.storage.AnalyticsLocalStore;
import com.daltelin.analytics.tracking.storage.AnalyticsPreferences;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableContract;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableContract2;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragmentInjector;
import com.daltelin.competition.league.table.view.CompetitionLeagueTablePresenterFactory;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableRepositoryFactory;
import com.daltelin.competition.matches.view.CompetitionMatchesContract;
import com.daltelin.competition.matches.view.CompetitionMatchesFragment;
import com.daltelin.competition.matches.view.CompetitionMatchesFragmentInjector;
import com.daltelin.competition.matches.view.MatchesInteractorFactory;
import com.daltelin.competition.matches.view.MatchesPresenterFactory;
import com.daltelin.competition.matches.view.MatchesSubcomponents;
import com.daltelin.competition.stats.view.CompetitionScorersContract;
import com.daltelin.competition.stats.view.CompetitionScorersFragment;
import com.daltelin.competition.stats.view.StatsComponent;
import com.daltelin.competition.stats.view.StatsInjector;
import com.daltelin.competition.stats.view.StatsPresenterFactory;
import com.daltelin.competition.stats.view.StatsViewFactory;
import com.daltelin.competition.teams.view.CompetitionTeamsFragment;
import com.daltelin.competition.teams.view.CompetitionTeamsInjector;
import com.daltelin.competition.teams.view.CompetitionTeamsModule_ProvidePresenterFactory;
import com.daltelin.competition.teams.view.CompetitionTeamsModule_ProvideViewFactory;
import com.daltelin.competition.teams.view.CompetitionTeamsSubcomponent;
import com.daltelin.competition.teams.view.TeamsContract;
import com.daltelin.competition.videos.view.CompetitionVideosContract;
import com.daltelin.competition.videos.view.CompetitionVideosFragment;
import com.daltelin.competition.videos.view.CompetitionVideosFragmentInjector;
import com.daltelin.competition.videos.view.CompetitionVideosModule_ProvidePresenterFactory;
import com.daltelin.competition.videos.view.CompetitionVideosModule_ProvideViewFactory;
import com.daltelin.competition.videos.view.CompetitionVideosSubcomponent;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.daltelin.ui.base.EntryActivity;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.debug.menu.view.DebugMenuActivity;
import com.daltelin.debug.menu.view.DebugMenuActivitySubcomponent;
import com.daltelin.flags.showcase.view.FlagsShowcaseActivitySubcomponent;
import com.daltelin.home.feed.view.HomeFeedContract;
import com.daltelin.home.feed.view.HomeFeedPresenterFactory;
import com.daltelin.home.feed.view.HomeFeedView;
import com.daltelin.home.feed.view.HomeFeedViewComponents;
import com.daltelin.home.feed.view.HomeFeedViewFieldInjector;
import com.daltelin.home.feed.view.HomeFeedViewModelFactory;
import com.daltelin.search.view.SearchActivityBuilderModule;
import com.daltelin.team.input.view.TeamInputFragmentSubcomponent;
import com.daltelin.team.matches.view.TeamMatchesContract;
import com.daltelin.team.matches.view.TeamMatchesFragment;
import com.daltelin.team.matches.view.TeamMatchesFragmentMembers;
import com.daltelin.team.matches.view.TeamMatchesFragmentSubcomponent;
import com.daltelin.team.matches.view.TeamMatchesInteractorFactory;
import com.daltelin.team.matches.view.TeamMatchesPresenterFactory;
import com.daltelin.team.squad.view.ModelFactory;
import com.daltelin.team.squad.view.PresenterFactory;
import com.daltelin.team.squad.view.PresenterInjector;
import com.daltelin.team.squad.view.TeamSquadContract;
import com.daltelin.team.squad.view.TeamSquadContract2;
import com.daltelin.team.squad.view.TeamSquadFragment;
import com.daltelin.team.videos.view.TeamVideosBindingModule;
import com.daltelin.team.videos.view.TeamVideosContract;
import com.daltelin.team.videos.view.TeamVideosFragment;
import com.daltelin.team.videos.view.TeamVideosFragmentMembersInjector;
import com.daltelin.team.videos.view.TeamVideosModule_ProvidePresenterFactory;
import com.daltelin.team.videos.view.TeamVideosModule_ProvideViewFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/*
 * Application component: builds the activity and fragment subcomponents and
 * injects their presenters with the repositories of the repository component.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Source of every repository handed to the coordinators. Each getter is called again on every
   * coordinator build, so no repository reference is kept here.
   */
  private final RepositoryComponent appModule;

  /**
   * Used only to build the analytics tracker, its local store and its preferences for the video
   * screens.
   */
  private final Application application;

  /**
   * Collects the two required inputs. Both setters reject null right away, and build() rejects a
   * missing one, so an AppComponentImpl never holds a null field.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    private RepositoryComponent appModule;

    private Application application;

    /**
     * Interface entry point. It delegates so the null check lives in one place.
     */
    @Override
    public AppComponent.AppComponentBuilder application(Application application) {
      return setApplication(application);
    }

    /**
     * The value passed as apiModule is stored in appModule. Both names refer to the same
     * RepositoryComponent.
     */
    @Override
    public AppComponent.AppComponentBuilder apiModule(RepositoryComponent apiModule) {
      return setAppModule(apiModule);
    }

    /**
     * Throws NullPointerException on null instead of failing later at first injection. Calling it
     * twice keeps the last value.
     */
    public AppComponentBuilder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Same null rule as setApplication. The last call wins.
     */
    public AppComponentBuilder setAppModule(RepositoryComponent apiModule) {
      this.appModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either input was never set. The
     * order of the two checks decides which missing input is reported first.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, RepositoryComponent.class);
      // Constructor arguments are (repositories, application). Keep this order if the constructor
      // changes.
      return new AppComponentImpl(appModule, application);
    }
  }

  private Provider<TeamInputFragmentSubcomponent.Builder.Factory>
  teamInputFactory;
  private Provider<EventTimelineFragmentInjectorModule.EventTimelineFragmentSubcomponent.EventTimelineFragmentSubcomponentBuilder>
  eventTimelineFactory;

  private Provider<FlagsShowcaseActivitySubcomponent.Builder.Factory>
  flagShowcaseProvider;

  private Provider<HomeFeedViewComponents.HomeFeedViewInjector.HomeFeedViewInjectorBuilder>
  homeFeedFactory;

  private Provider<CompetitionLeagueTableContract.View2.Presenter>
  leagueTableFactory;

  private Provider<CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder.CompetitionTeamsSubcomponentBuilderFactory>
  competitionTeamsProvider;

  private Provider<SearchActivityBuilderModule.SearchActivitySubcomponent.Factory>
  searchActivityFactory;

  /**
   * Each factory below rejects a null activity or fragment before creating its builder or
   * injector. The failure then points at the caller of create() rather than at a later inject.
   */
  private final class CardContributionSubcomponentBuilderFactory
      implements
      CardContributionActivitySubcomponent.CardContributionActivitySubcomponentBuilder.CardContributionActivitySubcomponentBuilderFactory {
    @Override
    public CardContributionActivitySubcomponent.CardContributionActivitySubcomponentBuilder create(CardContributionActivity seedInstance) {
      // The return value is ignored. The call is made only for its NullPointerException on null.
      Preconditions.checkNotNull(seedInstance);
      return new CardContributionSubcomponentBuilder(seedInstance);
    }
  }

  private final class AboutSubcomponentBuilder implements
      AboutActivityBuilder.AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivityBuilder.AboutActivitySubcomponent create(AboutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AboutSubcomponent(instance);
    }
  }

  private final class DebugMenuSubcomponentBuilderFactory
      implements DebugMenuActivitySubcomponent.Builder.Factory {
    @Override
    public DebugMenuActivitySubcomponent.Builder create(DebugMenuActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DebugMenuSubcomponentBuilder(instance);
    }
  }

  private final class FinalScoreContributionSubcomponentBuilderFactory
      implements FinalScoreContributionActivitySubcomponent.FinalScoreContributionActivitySubcomponentBuilder.Factory {
    @Override
    public FinalScoreContributionActivitySubcomponent.FinalScoreContributionActivitySubcomponentBuilder create(FinalScoreContributionActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new FinalScoreContributionSubcomponentBuilder(seedInstance);
    }
  }

  private final class CardDiscussionSubcomponentBuilderFactory
      implements CardDiscussionActivitySubcomponent.Builder.Factory {
    @Override
    public CardDiscussionActivitySubcomponent.Builder create(CardDiscussionActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new CardDiscussionSubcomponentBuilder(seedInstance);
    }
  }

  private final class CommentDiscussionSubcomponentBuilderFactory
      implements CommentDiscussionActivitySubcomponent.Builder.Factory {
    @Override
    public CommentDiscussionActivitySubcomponent.Builder create(CommentDiscussionActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new CommentDiscussionSubcomponentBuilder(seedInstance);
    }
  }

  private final class CompetitionDetailsSubcomponentBuilderFactory
      implements CompetitionDetailsActivitySubcomponent.Builder.Factory {
    @Override
    public CompetitionDetailsActivitySubcomponent.Builder create(CompetitionDetailsActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new CompetitionDetailsSubcomponentBuilder(seedInstance);
    }
  }

  private final class EntrySubcomponentBuilderFactory
      implements EntryActivitySubcomponent.Builder.Factory {
    @Override
    public EntryActivitySubcomponent.Builder create(EntryActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new EntrySubcomponentBuilder(seedInstance);
    }
  }

  /**
   * Returns a TeamMatchesInjector, which does the actual member injection despite the Builder type
   * it implements.
   */
  private final class TeamMatchesFactory implements TeamMatchesFragmentSubcomponent.Builder.Factory {
    @Override
    public TeamMatchesFragmentSubcomponent.Builder create(TeamMatchesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TeamMatchesInjector(instance);
    }
  }

  /**
   * Every create() call makes a new injector bound to that one fragment.
   */
  private final class TeamSquadFactory implements TeamSquadContract.ViewComponent.Builder {
    @Override
    public TeamSquadContract.ViewComponent create(TeamSquadFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TeamSquadInjector(instance);
    }
  }

  /**
   * Wires a TeamSquadFragment. The coordinator comes from PresenterFactory and the presenter from
   * ModelFactory, so the factory names do not match what they return.
   */
  private final class TeamSquadInjector implements TeamSquadContract.ViewComponent {
    private final TeamSquadFragment view;

    private TeamSquadInjector(TeamSquadFragment view) {
      this.view = view;
    }

    /**
     * Repositories must be non-null. A null from the repository component throws
     * NullPointerException with the given message before PresenterFactory sees it. The handler and
     * executor are fetched on every build.
     */
    private TeamSquadContract2.Coordinator createCoordinator() {
      return PresenterFactory.providePresenter(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getPlayerProfilesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getSubregionsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Uses the fragment captured at construction, not the instance passed to injectMembers. The
     * two are expected to be the same object.
     */
    private TeamSquadContract2.Presenter createPresenter() {
      return ModelFactory.provideModel(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    /**
     * A new coordinator and presenter are built on every call. Injecting the same fragment twice
     * replaces its presenter rather than reusing it.
     */
    @Override
    public void injectMembers(TeamSquadFragment instance) {
      inject(instance);
    }

    /**
     * The b.a.a.e_2.a call runs first and the presenter is set last. The returned instance
     * therefore has both applied.
     */
    private TeamSquadFragment inject(TeamSquadFragment instance) {
      b.a.a.e_2.a(instance, createAndroidInjector());
      PresenterInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Wires a TeamMatchesFragment and takes four repositories, more than any other fragment here
   * except the home feed.
   */
  private final class TeamMatchesInjector implements TeamMatchesFragmentSubcomponent.Builder {
    private final TeamMatchesFragment view;

    private TeamMatchesInjector(TeamMatchesFragment view) {
      this.view = view;
    }

    /**
     * Argument order is teams, rounds, matches, competitions, then handler and executor. It must
     * follow the parameter order of TeamMatchesInteractorFactory.provideInteractor.
     */
    private TeamMatchesContract.TeamMatchesCoordinatorContract createCoordinator() {
      return TeamMatchesInteractorFactory
              .provideInteractor(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getRoundsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getMatchesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getCompetitionsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Builds a fresh coordinator per presenter. Two presenters created here never share one.
     */
    private TeamMatchesContract.TeamMatchesPresenterContract createPresenter() {
      return TeamMatchesPresenterFactory
              .providePresenter(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    @Override
    public void injectMembers(TeamMatchesFragment instance) {
      inject(instance);
    }

    /**
     * Same order as the other injectors: b.a.a.e_2.a first, then the presenter.
     */
    private TeamMatchesFragment inject(TeamMatchesFragment instance) {
      b.a.a.e_2.a(instance, createAndroidInjector());
      TeamMatchesFragmentMembers.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Returns the injector itself as the subcomponent. There is no separate builder step for
   * competition matches.
   */
  private final class MatchesSubcomponentBuilderFactory
      implements MatchesSubcomponents.MatchesFragmentSubcomponent.Factory {
    @Override
    public MatchesSubcomponents.MatchesFragmentSubcomponent create(CompetitionMatchesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CompetitionMatchesInjector(instance);
    }
  }

  /**
   * Wires a CompetitionMatchesFragment from the teams and matches repositories only.
   */
  private final class CompetitionMatchesInjector implements MatchesSubcomponents.MatchesFragmentSubcomponent {
    private final CompetitionMatchesFragment view;

    private CompetitionMatchesInjector(CompetitionMatchesFragment view) {
      this.view = view;
    }

    /**
     * Order is teams, then matches. A null repository throws before MatchesInteractorFactory is
     * called.
     */
    private CompetitionMatchesContract.Coordinator createCoordinator() {
      return MatchesInteractorFactory
          .provideInteractor(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getMatchesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    private CompetitionMatchesContract.Presenter createPresenter() {
      return MatchesPresenterFactory
          .providePresenter(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    @Override
    public void injectMembers(CompetitionMatchesFragment instance) {
      inject(instance);
    }

    private CompetitionMatchesFragment inject(CompetitionMatchesFragment instance) {
      b.a.a.e_2.a(instance, createAndroidInjector());
      CompetitionMatchesFragmentInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * create() rejects a null scorers fragment and returns an injector bound to it.
   */
  private final class CompetitionStatsFactory
      implements StatsComponent.Builder.Factory {

    @Override
    public StatsComponent.Builder create(CompetitionScorersFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CompetitionStatsInjector(instance);
    }
  }

  /**
   * Wires a CompetitionScorersFragment. StatsPresenterFactory yields the coordinator and
   * StatsViewFactory yields the presenter.
   */
  private final class CompetitionStatsInjector implements StatsComponent.Builder {
    private final CompetitionScorersFragment view;

    private CompetitionStatsInjector(CompetitionScorersFragment view) {
      this.view = view;
    }

    /**
     * Order is teams, player stats, player profiles, then handler and executor.
     */
    private CompetitionScorersContract.ScorersCoordinator createCoordinator() {
      return StatsPresenterFactory
          .providePresenter(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getPlayerStatsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getPlayerProfilesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * The view, coordinator and service proxy are passed positionally to
     * StatsViewFactory.provideView.
     */
    private CompetitionScorersContract.ScorersPresenter createPresenter() {
      return StatsViewFactory
          .provideView(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    @Override
    public void injectMembers(CompetitionScorersFragment instance) {
      inject(instance);
    }

    private CompetitionScorersFragment inject(CompetitionScorersFragment instance) {
      b.a.a.e_2.a(instance, createAndroidInjector());
      StatsInjector.inject(instance, createPresenter());
      return instance;
    }

  }

  /**
   * Wires a HomeFeedView, the widest coordinator here, with six repositories.
   */
  private final class HomeFeedInjector
      implements HomeFeedViewComponents.HomeFeedViewInjector {
    private final HomeFeedView view;

    private HomeFeedInjector(HomeFeedView view) {
      this.view = view;
    }

    /**
     * Order is home feed, favourites, matches, videos, settings, updates. Any null among them
     * throws before the coordinator is built.
     */
    private HomeFeedContract.Coordinator createCoordinator() {
      return HomeFeedPresenterFactory
              .providePresenter(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getHomeFeedRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getFavouritesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getMatchesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getVideosRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getSettingsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getUpdatesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Unlike the other presenters, this one also receives an analytics tracker next to the service
     * proxy.
     */
    private HomeFeedContract.Presenter createViewModel() {
      return HomeFeedViewModelFactory
          .provideViewModel(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy(),
              provideAnalyticsTracker());
    }

    @Override
    public void injectMembers(HomeFeedView instance) {
      inject(instance);
    }

    private HomeFeedView inject(HomeFeedView instance) {
      b.a.a.e_2.a(instance, createAndroidInjector());
      HomeFeedViewFieldInjector.injectPresenter(instance, createViewModel());
      return instance;
    }
  }

  /**
   * Wires a CompetitionLeagueTableFragment. The coordinator comes from
   * CompetitionLeagueTableRepositoryFactory.provideRepository.
   */
  private final class LeagueTableInjector
      implements CompetitionLeagueTableContract.View2 {
    private final CompetitionLeagueTableFragment view;

    private LeagueTableInjector(CompetitionLeagueTableFragment view) {
      this.view = view;
    }

    /**
     * Order is teams, rounds, league tables, then handler and executor.
     */
    private CompetitionLeagueTableContract2.Coordinator createCoordinator() {
      return CompetitionLeagueTableRepositoryFactory
          .provideRepository(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getRoundsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getLeagueTablesRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    private CompetitionLeagueTableContract2.Presenter createPresenter() {
      return CompetitionLeagueTablePresenterFactory
          .providePresenter(
              view,
              createCoordinator(),
              ServiceFactory.provideServiceProxy());
    }

    @Override
    public void injectMembers(CompetitionLeagueTableFragment instance) {
      inject(instance);
    }

    private CompetitionLeagueTableFragment inject(CompetitionLeagueTableFragment instance) {
      b.a.a.e_2.a(instance, createAndroidInjector());
      CompetitionLeagueTableFragmentInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * Implements the Presenter type but acts as the factory. create() returns a LeagueTableInjector
   * for one fragment.
   */
  private final class LeagueTableFactory
      implements CompetitionLeagueTableContract.View2.Presenter {

    @Override
    public CompetitionLeagueTableContract.View2 create(CompetitionLeagueTableFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LeagueTableInjector(instance);
    }
  }

  /**
   * create() rejects a null view and returns a HomeFeedInjector bound to it.
   */
  private final class HomeFeedFactory
      implements HomeFeedViewComponents.HomeFeedViewInjector.HomeFeedViewInjectorBuilder {

    @Override
    public HomeFeedViewComponents.HomeFeedViewInjector create(HomeFeedView instance) {
      Preconditions.checkNotNull(instance);
      return new HomeFeedInjector(instance);
    }
  }

  /**
   * create() rejects a null fragment and returns a TeamVideosInjector bound to it.
   */
  private final class TeamVideosFactory
      implements TeamVideosBindingModule.TeamVideosSubcomponent.Builder {
    @Override
    public TeamVideosBindingModule.TeamVideosSubcomponent create(TeamVideosFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TeamVideosInjector(instance);
    }
  }

  /**
   * Wires a TeamVideosFragment. Its presenter receives an analytics tracker that this injector
   * builds itself, instead of a service proxy.
   */
  private final class TeamVideosInjector
      implements TeamVideosBindingModule.TeamVideosSubcomponent {
    private final TeamVideosFragment view;

    private TeamVideosInjector(TeamVideosFragment view) {
      this.view = view;
    }

    /**
     * Needs only the videos repository, plus the handler and executor.
     */
    private TeamVideosContract.Coordinator createCoordinator() {
      return TeamVideosModule_ProvidePresenterFactory
          .providePresenter(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getVideosRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Every presenter gets a newly built tracker, local store and preferences.
     */
    private TeamVideosContract.Presenter createPresenter() {
      return TeamVideosModule_ProvideViewFactory
          .provideView(
              view,
              createCoordinator(),
              createAnalyticsTracker());
    }

    /**
     * Builds the tracker from the application, a new local store and new preferences. The same
     * three-step construction is repeated in CompetitionVideosInjector, so a change to one should
     * be mirrored in the other.
     */
    private AnalyticsTracker createAnalyticsTracker() {
      return RepositoryFactory
              .provideRepository(
              application,
              createLocalStore(),
              createPreferences());
    }

    /**
     * Built from the application alone, with no repository involved.
     */
    private AnalyticsLocalStore createLocalStore() {
      return LocalStoreFactory
              .provideLocalStore(application);
    }

    private AnalyticsPreferences createPreferences() {
      return PreferencesFactory
              .providePreferences(application);
    }

    @Override
    public void injectMembers(TeamVideosFragment instance) {
      inject(instance);
    }

    private TeamVideosFragment inject(TeamVideosFragment instance) {
      b.a.a.e_2.a(instance, createAndroidInjector());
      TeamVideosFragmentMembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  /**
   * create() rejects a null fragment and returns a CompetitionTeamsSubcomponentBuilderImpl bound
   * to it.
   */
  private final class CompetitionTeamsFactory
      implements CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder.CompetitionTeamsSubcomponentBuilderFactory {

    @Override
    public CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder create(CompetitionTeamsFragment seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new CompetitionTeamsSubcomponentBuilderImpl(seedInstance);
    }
  }

  /**
   * Wires a CompetitionTeamsFragment from the teams and rounds repositories.
   */
  private final class CompetitionTeamsSubcomponentBuilderImpl
      implements CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder {
    private final CompetitionTeamsFragment view;

    private CompetitionTeamsSubcomponentBuilderImpl(CompetitionTeamsFragment view) {
      this.view = view;
    }

    /**
     * Order is teams, then rounds, then handler and executor.
     */
    private TeamsContract.TeamsCoordinator createTeamsCoordinator() {
      return CompetitionTeamsModule_ProvidePresenterFactory
          .providePresenter(
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getTeamsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  AppComponentImpl.this.appModule.getRoundsRepository(),
                  "Cannot return null from a non-@Nullable component method"),
              HandlerProviderFactory.provideHandler(),
              ExecutorProviderFactory.provideExecutor()
          );
    }

    private TeamsContract.TeamsPresenter createTeamsPresenter() {
      return CompetitionTeamsModule_ProvideViewFactory
          .provideView(view, createTeamsCoordinator(), ServiceFactory.provideServiceProxy());
    }

    @Override
    public void injectMembers(CompetitionTeamsFragment instance) {
      inject(instance);
    }

    private CompetitionTeamsFragment inject(CompetitionTeamsFragment instance) {
      b.a.a.e_2.a(instance, createAndroidInjector());
      CompetitionTeamsInjector.injectPresenter(instance, createTeamsPresenter());
      return instance;
    }
  }

  /**
   * create() rejects a null fragment and returns a CompetitionVideosInjector bound to it.
   */
  private final class CompetitionVideosFactory
      implements CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder.CompetitionVideosSubcomponentBuilderFactory {

    @Override
    public CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder create(CompetitionVideosFragment seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new CompetitionVideosInjector(seedInstance);
    }
  }

  /**
   * Wires a CompetitionVideosFragment. Like the team videos screen, it pairs the coordinator with
   * a locally built analytics tracker.
   */
  private final class CompetitionVideosInjector
      implements CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder {
    private final CompetitionVideosFragment view;

    private CompetitionVideosInjector(CompetitionVideosFragment view) {
      this.view = view;
    }

    /**
     * Order is videos, then seasons, then handler and executor.
     */
    private CompetitionVideosContract.Coordinator createCoordinator() {
      return CompetitionVideosModule_ProvidePresenterFactory.providePresenter(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getVideosRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.getSeasonsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private CompetitionVideosContract.Presenter createPresenter() {
      return CompetitionVideosModule_ProvideViewFactory.provideView(
          view,
          createCoordinator(),
          createAnalyticsTracker()
      );
    }

    /**
     * Mirrors TeamVideosInjector.createAnalyticsTracker. Every call makes a new tracker with its
     * own local store and preferences.
     */
    private AnalyticsTracker createAnalyticsTracker() {
      return RepositoryFactory
              .provideRepository(
                      application,
                      createLocalStore(),
                      createPreferences());
    }

    private AnalyticsLocalStore createLocalStore() {
      return LocalStoreFactory
              .provideLocalStore(application);
    }

    private AnalyticsPreferences createPreferences() {
      return PreferencesFactory
              .providePreferences(application);
    }

    @Override
    public void injectMembers(CompetitionVideosFragment instance) {
      inject(instance);
    }

    private CompetitionVideosFragment inject(CompetitionVideosFragment instance) {
      b.a.a.e_2.a(instance, createAndroidInjector());
      CompetitionVideosFragmentInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }
}
