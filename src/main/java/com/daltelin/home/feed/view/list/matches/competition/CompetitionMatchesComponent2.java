/*
 * Dagger component that injects a CompetitionMatchesView. A caller gets a builder, supplies a
 * RepositoryComponent and a CompetitionMatchesFactory, and calls build. inject then assembles a
 * presenter by calling static factory methods directly, with the repository taken from the
 * RepositoryComponent and the Context and view taken from the CompetitionMatchesFactory. It writes
 * that presenter into the view. Nothing is cached, so every inject call builds the whole chain
 * again.
 */
package com.daltelin.home.feed.view.list.matches.competition;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

import dagger.internal.Preconditions;

public final class CompetitionMatchesComponent2 implements CompetitionMatchesComponent {
  /**
   * Source of the CompetitionsRepository. A null from it is caught at injection time, not at build
   * time.
   */
  private final RepositoryComponent appComponent;

  private final CompetitionMatchesFactory listModule;

  private CompetitionMatchesComponent2(CompetitionMatchesFactory listModuleParam,
      RepositoryComponent appComponentParam) {

    this.listModule = listModuleParam;
    this.appComponent = appComponentParam;
  }

  public static CompetitionMatchesComponent.Builder builder() {
    return new CompetitionMatchesComponentBuilder();
  }

  private CompetitionMatchesContract.Coordinator createPresenter() {
    // The repository is fetched and null-checked first, then the Handler and the Executor are
    // obtained, following left-to-right argument evaluation.
    return CompetitionListPresenterFactory.providePresenter(listModule, Preconditions.checkNotNull(appComponent.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private com.daltelin.analytics2.AnalyticsTracker createCacheStore() {
    return LocalStoreFactory.provideLocalStore(CompetitionContextFactory.provideContext(listModule));
  }

  private com.daltelin.analytics.core.firebase.AnalyticsTracker createErrorHandler() {
    return PreferencesFactory.providePreferences(CompetitionContextFactory.provideContext(listModule));
  }

  private ContributionsSheetInteractor createSchedulerFactory() {
    // Each call here asks listModule for the Context three times: once directly and once inside
    // each of the two helper methods.
    return RepositoryFactory.provideRepository(CompetitionContextFactory.provideContext(listModule), createCacheStore(), createErrorHandler());
  }

  private CompetitionMatchesContract.Presenter createController() {
    // Arguments run left to right: the view is fetched first, then the coordinator is built, then
    // the ContributionsSheetInteractor. A null at any step throws before the presenter is created.
    return CompetitionListControllerFactory.provideController(listModule, CompetitionListViewFactory.provideView(listModule), createPresenter(), createSchedulerFactory());
  }

  @Override
  public void inject(CompetitionMatchesView competitionMatchesView) {
    injectView(competitionMatchesView);
  }

  private CompetitionMatchesView injectView(CompetitionMatchesView instance) {
    // Replaces whatever presenter the view held before. The same instance is returned only for
    // chaining.
    CompetitionMatchesInjector.injectController(instance, createController());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null right away, and build rejects any
   * input that was never set.
   */
  private static final class CompetitionMatchesComponentBuilder implements CompetitionMatchesComponent.Builder {
    private CompetitionMatchesFactory listModule;

    private RepositoryComponent networkModule;

    @Override
    public CompetitionMatchesComponent.Builder dependencies(RepositoryComponent appComponent) {
      return setNetworkModule(appComponent);
    }

    @Override
    public CompetitionMatchesComponent.Builder module(CompetitionMatchesFactory listModule) {
      return setListModule(listModule);
    }

    @Override
    public CompetitionMatchesComponent build() {
      // Throws IllegalStateException if dependencies or module was never called. Both are checked
      // before the component is constructed.
      Preconditions.checkBuilderRequirement(networkModule, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(listModule, CompetitionMatchesFactory.class);
      return new CompetitionMatchesComponent2(listModule, networkModule);
    }

    public CompetitionMatchesComponentBuilder setNetworkModule(RepositoryComponent appComponent) {
      this.networkModule = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CompetitionMatchesComponentBuilder setListModule(CompetitionMatchesFactory listModule) {
      this.listModule = Preconditions.checkNotNull(listModule);
      return this;
    }
  }
}
