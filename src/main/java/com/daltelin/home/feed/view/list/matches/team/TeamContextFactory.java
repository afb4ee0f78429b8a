/*
 * Exposes the Android Context from a TeamMatchesModule supplied at construction and throws
 * NullPointerException if provideContext returns null; TeamMatchesComponentImpl calls only the
 * static form.
 */
package com.daltelin.home.feed.view.list.matches.team;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamContextFactory implements Factory<Context> {
  private TeamMatchesModule module;

  /**
   * The module is not checked here; a null module only shows up when get runs.
   */
  public TeamContextFactory(TeamMatchesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return provideContext(module);
  }

  public static Context provideContext(TeamMatchesModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
