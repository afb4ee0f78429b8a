/*
 * Returns the module's popular-videos View through getView(). A null result throws a
 * NullPointerException; the component calls the static method directly.
 */
package com.daltelin.home.feed.view.list.videos.popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularVideosViewProvider implements Factory<PopularVideosContract.View> {
  private PopularVideosModule module;

  @Override
  public PopularVideosContract.View get() {
    return provideView(module);
  }

  public static PopularVideosContract.View provideView(PopularVideosModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
