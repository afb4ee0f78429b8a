/*
 * Wires a GoalDiscussionHeader to its presenter. The builder collects an AppComponent and a
 * GoalDiscussionModule, and both are required before build. On inject, it makes an event loader
 * from the app's two repositories plus a handler and an executor from static provider factories.
 * It then wraps that loader in a presenter from the module and stores the presenter in the view's
 * field. Nothing is cached, so each inject call creates a fresh loader and presenter.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.daltelin.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGoalDiscussionHeaderComponent implements GoalDiscussionHeaderComponent {
  private final AppComponent appComponent;

  private final GoalDiscussionModule module;

  private DaggerGoalDiscussionHeaderComponent(
          GoalDiscussionModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static GoalDiscussionHeaderComponent.GoalDiscussionHeaderComponentBuilder builder() {
    return new DaggerGoalDiscussionHeaderComponent.Builder();
  }

  /**
   * Both repositories come from the app component and are null-checked before use; the handler and
   * executor come from static factory methods rather than from the app component.
   */
  private GoalDiscussionContract.EventDetailsLoader getEventDetailsLoader() {
    return GoalDiscussionModuleLoaderFactory
            .provideEventDetailsLoader(
                    HandlerProviderFactory.provideHandler(),
                    ExecutorProviderFactory.provideExecutor(),
                    Preconditions.checkNotNull(
                            appComponent.getPlayerProfileRepository(),
                            "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(
                            appComponent.getMatchEventRepository(),
                            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new loader on every call, so each presenter gets its own loader.
   */
  private GoalDiscussionContract.GoalDiscussionPresenter getPresenter() {
    return GoalDiscussionModulePresenterFactory
            .providePresenter(module, getEventDetailsLoader());
  }

  @Override
  public void inject(GoalDiscussionHeader view) {
    injectHeader(view);
  }

  /**
   * Assigns the presenter through the binder because the view's presenter field is package-visible
   * rather than set through a constructor.
   */
  private GoalDiscussionHeader injectHeader(GoalDiscussionHeader view) {
    GoalDiscussionHeaderBinder.injectPresenter(view, getPresenter());
    return view;
  }

  private static final class Builder
          implements GoalDiscussionHeaderComponent.GoalDiscussionHeaderComponentBuilder {
    private AppComponent appComponent;

    private GoalDiscussionModule module;

    @Override
    public GoalDiscussionHeaderComponent.GoalDiscussionHeaderComponentBuilder
    setAppComponent(AppComponent appComponent) {
      return withAppComponent(appComponent);
    }

    @Override
    public GoalDiscussionHeaderComponent.GoalDiscussionHeaderComponentBuilder
    setModule(GoalDiscussionModule module) {
      return withModule(module);
    }

    public DaggerGoalDiscussionHeaderComponent.Builder
    withAppComponent(AppComponent appComponent) {
      // A null argument is rejected here at once, rather than later in build.
      this.appComponent =
              Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerGoalDiscussionHeaderComponent.Builder
    withModule(GoalDiscussionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public GoalDiscussionHeaderComponent build() {
      // build refuses to proceed if either setter was never called, so a component cannot exist
      // without both its dependencies.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, GoalDiscussionModule.class);
      return new DaggerGoalDiscussionHeaderComponent(module, appComponent);
    }
  }
}
