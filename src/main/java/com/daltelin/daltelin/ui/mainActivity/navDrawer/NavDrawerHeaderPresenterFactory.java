/*
 * Produces header presenters. get() takes the module and an interactor from its provider. The
 * static createPresenter casts the interactor back to its contract, asks the module for a
 * presenter and rejects a null one.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavDrawerHeaderPresenterFactory implements Factory<NavDrawerHeaderContract.NavDrawerHeaderPresenterContract> {
  private NavDrawerHeaderModule module;

  private Provider<NavDrawerHeaderContract.NavDrawerHeaderInteractor> interactorProvider;

  @Override
  public NavDrawerHeaderContract.NavDrawerHeaderPresenterContract get() {
    return createPresenter(module, interactorProvider.get());
  }

  // The interactor is passed untyped because its contract is package-private
  public static NavDrawerHeaderContract.NavDrawerHeaderPresenterContract createPresenter(NavDrawerHeaderModule instance, Object interactor) {
    // An argument that is not an interactor throws ClassCastException before the module is called.
    return Preconditions.checkNotNull(instance.createPresenter((NavDrawerHeaderContract.NavDrawerHeaderInteractor) interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
