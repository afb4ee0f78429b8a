package com.daltelin.home.feed.view.list.videos.popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularVideosViewProvider implements Factory<PopularVideosContract.View2> {
  private PopularVideosModule module;

  @Override
  public PopularVideosContract.View2 get() {
    return provideView(module);
  }

  /**
   * The module must already hold a view. A null view throws NullPointerException here.
   */
  public static PopularVideosContract.View2 provideView(PopularVideosModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
