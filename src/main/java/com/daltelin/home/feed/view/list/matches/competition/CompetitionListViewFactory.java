/*
 * Exposes the View2 held by a CompetitionMatchesFactory as a Dagger Factory, so the same view
 * object the module holds is the one handed on.
 */
package com.daltelin.home.feed.view.list.matches.competition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionListViewFactory implements Factory<CompetitionMatchesContract.View2> {
  private CompetitionMatchesFactory listModule;

  @Override
  public CompetitionMatchesContract.View2 get() {
    return provideView();
  }

  public CompetitionMatchesContract.View2 provideView() {
    return provideView(listModule);
  }

  public static CompetitionMatchesContract.View2 provideView(CompetitionMatchesFactory listModule) {
    // A null from getView throws NullPointerException. CompetitionMatchesComponent2 passes this
    // view to provideController.
    return Preconditions.checkNotNull(listModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
