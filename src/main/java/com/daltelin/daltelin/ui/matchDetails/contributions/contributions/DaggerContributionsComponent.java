/*
 * Wires a ContributionsView by building its presenter on each inject call. The presenter needs an
 * interactor, and the interactor needs a stats repository built from two analytics data sources,
 * three repositories from the AppComponent, and a handler and executor from their provider
 * factories. Only the two constructor arguments are kept in fields, so every injection calls each
 * factory again. The Builder must receive both the AppComponent and the ContributionsModule before
 * build().
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

final class DaggerContributionsComponent implements ContributionsComponent {
  private final AppComponent appComponent;

  private final ContributionsModule contributionsModule;

  private DaggerContributionsComponent(ContributionsModule contributionsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.contributionsModule = contributionsModuleParam;
  }

  public static ContributionsComponent.ContributionsComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Both analytics sources and the stats repository take their Context from the module, so they
   * are built with the Context passed to ContributionsModule.
   */
  private com.daltelin.analytics2.AnalyticsTracker provideLocalDataSource() {
    return LocalStoreFactory.provideLocalStore(ContextFactory.provideContext(contributionsModule));
  }

  private com.daltelin.analytics.core.firebase.AnalyticsTracker provideRemoteDataSource(
      ) {
    return PreferencesFactory.providePreferences(ContextFactory.provideContext(contributionsModule));
  }

  /**
   * Calls provideLocalDataSource and provideRemoteDataSource itself, so each stats repository
   * comes with its own calls to those factories.
   */
  private ContributionsSheetInteractor provideStatsRepository() {
    return RepositoryFactory.provideRepository(ContextFactory.provideContext(contributionsModule),provideLocalDataSource(),provideRemoteDataSource());
  }

  private ContributionsContract.Interactor provideContributionsInteractor() {
    // Each repository from AppComponent is null-checked here, so a missing app-level binding fails
    // at injection with the component-method message rather than later inside the interactor. The
    // argument order matches provideContributionsInteractor: stats, contributions, matches,
    // current user, handler, executor.
    return ContributionsInteractorFactory.provideContributionsInteractor(contributionsModule, provideStatsRepository(), Preconditions.checkNotNull(appComponent.getContributionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMatchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private ContributionsContract.Presenter providePresenter() {
    return ContributionsPresenterFactory.providePresenter(contributionsModule, provideContributionsInteractor());
  }

  @Override
  public void inject(ContributionsView contributionsView) {
    injectContributionsView(contributionsView);
  }

  private ContributionsView injectContributionsView(ContributionsView instance) {
    // The whole presenter chain is built before the assignment, so if any factory throws, the
    // view's presenter field is left unchanged.
    ContributionsViewInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private static final class Builder implements ContributionsComponent.ContributionsComponentBuilder {
    private ContributionsModule contributionsModule;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected as soon as it is passed, not at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder contributionsModule(ContributionsModule contributionsModule) {
      this.contributionsModule = Preconditions.checkNotNull(contributionsModule);
      return this;
    }

    @Override
    public ContributionsComponent build() {
      // These checks make build() throw if either setter was never called. The setters may be
      // called in any order, and the last value passed wins.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(contributionsModule, ContributionsModule.class);
      return new DaggerContributionsComponent(contributionsModule, appComponent);
    }
  }
}
