/*
 * Provides a CompetitionVideosContract.Coordinator for dependency injection. Each get call
 * resolves a VideosRepository, SeasonsRepository, Handler and Executor from the stored providers
 * and passes them to CompetitionVideosModule.createCoordinator. Nothing is kept between calls. The
 * static overload accepts the four values directly.
 */
package com.daltelin.competition.videos.view;

import android.os.Handler;

import com.daltelin.seasons.data.di.SeasonsRepository;
import com.daltelin.videos.data.repository.VideosRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionVideosModule_ProvidePresenterFactory implements Factory<CompetitionVideosContract.Coordinator> {
  private Provider<VideosRepository> dataSourceProvider;

  private Provider<SeasonsRepository> seasonsDataSourceProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  public CompetitionVideosModule_ProvidePresenterFactory(
      Provider<VideosRepository> dataSourceProvider,
      Provider<SeasonsRepository> seasonsDataSourceProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.seasonsDataSourceProvider = seasonsDataSourceProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CompetitionVideosContract.Coordinator get() {
    return createPresenter();
  }

  public CompetitionVideosContract.Coordinator createPresenter() {
    // All four providers are queried on every call, so each coordinator gets whatever instances
    // those providers hand out at that moment.
    return createPresenter(dataSourceProvider.get(), seasonsDataSourceProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static CompetitionVideosContract.Coordinator createPresenter(
      VideosRepository dataSource,
      SeasonsRepository seasonsDataSource,
      Handler handler,
      Executor executor
      ) {
    // A null from createCoordinator is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(CompetitionVideosModule.createCoordinator(dataSource,seasonsDataSource,handler,executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
