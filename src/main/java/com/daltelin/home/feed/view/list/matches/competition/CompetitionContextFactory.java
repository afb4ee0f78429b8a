/*
 * Exposes the Context held by a CompetitionMatchesFactory as a Dagger Factory. The static
 * provideContext is the form CompetitionMatchesComponent2 calls each time it needs a Context.
 */
package com.daltelin.home.feed.view.list.matches.competition;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionContextFactory implements Factory<Context> {
  private CompetitionMatchesFactory listModule;

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return provideContext(listModule);
  }

  public static Context provideContext(CompetitionMatchesFactory listModule) {
    // A null from getContext throws NullPointerException here.
    return Preconditions.checkNotNull(listModule.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
