/*
 * Makes a new presenter on each get from the view and loader providers, through
 * SelectTeamModule.providePresenter.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTeamPresenterFactory implements Factory {
  private Provider<SelectTeamContract.SelectTeamView> viewProvider;

  private Provider<SelectTeamContract.SelectTeamsLoader> loaderProvider;

  public SelectTeamPresenterFactory(
      Provider<SelectTeamContract.SelectTeamView> viewProvider,
      Provider<SelectTeamContract.SelectTeamsLoader> loaderProvider) {
    this.viewProvider = viewProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public SelectTeamContract.SelectTeamPresenterActions createPresenter() {
    // Both providers are queried on each call, so each presenter gets whatever they return at that
    // moment.
    return providePresenter(viewProvider.get(), loaderProvider.get());
  }

  public static SelectTeamContract.SelectTeamPresenterActions providePresenter(
      Object view, Object loader) {
    // Arguments arrive as Object and are cast to the contract types; a null presenter throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(SelectTeamModule.providePresenter((SelectTeamContract.SelectTeamView) view, (SelectTeamContract.SelectTeamsLoader) loader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
