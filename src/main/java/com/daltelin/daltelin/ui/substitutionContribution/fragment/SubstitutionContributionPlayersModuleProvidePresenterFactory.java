/*
 * Adapts the module's providePresenter to a Dagger Factory. It fetches the View and Interactor
 * from their providers on each get() and rejects a null result through Preconditions.checkNotNull.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubstitutionContributionPlayersModuleProvidePresenterFactory implements Factory {
  private Provider<SubstitutionPlayersContract.View> viewProvider;

  private Provider<SubstitutionPlayersContract.Interactor> interactorProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public SubstitutionPlayersContract.Presenter createPresenter() {
    return providePresenter(
        viewProvider.get(),
        interactorProvider.get());
  }

  /**
   * The parameters arrive as Object and are cast here, so values of the wrong type throw
   * ClassCastException before the module runs.
   */
  public static SubstitutionPlayersContract.Presenter providePresenter(Object view, Object dataSource) {
    return Preconditions.checkNotNull(
        SubstitutionContributionPlayersModule.providePresenter(
        (SubstitutionPlayersContract.View) view,
        (SubstitutionPlayersContract.Interactor) dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
