package com.daltelin.home.feed.view.list.matches.popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularPresenterFactory implements Factory<PopularMatchesContract.Presenter> {
  private PopularMatchesModule module;

  private Provider<PopularMatchesContract.View> argsProvider;

  private Provider<PopularMatchesContract.Coordinator> dataSourceProvider;

  @Override
  public PopularMatchesContract.Presenter get() {
    return providePresenter();
  }

  public PopularMatchesContract.Presenter providePresenter() {
    return providePresenter(module, argsProvider.get(), dataSourceProvider.get());
  }

  /**
   * The view comes first and the coordinator second, matching the order the component passes them.
   * A null presenter throws NullPointerException.
   */
  public static PopularMatchesContract.Presenter providePresenter(PopularMatchesModule instance, PopularMatchesContract.View args, PopularMatchesContract.Coordinator dataSource) {
    return Preconditions.checkNotNull(instance.createPresenter(args, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
