/*
 * Produces the HomeFeedContract.Presenter for Dagger from four providers that the constructor
 * stores. get calls provideViewModel, which reads a view, an interactor, a Navigator and a
 * ContributionsSheetInteractor from those providers. It passes them to the static overload, where
 * HomeFeedFactory.createPresenter builds the presenter and a null result is rejected.
 */
package com.daltelin.home.feed.view;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFeedViewModelFactory implements Factory<HomeFeedContract.Presenter> {
  private Provider<HomeFeedContract.View> viewProvider;

  /**
   * Supplies the HomeFeedContract.Interactor, which becomes the second argument to
   * createPresenter.
   */
  private Provider<HomeFeedContract.Interactor> presenterProvider;

  private Provider<Navigator> networkModuleProvider;

  /**
   * Supplies the ContributionsSheetInteractor, which is passed on under the name schedulerFactory.
   */
  private Provider<ContributionsSheetInteractor> adapterProvider;

  public HomeFeedViewModelFactory(Provider<HomeFeedContract.View> viewProvider, Provider<HomeFeedContract.Interactor> presenterProvider, Provider<Navigator> networkModuleProvider, Provider<ContributionsSheetInteractor> adapterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HomeFeedContract.Presenter get() {
    return provideViewModel();
  }

  public HomeFeedContract.Presenter provideViewModel() {
    // Each call reads all four providers again, in argument order, so this class caches nothing
    // between calls.
    return provideViewModel(viewProvider.get(), presenterProvider.get(), networkModuleProvider.get(), adapterProvider.get());
  }

  public static HomeFeedContract.Presenter provideViewModel(HomeFeedContract.View view, HomeFeedContract.Interactor presenter, Navigator navigator, ContributionsSheetInteractor schedulerFactory) {
    // Throws NullPointerException with this message when createPresenter returns null.
    return Preconditions.checkNotNull(HomeFeedFactory.createPresenter(view, presenter, navigator, schedulerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
