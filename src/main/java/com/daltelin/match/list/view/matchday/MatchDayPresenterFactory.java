/*
 * Dagger factory for MatchDayContract2.Presenter. On each get() it reads a MatchDayView, a
 * Coordinator and a Navigator from its providers and passes them to
 * MatchDayFactory.providePresenter. It throws if that call returns null.
 */
package com.daltelin.match.list.view.matchday;

import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchDayPresenterFactory implements Factory<MatchDayContract2.Presenter> {
  private Provider<MatchDayContract2.MatchDayView> viewProvider;

  /**
   * Named for an interactor but typed as the Coordinator, the same type MatchDayInteractorFactory
   * produces.
   */
  private Provider<MatchDayContract2.Coordinator> interactorProvider;

  private Provider<Navigator> navigatorProvider;

  public MatchDayPresenterFactory(
      Provider<MatchDayContract2.MatchDayView> viewProvider,
      Provider<MatchDayContract2.Coordinator> interactorProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MatchDayContract2.Presenter get() {
    return providePresenter();
  }

  public MatchDayContract2.Presenter providePresenter() {
    // The three providers are resolved left to right on each call. Nothing is cached here, so
    // repeated get() calls repeat the lookups and the MatchDayFactory call.
    return providePresenter(viewProvider.get(), interactorProvider.get(), navigatorProvider.get());
  }

  public static MatchDayContract2.Presenter providePresenter(
      MatchDayContract2.MatchDayView view,
      MatchDayContract2.Coordinator interactor,
      Navigator navigator) {
    return Preconditions.checkNotNull(MatchDayFactory.providePresenter(view, interactor, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
