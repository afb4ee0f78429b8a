/*
 * Dagger factory that produces the notifications presenter by passing a coordinator and an
 * analytics interactor to NotificationsModule.providePresenter. The instance form pulls values
 * from both providers on every get. The static form is the one DaggerNotificationsViewComponent
 * calls directly with values it has already built.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<NotificationsContract.NotificationsSubscription> {
  private NotificationsModule module;

  private Provider<NotificationsContract.NotificationsCoordinator> repositoryFactory;

  private Provider<ContributionsSheetInteractor> notificationsRepository;

  public PresenterProvider(NotificationsModule module,
      Provider<NotificationsContract.NotificationsCoordinator> repositoryFactory,
      Provider<ContributionsSheetInteractor> notificationsRepository) {
    this.module = module;
    this.repositoryFactory = repositoryFactory;
    this.notificationsRepository = notificationsRepository;
  }

  @Override
  public NotificationsContract.NotificationsSubscription get() {
    return providePresenter();
  }

  /**
   * Resolves both providers on each call; nothing is cached.
   */
  public NotificationsContract.NotificationsSubscription providePresenter() {
    return providePresenter(module, repositoryFactory.get(), notificationsRepository.get());
  }

  /**
   * Throws NullPointerException if the module returns null, because the binding is non-nullable.
   */
  public static NotificationsContract.NotificationsSubscription providePresenter(NotificationsModule instance,
      NotificationsContract.NotificationsCoordinator repositoryFactory, ContributionsSheetInteractor notificationsRepository) {
    return Preconditions.checkNotNull(instance.providePresenter(repositoryFactory, notificationsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
