/*
 * Supplies a MatchDetailsContract.Presenter by resolving the view, interactor and
 * ContributionsSheetInteractor providers on each get() and passing them to
 * MatchDetailsModule.providePresenter. A new presenter is built on every call, and a null result
 * becomes a NullPointerException with a fixed message.
 */
package com.daltelin.daltelin.ui.matchDetails;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchDetailsPresenterFactory implements Factory<MatchDetailsContract.Presenter> {
  private Provider<MatchDetailsContract.MatchDetailsView> viewProvider;

  private Provider<MatchDetailsContract.MatchDetailsInteractor> interactorProvider;

  private Provider<ContributionsSheetInteractor> navigatorProvider;

  public MatchDetailsPresenterFactory(Provider<MatchDetailsContract.MatchDetailsView> viewProvider, Provider<MatchDetailsContract.MatchDetailsInteractor> interactorProvider, Provider<ContributionsSheetInteractor> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override public MatchDetailsContract.Presenter get() {
    return getPresenter();
  }

  public MatchDetailsContract.Presenter getPresenter() {
    return providePresenter(viewProvider.get(), interactorProvider.get(), navigatorProvider.get());
  }

  /**
   * Static path for callers that already hold the three values; the view must still be a
   * MatchDetailsActivity, because the module casts it.
   */
  public static MatchDetailsContract.Presenter providePresenter(final MatchDetailsContract.MatchDetailsView view, final MatchDetailsContract.MatchDetailsInteractor interactor, final ContributionsSheetInteractor navigator) {
    return Preconditions.checkNotNull(MatchDetailsModule.providePresenter(view, interactor, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
