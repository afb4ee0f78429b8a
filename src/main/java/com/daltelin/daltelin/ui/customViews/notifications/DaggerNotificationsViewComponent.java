/*
 * Builds the notifications object graph and injects it into NotificationsView. inject creates a
 * presenter by chaining the generated providers. One branch builds a coordinator from four
 * repositories taken from the RepositoryComponent plus a handler and an executor. The other builds
 * an analytics interactor from the module's Context and two trackers. NotificationsViewInjector
 * then writes the presenter into the view. Nothing is cached in fields, so each inject call runs
 * every provider method again.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerNotificationsViewComponent implements NotificationsComponent {
  private final NotificationsModule module;
  private final RepositoryComponent appComponent;

  private DaggerNotificationsViewComponent(
      NotificationsModule module,
      RepositoryComponent appComponent
      ) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static NotificationsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each repository comes from the parent component and is null-checked here. A null from that
   * component therefore fails at this point with a NullPointerException rather than inside the
   * coordinator.
   */
  private com.daltelin.daltelin.ui.customViews.notifications.NotificationsContract.NotificationsCoordinator createRepositoryFactory() {
    return RepositoryFactoryProvider.provideRepositoryFactory(module, Preconditions.checkNotNull(appComponent.getCompetitionsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTeamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMatchesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOrganizationsRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  private com.daltelin.analytics2.AnalyticsTracker createLocalDataSource() {
    return LocalStoreFactory.provideLocalStore(ContextProvider.provideContext(module));
  }

  private com.daltelin.analytics.core.firebase.AnalyticsTracker createRemoteDataSource() {
    return PreferencesFactory.providePreferences(ContextProvider.provideContext(module));
  }

  /**
   * Asks the module for a Context three times: once for the interactor and once inside each
   * tracker factory call.
   */
  private com.daltelin.analytics.ContributionsSheetInteractor createNotificationsRepository() {
    return RepositoryFactory.provideRepository(ContextProvider.provideContext(module), createLocalDataSource(), createRemoteDataSource());
  }

  private com.daltelin.daltelin.ui.customViews.notifications.NotificationsContract.NotificationsSubscription createPresenterFactory() {
    return com.daltelin.daltelin.ui.customViews.notifications.PresenterProvider.providePresenter(module, createRepositoryFactory(), createNotificationsRepository());
  }

  @Override
  public void inject(NotificationsView view) {
    injectView(view);
  }

  private NotificationsView injectView(NotificationsView view) {
    NotificationsViewInjector.injectPresenter(view, createPresenterFactory());
    return view;
  }

  /**
   * Both setters reject null immediately. build then throws IllegalStateException if either setter
   * was never called, so a built component always holds both dependencies.
   */
  private static final class Builder implements NotificationsComponent.Builder {
    private NotificationsModule module;

    private RepositoryComponent appComponent;

    @Override
    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.module = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    @Override
    public Builder appComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NotificationsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(module, NotificationsModule.class);
      return new DaggerNotificationsViewComponent(module, appComponent);
    }
  }
}
