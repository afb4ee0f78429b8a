/*
 * Connects a MatchView to a new presenter built from a MatchComponentFactory and a
 * RepositoryComponent. A caller gets the nested builder, sets both inputs, calls build, then calls
 * inject. Inject resolves the view argument, a coordinator built from four repositories plus the
 * shared handler and executor, and a ContributionsSheetInteractor built from the module's context,
 * then hands the presenter to the view. Nothing is cached, so each inject call rebuilds the whole
 * graph.
 */
package com.daltelin.home.feed.view.list.matches.match;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

import dagger.internal.Preconditions;

/** Builds the match presenter from the module and the app component and injects it into a MatchView. */
public final class MatchComponentImpl implements MatchComponent {
  private final MatchComponentFactory module;

  private final RepositoryComponent appComponent;

  private MatchComponentImpl(MatchComponentFactory moduleParam, RepositoryComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static MatchComponent.Builder builder() {
    return new MatchComponentBuilderImpl();
  }

  /**
   * Reads the four repositories from appComponent in argument order, matches first. The first null
   * throws NullPointerException before the module's createCoordinator runs.
   */
  private MatchContract.Coordinator createDataSource() {
    return MatchDataSourceFactory.provideDataSource(module, Preconditions.checkNotNull(appComponent.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRoundsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private com.daltelin.analytics2.AnalyticsTracker createImageCache() {
    return LocalStoreFactory.provideLocalStore(MatchContextFactory.provideContext(module));
  }

  private com.daltelin.analytics.core.firebase.AnalyticsTracker createImageLoader() {
    return PreferencesFactory.providePreferences(MatchContextFactory.provideContext(module));
  }

  /**
   * Each call reads the module's context three times: once here and once inside each of
   * createImageCache and createImageLoader. Every one of these reads throws if getContext returns
   * null.
   */
  private ContributionsSheetInteractor createRepository() {
    return RepositoryFactory.provideRepository(MatchContextFactory.provideContext(module), createImageCache(), createImageLoader());
  }

  /**
   * Java evaluates the arguments left to right, so the view is resolved and null-checked before
   * any repository is read or the interactor is built.
   */
  private MatchContract.Presenter createPresenter() {
    return MatchPresenterFactory.providePresenter(module, MatchArgsFactory.provideArgs(module), createDataSource(), createRepository());
  }

  @Override
  public void inject(MatchView target) {
    injectView(target);
  }

  /**
   * Overwrites whatever presenter the view already holds, so after a second inject the view keeps
   * the second presenter.
   */
  private MatchView injectView(MatchView instance) {
    MatchViewMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private static final class MatchComponentBuilderImpl implements MatchComponent.Builder {
    private RepositoryComponent appComponent;

    private MatchComponentFactory module;

    @Override
    public MatchComponent.Builder appComponent(RepositoryComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public MatchComponent.Builder presenterModule(MatchComponentFactory module) {
      return module(module);
    }

    /**
     * Rejects null at once with a NullPointerException instead of leaving the check to build.
     */
    public MatchComponentBuilderImpl setAppComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MatchComponentBuilderImpl module(MatchComponentFactory module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MatchComponent build() {
      // The first unset input throws IllegalStateException. The app component is checked before
      // the module, so a builder with neither set reports the app component.
      Preconditions.checkBuilderRequirement(appComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(module, MatchComponentFactory.class);
      return new MatchComponentImpl(module, appComponent);
    }
  }
}
