/*
 * Supplies the Android Context held by a ContributionsModule to Dagger, wrapping the module's
 * getter in a non-null check.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private ContributionsModule contributionsModule;

  @Override
  public Context get() {
    return getContext();
  }

  public Context getContext() {
    return provideContext(contributionsModule);
  }

  public static Context provideContext(ContributionsModule instance) {
    // A null context from the module raises an exception here with this message, before any
    // consumer receives it.
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
