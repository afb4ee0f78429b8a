/*
 * Builds the teams sheet presenter from a module and an interactor, and throws
 * NullPointerException if the module's providePresenter returns null. get feeds it from its own
 * providers, while the component calls the static method directly.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamsSheetPresenterFactory implements Factory<TeamsSheetContract.Presenter> {
  private TeamsSheetModule module;

  private Provider<TeamsSheetContract.Interactor> interactorProvider;

  @Override
  public TeamsSheetContract.Presenter get() {
    return proxyProvidePresenter(module, interactorProvider.get());
  }

  public static TeamsSheetContract.Presenter proxyProvidePresenter(TeamsSheetModule instance, TeamsSheetContract.Interactor interactor) {
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
