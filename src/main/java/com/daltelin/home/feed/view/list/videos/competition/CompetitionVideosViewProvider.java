/*
 * Returns the module's ContractView through getView(). A null result throws a
 * NullPointerException; the component uses the static method directly rather than get().
 */
package com.daltelin.home.feed.view.list.videos.competition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionVideosViewProvider implements Factory<CompetitionVideosContract.ContractView> {
  private CompetitionVideosModule module;

  @Override
  public CompetitionVideosContract.ContractView get() {
    return provideView(module);
  }

  public static CompetitionVideosContract.ContractView provideView(CompetitionVideosModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
