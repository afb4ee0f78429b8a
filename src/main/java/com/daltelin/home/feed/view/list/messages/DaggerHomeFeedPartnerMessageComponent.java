/*
 * Builds a presenter for a HomeFeedPartnerMessageView and stores it in the view's presenter field.
 * The Builder collects a RepositoryComponent and a HomeFeedPartnerMessageFactory module and
 * rejects nulls. build() fails if either one was never set. On each inject call, presenter() gets
 * the view from the module and a coordinator made from two repositories, a Handler and an
 * Executor. It also gets a ContributionsSheetInteractor built from the module's context and two
 * trackers. Nothing is cached, so every inject call creates new objects and asks the module for
 * its context three times.
 */
package com.daltelin.home.feed.view.list.messages;

import dagger.internal.Preconditions;
import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.LocalStoreFactory;
import com.daltelin.analytics.PreferencesFactory;
import com.daltelin.analytics.RepositoryFactory;
import com.daltelin.di.ExecutorProviderFactory;
import com.daltelin.di.HandlerProviderFactory;
import com.daltelin.di.RepositoryComponent;

public final class DaggerHomeFeedPartnerMessageComponent implements HomeFeedPartnerMessageComponent {
  private final HomeFeedPartnerMessageFactory module;

  private final RepositoryComponent appComponent;

  private DaggerHomeFeedPartnerMessageComponent(HomeFeedPartnerMessageFactory module,
      RepositoryComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static HomeFeedPartnerMessageComponent.Builder builder() {
    return new Builder();
  }

  private HomeFeedPartnerMessageContract.Coordinator interactor() {
    // Both repositories are null-checked here, so an app component that returns null fails with a
    // NullPointerException during injection rather than later inside the coordinator.
    return MessagesInteractorProvider.provideInteractor(module, Preconditions.checkNotNull(appComponent.getHomeFeedRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSettingsRepository(), "Cannot return null from a non-@Nullable component method"), HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor());
  }

  /**
   * Becomes the second argument of RepositoryFactory.provideRepository in localDataSource().
   */
  private com.daltelin.analytics2.AnalyticsTracker preferencesStore() {
    return LocalStoreFactory.provideLocalStore(MessagesContextProvider.provideContext(module));
  }

  /**
   * Becomes the third argument of RepositoryFactory.provideRepository in localDataSource().
   */
  private com.daltelin.analytics.core.firebase.AnalyticsTracker localStore() {
    return PreferencesFactory.providePreferences(MessagesContextProvider.provideContext(module));
  }

  private ContributionsSheetInteractor localDataSource() {
    // Java evaluates arguments left to right, so this asks for the context first, then calls
    // preferencesStore() and localStore(), which each ask for it again.
    return RepositoryFactory.provideRepository(MessagesContextProvider.provideContext(module), preferencesStore(), localStore());
  }

  private HomeFeedPartnerMessageContract.Presenter presenter() {
    // The view comes from the module's getView(), not from the fragment passed to inject, so the
    // two may be different objects.
    return MessagesPresenterProvider.providePresenter(module, MessagesViewProvider.provideView(module), interactor(), localDataSource());
  }

  @Override
  public void inject(HomeFeedPartnerMessageView fragment) {
    injectView(fragment);
  }

  /**
   * Returns the same instance it received; inject ignores the return value.
   */
  private HomeFeedPartnerMessageView injectView(HomeFeedPartnerMessageView instance) {
    PartnerMessageViewInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private static final class Builder implements HomeFeedPartnerMessageComponent.Builder {
    private RepositoryComponent appComponent;

    private HomeFeedPartnerMessageFactory module;

    @Override
    public Builder setAppComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(HomeFeedPartnerMessageFactory module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public HomeFeedPartnerMessageComponent build() {
      // Each check throws an IllegalStateException that names the missing class, so forgetting
      // either setter fails here and not later during injection.
      Preconditions.checkBuilderRequirement(appComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(module, HomeFeedPartnerMessageFactory.class);
      return new DaggerHomeFeedPartnerMessageComponent(module, appComponent);
    }
  }
}
