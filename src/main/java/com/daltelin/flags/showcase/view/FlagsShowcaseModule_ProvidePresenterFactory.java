/*
 * Supplies a FlagsShowcaseContract.Presenter by fetching the view and coordinator from their
 * providers and passing them to FlagsShowcaseFactory.createPresenter.
 */
package com.daltelin.flags.showcase.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlagsShowcaseModule_ProvidePresenterFactory implements Factory<FlagsShowcaseContract.Presenter> {
  private Provider<FlagsShowcaseContract.View> viewProvider;

  /**
   * Provides the coordinator that createPresenter receives as its second argument.
   */
  private Provider<FlagsShowcaseContract.Coordinator> factoryProvider;

  public FlagsShowcaseModule_ProvidePresenterFactory(Provider<FlagsShowcaseContract.View> viewProvider,
                                                     Provider<FlagsShowcaseContract.Coordinator> factoryProvider) {
    this.viewProvider = viewProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FlagsShowcaseContract.Presenter get() {
    // Each get() asks both providers again, so whether the view and coordinator are shared depends
    // on their own bindings.
    return providePresenter(viewProvider.get(), factoryProvider.get());
  }

  public static FlagsShowcaseContract.Presenter providePresenter(FlagsShowcaseContract.View view,
      FlagsShowcaseContract.Coordinator factory) {
    // A null from createPresenter throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(FlagsShowcaseFactory.createPresenter(view, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
