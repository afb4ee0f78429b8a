/*
 * Dagger factory that gets a LoadingButtonContract.Presenter by calling createPresenter on the
 * held LoadingButtonPresenterFactory module. A null result is rejected with a
 * NullPointerException. DaggerLoadingButtonComponent builds it through create() and wraps it in
 * DoubleCheck.
 */
package com.daltelin.loadingbutton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingButtonPresenterFactory2 implements Factory<LoadingButtonContract.Presenter> {
  private final LoadingButtonPresenterFactory module;

  @Override
  public LoadingButtonContract.Presenter get() {
    // Each call runs createPresenter again, and this class keeps no cache.
    return providePresenter();
  }

  public LoadingButtonPresenterFactory2(LoadingButtonPresenterFactory module) {
    this.module = module;
  }

  public LoadingButtonContract.Presenter providePresenter() {
    return proxyProvidePresenter(module);
  }

  public static LoadingButtonPresenterFactory2 create(LoadingButtonPresenterFactory module) {
    return new LoadingButtonPresenterFactory2(module);
  }

  public static LoadingButtonContract.Presenter proxyProvidePresenter(LoadingButtonPresenterFactory instance) {
    return Preconditions.checkNotNull(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
