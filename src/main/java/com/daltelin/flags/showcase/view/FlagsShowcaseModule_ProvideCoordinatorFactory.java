/*
 * Supplies a FlagsShowcaseContract.Coordinator for the injector. Each get() pulls a repository,
 * Handler and Executor from its providers and hands them to FlagsShowcaseFactory.createCoordinator
 * through the static provideCoordinator.
 */
package com.daltelin.flags.showcase.view;

import android.os.Handler;

import com.daltelin.subregions.data.di.SubRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FlagsShowcaseModule_ProvideCoordinatorFactory implements Factory<FlagsShowcaseContract.Coordinator> {
  private Provider<SubRegionRepository> repositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public FlagsShowcaseModule_ProvideCoordinatorFactory(
      Provider<SubRegionRepository> repositoryProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FlagsShowcaseContract.Coordinator get() {
    // The providers are read in the order repository, handler, executor on every call, and no
    // instance is cached here.
    return provideCoordinator(repositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static FlagsShowcaseContract.Coordinator provideCoordinator(
      SubRegionRepository repository, Handler handler, Executor executor) {
    // A null result from the factory throws NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(FlagsShowcaseFactory.createCoordinator(repository, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
