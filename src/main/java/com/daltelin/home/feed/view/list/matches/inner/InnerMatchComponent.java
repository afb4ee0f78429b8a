/*
 * Dagger component that injects an InnerMatchView. A caller gets a builder, calls appDependencies
 * with a RepositoryComponent and viewModule with an InnerMatchFactory, then calls build. inject
 * builds a presenter chain by calling static factory methods directly and assigns the presenter to
 * the view. The coordinator draws on four repositories from the RepositoryComponent; the Context
 * and view come from the InnerMatchFactory. Nothing is cached, so each inject call rebuilds every
 * object in the chain.
 */
package com.daltelin.home.feed.view.list.matches.inner;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

import dagger.internal.Preconditions;

public final class InnerMatchComponent implements InnerMatchComponent2 {
  /**
   * Supplies the matches, teams, rounds and competitions repositories. A null from any of them
   * throws NullPointerException during inject, not during build.
   */
  private final RepositoryComponent networkModule;

  private final InnerMatchFactory parentModule;

  private InnerMatchComponent(InnerMatchFactory parentModuleParam,
      RepositoryComponent networkModuleParam) {

    this.parentModule = parentModuleParam;
    this.networkModule = networkModuleParam;
  }

  public static InnerMatchComponent2.InnerMatchComponentBuilder builder() {
    return new InnerMatchComponentBuilder();
  }

  private InnerMatchContract.InnerMatchContractCoordinator createPresenter() {
    // The repositories are fetched and checked in the order matches, teams, rounds, competitions,
    // followed by the Handler and the Executor. The first null aborts the whole injection.
    return InnerMatchPresenterFactory.providePresenter(parentModule, Preconditions.checkNotNull(networkModule.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(networkModule.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(networkModule.getRoundsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(networkModule.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private com.daltelin.analytics2.AnalyticsTracker createRetryPolicy() {
    return LocalStoreFactory.provideLocalStore(InnerMatchContextFactory.provideContext(parentModule));
  }

  private com.daltelin.analytics.core.firebase.AnalyticsTracker createLoggingFactory() {
    return PreferencesFactory.providePreferences(InnerMatchContextFactory.provideContext(parentModule));
  }

  private ContributionsSheetInteractor createSchedulerFactory() {
    // Each call asks parentModule for the Context three times: once directly and once inside each
    // helper.
    return RepositoryFactory.provideRepository(InnerMatchContextFactory.provideContext(parentModule), createRetryPolicy(), createLoggingFactory());
  }

  private InnerMatchContract.InnerMatchContractPresenter createController() {
    // Left-to-right evaluation means the view is fetched, then the coordinator is built, then the
    // ContributionsSheetInteractor, before parentModule.createPresenter runs.
    return InnerMatchControllerFactory.provideController(parentModule, InnerMatchViewFactory.provideView(parentModule), createPresenter(), createSchedulerFactory());
  }

  @Override
  public void inject(InnerMatchView innerMatchView) {
    injectView(innerMatchView);
  }

  private InnerMatchView injectView(InnerMatchView instance) {
    // Replaces any presenter the view already had.
    InnerMatchInjector.injectController(instance, createController());
    return instance;
  }

  /**
   * Both fields start null. The setters reject a null argument at once, and build rejects any
   * field left unset.
   */
  private static final class InnerMatchComponentBuilder implements InnerMatchComponent2.InnerMatchComponentBuilder {
    private RepositoryComponent networkModule;

    private InnerMatchFactory parentModule;

    @Override
    public InnerMatchComponent2.InnerMatchComponentBuilder appDependencies(RepositoryComponent networkModule) {
      return setNetworkModule(networkModule);
    }

    @Override
    public InnerMatchComponent2.InnerMatchComponentBuilder viewModule(InnerMatchFactory parentModule) {
      return setParentModule(parentModule);
    }

    @Override
    public InnerMatchComponent2 build() {
      // Throws IllegalStateException if appDependencies or viewModule was not called before build.
      Preconditions.checkBuilderRequirement(networkModule, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(parentModule, InnerMatchFactory.class);
      return new InnerMatchComponent(parentModule, networkModule);
    }

    public InnerMatchComponentBuilder setNetworkModule(RepositoryComponent networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public InnerMatchComponentBuilder setParentModule(InnerMatchFactory parentModule) {
      this.parentModule = Preconditions.checkNotNull(parentModule);
      return this;
    }
  }
}
