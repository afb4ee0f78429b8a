/*
 * Produces a PopularMatchesContract.ContractPresenter from the view argument and the coordinator
 * via the module's createPresenter, and throws NullPointerException when that returns null.
 */
package com.daltelin.home.feed.view.list.matches.popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularPresenterFactory implements Factory<PopularMatchesContract.ContractPresenter> {
  private PopularMatchesModule module;

  private Provider<PopularMatchesContract.ContractView> argsProvider;

  private Provider<PopularMatchesContract.ContractCoordinator> dataSourceProvider;

  @Override
  public PopularMatchesContract.ContractPresenter get() {
    return providePresenter();
  }

  public PopularMatchesContract.ContractPresenter providePresenter() {
    // Fetches the view and then the coordinator from their providers each time it runs, so every
    // call asks the module for a new presenter.
    return providePresenter(module, argsProvider.get(), dataSourceProvider.get());
  }

  public static PopularMatchesContract.ContractPresenter providePresenter(PopularMatchesModule instance, PopularMatchesContract.ContractView args, PopularMatchesContract.ContractCoordinator dataSource) {
    return Preconditions.checkNotNull(instance.createPresenter(args, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
