/*
 * Builds the sheet's object graph by hand. The builder requires both the app component and the
 * module. Each inject call creates a new interactor and presenter and stores the presenter in the
 * view, so nothing is shared between calls.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import com.daltelin.daltelin.di.AppComponent;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;

import dagger.internal.Preconditions;

final class ContributionsSheetViewComponentImpl implements ContributionsSheetViewComponent {
  private final ContributionsSheetModule contributionsSheetModule;

  private final AppComponent appComponent;

  private ContributionsSheetViewComponentImpl(
      ContributionsSheetModule contributionsSheetModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.contributionsSheetModule = contributionsSheetModule;
  }

  public static ContributionsSheetViewComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ContributionsSheetView contributionsSheetView) {
    injectContributionsSheetView(contributionsSheetView);
  }

  /**
   * The repository comes from the app component and must not be null; the executor and handler
   * come from their provider factories.
   */
  private ContributionsSheetContract.Interactor getInteractor() {
    return ContributionsSheetInteractor_Factory.provideInteractor(
        contributionsSheetModule,
        Preconditions.checkNotNull(
            appComponent.getMatchRepository(),
            "Cannot return null from a non-@Nullable component method"),
        ExecutorProviderFactory.provideExecutor(),
        HandlerProviderFactory.provideHandler());
  }

  /**
   * The presenter built here registers itself with the module's lifecycle owner.
   */
  private ContributionsSheetContract.PlayerContributionCoordinator getPlayerContributionCoordinator() {
    return PlayerContributionCoordinator_Factory.providePresenter(contributionsSheetModule, getInteractor());
  }

  private ContributionsSheetView injectContributionsSheetView(ContributionsSheetView instance) {
    ContributionsSheetView_MembersInjector.injectCoordinator(
        instance, getPlayerContributionCoordinator());
    return instance;
  }

  /**
   * Setters reject null at once, and build then checks that both were called.
   */
  private static final class Builder implements ContributionsSheetViewComponent.Builder {
    private ContributionsSheetModule contributionsSheetModule;

    private AppComponent appComponent;

    @Override
    public Builder contributionsSheetModule(ContributionsSheetModule module) {
      this.contributionsSheetModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ContributionsSheetViewComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when a
      // setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(contributionsSheetModule, ContributionsSheetModule.class);
      return new ContributionsSheetViewComponentImpl(contributionsSheetModule, appComponent);
    }
  }
}
