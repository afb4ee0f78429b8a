package com.daltelin.daltelin.di;

import android.app.Application;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.about.AboutActivityModule;
import com.daltelin.analytics.core.AnalyticsTracker;
import com.daltelin.analytics.core.AnalyticsTrackerFactory;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.core.data.AnalyticsPreferences;
import com.daltelin.analytics.core.data.LocalStore;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableModule;
import com.daltelin.competition.matches.view.CompetitionMatchesFragment;
import com.daltelin.competition.matches.view.CompetitionMatchesModule;
import com.daltelin.competition.stats.view.CompetitionStatsModule;
import com.daltelin.competition.teams.view.CompetitionTeamsModule;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountActivity;
import com.daltelin.explore.competitions.view.ExploreCompetitionsContract;
import com.daltelin.explore.competitions.view.ExploreCompetitionsFragment;
import com.daltelin.explore.competitions.view.ExploreCompetitionsInjector;
import com.daltelin.explore.competitions.view.ExploreCompetitionsModule;
import com.daltelin.explore.competitions.view.ExploreCompetitionsPresenterFactory;
import com.daltelin.explore.competitions.view.ExploreCompetitionsRepositoryFactory;
import com.daltelin.explore.content.view.ExploreContentContract;
import com.daltelin.explore.content.view.ExploreContentDataProviderFactory;
import com.daltelin.explore.content.view.ExploreContentFragment;
import com.daltelin.explore.content.view.ExploreContentInjector;
import com.daltelin.explore.content.view.ExploreContentModule;
import com.daltelin.explore.content.view.ExploreContentPresenterFactory;
import com.daltelin.explore.players.view.ExplorePlayersContract;
import com.daltelin.explore.players.view.ExplorePlayersFragment;
import com.daltelin.explore.players.view.ExplorePlayersModule;
import com.daltelin.explore.players.view.PlayersPresenterInjector;
import com.daltelin.explore.players.view.PresenterProviderFactory;
import com.daltelin.explore.players.view.RepositoryProviderFactory;
import com.daltelin.explore.subregions.view.ExploreSubRegionsContract;
import com.daltelin.explore.subregions.view.ExploreSubRegionsFragment;
import com.daltelin.explore.subregions.view.ExploreSubRegionsInteractorFactory;
import com.daltelin.explore.subregions.view.ExploreSubRegionsModule;
import com.daltelin.explore.subregions.view.ExploreSubRegionsPresenterFactory;
import com.daltelin.explore.subregions.view.SubRegionsInjector;
import com.daltelin.explore.teams.view.ExploreTeamsContract;
import com.daltelin.explore.teams.view.ExploreTeamsFragment;
import com.daltelin.explore.teams.view.ExploreTeamsInteractorFactory;
import com.daltelin.explore.teams.view.ExploreTeamsModule;
import com.daltelin.explore.teams.view.ExploreTeamsPresenterFactory;
import com.daltelin.explore.teams.view.TeamsInjector;
import com.daltelin.home.feed.view.HomeFeedModule;
import com.daltelin.latest.events.view.LatestEventsContract;
import com.daltelin.latest.events.view.LatestEventsFragment;
import com.daltelin.latest.events.view.LatestEventsInteractorFactory;
import com.daltelin.latest.events.view.LatestEventsModule;
import com.daltelin.latest.events.view.LatestEventsPresenterFactory;
import com.daltelin.latest.events.view.ViewMembersInjector;
import com.daltelin.match.list.view.MatchListContract;
import com.daltelin.match.list.view.MatchListFragment;
import com.daltelin.match.list.view.MatchListModule;
import com.daltelin.match.list.view.MatchListPresenterFactory;
import com.daltelin.match.list.view.MatchListViewInjector;
import com.daltelin.match.list.view.matchday.MatchDayContract;
import com.daltelin.match.list.view.matchday.MatchDayFragment;
import com.daltelin.match.list.view.matchday.MatchDayInteractorFactory;
import com.daltelin.match.list.view.matchday.MatchDayModule;
import com.daltelin.match.list.view.matchday.MatchDayPresenterFactory;
import com.daltelin.match.list.view.matchday.MatchDayViewInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component wiring the subcomponents of the app's activities and fragments.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each provider supplies the factory for one screen's subcomponent, so nothing for that screen
   * is built until the factory is asked for.
   */
  private Provider<EditUserAccountActivityModule.EditUserAccountActivitySubcomponent.Factory> editUserAccountActivitySubcomponentFactoryProvider;

  private Provider<UserAccountActivityModule.UserAccountActivitySubcomponent.Factory> userAccountActivitySubcomponentFactoryProvider;

  private Provider<TeamDetailsActivityModule.TeamDetailsActivitySubcomponent.Factory> teamDetailsActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivityModule.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<SettingsActivityModule.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<MatchDetailsActivityModule.MatchDetailsActivitySubcomponent.Factory> matchDetailsActivitySubcomponentFactoryProvider;

  private Provider<PlayerDetailsActivityModule.PlayerDetailsActivitySubcomponent.Factory> playerDetailsActivitySubcomponentFactoryProvider;

  private Provider<HomeFeedModule.HomeFeedSubcomponent.Factory> homeFeedSubcomponentFactoryProvider;

  private Provider<CompetitionLeagueTableModule.CompetitionLeagueTableSubcomponent.Factory> competitionLeagueTableSubcomponentFactoryProvider;

  private Provider<CompetitionTeamsModule.CompetitionTeamsSubcomponent.Factory> competitionTeamsSubcomponentFactoryProvider;

  private Provider<CompetitionStatsModule.CompetitionStatsSubcomponent.Factory> competitionStatsSubcomponentFactoryProvider;

  /**
   * Despite its name, this holds the RepositoryComponent given to the builder's apiModule()
   * setter. Every interactor reads its repositories from it afresh on each call, and no
   * subcomponent caches one.
   */
  private final RepositoryComponent appModule;

  /**
   * The application context passed to every analytics factory. The builder refuses to create the
   * component without it.
   */
  private final Application application;

  private final class EditUserAccountActivitySubcomponentFactory implements EditUserAccountActivityModule.EditUserAccountActivitySubcomponent.Factory {
    @Override
    public EditUserAccountActivityModule.EditUserAccountActivitySubcomponent create(EditUserAccountActivity activity) {
      // A null activity is rejected here, when the subcomponent is created, rather than surfacing
      // later during injection. Every factory below follows the same rule.
      Preconditions.checkNotNull(activity);
      return new EditUserAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class CardDiscussionActivitySubcomponentFactory implements CardDiscussionActivityModule.CardDiscussionActivitySubcomponent.Factory {
    @Override
    public CardDiscussionActivityModule.CardDiscussionActivitySubcomponent create(CardDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardDiscussionActivitySubcomponentImpl(activity);
    }
  }

  private final class CardContributionActivitySubcomponentFactory implements CardContributionActivityModule.CardContributionActivitySubcomponent.Factory {
    @Override
    public CardContributionActivityModule.CardContributionActivitySubcomponent create(CardContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardContributionActivitySubcomponentImpl(activity);
    }
  }

  private final class CommentDiscussionActivitySubcomponentFactory implements CommentDiscussionActivityModule.CommentDiscussionActivitySubcomponent.Factory {
    @Override
    public CommentDiscussionActivityModule.CommentDiscussionActivitySubcomponent create(CommentDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommentDiscussionActivitySubcomponentImpl(activity);
    }
  }

  private final class CompetitionDetailsActivitySubcomponentFactory implements CompetitionDetailsActivityModule.CompetitionDetailsActivitySubcomponent.Factory {
    @Override
    public CompetitionDetailsActivityModule.CompetitionDetailsActivitySubcomponent create(CompetitionDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompetitionDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class FinalScoreContributionActivitySubcomponentFactory implements FinalScoreContributionActivityModule.FinalScoreContributionActivitySubcomponent.Factory {
    @Override
    public FinalScoreContributionActivityModule.FinalScoreContributionActivitySubcomponent create(FinalScoreContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinalScoreContributionActivitySubcomponentImpl(activity);
    }
  }

  private final class AboutActivitySubcomponentFactory implements AboutActivityModule.AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivityModule.AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutActivitySubcomponentImpl(activity);
    }
  }

  private final class CompetitionMatchesSubcomponentFactory implements CompetitionMatchesModule.CompetitionMatchesSubcomponent.Factory {
    @Override
    public CompetitionMatchesModule.CompetitionMatchesSubcomponent create(CompetitionMatchesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompetitionMatchesSubcomponentImpl(fragment);
    }
  }

  private final class CompetitionLeagueTableSubcomponentFactory implements CompetitionLeagueTableModule.CompetitionLeagueTableSubcomponent.Factory {
    @Override
    public CompetitionLeagueTableModule.CompetitionLeagueTableSubcomponent create(CompetitionLeagueTableFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompetitionLeagueTableSubcomponentImpl(fragment);
    }
  }

  /**
   * Collects the two required inputs before the component exists. Calling a setter twice keeps
   * only the last value.
   */
  private static final class AppComponentBuilder implements AppComponent.AppComponentBuilder {
    private Application application;

    private RepositoryComponent appModule;

    @Override
    public AppComponentBuilder application(Application app) {
      // A null argument fails immediately with a NullPointerException at the setter, not later at
      // build().
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponentBuilder apiModule(RepositoryComponent apiModule) {
      // The value is stored in appModule, not under a field named after this setter.
      this.appModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // type, and no component is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, RepositoryComponent.class);
      // The constructor takes the repository component first and the application second, the
      // reverse of the order in which the setters are usually read.
      return new AppComponentImpl(appModule, application);
    }
  }

  /**
   * Per-fragment graph for the players explore screen. It holds only the fragment, and builds
   * every dependency on demand each time injection runs.
   */
  private final class ExplorePlayersSubcomponentImpl implements ExplorePlayersModule.ExplorePlayersSubcomponent {
    private final ExplorePlayersFragment fragment;

    private ExplorePlayersSubcomponentImpl(ExplorePlayersFragment fragment) {
      this.fragment = fragment;
    }

    private ExplorePlayersContract.Interactor interactor() {
      // The repositories are passed by position in the order player, team, follow, search;
      // reordering them would wire the wrong repository without a compile error whenever the
      // parameter types are compatible. A null from the repository component becomes a
      // NullPointerException with this message, rather than a null dependency inside the
      // interactor.
      return RepositoryProviderFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.playerRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.teamRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.followRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.searchRepository(), "Cannot return null from a non-@Nullable component method"),
          ExecutorProviderFactory.provideExecutor(), HandlerProviderFactory.provideHandler());
    }

    /**
     * There is no field here, so each call makes a new request to the factory. Any sharing of the
     * store depends on the factory itself.
     */
    private LocalStore localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private AnalyticsPreferences preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    /**
     * The local store and preferences are resolved first and then handed to the tracker factory
     * together with the application.
     */
    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application, localStore(), preferences());
    }

    /**
     * The presenter is tied to the fragment given at creation, not to the instance passed to
     * inject(). The two are expected to be the same object.
     */
    private ExplorePlayersContract.Presenter presenter() {
      return PresenterProviderFactory.providePresenter(fragment, interactor(), SchedulerProviderFactory.provideSchedulerProvider(), analyticsTracker());
    }

    @Override
    public void inject(ExplorePlayersFragment instance) {
      injectExplorePlayersFragment(instance);
    }

    private ExplorePlayersFragment injectExplorePlayersFragment(ExplorePlayersFragment instance) {
      // This call runs before the presenter is assigned. Because presenter() is evaluated only on
      // the next line, the presenter and its whole graph are created once per injection.
      b.a.a.e_2.a(instance, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      // A second inject() on the same fragment builds a fresh presenter, interactor and tracker
      // and replaces the earlier presenter.
      PlayersPresenterInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private final class ExplorePlayersSubcomponentFactory implements ExplorePlayersModule.ExplorePlayersSubcomponent.Factory {
    @Override
    public ExplorePlayersModule.ExplorePlayersSubcomponent create(ExplorePlayersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExplorePlayersSubcomponentImpl(fragment);
    }
  }

  /**
   * Same structure as the players graph, but for teams. It has no player repository, and it reads
   * team profiles instead of plain teams.
   */
  private final class ExploreTeamsSubcomponentImpl implements ExploreTeamsModule.ExploreTeamsSubcomponent {
    private final ExploreTeamsFragment fragment;

    private ExploreTeamsSubcomponentImpl(ExploreTeamsFragment fragment) {
      this.fragment = fragment;
    }

    private ExploreTeamsContract.Interactor interactor() {
      // The argument order is team profile, follow, search, followed by the executor and the
      // handler.
      return ExploreTeamsInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.teamProfileRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.followRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.searchRepository(), "Cannot return null from a non-@Nullable component method"),
          ExecutorProviderFactory.provideExecutor(), HandlerProviderFactory.provideHandler());
    }

    private LocalStore localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private AnalyticsPreferences preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application, localStore(), preferences());
    }

    /**
     * The argument order is fragment, interactor, scheduler provider, tracker. It must match this
     * factory's parameter list.
     */
    private ExploreTeamsContract.Presenter presenter() {
      return ExploreTeamsPresenterFactory.providePresenter(fragment, interactor(), SchedulerProviderFactory.provideSchedulerProvider(), analyticsTracker());
    }

    @Override
    public void inject(ExploreTeamsFragment instance) {
      injectExploreTeamsFragment(instance);
    }

    private ExploreTeamsFragment injectExploreTeamsFragment(ExploreTeamsFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      TeamsInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private final class ExploreTeamsSubcomponentFactory implements ExploreTeamsModule.ExploreTeamsSubcomponent.Factory {
    @Override
    public ExploreTeamsModule.ExploreTeamsSubcomponent create(ExploreTeamsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExploreTeamsSubcomponentImpl(fragment);
    }
  }

  /**
   * Competitions explore graph. It alone among the explore screens needs both region and
   * competition repositories.
   */
  private final class ExploreCompetitionsSubcomponentImpl implements ExploreCompetitionsModule.ExploreCompetitionsSubcomponent {
    private final ExploreCompetitionsFragment fragment;

    private ExploreCompetitionsSubcomponentImpl(ExploreCompetitionsFragment fragment) {
      this.fragment = fragment;
    }

    private ExploreCompetitionsContract.Interactor interactor() {
      // The argument order is region, competition, follow, search. The first two come before the
      // shared follow and search repositories.
      return ExploreCompetitionsRepositoryFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.regionRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.competitionRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.followRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.searchRepository(), "Cannot return null from a non-@Nullable component method"),
          ExecutorProviderFactory.provideExecutor(), HandlerProviderFactory.provideHandler());
    }

    private LocalStore localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private AnalyticsPreferences preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application, localStore(), preferences());
    }

    private ExploreCompetitionsContract.Presenter presenter() {
      return ExploreCompetitionsPresenterFactory.providePresenter(fragment, interactor(), SchedulerProviderFactory.provideSchedulerProvider(), analyticsTracker());
    }

    @Override
    public void inject(ExploreCompetitionsFragment instance) {
      injectExploreCompetitionsFragment(instance);
    }

    private ExploreCompetitionsFragment injectExploreCompetitionsFragment(ExploreCompetitionsFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      ExploreCompetitionsInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private final class ExploreCompetitionsSubcomponentFactory implements ExploreCompetitionsModule.ExploreCompetitionsSubcomponent.Factory {
    @Override
    public ExploreCompetitionsModule.ExploreCompetitionsSubcomponent create(ExploreCompetitionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExploreCompetitionsSubcomponentImpl(fragment);
    }
  }

  /**
   * Sub-regions graph. It has no analytics and no scheduler provider, so it builds neither a local
   * store nor preferences.
   */
  private final class ExploreSubRegionsSubcomponentImpl implements ExploreSubRegionsModule.ExploreSubRegionsSubcomponent {
    private final ExploreSubRegionsFragment fragment;

    private ExploreSubRegionsSubcomponentImpl(ExploreSubRegionsFragment fragment) {
      this.fragment = fragment;
    }

    private ExploreSubRegionsContract.Interactor interactor() {
      // Only the region repository is needed. A null from the repository component still fails
      // here, with the standard message.
      return ExploreSubRegionsInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.regionRepository(),
          "Cannot return null from a non-@Nullable component method"), ExecutorProviderFactory.provideExecutor(),
          HandlerProviderFactory.provideHandler());
    }

    private ExploreSubRegionsContract.Presenter presenter() {
      // Takes just the fragment and the interactor. Adding tracking here would also mean adding
      // the analytics helpers present in the other graphs.
      return ExploreSubRegionsPresenterFactory.providePresenter(fragment, interactor());
    }

    @Override
    public void inject(ExploreSubRegionsFragment instance) {
      injectExploreSubRegionsFragment(instance);
    }

    private ExploreSubRegionsFragment injectExploreSubRegionsFragment(ExploreSubRegionsFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      SubRegionsInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private final class ExploreSubRegionsSubcomponentFactory implements ExploreSubRegionsModule.ExploreSubRegionsSubcomponent.Factory {
    @Override
    public ExploreSubRegionsModule.ExploreSubRegionsSubcomponent create(ExploreSubRegionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExploreSubRegionsSubcomponentImpl(fragment);
    }
  }

  /**
   * Explore content graph, backed by the explore and team repositories.
   */
  private final class ExploreContentSubcomponentImpl implements ExploreContentModule.ExploreContentSubcomponent {
    private final ExploreContentFragment fragment;

    private ExploreContentSubcomponentImpl(ExploreContentFragment fragment) {
      this.fragment = fragment;
    }

    private ExploreContentContract.Interactor interactor() {
      // The argument order is explore repository, then team repository, then executor and handler.
      return ExploreContentDataProviderFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.exploreRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.teamRepository(), "Cannot return null from a non-@Nullable component method"),
          ExecutorProviderFactory.provideExecutor(), HandlerProviderFactory.provideHandler());
    }

    private LocalStore localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private AnalyticsPreferences preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application, localStore(), preferences());
    }

    private ExploreContentContract.Presenter presenter() {
      // Unlike the other presenters, the tracker comes before the scheduler provider here.
      // Swapping the two would not compile if their types differ, but the order is easy to copy
      // wrongly from a neighbouring graph.
      return ExploreContentPresenterFactory.providePresenter(fragment, interactor(), analyticsTracker(), SchedulerProviderFactory.provideSchedulerProvider());
    }

    @Override
    public void inject(ExploreContentFragment instance) {
      injectExploreContentFragment(instance);
    }

    private ExploreContentFragment injectExploreContentFragment(ExploreContentFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      ExploreContentInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private final class ExploreContentSubcomponentFactory implements ExploreContentModule.ExploreContentSubcomponent.Factory {
    @Override
    public ExploreContentModule.ExploreContentSubcomponent create(ExploreContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExploreContentSubcomponentImpl(fragment);
    }
  }

  /**
   * Latest events graph. It combines match, team, event and player data with analytics.
   */
  private final class LatestEventsSubcomponentImpl implements LatestEventsModule.LatestEventsSubcomponent {
    private final LatestEventsFragment fragment;

    private LatestEventsSubcomponentImpl(LatestEventsFragment fragment) {
      this.fragment = fragment;
    }

    private LatestEventsContract.Interactor interactor() {
      // The argument order is match, team, event, player. Each is checked for null separately, so
      // a failure names no specific repository, only that a component method returned null.
      return LatestEventsInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.matchRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.teamRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.eventRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.playerRepository(), "Cannot return null from a non-@Nullable component method"),
          ExecutorProviderFactory.provideExecutor(), HandlerProviderFactory.provideHandler());
    }

    private LocalStore localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private AnalyticsPreferences preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application, localStore(), preferences());
    }

    private LatestEventsContract.Presenter presenter() {
      // A new scheduler provider is requested on every injection, the same as the tracker.
      return LatestEventsPresenterFactory.providePresenter(fragment, interactor(), SchedulerProviderFactory.provideSchedulerProvider(), analyticsTracker());
    }

    @Override
    public void inject(LatestEventsFragment instance) {
      injectLatestEventsFragment(instance);
    }

    private LatestEventsFragment injectLatestEventsFragment(LatestEventsFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      ViewMembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private final class LatestEventsSubcomponentFactory implements LatestEventsModule.LatestEventsSubcomponent.Factory {
    @Override
    public LatestEventsModule.LatestEventsSubcomponent create(LatestEventsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LatestEventsSubcomponentImpl(fragment);
    }
  }

  /**
   * Match list graph. It has no interactor and no analytics helpers of its own.
   */
  private final class MatchListSubcomponentImpl implements MatchListModule.MatchListSubcomponent {
    private final MatchListFragment fragment;

    private MatchListSubcomponentImpl(MatchListFragment fragment) {
      this.fragment = fragment;
    }

    private MatchListContract.Presenter presenter() {
      // This uses the outer component's tracker, unlike the other subcomponents, which each build
      // their own from the application.
      return MatchListPresenterFactory.providePresenter(fragment, AppComponentImpl.this.analyticsTracker());
    }

    @Override
    public void inject(MatchListFragment instance) {
      injectMatchListFragment(instance);
    }

    private MatchListFragment injectMatchListFragment(MatchListFragment instance) {
      b.a.a.e_2.a(instance, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      MatchListViewInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private final class MatchListSubcomponentFactory implements MatchListModule.MatchListSubcomponent.Factory {
    @Override
    public MatchListModule.MatchListSubcomponent create(MatchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MatchListSubcomponentImpl(fragment);
    }
  }

  /**
   * Match day graph. It has the widest repository set and no analytics.
   */
  private final class MatchDaySubcomponentImpl implements MatchDayModule.MatchDaySubcomponent {
    private final MatchDayFragment fragment;

    private MatchDaySubcomponentImpl(MatchDayFragment fragment) {
      this.fragment = fragment;
    }

    private MatchDayContract.Interactor interactor() {
      // Seven repositories are passed by position: team, matchday, match, region, competition,
      // round, follow. They are followed by the executor and the handler. Several probably share a
      // supertype, so a misordered argument may still compile.
      return MatchDayInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.teamRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.matchdayRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.matchRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.regionRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.competitionRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.roundRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.followRepository(), "Cannot return null from a non-@Nullable component method"),
          ExecutorProviderFactory.provideExecutor(), HandlerProviderFactory.provideHandler());
    }

    private MatchDayContract.Presenter presenter() {
      // No tracker is passed. The presenter receives only the fragment, the interactor and the
      // scheduler provider.
      return MatchDayPresenterFactory.providePresenter(fragment, interactor(), SchedulerProviderFactory.provideSchedulerProvider());
    }

    @Override
    public void inject(MatchDayFragment instance) {
      injectMatchDayFragment(instance);
    }

    private MatchDayFragment injectMatchDayFragment(MatchDayFragment instance) {
      // The same order applies as in the other graphs: the shared call comes first, then a
      // presenter built for this injection.
      b.a.a.e_2.a(instance, AppComponentImpl.this.dispatchingAndroidInjectorOfObject());
      MatchDayViewInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private final class MatchDaySubcomponentFactory implements MatchDayModule.MatchDaySubcomponent.Factory {
    @Override
    public MatchDayModule.MatchDaySubcomponent create(MatchDayFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MatchDaySubcomponentImpl(fragment);
    }
  }
}
