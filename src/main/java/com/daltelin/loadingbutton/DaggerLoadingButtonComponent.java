/*
 * Dagger component that injects a LoadingButtonContract.Presenter into LoadingButtonView. The
 * Builder must receive a LoadingButtonPresenterFactory module before build(). The constructor
 * wraps LoadingButtonPresenterFactory2 in DoubleCheck, so every inject call on one component hands
 * out the same presenter.
 */
package com.daltelin.loadingbutton;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLoadingButtonComponent implements LoadingButtonInjector {
  private Provider<LoadingButtonContract.Presenter> presenterProvider;

  private DaggerLoadingButtonComponent(LoadingButtonPresenterFactory module) {
    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LoadingButtonPresenterFactory module) {
    // DoubleCheck memoizes the first result, so createPresenter runs at most once per component.
    this.presenterProvider = DoubleCheck.provider(LoadingButtonPresenterFactory2.create(module));
  }

  @Override
  public void inject(LoadingButtonView view) {
    injectLoadingButtonView(view);
  }

  private LoadingButtonView injectLoadingButtonView(LoadingButtonView instance) {
    LoadingButtonViewInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoadingButtonPresenterFactory module;

    private Builder() {
    }

    public Builder module(LoadingButtonPresenterFactory module) {
      // Rejects a null module right here instead of at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public LoadingButtonInjector build() {
      // Throws IllegalStateException naming LoadingButtonPresenterFactory if module() was never
      // called.
      Preconditions.checkBuilderRequirement(module, LoadingButtonPresenterFactory.class);
      return new DaggerLoadingButtonComponent(module);
    }
  }
}
