/*
 * Builds the team videos screen's objects on demand and hands a presenter to a TeamVideosView. The
 * builder needs a RepositoryComponent and a TeamVideosModule, and build() refuses to proceed if
 * either is missing. On each inject, createPresenter gathers the inputs and passes them to the
 * module's presenter provider. Those inputs are the module's view, an interactor built from the
 * teams and videos repositories with a handler and executor, and a data source built from the
 * module's context and two trackers. Nothing is cached, so every inject call creates a new
 * presenter, interactor and data source.
 */
package com.daltelin.home.feed.view.list.videos.team;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerTeamVideosComponent implements TeamVideosComponent {
  private final TeamVideosModule teamVideosModule;

  private final RepositoryComponent appComponent;

  private DaggerTeamVideosComponent(
      TeamVideosModule teamVideosModuleParam, RepositoryComponent appComponentParam) {
    this.teamVideosModule = teamVideosModuleParam;
    this.appComponent = appComponentParam;
  }

  public static TeamVideosComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A null from either repository getter throws NullPointerException with this message before the
   * module is asked for the coordinator.
   */
  private TeamVideosContract.Coordinator createInteractor() {
    return TeamVideosInteractorModule_ProxyProvideInteractorFactory.proxyProvideInteractor(
        teamVideosModule,
        Preconditions.checkNotNull(
            appComponent.getTeamsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getVideosRepository(),
            "Cannot return null from a non-@Nullable component method"),
        HandlerProviderFactory.provideHandler(),
        ExecutorProviderFactory.provideExecutor());
  }

  private com.daltelin.analytics2.AnalyticsTracker createTeamsApi() {
    return LocalStoreFactory.provideLocalStore(
        TeamVideosContextModule_ProxyProvideContextFactory.proxyProvideContext(teamVideosModule));
  }

  private com.daltelin.analytics.core.firebase.AnalyticsTracker createVideosApi() {
    return PreferencesFactory.providePreferences(
        TeamVideosContextModule_ProxyProvideContextFactory.proxyProvideContext(teamVideosModule));
  }

  /**
   * createTeamsApi and createVideosApi each ask the module for its context again, so
   * provideContext runs three times for one data source.
   */
  private ContributionsSheetInteractor createVideosDataSource() {
    return RepositoryFactory.provideRepository(
        TeamVideosContextModule_ProxyProvideContextFactory.proxyProvideContext(teamVideosModule),
        createTeamsApi(),
        createVideosApi());
  }

  /**
   * Java evaluates arguments left to right, so the view is built first, then the interactor, then
   * the data source.
   */
  private TeamVideosContract.Presenter createPresenter() {
    TeamVideosModule module = teamVideosModule;
    return TeamVideosPresenterModule_ProxyProvidePresenterFactory.proxyProvidePresenter(
        module,
        TeamVideosNavigatorModule_ProxyProvideNavigatorFactory.proxyProvideNavigator(
            module),
        createInteractor(),
        createVideosDataSource());
  }

  @Override
  public void inject(TeamVideosView view) {
    injectTeamVideosView(view);
  }

  /**
   * Returns the same view it received, with its presenter field overwritten on every call.
   */
  private TeamVideosView injectTeamVideosView(TeamVideosView instance) {
    TeamVideosViewInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private static final class Builder implements TeamVideosComponent.Builder {
    private RepositoryComponent appComponent;

    private TeamVideosModule teamVideosModule;

    @Override
    public Builder setAppComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(TeamVideosModule module) {
      this.teamVideosModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public TeamVideosComponent build() {
      // Both setters already reject null, so these checks fire only when a setter was never
      // called; they throw IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(appComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(teamVideosModule, TeamVideosModule.class);
      return new DaggerTeamVideosComponent(teamVideosModule, appComponent);
    }
  }
}
