/*
 * Supplies a TeamVideosContract.Presenter. TeamVideosFactory.providePresenter builds it from a
 * View2, a Coordinator and a ContributionsSheetInteractor, each taken from its own provider.
 */
package com.daltelin.team.videos.view;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class TeamVideosModule_ProvideViewFactory implements Factory<TeamVideosContract.Presenter> {
  private Provider<TeamVideosContract.View2> contractProvider;

  private Provider<TeamVideosContract.Coordinator> presenterProvider;

  private Provider<ContributionsSheetInteractor> adapterProvider;

  
  @Override
  public TeamVideosContract.Presenter get() {
    // Each call queries all three providers again and builds a new presenter from their current
    // values.
    return provideView(contractProvider.get(), 
        presenterProvider.get(), 
        adapterProvider.get());
  }

  public static TeamVideosContract.Presenter provideView(TeamVideosContract.View2 contract, TeamVideosContract.Coordinator presenter, ContributionsSheetInteractor adapter) {    
    // A null result becomes a NullPointerException with this message instead of a null presenter.
    return Preconditions.checkNotNull(TeamVideosFactory.providePresenter(contract, presenter, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }

}
