/*
 * Supplies the explore content Coordinator. get() pulls a regions repository, a teams repository,
 * a Handler and an Executor from its four providers. It hands them to provideDataSource, which
 * delegates to ExploreContentFactory.createCoordinator and rejects a null result.
 */
package com.daltelin.explore.content.view;

import android.os.Handler;

import com.daltelin.teams.data.repository.TeamsRepository;
import com.daltelin.top.regions.data.di.RegionsRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreContentDataProviderFactory implements Factory<ExploreContentContract.Coordinator> {
  private Provider<RegionsRepository> regionsRepositoryProvider;

  private Provider<TeamsRepository> teamsRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public ExploreContentContract.Coordinator get() {
    return provideDataSource(regionsRepositoryProvider.get(), teamsRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static ExploreContentContract.Coordinator provideDataSource(
      RegionsRepository regionsRepository, TeamsRepository teamsRepository,
      Handler mainThreadHandler, Executor executor) {
    // checkNotNull throws NullPointerException with this message if the factory returns null, so
    // callers never receive a null Coordinator.
    return Preconditions.checkNotNull(ExploreContentFactory.createCoordinator(regionsRepository, teamsRepository, mainThreadHandler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
