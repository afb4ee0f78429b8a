/*
 * Supplies the Android Context held by a CompetitionVideosModule. If the module returns null, it
 * throws a NullPointerException with the message shown; the component calls the static method
 * directly.
 */
package com.daltelin.home.feed.view.list.videos.competition;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionVideosContextProvider implements Factory<Context> {
  private CompetitionVideosModule module;

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(CompetitionVideosModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
