package com.daltelin.home.feed.view.list.matches.popular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularArgsFactory implements Factory<PopularMatchesContract.View> {
  private PopularMatchesModule module;

  @Override
  public PopularMatchesContract.View get() {
    return provideArgs();
  }

  public PopularMatchesContract.View provideArgs() {
    return provideArgs(module);
  }

  /**
   * Throws NullPointerException when getView returns null, so the presenter always gets a non-null
   * view.
   */
  public static PopularMatchesContract.View provideArgs(PopularMatchesModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
