package com.daltelin.match.list.view.matchday;

import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchDayPresenterFactory implements Factory<MatchDayContract.Presenter> {
  private Provider<MatchDayContract.MatchDayView> viewProvider;

  private Provider<MatchDayContract.Coordinator> interactorProvider;

  private Provider<Navigator> navigatorProvider;

  @Override
  public MatchDayContract.Presenter get() {
    return providePresenter();
  }

  public MatchDayContract.Presenter providePresenter() {
    // Each get() fetches the view, coordinator and navigator afresh. Whether the coordinator is
    // shared depends only on its provider.
    return providePresenter(viewProvider.get(), interactorProvider.get(), navigatorProvider.get());
  }

  public static MatchDayContract.Presenter providePresenter(
      MatchDayContract.MatchDayView view,
      MatchDayContract.Coordinator interactor,
      Navigator navigator) {
    // A null result from createPresenter throws here instead of reaching the fragment.
    return Preconditions.checkNotNull(MatchDayFactory.createPresenter(view, interactor, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
