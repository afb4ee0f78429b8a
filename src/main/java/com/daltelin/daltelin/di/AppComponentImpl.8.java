package com.daltelin.daltelin.di;

import android.app.Application;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.about.AboutActivityBuilders;
import com.daltelin.analytics.tracker.AnalyticsLocalStoreFactory;
import com.daltelin.analytics.tracker.AnalyticsPreferencesFactory;
import com.daltelin.analytics.tracker.AnalyticsTracker;
import com.daltelin.analytics.tracker.AnalyticsTrackerFactory;
import com.daltelin.analytics.tracker.source.AnalyticsLocalStore;
import com.daltelin.analytics.tracker.source.AnalyticsPreferences;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableModule;
import com.daltelin.competition.matches.view.CompetitionMatchesFragment;
import com.daltelin.competition.matches.view.CompetitionMatchesModule;
import com.daltelin.competition.teams.view.CompetitionTeamsSubcomponent;
import com.daltelin.competition.videos.view.CompetitionVideosSubcomponent;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.daltelin.ui.base.EntryActivity;
import com.daltelin.daltelin.ui.base.EntryActivityInjector;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountActivity;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorContract;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragmentModule;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorInjector;
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorRouterFactory;
import com.daltelin.flags.showcase.view.FlagsShowcaseActivity;
import com.daltelin.flags.showcase.view.FlagsShowcaseActivityModule;
import com.daltelin.flags.showcase.view.FlagsShowcaseActivity_MembersInjector;
import com.daltelin.flags.showcase.view.FlagsShowcaseContract;
import com.daltelin.flags.showcase.view.FlagsShowcaseCoordinatorFactory;
import com.daltelin.flags.showcase.view.FlagsShowcasePresenterFactory;
import com.daltelin.home.feed.view.HomeFeedViewComponents;
import com.daltelin.image.picker.ImagePickerActivity;
import com.daltelin.image.picker.ImagePickerActivityInjector;
import com.daltelin.image.picker.ImagePickerActivityModule;
import com.daltelin.image.picker.ImagePickerContract;
import com.daltelin.image.picker.ImagePickerPresenterFactory;
import com.daltelin.match.timeline.view.MatchTimelineFragment;
import com.daltelin.match.timeline.view.MatchTimelineFragmentInjector;
import com.daltelin.match.timeline.view.MatchTimelineFragmentModule;
import com.daltelin.match.timeline.view.MatchTimelineLoaderFactory;
import com.daltelin.match.timeline.view.MatchTimelinePresenterFactory;
import com.daltelin.match.timeline.view.TimelineContract;
import com.daltelin.player.contribution.view.PlayerContributionActivity;
import com.daltelin.player.contribution.view.PlayerContributionActivityInjector;
import com.daltelin.player.contribution.view.PlayerContributionActivityModule;
import com.daltelin.player.contribution.view.PlayerContributionContract;
import com.daltelin.player.contribution.view.PlayerContributionCoordinatorFactory;
import com.daltelin.player.contribution.view.PlayerContributionPresenterFactory;
import com.daltelin.profilepicturepicker.ProfilePicturePickerContract;
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragment;
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragmentInjector;
import com.daltelin.profilepicturepicker.ProfilePicturePickerFragmentModule;
import com.daltelin.profilepicturepicker.ProfilePicturePickerPresenterFactory;
import com.daltelin.search.view.SearchActivity;
import com.daltelin.search.view.SearchActivityBuilderModule;
import com.daltelin.search.view.SearchActivityInjector;
import com.daltelin.search.view.SearchContract;
import com.daltelin.search.view.SearchCoordinatorFactory;
import com.daltelin.search.view.SearchPresenterFactory;
import com.daltelin.team.input.view.TeamInputContract;
import com.daltelin.team.input.view.TeamInputFragment;
import com.daltelin.team.input.view.TeamInputFragmentMembers;
import com.daltelin.team.input.view.TeamInputFragmentModule;
import com.daltelin.team.input.view.TeamInputInteractorFactory;
import com.daltelin.team.input.view.TeamInputPresenterFactory;
import com.daltelin.team.search.view.TeamSearchActivity;
import com.daltelin.team.search.view.TeamSearchActivityInjector;
import com.daltelin.team.search.view.TeamSearchActivityModule;
import com.daltelin.team.search.view.TeamSearchContract;
import com.daltelin.team.search.view.TeamSearchCoordinatorFactory;
import com.daltelin.team.search.view.TeamSearchPresenterFactory;
import com.daltelin.update.app.view.UpdateAppActivity;
import com.daltelin.update.app.view.UpdateAppActivityInjector;
import com.daltelin.update.app.view.UpdateAppActivityModule;
import com.daltelin.update.app.view.UpdateAppContract;
import com.daltelin.update.app.view.UpdateAppPresenterFactory;

import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Component implementation: the builder and the subcomponents that inject each screen
// with its presenter and Android injector.
public final class AppComponentImpl implements AppComponent {
  private Provider<PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.PlayerProfileFragmentSubcomponentBuilder>
      playerProfileFragmentSubcomponentBuilderProvider;

  private Provider<SettingsPreferenceFragmentInjectorModule.SettingsPreferenceFragmentSubcomponent.SettingsPreferenceFragmentSubcomponentBuilder>
      settingsPreferenceFragmentSubcomponentBuilderProvider;

  private Provider<HomeFeedViewComponents.HomeFeedViewInjector.HomeFeedViewInjectorBuilder>
      homeFeedViewInjectorBuilderProvider;

  private Provider<CompetitionLeagueTableModule.CompetitionLeagueTableSubcomponent.Factory>
      leagueTableSubcomponentBuilderProvider;

  private Provider<CompetitionTeamsSubcomponent.CompetitionTeamsSubcomponentBuilder.CompetitionTeamsSubcomponentBuilderFactory>
      competitionTeamsSubcomponentBuilderFactoryProvider;

  private Provider<CompetitionVideosSubcomponent.CompetitionVideosSubcomponentBuilder.CompetitionVideosSubcomponentBuilderFactory>
      competitionVideosSubcomponentBuilderFactoryProvider;

  private Provider<SearchActivityBuilderModule.SearchActivityBuilder.SearchActivityBuilderFactory>
      searchActivityBuilderFactoryProvider;

  /**
   * Every repository getter used by the subcomponents is read from this field at injection time,
   * not copied out in advance.
   */
  private final RepositoryComponent appModule;

  /**
   * Kept so that analytics objects are built from the application context instead of from a
   * screen.
   */
  private final Application application;

  private final class EditUserAccountActivitySubcomponentFactory
      implements EditUserAccountActivityModule.EditUserAccountActivitySubcomponent.Factory {
    @Override
    public EditUserAccountActivityModule.EditUserAccountActivitySubcomponent create(
        EditUserAccountActivity activity) {
      // Rejecting null here makes a missing activity fail with NullPointerException when the
      // subcomponent is created, rather than later inside a presenter factory. The other factories
      // follow the same rule.
      Preconditions.checkNotNull(activity);
      return new EditUserAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class CardDiscussionActivitySubcomponentFactory
      implements CardDiscussionActivityModule.CardDiscussionActivitySubcomponent.Factory {
    @Override
    public CardDiscussionActivityModule.CardDiscussionActivitySubcomponent create(
        CardDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardDiscussionActivitySubcomponentImpl(activity);
    }
  }

  private final class CardContributionActivitySubcomponentFactory
      implements CardContributionActivityModule.CardContributionActivitySubcomponent.Factory {
    @Override
    public CardContributionActivityModule.CardContributionActivitySubcomponent create(
        CardContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardContributionActivitySubcomponentImpl(activity);
    }
  }

  private final class CommentDiscussionActivitySubcomponentFactory
      implements CommentDiscussionActivityModule.CommentDiscussionActivitySubcomponent.Factory {
    @Override
    public CommentDiscussionActivityModule.CommentDiscussionActivitySubcomponent create(
        CommentDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommentDiscussionActivitySubcomponentImpl(activity);
    }
  }

  private final class CompetitionDetailsActivitySubcomponentFactory
      implements CompetitionDetailsActivityModule.CompetitionDetailsActivitySubcomponent.Factory {
    @Override
    public CompetitionDetailsActivityModule.CompetitionDetailsActivitySubcomponent create(
        CompetitionDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompetitionDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class FinalScoreContributionActivitySubcomponentFactory
      implements FinalScoreContributionActivityModule.FinalScoreContributionActivitySubcomponent.Factory {
    @Override
    public FinalScoreContributionActivityModule.FinalScoreContributionActivitySubcomponent create(
        FinalScoreContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinalScoreContributionActivitySubcomponentImpl(activity);
    }
  }

  private final class EntryActivitySubcomponentImpl
      implements EntryActivityModule.EntryActivitySubcomponent {
    /**
     * The activity argument is dropped. Unlike the other subcomponents, nothing here depends on
     * the instance passed at creation, only on the one passed to inject().
     */
    private EntryActivitySubcomponentImpl(EntryActivity activity) {}

    @Override
    public void inject(EntryActivity activity) {
      injectActivity(activity);
    }

    private EntryActivity injectActivity(EntryActivity activity) {
      // EntryActivity gets its android injector through DaggerActivity_MembersInjector rather than
      // the AppCompat variant the other activities use, so it has to extend the framework
      // DaggerActivity; changing its base class means changing this call as well.
      DaggerActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.buildMapFactory());
      // Only the onboarding repository is injected here; this screen gets no presenter.
      EntryActivityInjector.injectOnboardingRepository(activity,
          Preconditions.checkNotNull(appModule.getOnboardingRepository(),
              "Cannot return null from a non-@Nullable component method"));
      return activity;
    }
  }

  private final class AboutActivitySubcomponentFactory
      implements AboutActivityBuilders.AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivityBuilders.AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutActivitySubcomponentImpl(activity);
    }
  }

  private final class CompetitionMatchesSubcomponentFactory
      implements CompetitionMatchesModule.CompetitionMatchesSubcomponent.Factory {
    @Override
    public CompetitionMatchesModule.CompetitionMatchesSubcomponent create(
        CompetitionMatchesFragment fragment) {
      // A null fragment fails here, at creation, rather than when the fragment is injected.
      Preconditions.checkNotNull(fragment);
      return new CompetitionMatchesSubcomponentImpl(fragment);
    }
  }

  private final class CompetitionLeagueTableSubcomponentFactory
      implements CompetitionLeagueTableModule.CompetitionLeagueTableSubcomponent.Factory {
    @Override
    public CompetitionLeagueTableModule.CompetitionLeagueTableSubcomponent create(
        CompetitionLeagueTableFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompetitionLeagueTableSubcomponentImpl(fragment);
    }
  }

  /**
   * Collects the application and the repository component. build() is the only place an
   * AppComponentImpl is constructed.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    private RepositoryComponent appModule;

    @Override
    public AppComponent.Builder application(Application application) {
      // The interface method returns AppComponent.Builder, while the setter it delegates to
      // returns the concrete AppComponentBuilder, so both styles of chaining end up on the same
      // fields.
      return setApplication(application);
    }

    @Override
    public AppComponent.Builder apiModule(RepositoryComponent appModule) {
      return setAppModule(appModule);
    }

    public AppComponentBuilder setApplication(Application application) {
      // A null application is rejected at once with a NullPointerException, so the failure appears
      // at the setter call rather than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public AppComponentBuilder setAppModule(RepositoryComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Both inputs are required and have no defaults. checkBuilderRequirement throws
      // IllegalStateException naming the missing type if its setter was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, RepositoryComponent.class);
      // The constructor takes the repository component first and the application second.
      return new AppComponentImpl(appModule, application);
    }
  }

  /**
   * Per-screen scope for the flags showcase. It holds the activity it was created for and builds
   * the presenter only when inject() runs.
   */
  private final class FlagsShowcaseActivitySubcomponentImpl
      implements FlagsShowcaseActivityModule.FlagsShowcaseActivitySubcomponent {
    private final FlagsShowcaseActivity activity;

    private FlagsShowcaseActivitySubcomponentImpl(FlagsShowcaseActivity activity) {
      this.activity = activity;
    }

    private FlagsShowcaseContract.Coordinator createCoordinator() {
      // Every call asks the factories afresh for the repository, Handler and Executor; the
      // subcomponent keeps no coordinator between calls.
      return FlagsShowcaseCoordinatorFactory.provideCoordinator(
          Preconditions.checkNotNull(
              appModule.getSubregionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private FlagsShowcaseContract.Presenter createPresenter() {
      // The presenter is built around the activity captured by the constructor, not the one handed
      // to inject(). The factory passes the same instance to both, so calling inject() here with a
      // different activity would give it a presenter bound to the first one.
      return FlagsShowcasePresenterFactory.providePresenter(activity, createCoordinator());
    }

    @Override
    public void inject(FlagsShowcaseActivity activityParam) {
      injectActivity(activityParam);
    }

    private FlagsShowcaseActivity injectActivity(FlagsShowcaseActivity instance) {
      // The android injector is always set before the presenter. buildMapFactory() is called anew
      // on every injection, so the subcomponent keeps no injector map of its own between calls.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      FlagsShowcaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class FlagsShowcaseActivitySubcomponentFactory
      implements FlagsShowcaseActivityModule.FlagsShowcaseActivitySubcomponent.Factory {
    @Override
    public FlagsShowcaseActivityModule.FlagsShowcaseActivitySubcomponent create(
        FlagsShowcaseActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new FlagsShowcaseActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Per-screen scope for player contribution. Its coordinator needs the teams, player profiles and
   * organizations repositories plus an analytics tracker.
   */
  private final class PlayerContributionActivitySubcomponentImpl
      implements PlayerContributionActivityModule.PlayerContributionActivitySubcomponent {
    private final PlayerContributionActivity activity;

    private PlayerContributionActivitySubcomponentImpl(PlayerContributionActivity activity) {
      this.activity = activity;
    }

    /**
     * The analytics store, preferences and tracker are built from the application, never from the
     * activity.
     */
    private AnalyticsLocalStore createLocalStore() {
      return AnalyticsLocalStoreFactory.provideLocalStore(application);
    }

    private AnalyticsPreferences createPreferences() {
      return AnalyticsPreferencesFactory.providePreferences(application);
    }

    /**
     * A new tracker is assembled on each call, from a new local store and new preferences. The
     * same three methods are repeated in the search and timeline subcomponents, so a change to the
     * tracker's inputs has to be made in all three places.
     */
    private AnalyticsTracker createAnalyticsTracker() {
      // The tracker factory takes the application first, then the store and the preferences; a
      // fresh store and preferences are created for each tracker.
      return AnalyticsTrackerFactory.provideTracker(application, createLocalStore(), createPreferences());
    }

    private PlayerContributionContract.Coordinator createCoordinator() {
      // Each repository getter on appModule is declared non-@Nullable. A null return throws
      // NullPointerException with this message during injection, before the coordinator ever
      // receives it.
      return PlayerContributionCoordinatorFactory.provideCoordinator(
          Preconditions.checkNotNull(
              appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getPlayerProfilesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getOrganizationsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor(),
          createAnalyticsTracker());
    }

    private PlayerContributionContract.Presenter createPresenter() {
      // As in the other subcomponents, the presenter is bound to the activity captured at
      // creation, not to activityParam.
      return PlayerContributionPresenterFactory.providePresenter(activity, createCoordinator());
    }

    @Override
    public void inject(PlayerContributionActivity activityParam) {
      injectActivity(activityParam);
    }

    private PlayerContributionActivity injectActivity(PlayerContributionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      PlayerContributionActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class PlayerContributionActivitySubcomponentFactory
      implements PlayerContributionActivityModule.PlayerContributionActivitySubcomponent.Factory {
    @Override
    public PlayerContributionActivityModule.PlayerContributionActivitySubcomponent create(
        PlayerContributionActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new PlayerContributionActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Per-screen scope for team input. It builds an interactor rather than a coordinator and hands
   * it to the presenter.
   */
  private final class TeamInputFragmentSubcomponentImpl
      implements TeamInputFragmentModule.TeamInputFragmentSubcomponent {
    private final TeamInputFragment fragment;

    private TeamInputFragmentSubcomponentImpl(TeamInputFragment fragment) {
      this.fragment = fragment;
    }

    private TeamInputContract.Interactor createInteractor() {
      // Each interactor gets its handler and executor from the provider factories at the moment of
      // injection, alongside the teams repository.
      return TeamInputInteractorFactory.provideInteractor(
          Preconditions.checkNotNull(
              appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private TeamInputContract.Presenter createPresenter() {
      // The presenter is bound to the fragment captured at creation, not to fragmentParam.
      return TeamInputPresenterFactory.providePresenter(fragment, createInteractor());
    }

    @Override
    public void inject(TeamInputFragment fragmentParam) {
      injectFragment(fragmentParam);
    }

    private TeamInputFragment injectFragment(TeamInputFragment instance) {
      // Fragments receive their android injector through the support DaggerFragment injector, so
      // these fragments must extend dagger.android.support.DaggerFragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      TeamInputFragmentMembers.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class TeamInputFragmentSubcomponentFactory
      implements TeamInputFragmentModule.TeamInputFragmentSubcomponent.Factory {
    @Override
    public TeamInputFragmentModule.TeamInputFragmentSubcomponent create(
        TeamInputFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new TeamInputFragmentSubcomponentImpl(fragmentParam);
    }
  }

  private final class TeamSearchActivitySubcomponentImpl
      implements TeamSearchActivityModule.TeamSearchActivitySubcomponent {
    private final TeamSearchActivity activity;

    private TeamSearchActivitySubcomponentImpl(TeamSearchActivity activity) {
      this.activity = activity;
    }

    private TeamSearchContract.Coordinator createCoordinator() {
      // The coordinator needs the search repository before the teams repository, then a handler
      // and an executor.
      return TeamSearchCoordinatorFactory.provideCoordinator(
          Preconditions.checkNotNull(
              appModule.getSearchRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private TeamSearchContract.Presenter createPresenter() {
      // The presenter is bound to the activity captured at creation, not to activityParam.
      return TeamSearchPresenterFactory.providePresenter(activity, createCoordinator());
    }

    @Override
    public void inject(TeamSearchActivity activityParam) {
      injectActivity(activityParam);
    }

    private TeamSearchActivity injectActivity(TeamSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      TeamSearchActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class TeamSearchActivitySubcomponentFactory
      implements TeamSearchActivityModule.TeamSearchActivitySubcomponent.Factory {
    @Override
    public TeamSearchActivityModule.TeamSearchActivitySubcomponent create(
        TeamSearchActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new TeamSearchActivitySubcomponentImpl(activityParam);
    }
  }

  private final class ProfilePicturePickerFragmentSubcomponentImpl
      implements ProfilePicturePickerFragmentModule.ProfilePicturePickerFragmentSubcomponent {
    private final ProfilePicturePickerFragment fragment;

    private ProfilePicturePickerFragmentSubcomponentImpl(ProfilePicturePickerFragment fragment) {
      this.fragment = fragment;
    }

    private ProfilePicturePickerContract.Presenter createPresenter() {
      // This presenter depends only on the fragment: no repository, handler or executor is
      // involved.
      return ProfilePicturePickerPresenterFactory.providePresenter(fragment);
    }

    @Override
    public void inject(ProfilePicturePickerFragment fragmentParam) {
      injectFragment(fragmentParam);
    }

    private ProfilePicturePickerFragment injectFragment(ProfilePicturePickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      ProfilePicturePickerFragmentInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class ProfilePicturePickerFragmentSubcomponentFactory
      implements ProfilePicturePickerFragmentModule.ProfilePicturePickerFragmentSubcomponent.Factory {
    @Override
    public ProfilePicturePickerFragmentModule.ProfilePicturePickerFragmentSubcomponent create(
        ProfilePicturePickerFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new ProfilePicturePickerFragmentSubcomponentImpl(fragmentParam);
    }
  }

  private final class ImagePickerActivitySubcomponentImpl
      implements ImagePickerActivityModule.ImagePickerActivitySubcomponent {
    private final ImagePickerActivity activity;

    private ImagePickerActivitySubcomponentImpl(ImagePickerActivity activity) {
      this.activity = activity;
    }

    private ImagePickerContract.Presenter createPresenter() {
      // This presenter depends only on the activity captured at creation.
      return ImagePickerPresenterFactory.providePresenter(activity);
    }

    @Override
    public void inject(ImagePickerActivity activityParam) {
      injectActivity(activityParam);
    }

    private ImagePickerActivity injectActivity(ImagePickerActivity instance) {
      // The AppCompat injector requires ImagePickerActivity to extend the support
      // DaggerAppCompatActivity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      ImagePickerActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class ImagePickerActivitySubcomponentFactory
      implements ImagePickerActivityModule.ImagePickerActivitySubcomponent.Factory {
    @Override
    public ImagePickerActivityModule.ImagePickerActivitySubcomponent create(
        ImagePickerActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new ImagePickerActivitySubcomponentImpl(activityParam);
    }
  }

  private final class UpdateAppActivitySubcomponentImpl
      implements UpdateAppActivityModule.UpdateAppActivitySubcomponent {
    private final UpdateAppActivity activity;

    private UpdateAppActivitySubcomponentImpl(UpdateAppActivity activity) {
      this.activity = activity;
    }

    private UpdateAppContract.Presenter createPresenter() {
      // This presenter depends only on the activity captured at creation.
      return UpdateAppPresenterFactory.providePresenter(activity);
    }

    @Override
    public void inject(UpdateAppActivity activityParam) {
      injectActivity(activityParam);
    }

    private UpdateAppActivity injectActivity(UpdateAppActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      UpdateAppActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class UpdateAppActivitySubcomponentFactory
      implements UpdateAppActivityModule.UpdateAppActivitySubcomponent.Factory {
    @Override
    public UpdateAppActivityModule.UpdateAppActivitySubcomponent create(
        UpdateAppActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new UpdateAppActivitySubcomponentImpl(activityParam);
    }
  }

  /**
   * Per-screen scope for search, with the largest set of dependencies: seven repositories, a
   * service proxy and an analytics tracker.
   */
  private final class SearchSubcomponentImpl
      implements SearchActivityBuilderModule.SearchActivityBuilder {
    private final SearchActivity activity;

    private SearchSubcomponentImpl(SearchActivity activity) {
      this.activity = activity;
    }

    private SearchContract.Coordinator createCoordinator() {
      // The search coordinator takes seven repositories in this fixed order, followed by a handler
      // and an executor. Each repository is null-checked on its own, so a single null getter stops
      // the whole injection.
      return SearchCoordinatorFactory.provideCoordinator(
          Preconditions.checkNotNull(
              appModule.getSearchRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getCompetitionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getTeamsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getPlayerProfilesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getOrganizationsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(
              appModule.getSubregionsRepository(),
              "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getFavouritesRepository(),
              "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private AnalyticsLocalStore createLocalStore() {
      return AnalyticsLocalStoreFactory.provideLocalStore(application);
    }

    private AnalyticsPreferences createPreferences() {
      return AnalyticsPreferencesFactory.providePreferences(application);
    }

    private AnalyticsTracker createAnalyticsTracker() {
      // Same construction as in the player contribution subcomponent: each call creates a new
      // store, preferences and tracker.
      return AnalyticsTrackerFactory.provideTracker(application, createLocalStore(), createPreferences());
    }

    private SearchContract.Presenter createPresenter() {
      // The search presenter takes the service proxy before the tracker, while the timeline
      // presenter takes them in the opposite order. The two have different types, so swapping them
      // fails to compile rather than binding the wrong object.
      return SearchPresenterFactory.providePresenter(
          activity, createCoordinator(), ServiceFactory.provideServiceProxy(), createAnalyticsTracker());
    }

    @Override
    public void inject(SearchActivity activityParam) {
      injectActivity(activityParam);
    }

    private SearchActivity injectActivity(SearchActivity instance) {
      // The android injector is set before the presenter, as in every activity subcomponent here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      SearchActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class SearchSubcomponentFactory
      implements SearchActivityBuilderModule.SearchActivityBuilder.SearchActivityBuilderFactory {
    @Override
    public SearchActivityBuilderModule.SearchActivityBuilder create(SearchActivity activityParam) {
      Preconditions.checkNotNull(activityParam);
      return new SearchSubcomponentImpl(activityParam);
    }
  }

  /**
   * Per-screen scope for the match timeline. The presenter receives a loader, a tracker and the
   * service proxy.
   */
  private final class MatchTimelineFragmentSubcomponentImpl
      implements MatchTimelineFragmentModule.MatchTimelineFragmentSubcomponent {
    private final MatchTimelineFragment fragment;

    private MatchTimelineFragmentSubcomponentImpl(MatchTimelineFragment fragment) {
      this.fragment = fragment;
    }

    private TimelineContract.Loader createLoader() {
      // The loader reads five repositories. A null from any of them aborts injection of the
      // fragment before the presenter is created.
      return MatchTimelineLoaderFactory.provideLoader(
          Preconditions.checkNotNull(appModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getMatchEventsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private AnalyticsLocalStore createLocalStore() {
      return AnalyticsLocalStoreFactory.provideLocalStore(application);
    }

    private AnalyticsPreferences createPreferences() {
      return AnalyticsPreferencesFactory.providePreferences(application);
    }

    private AnalyticsTracker createAnalyticsTracker() {
      // Same construction as in the player contribution subcomponent: each call creates a new
      // store, preferences and tracker.
      return AnalyticsTrackerFactory.provideTracker(application, createLocalStore(), createPreferences());
    }

    private TimelineContract.Presenter createPresenter() {
      // The presenter receives the fragment captured at creation together with a new loader and
      // tracker. The fragment passed to inject() only receives the result.
      return MatchTimelinePresenterFactory.providePresenter(fragment, createLoader(), createAnalyticsTracker(), ServiceFactory.provideServiceProxy());
    }

    @Override
    public void inject(MatchTimelineFragment fragmentParam) {
      injectFragment(fragmentParam);
    }

    private MatchTimelineFragment injectFragment(MatchTimelineFragment instance) {
      // The android injector is set before the presenter, as in the other fragment subcomponents.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      MatchTimelineFragmentInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }

  private final class MatchTimelineFragmentSubcomponentFactory
      implements MatchTimelineFragmentModule.MatchTimelineFragmentSubcomponent.Factory {
    @Override
    public MatchTimelineFragmentModule.MatchTimelineFragmentSubcomponent create(
        MatchTimelineFragment fragmentParam) {
      Preconditions.checkNotNull(fragmentParam);
      return new MatchTimelineFragmentSubcomponentImpl(fragmentParam);
    }
  }

  /**
   * Per-screen scope for the explore orchestrator. It injects a router instead of a presenter.
   */
  private final class ExploreOrchestratorSubcomponentImpl
      implements ExploreOrchestratorFragmentModule.ExploreOrchestratorFragmentSubcomponent {
    private final ExploreOrchestratorFragment orchestratorView;

    private ExploreOrchestratorSubcomponentImpl(ExploreOrchestratorFragment orchestratorView) {
      this.orchestratorView = orchestratorView;
    }

    private ExploreOrchestratorContract.Router createRouter() {
      // This router takes its tracker from the outer component's provideAnalyticsTracker() instead
      // of building one locally as the player contribution, search and timeline subcomponents do;
      // whether that tracker is shared is decided there, not here.
      return ExploreOrchestratorRouterFactory.provideRouter(
          orchestratorView, AppComponentImpl.this.provideAnalyticsTracker());
    }

    @Override
    public void inject(ExploreOrchestratorFragment orchestratorViewParam) {
      injectOrchestrator(orchestratorViewParam);
    }

    /**
     * As with the other fragments, the android injector is set first and the router second.
     */
    private ExploreOrchestratorFragment injectOrchestrator(ExploreOrchestratorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.buildMapFactory());
      // The router is bound to the fragment captured at creation, not to orchestratorViewParam.
      ExploreOrchestratorInjector.injectRouter(instance, createRouter());
      return instance;
    }
  }

  private final class ExploreOrchestratorSubcomponentFactory
      implements ExploreOrchestratorFragmentModule.ExploreOrchestratorFragmentSubcomponent.Factory {
    @Override
    public ExploreOrchestratorFragmentModule.ExploreOrchestratorFragmentSubcomponent create(
        ExploreOrchestratorFragment viewParam) {
      Preconditions.checkNotNull(viewParam);
      return new ExploreOrchestratorSubcomponentImpl(viewParam);
    }
  }
}
