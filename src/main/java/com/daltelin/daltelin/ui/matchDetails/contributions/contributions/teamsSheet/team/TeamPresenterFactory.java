/*
 * Builds the team presenter from a module and an interactor, and throws NullPointerException on a
 * null result. The interactor argument is typed Object and cast, so an argument of the wrong type
 * fails with ClassCastException.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamPresenterFactory implements Factory<TeamContract.Presenter> {
  private TeamModule module;

  private Provider<TeamContract.Interactor> interactorProvider;

  @Override
  public TeamContract.Presenter get() {
    return proxyProvidePresenter(module, interactorProvider.get());
  }

  public static TeamContract.Presenter proxyProvidePresenter(TeamModule instance, Object interactor) {
    return Preconditions.checkNotNull(instance.providePresenter((TeamContract.Interactor) interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
