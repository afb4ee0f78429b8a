/*
 * Connects a PopularMatchesView to a new presenter made from a PopularMatchesModule plus the
 * shared Handler and Executor providers. A caller gets the nested builder, sets the app component
 * and the module, calls build, then calls inject. Each inject resolves the view argument, builds a
 * coordinator, creates the presenter and assigns it, and nothing is cached between calls.
 */
package com.daltelin.home.feed.view.list.matches.popular;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

import dagger.internal.Preconditions;

/** Builds the popular matches presenter from the module and injects it into a PopularMatchesView. */
public final class PopularMatchesComponentImpl implements PopularMatchesComponent {
  private final PopularMatchesModule module;

  private PopularMatchesComponentImpl(PopularMatchesModule moduleParam, RepositoryComponent appComponentParam) {
    this.module = moduleParam;
  }

  public static PopularMatchesComponent.ComponentBuilder builder() {
    return new PopularMatchesComponentBuilderImpl();
  }

  private PopularMatchesContract.ContractCoordinator createDataSource() {
    return PopularDataSourceFactory.provideDataSource(module, HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private PopularMatchesContract.ContractPresenter createPresenter() {
    // Arguments are evaluated left to right, so a null view from the module throws before the
    // coordinator is created.
    return PopularPresenterFactory.providePresenter(module, PopularArgsFactory.provideArgs(module), createDataSource());
  }

  @Override
  public void inject(PopularMatchesView target) {
    injectView(target);
  }

  /**
   * A second inject replaces the presenter set by the first.
   */
  private PopularMatchesView injectView(PopularMatchesView instance) {
    PopularMatchesMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private static final class PopularMatchesComponentBuilderImpl implements PopularMatchesComponent.ComponentBuilder {
    private RepositoryComponent appComponent;

    private PopularMatchesModule module;

    @Override
    public PopularMatchesComponent.ComponentBuilder setAppComponent(RepositoryComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public PopularMatchesComponent.ComponentBuilder setModule(PopularMatchesModule module) {
      return module(module);
    }

    /**
     * Null is rejected here at once, not at build.
     */
    public PopularMatchesComponentBuilderImpl appComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PopularMatchesComponentBuilderImpl module(PopularMatchesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public PopularMatchesComponent build() {
      // The first unset input throws IllegalStateException, with the app component checked before
      // the module.
      Preconditions.checkBuilderRequirement(appComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(module, PopularMatchesModule.class);
      return new PopularMatchesComponentImpl(module, appComponent);
    }
  }
}
