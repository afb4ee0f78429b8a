package com.daltelin.daltelin.di;

import android.app.Application;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.about.AboutActivityInjectorModule.AboutActivitySubcomponent;
import com.daltelin.analytics.tracking.AnalyticsTracker;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.analytics2.AnalyticsTracker2;
import com.daltelin.analytics.tracking.trackers.PreferencesAnalyticsTracker;
import com.daltelin.competition.stats.view.CompetitionScorersFragment;
import com.daltelin.competition.stats.view.StatsComponent;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.daltelin.di.CardContributionActivityInjectorModule.CardContributionActivitySubcomponent;
import com.daltelin.daltelin.di.CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent;
import com.daltelin.daltelin.di.CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent;
import com.daltelin.daltelin.di.FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent;
import com.daltelin.daltelin.di.GoalDiscussionActivityInjectorModule.GoalDiscussionActivitySubcomponent;
import com.daltelin.daltelin.di.MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent;
import com.daltelin.daltelin.di.PenaltyContributionActivityInjectorModule.PenaltyContributionActivitySubcomponent;
import com.daltelin.daltelin.di.PenaltyDiscussionActivityInjectorModule.PenaltyDiscussionActivitySubcomponent;
import com.daltelin.daltelin.di.StateDiscussionActivityInjectorModule.StateDiscussionActivitySubcomponent;
import com.daltelin.daltelin.di.SubstitutionDiscussionActivityInjectorModule.SubstitutionDiscussionActivitySubcomponent;
import com.daltelin.daltelin.ui.base.BaseActivityInjector;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivityInjector;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract;
import com.daltelin.daltelin.ui.cardContribution.CardContributionInteractorFactory;
import com.daltelin.daltelin.ui.cardContribution.CardContributionPresenterFactory;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivityInjector;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsContract;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.MatchDetailsPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivityInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.DiscussionsInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.DiscussionsPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionActivityInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionMembersInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionMembersInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionViewPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionDiscussionActivityInjector;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionPresenterFactory;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionActivity;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionActivityInjector;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionModuleInteractorFactory;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionPresenterFactory;
import com.daltelin.debug.menu.view.DebugMenuActivity;
import com.daltelin.debug.menu.view.DebugMenuActivitySubcomponent;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract2;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorInjector;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorInjectorModule.ExploreOrchestratorSubcomponent;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorPresenterFactory2;
import com.daltelin.explore.players.view.ExplorePlayersContract;
import com.daltelin.explore.players.view.ExplorePlayersFragment;

import java.util.Collections;

// Dagger component implementation; builds the subcomponents that inject activities and fragments.
public final class AppComponentImpl implements AppComponent {
  private javax.a.a_2<com.daltelin.daltelin.di.PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.PlayerProfileFragmentSubcomponentBuilder> playerProfileFragmentBuilderProvider;

  private javax.a.a_2<com.daltelin.home.feed.view.HomeFeedViewComponents.HomeFeedViewInjector.HomeFeedViewInjectorBuilder> homeFeedFactory;

  private javax.a.a_2<com.daltelin.competition.league.table.view.CompetitionLeagueTableContract.View2.Presenter> leagueTableFactory;

  private javax.a.a_2<com.daltelin.competition.teams.view.CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder.CompetitionTeamsSubcomponentBuilderFactory> competitionTeamsProvider;

  private javax.a.a_2<com.daltelin.competition.stats.view.StatsComponent.Builder.Factory> competitionStatsProvider;

  private javax.a.a_2<com.daltelin.search.view.SearchActivityBuilderModule.SearchActivityBuilder.SearchActivityBuilderFactory> searchFactory;

  /**
   * Source of every repository the subcomponents use. Each getter result is passed to b.b.g_2.a
   * together with a message saying a component method must not return null.
   */
  private final RepositoryComponent appModule;

  /**
   * The analytics factories below are given this Application rather than the activity being
   * injected, so what they build is tied to the application context.
   */
  private final Application application;

  /**
   * Every builder follows the same shape: the target is handed to b.b.g_2.a, then a new
   * subcomponent is built around it. Each create() call yields a separate subcomponent holding
   * that one instance.
   */
  private final class CommentDiscussionSubcomponentBuilder
      implements CommentDiscussionActivitySubcomponent.CommentDiscussionActivitySubcomponentBuilder {
    @Override
    public CommentDiscussionActivitySubcomponent create(CommentDiscussionActivity activity) {
      b.b.g_2.a(activity);
      return new CommentDiscussionSubcomponent(activity);
    }
  }

  private final class FinalScoreContributionSubcomponentBuilder
      implements FinalScoreContributionActivitySubcomponent.FinalScoreContributionActivitySubcomponentBuilder {
    @Override
    public FinalScoreContributionActivitySubcomponent create(
        FinalScoreContributionActivity activity) {
      b.b.g_2.a(activity);
      return new FinalScoreContributionSubcomponent(activity);
    }
  }

  private final class AboutSubcomponentBuilder
      implements AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivitySubcomponent create(AboutActivity activity) {
      b.b.g_2.a(activity);
      return new AboutSubcomponent(activity);
    }
  }

  /**
   * Unlike the other builders, create() here returns a DebugMenuActivitySubcomponent.Builder. It
   * returns a new DebugMenuSubcomponent for that activity.
   */
  private final class DebugMenuFactory
      implements DebugMenuActivitySubcomponent.Builder.FactoryBuilder {
    @Override
    public DebugMenuActivitySubcomponent.Builder create(DebugMenuActivity activity) {
      b.b.g_2.a(activity);
      return new DebugMenuSubcomponent(activity);
    }
  }

  /**
   * The fragment stored at construction is the view given to the presenter, while inject() writes
   * into the fragment passed to it. Callers should inject the same instance the subcomponent was
   * created for.
   */
  private final class ExploreOrchestratorSubcomponentImpl
      implements ExploreOrchestratorSubcomponent {
    private final ExploreOrchestratorFragment orchestratorView;

    private
    ExploreOrchestratorSubcomponentImpl(ExploreOrchestratorFragment orchestratorView) {
      this.orchestratorView = orchestratorView;
    }

    private ExploreOrchestratorContract2.ExploreOrchestratorPresenterContract
        createPresenter() {
      return ExploreOrchestratorPresenterFactory2
          .createRouter(orchestratorView, AppComponentImpl.this.provideNetworkClient());
    }

    @Override
    public void inject(ExploreOrchestratorFragment orchestrator) {
      injectOrchestrator(orchestrator);
    }

    private ExploreOrchestratorFragment
        injectOrchestrator(ExploreOrchestratorFragment orchestrator) {
      // The map factory is written first and the router second. createPresenter() runs on every
      // injection, so each inject() gets its own presenter built over provideNetworkClient().
      b.a.a.e_2.a(orchestrator, AppComponentImpl.this.buildMapFactory());
      ExploreOrchestratorInjector.injectRouter(orchestrator, createPresenter());
      return orchestrator;
    }
  }

  private final class ExplorePlayersComponentBuilder
      implements ExplorePlayersContract.Subcomponent.Builder {
    @Override
    public ExplorePlayersContract.Subcomponent create(ExplorePlayersFragment fragment) {
      b.b.g_2.a(fragment);
      return new ExplorePlayersComponentImpl(fragment);
    }
  }

  private final class CompetitionStatsFactory
      implements StatsComponent.Builder.Factory {
    @Override
    public StatsComponent.Builder create(CompetitionScorersFragment fragment) {
      b.b.g_2.a(fragment);
      return new CompetitionStatsInjector(fragment);
    }
  }

  /**
   * Static because it has no enclosing component; it is what constructs AppComponentImpl. The
   * other nested classes are inner so they can reach appModule, application and the outer provider
   * methods.
   */
  private static final class AppComponentBuilderImpl implements AppComponent.AppComponentBuilder {
    private Application application;

    private RepositoryComponent appModule;

    @Override
    public AppComponent.AppComponentBuilder application(Application application) {
      // The interface methods delegate to the setters. The setters return the concrete builder
      // type so calls can be chained on it.
      return setApplication(application);
    }

    @Override
    public AppComponent.AppComponentBuilder apiModule(RepositoryComponent module) {
      return setAppModule(module);
    }

    public AppComponentBuilderImpl setApplication(Application app) {
      this.application = b.b.g_2.a(app);
      return this;
    }

    public AppComponentBuilderImpl setAppModule(RepositoryComponent module) {
      this.appModule = b.b.g_2.a(module);
      return this;
    }

    @Override
    public AppComponent build() {
      // A builder whose setters were never called still holds null in both fields. Those nulls
      // reach these calls, each paired with its expected type, before the component is
      // constructed.
      b.b.g_2.a(application, Application.class);
      b.b.g_2.a(appModule, RepositoryComponent.class);
      return new AppComponentImpl(appModule, application);
    }
  }

  /**
   * Builds the match details presenter and navigator. Every dependency is created on demand; no
   * field caches anything beyond the activity.
   */
  private final class MatchDetailsSubcomponentImpl
      implements MatchDetailsActivitySubcomponent {
    private final MatchDetailsActivity matchDetailsActivity;

    private MatchDetailsSubcomponentImpl(MatchDetailsActivity matchDetailsActivity) {
      this.matchDetailsActivity = matchDetailsActivity;
    }

    /**
     * A new fragment injector is assembled on each call from the outer providerMap() and an empty
     * second map. The same pattern is repeated in every activity subcomponent here.
     */
    private b.a.g_2<androidx.fragment.app.d_2> fragmentInjector() {
      return b.a.h.a(providerMap(), Collections.emptyMap());
    }

    /**
     * Despite its name, this returns the interactor that viewComponent() wraps into the presenter.
     * It needs the outer provideRepository(), five appModule repositories, a handler and an
     * executor. The arguments are positional, so their order must match provideInteractor's
     * parameters.
     */
    private MatchDetailsContract.MatchDetailsInteractor presenter() {
      return MatchDetailsInteractorFactory.provideInteractor(
          AppComponentImpl.this.provideRepository(),
          b.b.g_2.a(appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getRoundsRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Despite its name, this yields the AnalyticsTracker2 from LocalStoreFactory. It is one of the
     * two inputs to repository().
     */
    private AnalyticsTracker2 networkComponent() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private PreferencesAnalyticsTracker cacheComponent() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * Each call runs LocalStoreFactory, PreferencesFactory and RepositoryFactory again. Nothing
     * here keeps the result, so any sharing between calls depends on RepositoryFactory.
     */
    private AnalyticsTracker repository() {
      return RepositoryFactory
          .provideRepository(
              AppComponentImpl.this.application, networkComponent(), cacheComponent());
    }

    /**
     * The presenter is bound to the activity stored at construction, not to the one later passed
     * to inject().
     */
    private MatchDetailsContract.MatchDetailsPresenter viewComponent() {
      return MatchDetailsPresenterFactory.providePresenter(
          matchDetailsActivity, presenter(), repository());
    }

    @Override
    public void inject(MatchDetailsActivity activity) {
      injectActivity(activity);
    }

    /**
     * The base fragment injector is set before the presenter and navigator.
     */
    private MatchDetailsActivity injectActivity(MatchDetailsActivity activity) {
      BaseActivityInjector.inject(activity, fragmentInjector());
      MatchDetailsActivityInjector.injectPresenter(activity, viewComponent());
      // repository() is called a second time here, separately from the call made inside
      // viewComponent(). Whether the presenter and navigator share one tracker is decided by
      // RepositoryFactory, not by this class.
      MatchDetailsActivityInjector.injectNavigator(activity, repository());
      return activity;
    }
  }

  private final class MatchDetailsSubcomponentBuilder
      implements MatchDetailsActivitySubcomponent.MatchDetailsActivitySubcomponentBuilder {
    @Override
    public MatchDetailsActivitySubcomponent create(MatchDetailsActivity activity) {
      b.b.g_2.a(activity);
      return new MatchDetailsSubcomponentImpl(activity);
    }
  }

  private final class SubstitutionDiscussionSubcomponentImpl
      implements SubstitutionDiscussionActivitySubcomponent {
    private final SubstitutionDiscussionActivity substitutionDiscussionActivity;

    private
    SubstitutionDiscussionSubcomponentImpl(
        SubstitutionDiscussionActivity substitutionDiscussionActivity) {
      this.substitutionDiscussionActivity = substitutionDiscussionActivity;
    }

    private b.a.g_2<androidx.fragment.app.d_2> fragmentInjector() {
      return b.a.h.a(providerMap(), Collections.emptyMap());
    }

    /**
     * The interactor for substitution discussions needs only the current user repository plus a
     * handler and executor. The declared type is Object, and it is passed straight on to the
     * presenter factory.
     */
    private Object presenter() {
      return SubstitutionInteractorFactory.provideInteractor(
          b.b.g_2.a(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Wraps the interactor from presenter() with the activity held by this subcomponent.
     */
    private Object viewComponent() {
      return SubstitutionPresenterFactory.providePresenter(
          substitutionDiscussionActivity, presenter());
    }

    @Override
    public void inject(SubstitutionDiscussionActivity activity) {
      injectActivity(activity);
    }

    private SubstitutionDiscussionActivity injectActivity(
        SubstitutionDiscussionActivity activity) {
      BaseActivityInjector.inject(activity, fragmentInjector());
      SubstitutionDiscussionActivityInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class SubstitutionDiscussionSubcomponentBuilder
      implements SubstitutionDiscussionActivitySubcomponent.SubstitutionDiscussionActivitySubcomponentBuilder {
    @Override
    public SubstitutionDiscussionActivitySubcomponent create(
        SubstitutionDiscussionActivity activity) {
      b.b.g_2.a(activity);
      return new SubstitutionDiscussionSubcomponentImpl(activity);
    }
  }

  private final class StateDiscussionSubcomponentImpl
      implements StateDiscussionActivitySubcomponent {
    private final StateDiscussionActivity stateDiscussionActivity;

    private
    StateDiscussionSubcomponentImpl(StateDiscussionActivity stateDiscussionActivity) {
      this.stateDiscussionActivity = stateDiscussionActivity;
    }

    private b.a.g_2<androidx.fragment.app.d_2> fragmentInjector() {
      return b.a.h.a(providerMap(), Collections.emptyMap());
    }

    /**
     * Same dependencies as the substitution discussion: the current user repository, handler and
     * executor.
     */
    private Object presenter() {
      return StateDiscussionPresenterFactory.provideStateDiscussionPresenter(
          b.b.g_2.a(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object viewComponent() {
      return StateDiscussionViewPresenterFactory.providePresenter(
          stateDiscussionActivity, presenter());
    }

    @Override
    public void inject(StateDiscussionActivity activity) {
      injectActivity(activity);
    }

    private StateDiscussionActivity injectActivity(StateDiscussionActivity activity) {
      BaseActivityInjector.inject(activity, fragmentInjector());
      StateDiscussionMembersInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class StateDiscussionSubcomponentBuilder
      implements StateDiscussionActivitySubcomponent.StateDiscussionActivitySubcomponentBuilder {
    @Override
    public StateDiscussionActivitySubcomponent create(StateDiscussionActivity activity) {
      b.b.g_2.a(activity);
      return new StateDiscussionSubcomponentImpl(activity);
    }
  }

  private final class PenaltyDiscussionSubcomponentImpl
      implements PenaltyDiscussionActivitySubcomponent {
    private final PenaltyDiscussionActivity penaltyDiscussionActivity;

    private
    PenaltyDiscussionSubcomponentImpl(PenaltyDiscussionActivity penaltyDiscussionActivity) {
      this.penaltyDiscussionActivity = penaltyDiscussionActivity;
    }

    private b.a.g_2<androidx.fragment.app.d_2> fragmentInjector() {
      return b.a.h.a(providerMap(), Collections.emptyMap());
    }

    /**
     * Penalty discussions take the same three dependencies as state and card discussions.
     */
    private Object presenter() {
      return PenaltyDiscussionInteractorFactory.provideInteractor(
          b.b.g_2.a(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object viewComponent() {
      return PenaltyDiscussionPresenterFactory.providePresenter(
          penaltyDiscussionActivity, presenter());
    }

    @Override
    public void inject(PenaltyDiscussionActivity activity) {
      injectActivity(activity);
    }

    private PenaltyDiscussionActivity injectActivity(PenaltyDiscussionActivity activity) {
      BaseActivityInjector.inject(activity, fragmentInjector());
      PenaltyDiscussionMembersInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class PenaltyDiscussionSubcomponentBuilder
      implements PenaltyDiscussionActivitySubcomponent.PenaltyDiscussionActivitySubcomponentBuilder {
    @Override
    public PenaltyDiscussionActivitySubcomponent create(PenaltyDiscussionActivity activity) {
      b.b.g_2.a(activity);
      return new PenaltyDiscussionSubcomponentImpl(activity);
    }
  }

  private final class GoalDiscussionSubcomponentImpl
      implements GoalDiscussionActivitySubcomponent {
    private final GoalDiscussionActivity goalDiscussionActivity;

    private
    GoalDiscussionSubcomponentImpl(GoalDiscussionActivity goalDiscussionActivity) {
      this.goalDiscussionActivity = goalDiscussionActivity;
    }

    private b.a.g_2<androidx.fragment.app.d_2> fragmentInjector() {
      return b.a.h.a(providerMap(), Collections.emptyMap());
    }

    /**
     * Goal discussions are the only discussion type here that also needs the matches repository,
     * passed ahead of the current user repository.
     */
    private Object presenter() {
      return DiscussionsInteractorFactory.provide(
          b.b.g_2.a(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object viewComponent() {
      return DiscussionsPresenterFactory.provide(goalDiscussionActivity, presenter());
    }

    @Override
    public void inject(GoalDiscussionActivity activity) {
      injectActivity(activity);
    }

    private GoalDiscussionActivity injectActivity(GoalDiscussionActivity activity) {
      BaseActivityInjector.inject(activity, fragmentInjector());
      GoalDiscussionActivityInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class GoalDiscussionSubcomponentBuilder
      implements GoalDiscussionActivitySubcomponent.GoalDiscussionActivitySubcomponentBuilder {
    @Override
    public GoalDiscussionActivitySubcomponent create(GoalDiscussionActivity activity) {
      b.b.g_2.a(activity);
      return new GoalDiscussionSubcomponentImpl(activity);
    }
  }

  private final class CardDiscussionSubcomponentImpl
      implements CardDiscussionActivitySubcomponent {
    private final CardDiscussionActivity cardDiscussionActivity;

    private
    CardDiscussionSubcomponentImpl(CardDiscussionActivity cardDiscussionActivity) {
      this.cardDiscussionActivity = cardDiscussionActivity;
    }

    private b.a.g_2<androidx.fragment.app.d_2> fragmentInjector() {
      return b.a.h.a(providerMap(), Collections.emptyMap());
    }

    /**
     * Card discussions use only the current user repository, handler and executor.
     */
    private Object presenter() {
      return CardInteractorFactory.provideInteractor(
          b.b.g_2.a(appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object viewComponent() {
      return CardPresenterFactory.providePresenter(cardDiscussionActivity, presenter());
    }

    @Override
    public void inject(CardDiscussionActivity activity) {
      injectActivity(activity);
    }

    private CardDiscussionActivity injectActivity(CardDiscussionActivity activity) {
      BaseActivityInjector.inject(activity, fragmentInjector());
      CardDiscussionActivityInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class CardDiscussionSubcomponentBuilder
      implements CardDiscussionActivitySubcomponent.CardDiscussionActivitySubcomponentBuilder {
    @Override
    public CardDiscussionActivitySubcomponent create(CardDiscussionActivity activity) {
      b.b.g_2.a(activity);
      return new CardDiscussionSubcomponentImpl(activity);
    }
  }

  private final class PenaltyContributionSubcomponentImpl
      implements PenaltyContributionActivitySubcomponent {
    private final PenaltyContributionActivity penaltyContributionActivity;

    private
    PenaltyContributionSubcomponentImpl(PenaltyContributionActivity penaltyContributionActivity) {
      this.penaltyContributionActivity = penaltyContributionActivity;
    }

    private b.a.g_2<androidx.fragment.app.d_2> fragmentInjector() {
      return b.a.h.a(providerMap(), Collections.emptyMap());
    }

    /**
     * This repeats the analytics chain from MatchDetailsSubcomponentImpl, again built from the
     * Application.
     */
    private AnalyticsTracker2 networkComponent() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private PreferencesAnalyticsTracker cacheComponent() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker repository() {
      return RepositoryFactory
          .provideRepository(
              AppComponentImpl.this.application, networkComponent(), cacheComponent());
    }

    /**
     * The analytics tracker goes first, then player profiles, match players, matches,
     * contributions and match events. The handler and executor come last.
     */
    private PenaltyContributionContract.Interactor presenter() {
      return PenaltyContributionModuleInteractorFactory.provideInteractor(
          repository(),
          b.b.g_2.a(appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getMatchPlayersRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getContributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getMatchEventsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private PenaltyContributionContract.Presenter viewComponent() {
      return PenaltyContributionPresenterFactory
          .providePresenter(penaltyContributionActivity, presenter());
    }

    @Override
    public void inject(PenaltyContributionActivity activity) {
      injectActivity(activity);
    }

    private PenaltyContributionActivity injectActivity(PenaltyContributionActivity activity) {
      BaseActivityInjector.inject(activity, fragmentInjector());
      PenaltyContributionActivityInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class PenaltyContributionSubcomponentBuilder
      implements PenaltyContributionActivitySubcomponent.PenaltyContributionActivitySubcomponentBuilder {
    @Override
    public PenaltyContributionActivitySubcomponent create(
        PenaltyContributionActivity activity) {
      b.b.g_2.a(activity);
      return new PenaltyContributionSubcomponentImpl(activity);
    }
  }

  private final class CardContributionSubcomponentImpl
      implements CardContributionActivitySubcomponent {
    private final CardContributionActivity cardContributionActivity;

    private
    CardContributionSubcomponentImpl(CardContributionActivity cardContributionActivity) {
      this.cardContributionActivity = cardContributionActivity;
    }

    private b.a.g_2<androidx.fragment.app.d_2> fragmentInjector() {
      return b.a.h.a(providerMap(), Collections.emptyMap());
    }

    private AnalyticsTracker2 networkComponent() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private PreferencesAnalyticsTracker cacheComponent() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker repository() {
      return RepositoryFactory
          .provideRepository(
              AppComponentImpl.this.application, networkComponent(), cacheComponent());
    }

    private CardContributionContract.Interactor presenter() {
      // The repository order differs from the penalty contribution interactor: matches comes
      // before player profiles here. Each factory's own parameter order applies when adding or
      // moving arguments.
      return CardContributionInteractorFactory.provideInteractor(
          repository(),
          b.b.g_2.a(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getMatchPlayersRepository(), "Cannot return null from a non-@Nullable component method"),
          b.b.g_2.a(appModule.getContributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    /**
     * The presenter is built around the activity stored at construction together with a freshly
     * built interactor. Both are constructed again on every injection.
     */
    private CardContributionContract.Presenter viewComponent() {
      return CardContributionPresenterFactory
          .providePresenter(cardContributionActivity, presenter());
    }

    @Override
    public void inject(CardContributionActivity activity) {
      injectActivity(activity);
    }

    /**
     * As in the other activity subcomponents, the fragment injector is set first and the presenter
     * second. Only one presenter is built per inject() call.
     */
    private CardContributionActivity injectActivity(CardContributionActivity activity) {
      BaseActivityInjector.inject(activity, fragmentInjector());
      CardContributionActivityInjector.injectPresenter(activity, viewComponent());
      return activity;
    }
  }

  private final class CardContributionSubcomponentBuilder
      implements CardContributionActivitySubcomponent.CardContributionActivitySubcomponentBuilder {
    @Override
    public CardContributionActivitySubcomponent create(
        CardContributionActivity activity) {
      b.b.g_2.a(activity);
      return new CardContributionSubcomponentImpl(activity);
    }
  }
}
