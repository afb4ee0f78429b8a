/*
 * Dagger factory that builds a MatchListContract2.Presenter. It takes a View2 and a
 * ContributionsSheetInteractor from its two providers and passes them to
 * MatchListPresenterFactory.createPresenter. checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.daltelin.match.list.view;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchListPresenterFactory2 implements Factory<MatchListContract2.Presenter> {
  /**
   * Despite its name, this provider supplies the View2, which becomes createPresenter's first
   * argument.
   */
  private Provider<MatchListContract2.View2> interactorProvider;

  /**
   * Supplies the ContributionsSheetInteractor, which is passed second as the analytics tracker.
   */
  private Provider<ContributionsSheetInteractor> repositoryProvider;

  public MatchListPresenterFactory2(Provider<MatchListContract2.View2> interactorProvider,
                                    Provider<ContributionsSheetInteractor> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchListContract2.Presenter get() {
    return providePresenter();
  }

  public MatchListContract2.Presenter providePresenter() {
    // Both providers are queried on every call, view first, then interactor, because Java
    // evaluates arguments left to right.
    return providePresenter(interactorProvider.get(), repositoryProvider.get());
  }

  public static MatchListContract2.Presenter providePresenter(
      MatchListContract2.View2 view, ContributionsSheetInteractor analyticsTracker) {
    return Preconditions.checkNotNull(MatchListPresenterFactory.createPresenter(view, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
