/*
 * Creates the competition-videos coordinator by passing a competitions repository, a videos
 * repository, a UI Handler and an Executor to the module's provideCoordinator. get() reads each
 * argument from its Provider in field order and delegates to the static provideInteractor. The
 * component calls that static method directly with values it already holds. If the module returns
 * null, a NullPointerException with the message shown is thrown instead of returning a null
 * coordinator.
 */
package com.daltelin.home.feed.view.list.videos.competition;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.daltelin.competitions.data.repository.CompetitionsRepository;
import com.daltelin.videos.data.repository.VideosRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CompetitionVideosInteractorProvider implements Factory<CompetitionVideosContract.ContractCoordinator> {
  private CompetitionVideosModule module;

  private Provider<CompetitionsRepository> competitionsRepositoryProvider;

  private Provider<VideosRepository> videosRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public CompetitionVideosContract.ContractCoordinator get() {
    return provideInteractor(module, competitionsRepositoryProvider.get(), videosRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static CompetitionVideosContract.ContractCoordinator provideInteractor(CompetitionVideosModule instance, CompetitionsRepository competitionsRepository, VideosRepository videosRepository, Handler uiHandler, Executor executor) {
    return Preconditions.checkNotNull(instance.provideCoordinator(competitionsRepository, videosRepository, uiHandler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
