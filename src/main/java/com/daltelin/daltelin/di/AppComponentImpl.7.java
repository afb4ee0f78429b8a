package com.daltelin.daltelin.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.about.AboutActivityBuilders;
import com.daltelin.about.view.about.AboutActivity_MembersInjector;
import com.daltelin.about.view.about.AboutContract;
import com.daltelin.about.view.about.AboutModule_ProvideInteractorFactory;
import com.daltelin.about.view.about.AboutModule_ProvidePresenterFactory;
import com.daltelin.about.view.legal.LegalActivity;
import com.daltelin.about.view.legal.LegalActivityBuilders;
import com.daltelin.about.view.legal.LegalActivity_MembersInjector;
import com.daltelin.about.view.legal.LegalContract;
import com.daltelin.about.view.legal.LegalModule_ProvideInteractorFactory;
import com.daltelin.about.view.legal.LegalModule_ProvidePresenterFactory;
import com.daltelin.about.view.oss.OssLicensesActivity;
import com.daltelin.about.view.oss.OssLicensesActivityBuilders;
import com.daltelin.about.view.oss.OssLicensesActivity_MembersInjector;
import com.daltelin.about.view.oss.OssLicensesContract;
import com.daltelin.about.view.oss.OssLicensesModule_ProvidePresenterFactory;
import com.daltelin.analytics.AnalyticsTracker;
import com.daltelin.analytics.AnalyticsTrackerFactory;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.data.AnalyticsLocalStore;
import com.daltelin.analytics.data.AnalyticsPreferences;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment;
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragmentInjectorModule;
import com.daltelin.competition.stats.view.CompetitionStatsFragmentInjectorModule;
import com.daltelin.competition.teams.view.CompetitionTeamsFragment;
import com.daltelin.competition.teams.view.CompetitionTeamsFragmentInjectorModule;
import com.daltelin.daltelin.ui.base.BaseActivityInjector;
import com.daltelin.daltelin.ui.base.EntryActivity;
import com.daltelin.daltelin.ui.base.EntryActivityInjector;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.mainActivity.MainActivity;
import com.daltelin.daltelin.ui.mainActivity.MainActivityBinder;
import com.daltelin.daltelin.ui.mainActivity.MainContract;
import com.daltelin.daltelin.ui.mainActivity.MainModule_ProvideInteractorFactory;
import com.daltelin.daltelin.ui.mainActivity.MainModule_ProvidePresenterFactory;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivityBinder;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingContract;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingModule_ProvideInteractorFactory;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingModule_ProvidePresenterFactory;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailActivity;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailActivityBinder;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailContract;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailModule_ProvideInteractorFactory;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailModule_ProvidePresenterFactory;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivityBinder;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsContract;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsModule_ProvideInteractorFactory;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsModule_ProvidePresenterFactory;
import com.daltelin.daltelin.ui.welcome.WelcomeActivity;
import com.daltelin.daltelin.ui.welcome.WelcomeActivityHelper;
import com.daltelin.debug.menu.view.DebugMenuActivity;
import com.daltelin.debug.menu.view.DebugMenuActivityBuilders;
import com.daltelin.debug.menu.view.DebugMenuActivity_MembersInjector;
import com.daltelin.debug.menu.view.DebugMenuContract;
import com.daltelin.debug.menu.view.DebugMenuModule_ProvideInteractorFactory;
import com.daltelin.debug.menu.view.DebugMenuModule_ProvidePresenterFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;
import com.daltelin.explore.competitions.view.ExploreCompetitionsFragment;
import com.daltelin.explore.competitions.view.ExploreCompetitionsFragmentInjectorModule;
import com.daltelin.explore.players.view.ExplorePlayersFragment;
import com.daltelin.explore.players.view.ExplorePlayersFragmentInjectorModule;
import com.daltelin.flags.showcase.view.FlagsShowcaseActivityInjectorModule;
import com.daltelin.home.feed.view.HomeFeedFragmentInjectorModule;
import com.daltelin.player.contribution.view.PlayerContributionActivityInjectorModule;
import com.daltelin.search.view.SearchActivityInjectorModule;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

// Dagger component: factories for the activity and fragment subcomponents and their member injection.
public final class AppComponentImpl implements AppComponent {
  /**
   * Each field holds a provider of a subcomponent builder. Asking the provider gives a builder,
   * and the caller then hands that builder one activity or fragment instance.
   */
  private Provider<PlayerContributionActivityInjectorModule.PlayerContributionActivitySubcomponent.PlayerContributionActivitySubcomponentBuilder> playerContributionProvider;

  private Provider<FlagsShowcaseActivityInjectorModule.FlagsShowcaseActivitySubcomponent.FlagsShowcaseActivitySubcomponentBuilder> flagShowcaseProvider;

  private Provider<MatchLeagueTableFragmentInjectorModule.MatchLeagueTableFragmentSubcomponent.MatchLeagueTableFragmentSubcomponentBuilder> matchLeagueTableFactory;

  private Provider<PlayerProfileFragmentInjectorModule.PlayerProfileFragmentSubcomponent.PlayerProfileFragmentSubcomponentBuilder> playerProfileFactory;

  private Provider<HomeFeedFragmentInjectorModule.HomeFeedFragmentSubcomponent.HomeFeedFragmentSubcomponentBuilder> homeFeedFactory;

  private Provider<CompetitionLeagueTableFragmentInjectorModule.CompetitionLeagueTableFragmentSubcomponent.CompetitionLeagueTableFragmentSubcomponentBuilder> leagueTableFactory;

  private Provider<CompetitionTeamsFragmentInjectorModule.CompetitionTeamsFragmentSubcomponent.CompetitionTeamsFragmentSubcomponentBuilder> competitionTeamsProvider;

  private Provider<CompetitionStatsFragmentInjectorModule.CompetitionStatsFragmentSubcomponent.CompetitionStatsFragmentSubcomponentBuilder> competitionStatsProvider;

  private Provider<SearchActivityInjectorModule.SearchActivitySubcomponent.SearchActivitySubcomponentBuilder> searchFactory;

  /**
   * This supplies every repository the interactors and activities need. Each getter is called
   * afresh for each injection, and nothing here caches the result.
   */
  private final RepositoryComponent appModule;

  /**
   * The component keeps this for its whole lifetime. It is passed to the analytics factories and
   * to the debug menu interactor.
   */
  private final Application application;

  /**
   * Every nested builder in this class follows the same rule. create() rejects a null instance and
   * returns a new subcomponent bound to it, so each activity or fragment gets its own
   * subcomponent.
   */
  private final class CardDiscussionSubcomponentBuilder
      implements CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.CardDiscussionActivitySubcomponentBuilder {
    @Override
    public CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent create(
        CardDiscussionActivity activity) {
      // A null activity fails here with a NullPointerException, before any injection is attempted.
      Preconditions.checkNotNull(activity);
      return new CardDiscussionSubcomponentImpl(activity);
    }
  }

  private final class CardContributionSubcomponentBuilder
      implements CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.CardContributionActivitySubcomponentBuilder {
    @Override
    public CardContributionActivityInjectorModule.CardContributionActivitySubcomponent create(
        CardContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardContributionSubcomponentImpl(activity);
    }
  }

  private final class CommentDiscussionSubcomponentBuilder
      implements CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.CommentDiscussionActivitySubcomponentBuilder {
    @Override
    public CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent create(
        CommentDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommentDiscussionSubcomponent(activity);
    }
  }

  private final class FinalScoreContributionSubcomponentBuilder
      implements FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.FinalScoreContributionActivitySubcomponentBuilder {
    @Override
    public FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent create(
        FinalScoreContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinalScoreContributionSubcomponent(activity);
    }
  }

  private final class ExplorePlayersComponentBuilder
      implements ExplorePlayersFragmentInjectorModule.ExplorePlayersFragmentSubcomponent.ExplorePlayersFragmentSubcomponentBuilder {
    @Override
    public ExplorePlayersFragmentInjectorModule.ExplorePlayersFragmentSubcomponent create(
        ExplorePlayersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExplorePlayersComponentImpl(fragment);
    }
  }

  private final class ExploreCompetitionsComponentBuilder
      implements ExploreCompetitionsFragmentInjectorModule.ExploreCompetitionsFragmentSubcomponent.ExploreCompetitionsFragmentSubcomponentBuilder {
    @Override
    public ExploreCompetitionsFragmentInjectorModule.ExploreCompetitionsFragmentSubcomponent create(
        ExploreCompetitionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExploreCompetitionsComponentImpl(fragment);
    }
  }

  private final class CompetitionTeamsInjectorBuilder
      implements CompetitionTeamsFragmentInjectorModule.CompetitionTeamsFragmentSubcomponent.CompetitionTeamsFragmentSubcomponentBuilder {
    @Override
    public CompetitionTeamsFragmentInjectorModule.CompetitionTeamsFragmentSubcomponent create(
        CompetitionTeamsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompetitionTeamsInjector(fragment);
    }
  }

  private final class LeagueTableInjectorBuilder
      implements CompetitionLeagueTableFragmentInjectorModule.CompetitionLeagueTableFragmentSubcomponent.CompetitionLeagueTableFragmentSubcomponentBuilder {
    @Override
    public CompetitionLeagueTableFragmentInjectorModule.CompetitionLeagueTableFragmentSubcomponent create(
        CompetitionLeagueTableFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LeagueTableInjector(fragment);
    }
  }

  /**
   * This builder is static because it must run before any component instance exists. build() is
   * the only path that constructs AppComponentImpl.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    private RepositoryComponent appModule;

    @Override
    public AppComponent.Builder application(Application application) {
      // The interface methods only forward to the typed setters, so both paths share the same null
      // check and fields. Calling a setter twice keeps the last value.
      return setApplication(application);
    }

    @Override
    public AppComponent.Builder apiModule(RepositoryComponent apiModule) {
      return setAppModule(apiModule);
    }

    public AppComponentBuilder setApplication(Application application) {
      // Null is refused when the value is set. build() can therefore find a field unset, but never
      // set to null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public AppComponentBuilder setAppModule(RepositoryComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // If a setter was never called, this throws IllegalStateException naming the missing type.
      // The order of these two checks only decides which missing value is reported first.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, RepositoryComponent.class);
      // The constructor takes the repository component first and the application second, which is
      // the reverse of the field order in this builder.
      return new AppComponentImpl(appModule, application);
    }
  }

  /**
   * This subcomponent binds SignUpWithEmailActivity's fragment injector, presenter and analytics
   * tracker. The presenter receives the activity given to the constructor, while fields are set on
   * the activity passed to inject().
   */
  private final class SignUpWithEmailSubcomponent
      implements SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent {
    private final SignUpWithEmailActivity activity;

    private SignUpWithEmailSubcomponent(SignUpWithEmailActivity activity) {
      this.activity = activity;
    }

    /**
     * Each call builds a new dispatcher from the shared provider map and an empty string-keyed
     * map. Fragments therefore resolve only by their class key.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    private SignUpWithEmailContract.Interactor interactor() {
      // Both repository getters are treated as non-nullable. A null from either one fails
      // injection with a NullPointerException carrying this message, so it never reaches the
      // interactor.
      return SignUpWithEmailModule_ProvideInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getOnboardingRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private SignUpWithEmailContract.Presenter presenter() {
      return SignUpWithEmailModule_ProvidePresenterFactory.providePresenter(activity, interactor());
    }

    private AnalyticsLocalStore localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private AnalyticsPreferences preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      // Each call asks the factories again for a local store, preferences and a tracker built from
      // the application.
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application, localStore(), preferences());
    }

    @Override
    public void inject(SignUpWithEmailActivity activity) {
      injectActivity(activity);
    }

    private SignUpWithEmailActivity injectActivity(SignUpWithEmailActivity activity) {
      // Every member must be set before the activity's own code reads it. Injection has to finish
      // before the activity touches its presenter or tracker.
      BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      SignUpWithEmailActivityBinder.bindPresenter(activity, presenter());
      SignUpWithEmailActivityBinder.bindAnalyticsTracker(activity, analyticsTracker());
      return activity;
    }
  }

  private final class SignUpWithEmailSubcomponentBuilder
      implements SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent.SignUpWithEmailActivitySubcomponentBuilder {
    @Override
    public SignUpWithEmailActivityInjectorModule.SignUpWithEmailActivitySubcomponent create(
        SignUpWithEmailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignUpWithEmailSubcomponent(activity);
    }
  }

  /**
   * This works like the sign-up subcomponent, with the same two repositories, but binds no
   * analytics tracker.
   */
  private final class OnboardingSubcomponent
      implements OnboardingActivityInjectorModule.OnboardingActivitySubcomponent {
    private final OnboardingActivity activity;

    private OnboardingSubcomponent(OnboardingActivity activity) {
      this.activity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    /**
     * A new interactor is requested on every call, together with a handler from
     * HandlerProviderFactory and an executor from ExecutorProviderFactory.
     */
    private OnboardingContract.Interactor interactor() {
      return OnboardingModule_ProvideInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getOnboardingRepository(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private OnboardingContract.Presenter presenter() {
      return OnboardingModule_ProvidePresenterFactory.providePresenter(activity, interactor());
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectActivity(activity);
    }

    private OnboardingActivity injectActivity(OnboardingActivity activity) {
      BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      OnboardingActivityBinder.bindPresenter(activity, presenter());
      return activity;
    }
  }

  private final class OnboardingSubcomponentBuilder
      implements OnboardingActivityInjectorModule.OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder {
    @Override
    public OnboardingActivityInjectorModule.OnboardingActivitySubcomponent create(
        OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingSubcomponent(activity);
    }
  }

  private final class TeamDetailsSubcomponent
      implements TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent {
    private final TeamDetailsActivity activity;

    private TeamDetailsSubcomponent(TeamDetailsActivity activity) {
      this.activity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    private TeamDetailsContract.Interactor interactor() {
      // provideRepository() belongs to this component, not to the repository component. It is the
      // only argument here that is not null-checked at this point.
      return TeamDetailsModule_ProvideInteractorFactory.provideInteractor(AppComponentImpl.this.provideRepository(),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getRoundsRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getFavouritesRepository(), "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"),
          HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private AnalyticsLocalStore localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private AnalyticsPreferences preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application, localStore(), preferences());
    }

    /**
     * analyticsTracker() runs here and again in injectActivity. The presenter and the activity
     * hold the same tracker only if the factory returns the same instance on each call.
     */
    private TeamDetailsContract.Presenter presenter() {
      return TeamDetailsModule_ProvidePresenterFactory.providePresenter(activity, interactor(), analyticsTracker());
    }

    @Override
    public void inject(TeamDetailsActivity activity) {
      injectActivity(activity);
    }

    private TeamDetailsActivity injectActivity(TeamDetailsActivity activity) {
      BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      TeamDetailsActivityBinder.bindPresenter(activity, presenter());
      // This binds the second tracker obtained for this injection, not the one already handed to
      // the presenter.
      TeamDetailsActivityBinder.bindAnalyticsTracker(activity, analyticsTracker());
      return activity;
    }
  }

  private final class TeamDetailsSubcomponentBuilder
      implements TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent.TeamDetailsActivitySubcomponentBuilder {
    @Override
    public TeamDetailsActivityInjectorModule.TeamDetailsActivitySubcomponent create(
        TeamDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeamDetailsSubcomponent(activity);
    }
  }

  /**
   * The main activity gets only a fragment injector and a presenter. Its interactor needs just the
   * current-user repository.
   */
  private final class MainSubcomponent
      implements MainActivityInjectorModule.MainActivitySubcomponent {
    private final MainActivity activity;

    private MainSubcomponent(MainActivity activity) {
      this.activity = activity;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    /**
     * The current-user repository is checked for null here, in the same way as in the onboarding
     * and sign-up interactors.
     */
    private MainContract.Interactor interactor() {
      return MainModule_ProvideInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getCurrentUserRepository(),
          "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private MainContract.Presenter presenter() {
      return MainModule_ProvidePresenterFactory.providePresenter(activity, interactor());
    }

    @Override
    public void inject(MainActivity activity) {
      injectActivity(activity);
    }

    private MainActivity injectActivity(MainActivity activity) {
      BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      MainActivityBinder.bindPresenter(activity, presenter());
      return activity;
    }
  }

  private final class MainSubcomponentBuilder
      implements MainActivityInjectorModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    @Override
    public MainActivityInjectorModule.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainSubcomponent(activity);
    }
  }

  /**
   * The entry activity takes its injector through DaggerActivity's member injector and
   * buildMapFactory(). Unlike the other activities that use BaseActivityInjector, it gets no
   * per-subcomponent fragment injector.
   */
  private final class EntryActivitySubcomponentImpl
      implements EntryActivityInjectorModule.EntryActivitySubcomponent {
    /**
     * The activity is not stored, because nothing provided here depends on it.
     */
    private EntryActivitySubcomponentImpl(EntryActivity activity) {}

    @Override
    public void inject(EntryActivity activity) {
      injectActivity(activity);
    }

    private EntryActivity injectActivity(EntryActivity activity) {
      DaggerActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.buildMapFactory());
      // The settings repository is injected directly into the activity. A null return from the
      // getter fails with the message below.
      EntryActivityInjector.injectSettingsRepository(activity,
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
      return activity;
    }
  }

  private final class EntrySubcomponentBuilder
      implements EntryActivityInjectorModule.EntryActivitySubcomponent.EntryActivitySubcomponentBuilder {
    @Override
    public EntryActivityInjectorModule.EntryActivitySubcomponent create(EntryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EntryActivitySubcomponentImpl(activity);
    }
  }

  private final class WelcomeSubcomponent
      implements WelcomeActivityInjectorModule.WelcomeActivitySubcomponent {
    /**
     * The activity is not kept, because only the settings repository and the fragment injector are
     * bound.
     */
    private WelcomeSubcomponent(WelcomeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectActivity(activity);
    }

    private WelcomeActivity injectActivity(WelcomeActivity activity) {
      BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      // WelcomeActivityHelper sets the same settings repository that the entry activity receives,
      // again with a null check.
      WelcomeActivityHelper.setSettingsRepository(activity,
          Preconditions.checkNotNull(AppComponentImpl.this.appModule.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
      return activity;
    }
  }

  private final class WelcomeSubcomponentBuilder
      implements WelcomeActivityInjectorModule.WelcomeActivitySubcomponent.WelcomeActivitySubcomponentBuilder {
    @Override
    public WelcomeActivityInjectorModule.WelcomeActivitySubcomponent create(WelcomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WelcomeSubcomponent(activity);
    }
  }

  /**
   * The About, OSS licences, Legal and Debug menu activities all take their injector through
   * DaggerAppCompatActivity's member injector with buildMapFactory(). They do not go through
   * BaseActivityInjector.
   */
  private final class AboutSubcomponent
      implements AboutActivityBuilders.AboutActivitySubcomponent {
    private final AboutActivity activity;

    private AboutSubcomponent(AboutActivity activity) {
      this.activity = activity;
    }

    private AboutContract.Interactor interactor() {
      // The about repository is required, and a null from it fails here. The interactor also
      // receives its own handler and executor.
      return AboutModule_ProvideInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getAboutRepository(),
          "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor());
    }

    private AnalyticsLocalStore localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private AnalyticsPreferences preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application, localStore(), preferences());
    }

    private AboutContract.Presenter presenter() {
      // Only the presenter receives a tracker here; no tracker field is set on the activity.
      return AboutModule_ProvidePresenterFactory.providePresenter(activity, interactor(), analyticsTracker());
    }

    @Override
    public void inject(AboutActivity activity) {
      injectActivity(activity);
    }

    private AboutActivity injectActivity(AboutActivity activity) {
      // The dispatching injector is set before the presenter, following the same order as the
      // other AppCompat-based activities.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.buildMapFactory());
      AboutActivity_MembersInjector.injectPresenter(activity, presenter());
      return activity;
    }
  }

  private final class AboutSubcomponentBuilder
      implements AboutActivityBuilders.AboutActivitySubcomponent.AboutActivitySubcomponentBuilder {
    @Override
    public AboutActivityBuilders.AboutActivitySubcomponent create(AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutSubcomponent(activity);
    }
  }

  private final class OssLicensesSubcomponent
      implements OssLicensesActivityBuilders.OssLicensesActivitySubcomponent {
    private final OssLicensesActivity activity;

    private OssLicensesSubcomponent(OssLicensesActivity activity) {
      this.activity = activity;
    }

    /**
     * This presenter needs only the activity. No interactor or repository is involved, so this
     * subcomponent never reads from the repository component.
     */
    private OssLicensesContract.Presenter presenter() {
      return OssLicensesModule_ProvidePresenterFactory.providePresenter(activity);
    }

    @Override
    public void inject(OssLicensesActivity activity) {
      injectActivity(activity);
    }

    private OssLicensesActivity injectActivity(OssLicensesActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.buildMapFactory());
      OssLicensesActivity_MembersInjector.injectPresenter(activity, presenter());
      return activity;
    }
  }

  private final class OssLicensesSubcomponentBuilder
      implements OssLicensesActivityBuilders.OssLicensesActivitySubcomponent.OssLicensesActivitySubcomponentBuilder {
    @Override
    public OssLicensesActivityBuilders.OssLicensesActivitySubcomponent create(OssLicensesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OssLicensesSubcomponent(activity);
    }
  }

  private final class LegalSubcomponent
      implements LegalActivityBuilders.LegalActivitySubcomponent {
    private final LegalActivity activity;

    private LegalSubcomponent(LegalActivity activity) {
      this.activity = activity;
    }

    private LegalContract.Interactor interactor() {
      // Unlike the About interactor, which uses the same repository, this interactor gets no
      // handler or executor.
      return LegalModule_ProvideInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getAboutRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private AnalyticsLocalStore localStore() {
      return LocalStoreFactory.provideLocalStore(AppComponentImpl.this.application);
    }

    private AnalyticsPreferences preferences() {
      return PreferencesFactory.providePreferences(AppComponentImpl.this.application);
    }

    private AnalyticsTracker analyticsTracker() {
      return AnalyticsTrackerFactory.provideAnalyticsTracker(AppComponentImpl.this.application, localStore(), preferences());
    }

    private LegalContract.Presenter presenter() {
      // The presenter receives both the interactor and a tracker, and each is requested anew on
      // every call.
      return LegalModule_ProvidePresenterFactory.providePresenter(activity, interactor(), analyticsTracker());
    }

    @Override
    public void inject(LegalActivity activity) {
      injectActivity(activity);
    }

    private LegalActivity injectActivity(LegalActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.buildMapFactory());
      LegalActivity_MembersInjector.injectPresenter(activity, presenter());
      return activity;
    }
  }

  private final class LegalSubcomponentBuilder
      implements LegalActivityBuilders.LegalActivitySubcomponent.LegalActivitySubcomponentBuilder {
    @Override
    public LegalActivityBuilders.LegalActivitySubcomponent create(LegalActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LegalSubcomponent(activity);
    }
  }

  private final class DebugMenuSubcomponent
      implements DebugMenuActivityBuilders.DebugMenuActivitySubcomponent {
    private final DebugMenuActivity activity;

    private DebugMenuSubcomponent(DebugMenuActivity activity) {
      this.activity = activity;
    }

    private DebugMenuContract.Interactor interactor() {
      // The application is passed last. This is the only interactor shown that receives it.
      return DebugMenuModule_ProvideInteractorFactory.provideInteractor(Preconditions.checkNotNull(AppComponentImpl.this.appModule.getDebugRepository(),
          "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(),
          ExecutorProviderFactory.provideExecutor(), AppComponentImpl.this.application);
    }

    private DebugMenuContract.Presenter presenter() {
      return DebugMenuModule_ProvidePresenterFactory.providePresenter(activity, interactor());
    }

    @Override
    public void inject(DebugMenuActivity activity) {
      injectActivity(activity);
    }

    private DebugMenuActivity injectActivity(DebugMenuActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.this.buildMapFactory());
      DebugMenuActivity_MembersInjector.injectPresenter(activity, presenter());
      return activity;
    }
  }

  private final class DebugMenuSubcomponentBuilder
      implements DebugMenuActivityBuilders.DebugMenuActivitySubcomponent.DebugMenuActivitySubcomponentBuilder {
    @Override
    public DebugMenuActivityBuilders.DebugMenuActivitySubcomponent create(DebugMenuActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebugMenuSubcomponent(activity);
    }
  }
}
