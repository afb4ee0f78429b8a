/*
 * A Dagger factory for the presenter: get takes the view, interactor and analytics tracker from
 * their providers and hands them through the static providePresenter to
 * PlayerDetailsModule.providePresenter, rejecting a null result via Preconditions.checkNotNull.
 */
package com.daltelin.daltelin.ui.playerDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

public final class PlayerDetailsPresenterFactory implements Factory<PlayerDetailsContract.Presenter> {
  private Provider<PlayerDetailsContract.PlayerDetailsView> viewProvider;
  private Provider<PlayerDetailsContract.PlayerDetailsInteractor> interactorProvider;
  private Provider<ContributionsSheetInteractor> analyticsTrackerProvider;

  /**
   * Returns the same value as get, typed as Object.
   */
  public Object b() {
    return get();
  }

  public PlayerDetailsContract.Presenter get() {
    return providePresenter(viewProvider.get(), interactorProvider.get(), analyticsTrackerProvider.get());
  }

  public static PlayerDetailsContract.Presenter providePresenter(PlayerDetailsContract.PlayerDetailsView view,
      PlayerDetailsContract.PlayerDetailsInteractor interactor, ContributionsSheetInteractor analyticsTracker) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(PlayerDetailsModule.providePresenter(view, interactor, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
