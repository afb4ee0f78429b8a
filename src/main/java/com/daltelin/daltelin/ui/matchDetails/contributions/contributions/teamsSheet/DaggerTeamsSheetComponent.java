/*
 * Wires a TeamsSheetView to its presenter. The builder collects a TeamsSheetModule and the
 * app-wide AppComponent. inject then builds a new interactor from the match and team repositories,
 * an executor and a handler, wraps it in a presenter through the module, and stores that presenter
 * in the view's field. Nothing is cached, so every inject call creates a new presenter and
 * interactor pair.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

final class DaggerTeamsSheetComponent implements TeamsSheetComponent {
  private final TeamsSheetModule teamsSheetModule;

  private final AppComponent appComponent;

  private DaggerTeamsSheetComponent(TeamsSheetModule teamsSheetModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.teamsSheetModule = teamsSheetModuleParam;
  }

  public static TeamsSheetComponent.Builder builder() {
    return new Builder();
  }

  private TeamsSheetContract.Interactor getInteractor() {
    // If AppComponent returns a null repository, a NullPointerException is thrown here rather than
    // later inside the interactor; the executor and handler come from their own static providers.
    return TeamsSheetInteractorFactory.proxyProvideInteractor(teamsSheetModule, Preconditions.checkNotNull(appComponent.getMatchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTeamRepository(), "Cannot return null from a non-@Nullable component method"), ExecutorProviderFactory.provideExecutor(), HandlerProviderFactory.provideHandler());
  }

  private TeamsSheetContract.Presenter getPresenter() {
    // getInteractor runs again on each call, so presenters never share an interactor.
    return TeamsSheetPresenterFactory.proxyProvidePresenter(teamsSheetModule, getInteractor());
  }

  @Override
  public void inject(TeamsSheetView view) {
    injectTeamsSheetView(view);
  }

  private TeamsSheetView injectTeamsSheetView(TeamsSheetView instance) {
    // The presenter is assigned straight into the view's package-visible field, so it is set as
    // soon as inject returns.
    TeamsSheetViewInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private static final class Builder implements TeamsSheetComponent.Builder {
    private TeamsSheetModule teamsSheetModule;

    private AppComponent appComponent;

    @Override
    public TeamsSheetComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public TeamsSheetComponent.Builder teamsSheetModule(TeamsSheetModule teamsSheetModule) {
      return setTeamsSheetModule(teamsSheetModule);
    }

    @Override
    public TeamsSheetComponent build() {
      // build throws IllegalStateException if either setter was never called, so both the app
      // component and the module must be supplied first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(teamsSheetModule, TeamsSheetModule.class);
      return new DaggerTeamsSheetComponent(teamsSheetModule, appComponent);
    }

    public Builder setTeamsSheetModule(TeamsSheetModule teamsSheetModule) {
      // A null module is rejected here with a NullPointerException, so a null value never reaches
      // build.
      this.teamsSheetModule = Preconditions.checkNotNull(teamsSheetModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null component is likewise rejected when it is set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
