/*
 * Supplies the MatchContract.View2 held by a MatchComponentFactory and throws NullPointerException
 * if that module's getView returns null; get and the instance provideArgs both end in the static
 * provideArgs.
 */
package com.daltelin.home.feed.view.list.matches.match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchArgsFactory implements Factory<MatchContract.View2> {
  private MatchComponentFactory module;

  @Override
  public MatchContract.View2 get() {
    return provideArgs();
  }

  public MatchContract.View2 provideArgs() {
    return provideArgs(module);
  }

  public static MatchContract.View2 provideArgs(MatchComponentFactory instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
