package com.daltelin.home.feed.view.list.videos.competition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionVideosViewProvider implements Factory<CompetitionVideosContract.View> {
  private CompetitionVideosModule module;

  @Override
  public CompetitionVideosContract.View get() {
    return provideView(module);
  }

  /**
   * The module must already hold a view when this runs. A null view throws NullPointerException
   * here.
   */
  public static CompetitionVideosContract.View provideView(CompetitionVideosModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
