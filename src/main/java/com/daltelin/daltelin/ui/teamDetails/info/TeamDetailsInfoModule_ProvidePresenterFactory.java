/*
 * Adapts TeamDetailsInfoModule.providePresenter to Dagger's Factory. get resolves the view and
 * passes it to the static helper, which casts it to the contract view and rejects a null
 * presenter.
 */
package com.daltelin.daltelin.ui.teamDetails.info;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDetailsInfoModule_ProvidePresenterFactory implements Factory<TeamDetailsInfoContract.Presenter> {
  private Provider<TeamDetailsInfoContract.View> viewProvider;

  @Override 
  public TeamDetailsInfoContract.Presenter get() {
    return providePresenter(viewProvider.get());
  }

  public static TeamDetailsInfoContract.Presenter providePresenter(Object view) {
    return Preconditions.checkNotNull(
        TeamDetailsInfoModule.providePresenter((TeamDetailsInfoContract.View) view), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
