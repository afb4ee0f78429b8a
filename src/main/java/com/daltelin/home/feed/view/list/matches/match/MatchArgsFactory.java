package com.daltelin.home.feed.view.list.matches.match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchArgsFactory implements Factory<MatchContract.View> {
  private MatchComponentFactory module;

  @Override
  public MatchContract.View get() {
    return provideArgs();
  }

  public MatchContract.View provideArgs() {
    return provideArgs(module);
  }

  /**
   * A null from getView throws NullPointerException. Because the view is resolved first, this
   * happens before any coordinator or tracker is built.
   */
  public static MatchContract.View provideArgs(MatchComponentFactory instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
