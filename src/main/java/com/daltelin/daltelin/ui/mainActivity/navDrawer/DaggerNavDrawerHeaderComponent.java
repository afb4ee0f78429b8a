/*
 * Wires the nav drawer header together. The builder collects an AppComponent and a
 * NavDrawerHeaderModule, and build() refuses to run if either is missing. inject() builds an
 * interactor from the app's team and current-user repositories plus a handler and executor, wraps
 * it in a presenter from the module, and stores that presenter on the view. Nothing is cached, so
 * each inject call builds a new interactor and a new presenter.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerNavDrawerHeaderComponent implements NavDrawerHeaderComponent {
  private final AppComponent appComponent;

  private final NavDrawerHeaderModule module;

  private DaggerNavDrawerHeaderComponent(NavDrawerHeaderModule navDrawerHeaderModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = navDrawerHeaderModuleParam;
  }

  public static NavDrawerHeaderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException with the given message if either repository getter on the app
   * component returns null.
   */
  private NavDrawerHeaderContract.NavDrawerHeaderInteractor interactor() {
    return NavDrawerHeaderInteractorFactory.provideInteractor(Preconditions.checkNotNull(appComponent.getTeamRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCurrentUserRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private NavDrawerHeaderContract.NavDrawerHeaderPresenterContract presenter() {
    return NavDrawerHeaderPresenterFactory.createPresenter(module, interactor());
  }

  @Override
  public void inject(NavDrawerHeaderView view) {
    injectNavDrawerHeaderView(view);
  }

  /**
   * Each call creates a fresh presenter, and its constructor registers it with the module's
   * lifecycle owner. The method returns the same view instance it was given.
   */
  private NavDrawerHeaderView injectNavDrawerHeaderView(NavDrawerHeaderView instance) {
    NavDrawerHeaderBinder.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Builder implements NavDrawerHeaderComponent.Builder {
    private AppComponent appComponent;

    private NavDrawerHeaderModule module;

    @Override
    public NavDrawerHeaderComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public NavDrawerHeaderComponent.Builder setModule(NavDrawerHeaderModule module) {
      return module(module);
    }

    /**
     * Null arguments are rejected here, when set, rather than later in build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(NavDrawerHeaderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public NavDrawerHeaderComponent build() {
      // Fails and names the missing class if setAppComponent or setModule was not called before
      // build().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, NavDrawerHeaderModule.class);
      return new DaggerNavDrawerHeaderComponent(module, appComponent);
    }
  }
}
