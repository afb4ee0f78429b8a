/*
 * Creates the popular-videos presenter from a view and a coordinator through the module's
 * createPresenter. get() resolves both Providers left to right, and the component calls the static
 * method directly. A null result throws a NullPointerException.
 */
package com.daltelin.home.feed.view.list.videos.popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularVideosPresenterProvider implements Factory<PopularVideosContract.Presenter> {
  private PopularVideosModule module;

  private Provider<PopularVideosContract.View> viewProvider;

  private Provider<PopularVideosContract.Coordinator> interactorProvider;

  @Override
  public PopularVideosContract.Presenter get() {
    return providePresenter(module, viewProvider.get(), interactorProvider.get());
  }

  public static PopularVideosContract.Presenter providePresenter(PopularVideosModule instance, PopularVideosContract.View view, PopularVideosContract.Coordinator coordinator) {
    return Preconditions.checkNotNull(instance.createPresenter(view, coordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
