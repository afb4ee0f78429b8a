/*
 * Builds a PopularMatchesContract.ContractCoordinator from a Handler and an Executor through the
 * module's createCoordinator, and rejects a null result; unlike the match variant, it takes no
 * repositories.
 */
package com.daltelin.home.feed.view.list.matches.popular;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PopularDataSourceFactory implements Factory<PopularMatchesContract.ContractCoordinator> {
  private PopularMatchesModule module;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public PopularMatchesContract.ContractCoordinator get() {
    return provideDataSource();
  }

  public PopularMatchesContract.ContractCoordinator provideDataSource() {
    // Pulls the handler and then the executor from their providers on each call.
    return provideDataSource(module, handlerProvider.get(), executorProvider.get());
  }

  public static PopularMatchesContract.ContractCoordinator provideDataSource(PopularMatchesModule instance, Handler handler, Executor executor) {
    return Preconditions.checkNotNull(instance.createCoordinator(handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
