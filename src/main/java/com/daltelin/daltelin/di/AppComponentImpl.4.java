package com.daltelin.daltelin.di;

import android.app.Application;

import com.daltelin.about.view.about.AboutActivity;
import com.daltelin.about.view.about.AboutActivityBuilders;
import com.daltelin.analytics.tracking.AnalyticsTracker;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.analytics.tracking.trackers.AnalyticsBackend;
import com.daltelin.analytics2.AnalyticsTracker2;
import com.daltelin.competition.league.table.view.LeagueTableFragmentInjectorModule;
import com.daltelin.competition.matches.view.CompetitionMatchesFragment;
import com.daltelin.competition.matches.view.MatchesFragmentInjectorModule;
import com.daltelin.competition.stats.view.CompetitionStatsFragmentInjectorModule;
import com.daltelin.daltelin.di.CompetitionTeamsInjector;
import com.daltelin.core.di.CoreComponent;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.ui.base.BaseActivityInjector;
import com.daltelin.daltelin.ui.base.EntryActivity;
import com.daltelin.daltelin.ui.base.EntryActivityInjector;
import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;
import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;
import com.daltelin.daltelin.ui.follow.FollowCompetitionActions;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountContract;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountHelperFactory;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountInjector;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountHelperFactory;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountInjector;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamActivity;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamActivityInjector;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamsLoaderFactory;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordActivity;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordHelperFactory;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordInjector;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInHelperFactory;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInInjector;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInWithEmailOrUsernameActivity;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpHelperFactory;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpInjector;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpPresenterFactory;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpWithSocialNetworkActivity;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivityInjector;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsContract;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsInteractorFactory;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsPresenterFactory;
import com.daltelin.daltelin.ui.settings.SettingsActivity;
import com.daltelin.daltelin.ui.settings.SettingsHelperFactory;
import com.daltelin.daltelin.ui.settings.SettingsInjector;
import com.daltelin.home.feed.view.HomeFeedViewInjector;
import com.daltelin.profilepicturepicker.ProfilePicturePickerInjectorModule;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Top-level graph for the app. Application-wide values come from the core component and the
 * application handed to the builder. Each activity or fragment gets its own subcomponent, created
 * for each injection through the builders below. Those inner classes are non-static so they can
 * reach coreComponent, application and the outer provide methods.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<FollowFragmentInjectorModule.FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder> followFactory;
  private Provider<ScreenInjectorModule.ScreenSubcomponent.Factory> screenFactory;
  private Provider<PageInjectorModule.PageSubcomponent.Factory> pageFactory;
  private Provider<HomeFeedViewInjector.HomeFeedSubcomponent.HomeFeedViewInjectorBuilder> homeFeedFactory;
  private Provider<LeagueTableFragmentInjectorModule.LeagueTableFragmentSubcomponent.Factory> leagueTableFactory;
  private Provider<CompetitionTeamsInjector.CompetitionTeamsSubcomponent.Factory> competitionTeamsFactory;
  private Provider<CompetitionStatsFragmentInjectorModule.CompetitionStatsFragmentSubcomponent.Factory> competitionStatsFactory;
  private Provider<ProfilePicturePickerInjectorModule.ProfilePicturePickerSubcomponent.Factory> profilePicturePickerFactory;
  /**
   * Final, so it is fixed for the component's lifetime. Repositories are requested from it on
   * every injection rather than held here.
   */
  private final CoreComponent coreComponent;
  private final Application application;

  private final class CardDiscussionSubcomponentBuilder implements
      CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent.CardDiscussionActivitySubcomponentBuilder {
    @Override
    public CardDiscussionActivityInjectorModule.CardDiscussionActivitySubcomponent create(final CardDiscussionActivity activity) {
      // The activity is checked before the subcomponent is created, so a null one fails here with
      // NullPointerException. Every builder in this class follows the same pattern.
      Preconditions.checkNotNull(activity);
      return new CardDiscussionSubcomponentImpl(activity);
    }
  }

  private final class CardContributionSubcomponentBuilder implements
      CardContributionActivityInjectorModule.CardContributionActivitySubcomponent.CardContributionActivitySubcomponentBuilder {
    @Override
    public CardContributionActivityInjectorModule.CardContributionActivitySubcomponent create(final CardContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CardContributionSubcomponentImpl(activity);
    }
  }

  private final class CommentDiscussionSubcomponentBuilder implements
      CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent.CommentDiscussionActivitySubcomponentBuilder {
    @Override
    public CommentDiscussionActivityInjectorModule.CommentDiscussionActivitySubcomponent create(final CommentDiscussionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CommentDiscussionSubcomponent(activity);
    }
  }

  private final class FinalScoreContributionSubcomponentBuilder implements
      FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent.FinalScoreContributionActivitySubcomponentBuilder {
    @Override
    public FinalScoreContributionActivityInjectorModule.FinalScoreContributionActivitySubcomponent create(
        final FinalScoreContributionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinalScoreContributionSubcomponent(activity);
    }
  }

  private final class EntryActivitySubcomponentImpl implements EntryActivityInjectorModule.EntryActivitySubcomponent {
    /**
     * The activity is not stored; injection below reads only the outer component.
     */
    private EntryActivitySubcomponentImpl(final EntryActivity activity) {
    }

    @Override
    public void inject(final EntryActivity activity) {
      // Delegates to the private method; the returned instance is dropped here.
      injectActivity(activity);
    }

    private EntryActivity injectActivity(final EntryActivity instance) {
      // The outer map factory is passed first, then the settings repository. A null repository
      // throws NullPointerException with the message shown, during injection.
      b.a.d_2.a(instance, AppComponentImpl.this.buildMapFactory());
      EntryActivityInjector.injectRepository(instance, Preconditions.checkNotNull(coreComponent.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  private final class EntrySubcomponentBuilder implements
      EntryActivityInjectorModule.EntryActivitySubcomponent.EntryActivitySubcomponentBuilder {
    @Override
    public EntryActivityInjectorModule.EntryActivitySubcomponent create(final EntryActivity activity) {
      // The activity is checked for null even though the entry subcomponent does not keep it.
      Preconditions.checkNotNull(activity);
      return new EntryActivitySubcomponentImpl(activity);
    }
  }

  private final class AboutSubcomponentBuilder implements
      AboutActivityBuilders.AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivityBuilders.AboutActivitySubcomponent create(final AboutActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutSubcomponent(activity);
    }
  }

  private final class MatchesSubcomponentBuilder implements
      MatchesFragmentInjectorModule.MatchesFragmentSubcomponent.Builder {
    @Override
    public MatchesFragmentInjectorModule.MatchesFragmentSubcomponent create(final CompetitionMatchesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment is null-checked and then handed to CompetitionMatchesInjector.
      return new CompetitionMatchesInjector(fragment);
    }
  }

  // Collects the application and the core component before the graph is built.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Static because it has to exist before any component instance. Both fields stay null until
     * their setter is called.
     */
    private Application application;
    private CoreComponent coreComponent;

    @Override
    public AppComponent.Builder application(final Application application) {
      return setApplication(application);
    }

    @Override
    public AppComponent.Builder coreComponent(final CoreComponent coreComponent) {
      return setCoreComponent(coreComponent);
    }

    /**
     * Null is rejected at once with NullPointerException, so build() never sees a null that was
     * passed in explicitly. A second call replaces the earlier value.
     */
    public Builder setApplication(final Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder setCoreComponent(final CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // Both values are required. If either setter was never called, build() throws
      // IllegalStateException naming the missing type rather than creating a component with a null
      // field.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AppComponentImpl(coreComponent, application);
    }
  }

  private final class FollowSubcomponentBuilder implements
      FollowFragmentInjectorModule.FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder {
    @Override
    public FollowFragmentInjectorModule.FollowFragmentSubcomponent create(final FollowCompetitionActions fragment) {
      Preconditions.checkNotNull(fragment);
      // This builder takes FollowCompetitionActions as its fragment type.
      return new FollowSubcomponentImpl(fragment);
    }
  }

  private final class SettingsSubcomponentImpl2 implements SettingsActivityInjectorModule.SettingsActivitySubcomponent {
    private final SettingsActivity settingsActivity;

    private SettingsSubcomponentImpl2(final SettingsActivity activity) {
      this.settingsActivity = activity;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.d_2> fragmentInjector() {
      // A new dispatching injector is built on every call, keyed by the outer component's provider
      // map. The second map is empty, so only the class-keyed bindings from providerMap() can be
      // dispatched to this activity's fragments. The same construction repeats in every activity
      // subcomponent below.
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    /**
     * The settings helper depends only on the activity and needs no repositories.
     */
    private Object settingsHelper() {
      return SettingsHelperFactory.create(settingsActivity);
    }

    @Override
    public void inject(final SettingsActivity activity) {
      injectSettings(activity);
    }

    /**
     * The base fragment injector is assigned first, then the screen's own helper. The returned
     * instance is the argument itself.
     */
    private SettingsActivity injectSettings(final SettingsActivity instance) {
      BaseActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      SettingsInjector.injectSettings(instance, settingsHelper());
      return instance;
    }
  }

  private final class SettingsSubcomponentBuilder2 implements
      SettingsActivityInjectorModule.SettingsActivitySubcomponent.SettingsActivitySubcomponentBuilder {
    @Override
    public SettingsActivityInjectorModule.SettingsActivitySubcomponent create(final SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsSubcomponentImpl2(activity);
    }
  }

  /**
   * Keeps the activity for the presenter factory. Every other dependency is fetched at injection
   * time.
   */
  private final class PlayerDetailsSubcomponentImpl implements PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent {
    private final PlayerDetailsActivity playerDetailsActivity;

    private PlayerDetailsSubcomponentImpl(final PlayerDetailsActivity activity) {
      this.playerDetailsActivity = activity;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.d_2> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    /**
     * Returns the interactor, not a presenter. It combines the outer repository with five core
     * repositories, a handler and an executor.
     */
    private PlayerDetailsContract.PlayerDetailsInteractor playerDetailsPresenter(
        ) {
      // Every core repository is null-checked here. A null from the core component therefore fails
      // with NullPointerException while the activity is being injected, not later when the
      // interactor first uses it. The handler and executor are fetched again on each call, since
      // nothing is cached in this subcomponent.
      return PlayerDetailsInteractorFactory.create(AppComponentImpl.this.provideRepository(), Preconditions.checkNotNull(coreComponent.getFavouritesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getPlayerProfilesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    /**
     * Returns the local store from LocalStoreFactory, typed as AnalyticsTracker2; the method name
     * does not describe the value.
     */
    private AnalyticsTracker2 imageLoader() {
      return LocalStoreFactory.provideLocalStore(application);
    }

    /**
     * Returns the preferences from PreferencesFactory, typed as AnalyticsBackend.
     */
    private AnalyticsBackend cacheProvider() {
      return PreferencesFactory.providePreferences(application);
    }

    /**
     * Whatever the method names say, this builds the analytics repository from the application,
     * the local store and the preferences. Each call runs all three factories again.
     */
    private AnalyticsTracker playerDataCache() {
      return RepositoryFactory.provideRepository(application, imageLoader(), cacheProvider());
    }

    /**
     * Returns the presenter. On each call it is built from the activity, a new interactor and a
     * new analytics repository.
     */
    private PlayerDetailsContract.Presenter playerDetailsViewModel() {
      return PlayerDetailsPresenterFactory.providePresenter(playerDetailsActivity, playerDetailsPresenter(), playerDataCache());
    }

    @Override
    public void inject(final PlayerDetailsActivity activity) {
      injectPlayerDetails(activity);
    }

    /**
     * Same order as the other activities: the base fragment injector first, then the presenter.
     */
    private PlayerDetailsActivity injectPlayerDetails(final PlayerDetailsActivity instance) {
      BaseActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      PlayerDetailsActivityInjector.injectPresenter(instance, playerDetailsViewModel());
      return instance;
    }
  }

  private final class PlayerDetailsSubcomponentBuilder implements
      PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent.PlayerDetailsActivitySubcomponentBuilder {
    @Override
    public PlayerDetailsActivityInjectorModule.PlayerDetailsActivitySubcomponent create(final PlayerDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlayerDetailsSubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity so the presenter can be built against it; the helper is created again on
   * each injection.
   */
  private final class SignUpWithSocialNetworkSubcomponentImpl implements SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent {
    private final SignUpWithSocialNetworkActivity signUpWithSocialNetworkActivity;

    private SignUpWithSocialNetworkSubcomponentImpl(
        final SignUpWithSocialNetworkActivity activity) {
      this.signUpWithSocialNetworkActivity = activity;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.d_2> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    /**
     * Needs both the onboarding and current-user repositories. Either one being null throws before
     * the presenter is built.
     */
    private Object signUpHelper() {
      return SignUpHelperFactory.create(Preconditions.checkNotNull(coreComponent.getOnboardingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private Object signUpPresenter() {
      return SignUpPresenterFactory.providePresenter(signUpWithSocialNetworkActivity, signUpHelper());
    }

    @Override
    public void inject(final SignUpWithSocialNetworkActivity activity) {
      injectSignUp(activity);
    }

    private SignUpWithSocialNetworkActivity injectSignUp(
        final SignUpWithSocialNetworkActivity instance) {
      BaseActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      SignUpInjector.injectSignUp(instance, signUpPresenter());
      return instance;
    }
  }

  private final class SignUpWithSocialNetworkSubcomponentBuilder implements
      SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent.SignUpWithSocialNetworkActivitySubcomponentBuilder {
    @Override
    public SignUpWithSocialNetworkActivityInjectorModule.SignUpWithSocialNetworkActivitySubcomponent create(
        final SignUpWithSocialNetworkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignUpWithSocialNetworkSubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity for the presenter. The network client is the only dependency taken from an
   * outer provide method besides the provider map.
   */
  private final class SignInWithEmailOrUsernameSubcomponentImpl implements
      SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent {
    private final SignInWithEmailOrUsernameActivity signInWithEmailOrUsernameActivity;

    private SignInWithEmailOrUsernameSubcomponentImpl(
        final SignInWithEmailOrUsernameActivity activity) {
      this.signInWithEmailOrUsernameActivity = activity;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.d_2> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    /**
     * Only the sign-in repository is needed; if it is null, the call fails here with
     * NullPointerException.
     */
    private Object signInHelper() {
      return SignInHelperFactory.create(Preconditions.checkNotNull(coreComponent.getSignInRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private Object signInPresenter() {
      return SignInPresenterFactory.providePresenter(signInWithEmailOrUsernameActivity, signInHelper());
    }

    @Override
    public void inject(final SignInWithEmailOrUsernameActivity activity) {
      injectSignIn(activity);
    }

    private SignInWithEmailOrUsernameActivity injectSignIn(
        final SignInWithEmailOrUsernameActivity instance) {
      BaseActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      SignInInjector.injectSignIn(instance, signInPresenter());
      // Unlike the other onboarding screens, sign-in also receives a network client. That client
      // comes from the outer component rather than being built in this subcomponent.
      SignInInjector.injectNetworkClient(instance, AppComponentImpl.this.provideNetworkClient());
      return instance;
    }
  }

  private final class SignInWithEmailOrUsernameSubcomponentBuilder implements
      SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent.SignInWithEmailOrUsernameActivitySubcomponentBuilder {
    @Override
    public SignInWithEmailOrUsernameActivityInjectorModule.SignInWithEmailOrUsernameActivitySubcomponent create(
        final SignInWithEmailOrUsernameActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignInWithEmailOrUsernameSubcomponentImpl(activity);
    }
  }

  private final class ResetPasswordSubcomponentImpl implements ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent {
    private final ResetPasswordActivity resetPasswordActivity;

    private ResetPasswordSubcomponentImpl(final ResetPasswordActivity activity) {
      this.resetPasswordActivity = activity;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.d_2> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    private Object resetPasswordHelper() {
      // Reset password depends on the onboarding repository alone.
      return ResetPasswordHelperFactory.create(Preconditions.checkNotNull(coreComponent.getOnboardingRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private Object resetPasswordPresenter() {
      return ResetPasswordPresenterFactory.providePresenter(resetPasswordActivity, resetPasswordHelper());
    }

    @Override
    public void inject(final ResetPasswordActivity activity) {
      injectResetPassword(activity);
    }

    private ResetPasswordActivity injectResetPassword(final ResetPasswordActivity instance) {
      BaseActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      ResetPasswordInjector.injectResetPassword(instance, resetPasswordPresenter());
      return instance;
    }
  }

  private final class ResetPasswordSubcomponentBuilder implements
      ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent.ResetPasswordActivitySubcomponentBuilder {
    @Override
    public ResetPasswordActivityInjectorModule.ResetPasswordActivitySubcomponent create(final ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordSubcomponentImpl(activity);
    }
  }

  private final class SelectTeamSubcomponentImpl implements SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent {
    private final SelectTeamActivity selectTeamActivity;

    private SelectTeamSubcomponentImpl(final SelectTeamActivity activity) {
      this.selectTeamActivity = activity;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.d_2> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    private Object selectTeamHelper() {
      // The loader draws only on the teams repository, plus a handler and an executor.
      return SelectTeamsLoaderFactory.provideLoader(Preconditions.checkNotNull(coreComponent.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private Object selectTeamPresenter() {
      return SelectTeamPresenterFactory.providePresenter(selectTeamActivity, selectTeamHelper());
    }

    @Override
    public void inject(final SelectTeamActivity activity) {
      injectSelectTeam(activity);
    }

    private SelectTeamActivity injectSelectTeam(final SelectTeamActivity instance) {
      BaseActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      SelectTeamActivityInjector.injectPresenter(instance, selectTeamPresenter());
      return instance;
    }
  }

  private final class SelectTeamSubcomponentBuilder implements
      SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent.SelectTeamActivitySubcomponentBuilder {
    @Override
    public SelectTeamActivityInjectorModule.SelectTeamActivitySubcomponent create(final SelectTeamActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectTeamSubcomponentImpl(activity);
    }
  }

  /**
   * Account screen subcomponent. Its helper is typed by UserAccountContract, unlike the
   * Object-typed helpers of the other onboarding screens.
   */
  private final class UserAccountSubcomponentImpl implements UserAccountActivityInjectorModule.UserAccountActivitySubcomponent {
    private final UserAccountActivity userAccountActivity;

    private UserAccountSubcomponentImpl(final UserAccountActivity activity) {
      this.userAccountActivity = activity;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.d_2> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    private UserAccountContract.UserAccountHelper userAccountHelper() {
      // Same inputs as the edit-account helper: the teams and current-user repositories, a handler
      // and an executor.
      return UserAccountHelperFactory.create(Preconditions.checkNotNull(coreComponent.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private UserAccountContract.Presenter userAccountPresenter() {
      return UserAccountPresenterFactory.providePresenter(userAccountActivity, userAccountHelper());
    }

    @Override
    public void inject(final UserAccountActivity activity) {
      injectUserAccount(activity);
    }

    private UserAccountActivity injectUserAccount(final UserAccountActivity instance) {
      BaseActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      UserAccountInjector.injectUserAccount(instance, userAccountPresenter());
      return instance;
    }
  }

  private final class UserAccountSubcomponentBuilder implements
      UserAccountActivityInjectorModule.UserAccountActivitySubcomponent.UserAccountActivitySubcomponentBuilder {
    @Override
    public UserAccountActivityInjectorModule.UserAccountActivitySubcomponent create(final UserAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserAccountSubcomponentImpl(activity);
    }
  }

  private final class EditUserAccountSubcomponentImpl implements EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent {
    private final EditUserAccountActivity editUserAccountActivity;

    private EditUserAccountSubcomponentImpl(final EditUserAccountActivity activity) {
      this.editUserAccountActivity = activity;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.d_2> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.providerMap(), Collections.emptyMap());
    }

    private Object editUserAccountHelper() {
      // Same inputs as the account helper; only the presenter factory and injector differ.
      return EditUserAccountHelperFactory.create(Preconditions.checkNotNull(coreComponent.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
    }

    private Object editUserAccountPresenter() {
      return EditUserAccountPresenterFactory.providePresenter(editUserAccountActivity, editUserAccountHelper());
    }

    @Override
    public void inject(final EditUserAccountActivity activity) {
      injectEditUserAccount(activity);
    }

    private EditUserAccountActivity injectEditUserAccount(final EditUserAccountActivity instance) {
      BaseActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      EditUserAccountInjector.injectEditUserAccount(instance, editUserAccountPresenter());
      return instance;
    }
  }

  private final class EditUserAccountComponentBuilder implements
      EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent.EditUserAccountActivitySubcomponentBuilder {
    @Override
    public EditUserAccountActivityInjectorModule.EditUserAccountActivitySubcomponent create(final EditUserAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditUserAccountSubcomponentImpl(activity);
    }
  }
}
