/*
 * Supplies a DebugMenuContract.Coordinator: get reads a TokenRepository, Handler, Executor and
 * Context from its four providers, in that order, and passes them to providePresenter, which
 * builds the coordinator with DebugMenuFactory.createCoordinator. A null coordinator raises a
 * NullPointerException with the @Provides message.
 */
package com.daltelin.debug.menu.view;

import android.content.Context;
import android.os.Handler;

import com.daltelin.di.resources.components.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class DebugMenuPresenterFactory implements Factory<DebugMenuContract.Coordinator> {
  private Provider<TokenRepository> repositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  private Provider<Context> contextProvider;

  @Override
  public DebugMenuContract.Coordinator get() {
    return providePresenter(repositoryProvider.get(), handlerProvider.get(), executorProvider.get(), contextProvider.get());
  }

  /**
   * Callable directly with ready-made arguments, skipping the providers.
   */
  public static DebugMenuContract.Coordinator providePresenter(TokenRepository repository, Handler handler, Executor networkExecutor, Context context) {
    return Preconditions.checkNotNull(DebugMenuFactory.createCoordinator(repository, handler, networkExecutor, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
