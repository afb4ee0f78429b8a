package com.daltelin.daltelin.ui.playerDetails;

import b.b.c_2;
import b.b.g_2;

import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.a.a_2;

/**
 * Same shape as PlayerDetailsInteractorFactory: every get builds a new presenter.
 */
public final class PlayerDetailsPresenterFactory implements c_2 {
  private a_2<PlayerDetailsContract.PlayerDetailsView> viewProvider;
  private a_2<PlayerDetailsContract.PlayerDetailsInteractor> interactorProvider;
  private a_2<ContributionsSheetInteractor> analyticsTrackerProvider;

  @Override
  public Object b() {
    return get();
  }

  public PlayerDetailsContract.Presenter get() {
    // The supplied view must be a PlayerDetailsActivity, because the module casts it.
    return providePresenter(viewProvider.b(), interactorProvider.b(), analyticsTrackerProvider.b());
  }

  public static PlayerDetailsContract.Presenter providePresenter(PlayerDetailsContract.PlayerDetailsView view,
      PlayerDetailsContract.PlayerDetailsInteractor interactor, ContributionsSheetInteractor analyticsTracker) {
    return g_2.a(PlayerDetailsModule.providePresenter(view, interactor, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
