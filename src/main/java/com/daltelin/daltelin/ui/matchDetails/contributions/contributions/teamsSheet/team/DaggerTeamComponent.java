/*
 * Wires a TeamView to its presenter. The builder needs a TeamModule and the AppComponent. inject
 * builds a new interactor over the team repository with an executor and a handler, turns it into a
 * presenter through the module, and assigns it to the view. Each inject call creates a new
 * presenter and interactor pair.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

final class DaggerTeamComponent implements TeamComponent {
  private final AppComponent appComponent;

  private final TeamModule teamModule;

  private DaggerTeamComponent(TeamModule teamModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.teamModule = teamModuleParam;
  }

  public static TeamComponent.Builder builder() {
    return new Builder();
  }

  private TeamContract.Interactor getInteractor() {
    // Only the team repository comes from AppComponent, and a null one throws NullPointerException
    // here.
    return TeamInteractorFactory.proxyProvideInteractor(teamModule, Preconditions.checkNotNull(appComponent.getTeamRepository(), "Cannot return null from a non-@Nullable component method"), ExecutorProviderFactory.provideExecutor(), HandlerProviderFactory.provideHandler());
  }

  private TeamContract.Presenter getPresenter() {
    // A new interactor is built for each presenter.
    return TeamPresenterFactory.proxyProvidePresenter(teamModule, getInteractor());
  }

  @Override
  public void inject(TeamView view) {
    injectTeamView(view);
  }

  private TeamView injectTeamView(TeamView instance) {
    TeamViewInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private static final class Builder implements TeamComponent.Builder{
    private TeamModule teamModule;

    private AppComponent appComponent;

    @Override
    public TeamComponent.Builder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public TeamComponent.Builder teamModule(TeamModule teamModule) {
      return setTeamModule(teamModule);
    }

    @Override
    public TeamComponent build() {
      // build throws IllegalStateException if either the app component or the module was never
      // set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(teamModule, TeamModule.class);
      return new DaggerTeamComponent(teamModule, appComponent);
    }

    public Builder setTeamModule(TeamModule teamModule) {
      // A null module is rejected at set time with a NullPointerException.
      this.teamModule = Preconditions.checkNotNull(teamModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null app component is rejected the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
