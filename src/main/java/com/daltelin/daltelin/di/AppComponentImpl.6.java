package com.daltelin.daltelin.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.about.AboutActivityBuilders;
import com.daltelin.analytics.tracker.AnalyticsTracker;
import com.daltelin.analytics.tracker.AnalyticsTrackerFactory;
import com.daltelin.analytics.tracker.PropertiesServiceFactory;
import com.daltelin.analytics.tracker.ReportingServiceFactory;
import com.daltelin.analytics.tracker.services.PropertiesService;
import com.daltelin.analytics.tracker.services.ReportingService;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragmentInjectorModule;
import com.daltelin.competition.matches.view.CompetitionMatchesFragment;
import com.daltelin.competition.matches.view.MatchesSubcomponents;
import com.daltelin.competition.stats.view.CompetitionScorersFragment;
import com.daltelin.competition.stats.view.CompetitionScorersFragmentInjectorModule;
import com.daltelin.competition.teams.view.CompetitionTeamsFragmentInjectorModule;
import com.daltelin.competition.videos.view.CompetitionVideosFragment;
import com.daltelin.competition.videos.view.CompetitionVideosFragmentInjectorModule;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.daltelin.ui.base.BaseActivity_MembersInjector;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity_MembersInjector;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsContract;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsInteractorFactory;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsPresenterFactory;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity_MembersInjector;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionContract;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionInteractorFactory;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionPresenterFactory;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionActivity;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionActivity_MembersInjector;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionInteractorFactory;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPresenterFactory;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionFragment;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionFragmentContract;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionFragmentInteractorFactory;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionFragmentPresenterFactory;
import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionFragment_MembersInjector;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionActivity;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionActivity_MembersInjector;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionInteractorFactory;
import com.daltelin.daltelin.ui.lineupContribution.LineupContributionPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity_MembersInjector;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionContract;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionInteractorFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionPresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionActivity;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionActivity_MembersInjector;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionContract;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionInteractorFactory;
import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionPresenterFactory;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragment;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragmentInteractorFactory;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragmentPresenterFactory;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragment_MembersInjector;
import com.daltelin.debug.menu.view.DebugMenuActivity;
import com.daltelin.debug.menu.view.DebugMenuActivityBuilders;
import com.daltelin.home.feed.view.HomeFeedFragmentInjectorModule;
import com.daltelin.search.view.SearchInjectorModule;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

// Generated dependency graph of the app: builds the application component and the subcomponents
// that inject activities and fragments.
public final class AppComponentImpl implements AppComponent {
  /**
   * Each provider yields the factory for one screen's subcomponent; none of these fields is final.
   */
  private Provider<TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.Factory> teamDetailsSubcomponentFactoryProvider;

  private Provider<SettingsActivityInjectorModule.SettingsActivitySubcomponent.Factory> settingsSubcomponentFactoryProvider;

  private Provider<NotificationsActivityInjectorModule.NotificationsActivitySubcomponent.Factory> notificationsSubcomponentFactoryProvider;

  private Provider<MatchDetailsActivityInjectorModule.MatchDetailsActivitySubcomponent.Factory> matchDetailsSubcomponentFactoryProvider;

  private Provider<HomeFeedFragmentInjectorModule.HomeFeedFragmentSubcomponent.Factory> homeFeedSubcomponentFactoryProvider;

  private Provider<CompetitionLeagueTableFragmentInjectorModule.CompetitionLeagueTableFragmentSubcomponent.Factory> leagueTableSubcomponentFactoryProvider;

  private Provider<CompetitionTeamsFragmentInjectorModule.CompetitionTeamsFragmentSubcomponent.Factory> competitionTeamsSubcomponentFactoryProvider;

  private Provider<CompetitionScorersFragmentInjectorModule.CompetitionScorersFragmentSubcomponent.Factory> competitionStatsSubcomponentFactoryProvider;

  private Provider<SearchInjectorModule.SearchSubcomponent.Factory> searchSubcomponentFactoryProvider;

  /**
   * Every repository a screen needs is read from here at injection time, through getters that are
   * null-checked at each use.
   */
  private final RepositoryComponent appModule;

  /**
   * Shared by all subcomponents as the context for the reporting, properties and analytics
   * services.
   */
  private final Application application;

  /**
   * Each factory only checks its argument and wraps it. All object building waits until inject()
   * runs on the new subcomponent.
   */
  private final class CardDiscussionSubcomponentBuilder
      implements CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.Factory {
    @Override
    public CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent create(
        CardDiscussionActivity activity) {
      // A null activity fails here with a NullPointerException, at create time, not later inside
      // inject().
      Preconditions.checkNotNull(activity);
      return new CardDiscussionSubcomponentImpl(activity);
    }
  }

  private final class CardContributionSubcomponentBuilder
      implements CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.Factory {
    @Override
    public CardContributionActivityInjectorModule.CardContributionActivitySubcomponent create(
        CardContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardContributionSubcomponentImpl(activity);
    }
  }

  private final class AboutSubcomponentBuilder implements AboutActivityBuilders.AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivityBuilders.AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutSubcomponent(activity);
    }
  }

  private final class DebugMenuSubcomponentBuilder
      implements DebugMenuActivityBuilders.DebugMenuActivitySubcomponent.Factory {
    @Override
    public DebugMenuActivityBuilders.DebugMenuActivitySubcomponent create(DebugMenuActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebugMenuSubcomponent(activity);
    }
  }

  /**
   * The subcomponent types built below are named after the injector classes
   * (CompetitionMatchesInjector and so on), not after this factory.
   */
  private final class MatchesSubcomponentBuilder
      implements MatchesSubcomponents.MatchesFragmentSubcomponent.Factory {
    @Override
    public MatchesSubcomponents.MatchesFragmentSubcomponent create(CompetitionMatchesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompetitionMatchesInjector(fragment);
    }
  }

  private final class VideosSubcomponentBuilder
      implements CompetitionVideosFragmentInjectorModule.CompetitionVideosFragmentSubcomponent.Factory {
    @Override
    public CompetitionVideosFragmentInjectorModule.CompetitionVideosFragmentSubcomponent create(
        CompetitionVideosFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompetitionVideosInjector(fragment);
    }
  }

  private final class CompetitionStatsSubcomponentBuilder
      implements CompetitionScorersFragmentInjectorModule.CompetitionScorersFragmentSubcomponent.Factory {
    @Override
    public CompetitionScorersFragmentInjectorModule.CompetitionScorersFragmentSubcomponent create(
        CompetitionScorersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompetitionStatsInjector(fragment);
    }
  }

  private final class LeagueTableSubcomponentBuilder
      implements CompetitionLeagueTableFragmentInjectorModule.CompetitionLeagueTableFragmentSubcomponent.Factory {
    @Override
    public CompetitionLeagueTableFragmentInjectorModule.CompetitionLeagueTableFragmentSubcomponent create(
        CompetitionLeagueTableFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LeagueTableInjector(fragment);
    }
  }

  /**
   * Both inputs are required. A missing one is reported at build(), and a null one is rejected as
   * soon as it is passed in.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private RepositoryComponent repositoryComponent;

    /**
     * Delegates to the typed setter, which returns this same Builder, so calls can be chained in
     * any order.
     */
    @Override
    public AppComponent.Builder application(Application application) {
      return setApplication(application);
    }

    @Override
    public AppComponent.Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      return setRepositoryComponent(repositoryComponent);
    }

    /**
     * Rejects null at once, so build() can only fail for a setter that was never called, not for a
     * null that was stored.
     */
    public Builder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder setRepositoryComponent(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    /**
     * Hands over both inputs without copying them. The component keeps the same Application and
     * RepositoryComponent references for its lifetime.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming the missing type if application(...) was never called.
      // The next line does the same for repositoryComponent(...).
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      // Note the constructor's argument order: repository component first, application second.
      return new AppComponentImpl(repositoryComponent, application);
    }
  }

  /**
   * Injects one LineupContributionActivity. Nothing is cached in this class, so every inject()
   * call builds a fresh chain of analytics, interactor and presenter.
   */
  private final class LineupContributionSubcomponentImpl
      implements LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent {
    /**
     * This activity, given at create(), is the one the presenter is bound to, whatever instance is
     * later passed to inject().
     */
    private final LineupContributionActivity seedInstance;

    private LineupContributionSubcomponentImpl(LineupContributionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * A new dispatching injector is built per call. It is fed the component-wide provider map and
     * an empty map for the second argument.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(),
          Collections.emptyMap());
    }

    /**
     * Reached only through analyticsTracker(), so each tracker gets its own call for reporting and
     * properties services.
     */
    private ReportingService reportingService() {
      return ReportingServiceFactory.provideReportingService(AppComponentImpl.this.application);
    }

    private PropertiesService propertiesService() {
      return PropertiesServiceFactory.providePropertiesService(AppComponentImpl.this.application);
    }

    /**
     * The same application is passed both directly and inside the two services built just above.
     */
    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application,
          reportingService(), propertiesService());
    }

    /**
     * A null from any of the three repository getters throws a NullPointerException with the
     * message shown. No interactor is created in that case. The handler and executor are fetched
     * anew for each interactor.
     */
    private Object getLineupContributionInteractor() {
      return LineupContributionInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.lineupsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.playersRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.contributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor(),
          analyticsTracker());
    }

    /**
     * The view comes first, then the interactor. Building the presenter therefore also builds the
     * whole interactor chain above.
     */
    private Object getLineupContributionPresenter() {
      return LineupContributionPresenterFactory.providePresenter(seedInstance, getLineupContributionInteractor());
    }

    /**
     * Returns nothing. The fields on the argument are filled in place.
     */
    @Override
    public void inject(LineupContributionActivity activity) {
      injectLineupContributionActivity(activity);
    }

    /**
     * The base-class field is set first, then the subclass presenter. If either step throws, the
     * activity is left partly injected.
     */
    private LineupContributionActivity injectLineupContributionActivity(LineupContributionActivity instance) {
      // Without this, the activity has no injector to hand to its fragments.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LineupContributionActivity_MembersInjector.injectPresenter(instance, getLineupContributionPresenter());
      return instance;
    }
  }

  private final class LineupContributionSubcomponentBuilder
      implements LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent.Factory {
    @Override
    public LineupContributionActivityInjectorModule.LineupContributionActivitySubcomponent create(
        LineupContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LineupContributionSubcomponentImpl(activity);
    }
  }

  private final class CommentDiscussionSubcomponentImpl
      implements CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent {
    private final CommentDiscussionActivity seedInstance;

    private CommentDiscussionSubcomponentImpl(CommentDiscussionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(),
          Collections.emptyMap());
    }

    /**
     * Unlike the contribution screens, this interactor takes no analytics tracker. It needs only
     * comments, a handler and an executor.
     */
    private CommentDiscussionContract.Interactor getCommentDiscussionInteractor() {
      return CommentDiscussionInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.commentsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private CommentDiscussionContract.Presenter getCommentDiscussionPresenter() {
      return CommentDiscussionPresenterFactory.providePresenter(seedInstance, getCommentDiscussionInteractor());
    }

    @Override
    public void inject(CommentDiscussionActivity activity) {
      injectCommentDiscussionActivity(activity);
    }

    private CommentDiscussionActivity injectCommentDiscussionActivity(CommentDiscussionActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CommentDiscussionActivity_MembersInjector.injectPresenter(instance, getCommentDiscussionPresenter());
      return instance;
    }
  }

  private final class CommentDiscussionSubcomponentBuilder
      implements CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.Factory {
    @Override
    public CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent create(
        CommentDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommentDiscussionSubcomponentImpl(activity);
    }
  }

  /**
   * Here the analytics tracker goes to the presenter rather than to the interactor.
   */
  private final class CompetitionDetailsSubcomponentImpl
      implements CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent {
    private final CompetitionDetailsActivity seedInstance;

    private CompetitionDetailsSubcomponentImpl(CompetitionDetailsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(),
          Collections.emptyMap());
    }

    private CompetitionDetailsContract.Interactor getCompetitionDetailsInteractor() {
      // The first argument comes from the outer component itself, not from the repository
      // component. The four repositories that follow are each null-checked in order, so the first
      // null one stops the build.
      return CompetitionDetailsInteractorFactory.provideInteractor(AppComponentImpl.this.provideRepository(),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.competitionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.followsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.seasonsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.roundsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private ReportingService reportingService() {
      return ReportingServiceFactory.provideReportingService(AppComponentImpl.this.application);
    }

    private PropertiesService propertiesService() {
      return PropertiesServiceFactory.providePropertiesService(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application,
          reportingService(), propertiesService());
    }

    /**
     * The interactor and the tracker are both built inside this call, so each presenter owns its
     * own instances.
     */
    private CompetitionDetailsContract.Presenter getCompetitionDetailsPresenter() {
      return CompetitionDetailsPresenterFactory.providePresenter(seedInstance, getCompetitionDetailsInteractor(),
          analyticsTracker());
    }

    @Override
    public void inject(CompetitionDetailsActivity activity) {
      injectCompetitionDetailsActivity(activity);
    }

    private CompetitionDetailsActivity injectCompetitionDetailsActivity(CompetitionDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CompetitionDetailsActivity_MembersInjector.injectPresenter(instance, getCompetitionDetailsPresenter());
      return instance;
    }
  }

  private final class CompetitionDetailsSubcomponentBuilder
      implements CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent.Factory {
    @Override
    public CompetitionDetailsActivityInjectorModule.CompetitionDetailsActivitySubcomponent create(
        CompetitionDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompetitionDetailsSubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as the lineup screen, except that the analytics tracker is the interactor's first
   * argument.
   */
  private final class GoalContributionSubcomponentImpl
      implements GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent {
    private final GoalContributionActivity seedInstance;

    private GoalContributionSubcomponentImpl(GoalContributionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(),
          Collections.emptyMap());
    }

    private ReportingService reportingService() {
      return ReportingServiceFactory.provideReportingService(AppComponentImpl.this.application);
    }

    private PropertiesService propertiesService() {
      return PropertiesServiceFactory.providePropertiesService(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application,
          reportingService(), propertiesService());
    }

    /**
     * Argument order must match the factory's parameters. Tracker first, then four repositories,
     * then handler and executor.
     */
    private Object getGoalContributionInteractor() {
      return GoalContributionInteractorFactory.provideInteractor(analyticsTracker(),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.matchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.contributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.matchEventsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.currentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object getGoalContributionPresenter() {
      return GoalContributionPresenterFactory.providePresenter(seedInstance, getGoalContributionInteractor());
    }

    @Override
    public void inject(GoalContributionActivity activity) {
      injectGoalContributionActivity(activity);
    }

    private GoalContributionActivity injectGoalContributionActivity(GoalContributionActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      GoalContributionActivity_MembersInjector.injectPresenter(instance, getGoalContributionPresenter());
      return instance;
    }
  }

  private final class GoalContributionSubcomponentBuilder
      implements GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent.Factory {
    @Override
    public GoalContributionActivityInjectorModule.GoalContributionActivitySubcomponent create(
        GoalContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GoalContributionSubcomponentImpl(activity);
    }
  }

  /**
   * Fragment subcomponent. It gets no dispatching injector of its own and builds no analytics
   * tracker.
   */
  private final class GoalContributionFragmentSubcomponentImpl
      implements GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent {
    private final GoalContributionFragment seedInstance;

    private GoalContributionFragmentSubcomponentImpl(GoalContributionFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Needs only lineups and players. A null from either getter throws before the presenter is
     * created.
     */
    private GoalContributionFragmentContract.Interactor getGoalContributionFragmentInteractor() {
      return GoalContributionFragmentInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.lineupsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.playersRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private GoalContributionFragmentContract.Presenter getGoalContributionFragmentPresenter() {
      return GoalContributionFragmentPresenterFactory.providePresenter(seedInstance,
          getGoalContributionFragmentInteractor());
    }

    @Override
    public void inject(GoalContributionFragment fragment) {
      injectGoalContributionFragment(fragment);
    }

    /**
     * The outer component's map is handed over before the presenter is injected, keeping the same
     * base-then-subclass order as the activities.
     */
    private GoalContributionFragment injectGoalContributionFragment(GoalContributionFragment instance) {
      // Called with the fragment and a map built fresh by the outer component on each injection.
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      GoalContributionFragment_MembersInjector.injectPresenter(instance, getGoalContributionFragmentPresenter());
      return instance;
    }
  }

  private final class GoalContributionFragmentSubcomponentBuilder
      implements GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent.Factory {
    @Override
    public GoalContributionFragmentInjectorModule.GoalContributionFragmentSubcomponent create(
        GoalContributionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GoalContributionFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same pattern as the goal fragment, with contributions added to the lineup and player
   * repositories.
   */
  private final class SubstitutionContributionFragmentSubcomponentImpl
      implements SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent {
    private final SubstitutionContributionFragment seedInstance;

    private SubstitutionContributionFragmentSubcomponentImpl(SubstitutionContributionFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * The repositories are checked in the order contributions, lineups, players. The first null
     * one throws.
     */
    private Object getSubstitutionContributionFragmentInteractor() {
      return SubstitutionContributionFragmentInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.contributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.lineupsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.playersRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private Object getSubstitutionContributionFragmentPresenter() {
      return SubstitutionContributionFragmentPresenterFactory.providePresenter(seedInstance,
          getSubstitutionContributionFragmentInteractor());
    }

    @Override
    public void inject(SubstitutionContributionFragment fragment) {
      injectSubstitutionContributionFragment(fragment);
    }

    private SubstitutionContributionFragment injectSubstitutionContributionFragment(
        SubstitutionContributionFragment instance) {
      // Same call and order as in the goal fragment's injection.
      b.a.a.e_2.a(instance, AppComponentImpl.this.buildMapFactory());
      SubstitutionContributionFragment_MembersInjector.injectPresenter(instance,
          getSubstitutionContributionFragmentPresenter());
      return instance;
    }
  }

  private final class SubstitutionContributionFragmentSubcomponentBuilder
      implements SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent.Factory {
    @Override
    public SubstitutionContributionFragmentInjectorModule.SubstitutionContributionFragmentSubcomponent create(
        SubstitutionContributionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubstitutionContributionFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The activity for substitutions. It takes analytics and the current user, while its fragment
   * above takes lineups and players.
   */
  private final class SubstitutionContributionSubcomponentImpl
      implements SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent {
    private final SubstitutionContributionActivity seedInstance;

    private SubstitutionContributionSubcomponentImpl(SubstitutionContributionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(),
          Collections.emptyMap());
    }

    private ReportingService reportingService() {
      return ReportingServiceFactory.provideReportingService(AppComponentImpl.this.application);
    }

    private PropertiesService propertiesService() {
      return PropertiesServiceFactory.providePropertiesService(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application,
          reportingService(), propertiesService());
    }

    /**
     * The tracker is passed first, as in the goal screen. Contributions and current user are both
     * required to be non-null.
     */
    private SubstitutionContributionContract.Interactor getSubstitutionContributionInteractor() {
      return SubstitutionContributionInteractorFactory.provideInteractor(analyticsTracker(),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.contributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.currentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private SubstitutionContributionContract.Presenter getSubstitutionContributionPresenter() {
      return SubstitutionContributionPresenterFactory.providePresenter(seedInstance,
          getSubstitutionContributionInteractor());
    }

    @Override
    public void inject(SubstitutionContributionActivity activity) {
      injectSubstitutionContributionActivity(activity);
    }

    private SubstitutionContributionActivity injectSubstitutionContributionActivity(
        SubstitutionContributionActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SubstitutionContributionActivity_MembersInjector.injectPresenter(instance, getSubstitutionContributionPresenter());
      return instance;
    }
  }

  private final class SubstitutionContributionSubcomponentBuilder
      implements SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent.Factory {
    @Override
    public SubstitutionContributionActivityInjectorModule.SubstitutionContributionActivitySubcomponent create(
        SubstitutionContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubstitutionContributionSubcomponentImpl(activity);
    }
  }

  /**
   * Builds no analytics tracker, so its interactor and presenter run without one.
   */
  private final class FinalScoreContributionSubcomponentImpl
      implements FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent {
    private final FinalScoreContributionActivity seedInstance;

    private FinalScoreContributionSubcomponentImpl(FinalScoreContributionActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(),
          Collections.emptyMap());
    }

    /**
     * Matches, contributions and current user are each required to be non-null, checked in that
     * order, before any handler or executor is fetched.
     */
    private FinalScoreContributionContract.Interactor getFinalScoreContributionInteractor() {
      return FinalScoreContributionInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.matchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.contributionsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              AppComponentImpl.this.appModule.currentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private FinalScoreContributionContract.Presenter getFinalScoreContributionPresenter() {
      return FinalScoreContributionPresenterFactory.providePresenter(seedInstance,
          getFinalScoreContributionInteractor());
    }

    @Override
    public void inject(FinalScoreContributionActivity activity) {
      injectFinalScoreContributionActivity(activity);
    }

    private FinalScoreContributionActivity injectFinalScoreContributionActivity(
        FinalScoreContributionActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      FinalScoreContributionActivity_MembersInjector.injectPresenter(instance, getFinalScoreContributionPresenter());
      return instance;
    }
  }

  private final class FinalScoreContributionSubcomponentBuilder
      implements FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.Factory {
    @Override
    public FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent create(
        FinalScoreContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinalScoreContributionSubcomponentImpl(activity);
    }
  }
}
