/*
 * Hands out the stadium presenter by passing the interactor from interactorProvider to
 * StadiumModule.createPresenter and rejecting a null result.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StadiumPresenterFactory implements Factory<StadiumContract.StadiumPresenter> {
  private StadiumModule module;

  private Provider<StadiumContract.StadiumInteractor> interactorProvider;

  @Override
  public StadiumContract.StadiumPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static StadiumContract.StadiumPresenter providePresenter(
      StadiumModule instance, Object interactor) {
    // The interactor arrives as Object and is cast here, so an argument of another type throws
    // ClassCastException.
    return Preconditions.checkNotNull(
        instance.createPresenter((StadiumContract.StadiumInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
