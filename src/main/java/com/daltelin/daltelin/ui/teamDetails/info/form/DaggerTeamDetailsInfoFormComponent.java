/*
 * Wires a form view to its presenter and interactor. The builder collects the app component and
 * the form module, and build checks that both are present. inject assembles a presenter over a
 * fresh interactor and passes it, with the view, to FormViewInjector. Every inject call builds new
 * objects, so nothing is shared between injections.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

final class DaggerTeamDetailsInfoFormComponent implements TeamDetailsInfoFormComponent {
  private final AppComponent appComponent;

  private final TeamDetailsInfoFormModule teamDetailsInfoFormModule;

  private DaggerTeamDetailsInfoFormComponent(TeamDetailsInfoFormModule teamDetailsInfoFormModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.teamDetailsInfoFormModule = teamDetailsInfoFormModuleParam;
  }

  public static TeamDetailsInfoFormComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The match repository comes from the app component and is null-checked. The handler and
   * executor come from their provider factories.
   */
  private TeamDetailsInfoFormContract.Interactor getInteractor() {
    return FormPresenterFactory.providePresenter(teamDetailsInfoFormModule, checkNotNull(appComponent.getMatchRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  /**
   * The presenter is obtained from FormViewFactory with the module and the interactor just
   * created.
   */
  private TeamDetailsInfoFormContract.Presenter getPresenter() {
    return FormViewFactory.provideView(teamDetailsInfoFormModule, getInteractor());
  }

  @Override
  public void inject(TeamDetailsInfoFormView teamDetailsInfoFormView) {
    injectTeamDetailsInfoFormView(teamDetailsInfoFormView);
  }

  private TeamDetailsInfoFormView injectTeamDetailsInfoFormView(TeamDetailsInfoFormView instance) {
    FormViewInjector.injectView(instance, getPresenter());
    return instance;
  }

  private static final class Builder implements TeamDetailsInfoFormComponent.Builder {
    private AppComponent appComponent;

    private TeamDetailsInfoFormModule teamDetailsInfoFormModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // The setters reject null immediately, so a missing value can only come from never calling a
      // setter.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(TeamDetailsInfoFormModule module) {
      this.teamDetailsInfoFormModule = checkNotNull(module);
      return this;
    }

    @Override
    public TeamDetailsInfoFormComponent build() {
      // A builder whose setters were skipped fails here with IllegalStateException naming the
      // missing type.
      checkBuilderRequirement(appComponent, AppComponent.class);
      checkBuilderRequirement(teamDetailsInfoFormModule, TeamDetailsInfoFormModule.class);
      return new DaggerTeamDetailsInfoFormComponent(teamDetailsInfoFormModule, appComponent);
    }
  }
}
