/*
 * Builds a presenter for a CompetitionVideosView and stores it in the view's presenter field. The
 * Builder collects a RepositoryComponent and a CompetitionVideosModule through withAppComponent
 * and withModule and rejects nulls. build() fails if either one was never set. On each inject
 * call, presenter() gets the view from the module and a coordinator made from the competitions and
 * videos repositories, a Handler and an Executor. It also gets a ContributionsSheetInteractor
 * built from the module's context and two trackers. Nothing is cached, so each injection creates
 * new objects and asks for the context three times.
 */
package com.daltelin.home.feed.view.list.videos.competition;

import dagger.internal.Preconditions;
import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

public final class DaggerCompetitionVideosComponent implements CompetitionVideosComponent {
  private final CompetitionVideosModule module;

  private final RepositoryComponent appComponent;

  private DaggerCompetitionVideosComponent(CompetitionVideosModule module,
      RepositoryComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static CompetitionVideosComponent.Builder builder() {
    return new Builder();
  }

  private CompetitionVideosContract.ContractCoordinator interactor() {
    // Both repositories are null-checked here, so an app component that returns null fails during
    // injection rather than inside the coordinator.
    return CompetitionVideosInteractorProvider.provideInteractor(module, Preconditions.checkNotNull(appComponent.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVideosRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private com.daltelin.analytics2.AnalyticsTracker preferencesStore() {
    // Becomes the second argument of RepositoryFactory.provideRepository in localDataSource().
    return LocalStoreFactory.provideLocalStore(CompetitionVideosContextProvider.provideContext(module));
  }

  private com.daltelin.analytics.core.firebase.AnalyticsTracker localStore() {
    // Becomes the third argument of RepositoryFactory.provideRepository in localDataSource().
    return PreferencesFactory.providePreferences(CompetitionVideosContextProvider.provideContext(module));
  }

  private ContributionsSheetInteractor localDataSource() {
    // Arguments are evaluated left to right: this context lookup comes first, and then
    // preferencesStore() and localStore() each look the context up again.
    return RepositoryFactory.provideRepository(CompetitionVideosContextProvider.provideContext(module), preferencesStore(), localStore());
  }

  private CompetitionVideosContract.ContractPresenter presenter() {
    // The view comes from the module's getView(), not from the fragment passed to inject.
    return CompetitionVideosPresenterProvider.providePresenter(module, CompetitionVideosViewProvider.provideView(module), interactor(), localDataSource());
  }

  @Override
  public void inject(CompetitionVideosView fragment) {
    injectView(fragment);
  }

  /**
   * Returns the instance it received; inject discards the return value.
   */
  private CompetitionVideosView injectView(CompetitionVideosView instance) {
    CompetitionVideosViewInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Builder implements CompetitionVideosComponent.Builder {
    private RepositoryComponent appComponent;

    private CompetitionVideosModule module;

    @Override
    public Builder withAppComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder withModule(CompetitionVideosModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CompetitionVideosComponent build() {
      // Each check throws an IllegalStateException that names the missing class, so a skipped
      // builder method fails here rather than during injection.
      Preconditions.checkBuilderRequirement(appComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(module, CompetitionVideosModule.class);
      return new DaggerCompetitionVideosComponent(module, appComponent);
    }
  }
}
