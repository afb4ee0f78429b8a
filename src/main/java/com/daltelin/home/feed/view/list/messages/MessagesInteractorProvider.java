/*
 * Creates the partner-message coordinator by passing a home feed repository, a preferences
 * repository, a UI Handler and an Executor to the module's createCoordinator. get() reads each
 * argument from its Provider in field order and then delegates to the static provideInteractor.
 * The component calls that static method directly with values it already holds. If the module
 * returns null, a NullPointerException with the message shown is thrown instead of returning a
 * null coordinator.
 */
package com.daltelin.home.feed.view.list.messages;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.daltelin.home.feed.data.repository.HomeFeedRepository;
import com.daltelin.api.factory.PreferencesRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MessagesInteractorProvider implements Factory<HomeFeedPartnerMessageContract.Coordinator> {
  private HomeFeedPartnerMessageFactory module;

  private Provider<HomeFeedRepository> repositoryProvider;

  private Provider<PreferencesRepository> analyticsProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public HomeFeedPartnerMessageContract.Coordinator get() {
    return provideInteractor(module, repositoryProvider.get(), analyticsProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static HomeFeedPartnerMessageContract.Coordinator provideInteractor(HomeFeedPartnerMessageFactory instance, HomeFeedRepository repository, PreferencesRepository preferencesRepository, Handler uiHandler, Executor executor) {
    return Preconditions.checkNotNull(instance.createCoordinator(repository, preferencesRepository, uiHandler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
