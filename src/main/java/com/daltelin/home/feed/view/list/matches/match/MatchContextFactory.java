/*
 * Supplies the Android Context held by a MatchComponentFactory and throws NullPointerException if
 * getContext returns null; MatchComponentImpl calls only the static form, passing its own module.
 */
package com.daltelin.home.feed.view.list.matches.match;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchContextFactory implements Factory<Context> {
  private MatchComponentFactory module;

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return provideContext(module);
  }

  public static Context provideContext(MatchComponentFactory instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
