/*
 * Connects a TeamMatchesView to a new presenter built from a TeamMatchesModule and a
 * RepositoryComponent. The caller builds this through the nested builder with both inputs set,
 * then calls attach. Attach resolves the view argument, a coordinator backed by the teams
 * repository with the shared handler and executor, and a ContributionsSheetInteractor built from
 * the module's context, then assigns the presenter. Nothing is cached, so each attach rebuilds
 * everything.
 */
package com.daltelin.home.feed.view.list.matches.team;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

import dagger.internal.Preconditions;

/** Builds the team matches presenter from the module and the app component and injects it into a TeamMatchesView. */
public final class TeamMatchesComponentImpl implements TeamMatchesComponent {
  private final TeamMatchesModule module;

  private final RepositoryComponent appComponent;

  private TeamMatchesComponentImpl(TeamMatchesModule moduleParam, RepositoryComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static TeamMatchesComponent.Builder builder() {
    return new TeamMatchesComponentBuilderImpl();
  }

  private TeamMatchesContract.Coordinator createDataSource() {
    // A null teams repository from the app component throws NullPointerException before
    // provideCoordinator is reached.
    return TeamDataSourceFactory.provideDataSource(module, Preconditions.checkNotNull(appComponent.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private com.daltelin.analytics2.AnalyticsTracker createImageCache() {
    return LocalStoreFactory.provideLocalStore(TeamContextFactory.provideContext(module));
  }

  private com.daltelin.analytics.core.firebase.AnalyticsTracker createImageLoader() {
    return PreferencesFactory.providePreferences(TeamContextFactory.provideContext(module));
  }

  /**
   * Each call reads the module's context three times, here and inside the two helpers, and each
   * read is null-checked.
   */
  private ContributionsSheetInteractor createRepository() {
    return RepositoryFactory.provideRepository(TeamContextFactory.provideContext(module), createImageCache(), createImageLoader());
  }

  private TeamMatchesContract.Presenter createPresenter() {
    // Left-to-right evaluation means the view is checked before the repository is read or the
    // interactor is built.
    return TeamPresenterFactory.providePresenter(module, TeamArgsFactory.provideArgs(module), createDataSource(), createRepository());
  }

  @Override
  public void attach(TeamMatchesView target) {
    injectView(target);
  }

  /**
   * A repeat attach replaces the presenter the view already holds.
   */
  private TeamMatchesView injectView(TeamMatchesView instance) {
    TeamMatchesMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private static final class TeamMatchesComponentBuilderImpl implements TeamMatchesComponent.Builder {
    private RepositoryComponent appComponent;

    private TeamMatchesModule module;

    @Override
    public TeamMatchesComponent.Builder setAppComponent(RepositoryComponent appComponent) {
      return appComponent(appComponent);
    }

    @Override
    public TeamMatchesComponent.Builder setModule(TeamMatchesModule module) {
      return module(module);
    }

    /**
     * Rejects null immediately instead of at build.
     */
    public TeamMatchesComponentBuilderImpl appComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TeamMatchesComponentBuilderImpl module(TeamMatchesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public TeamMatchesComponent build() {
      // The first unset input throws IllegalStateException, with the app component checked before
      // the module.
      Preconditions.checkBuilderRequirement(appComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(module, TeamMatchesModule.class);
      return new TeamMatchesComponentImpl(module, appComponent);
    }
  }
}
