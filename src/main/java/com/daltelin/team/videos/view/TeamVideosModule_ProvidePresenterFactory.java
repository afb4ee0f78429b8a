/*
 * Supplies a TeamVideosContract.Coordinator. It takes a videos repository, a Handler and an
 * Executor from their providers and passes them to TeamVideosFactory.provideCoordinator.
 */
package com.daltelin.team.videos.view;

import android.os.Handler;

import com.daltelin.videos.data.repository.VideosRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class TeamVideosModule_ProvidePresenterFactory implements Factory<TeamVideosContract.Coordinator> {
  private Provider<VideosRepository> videosDataSourceProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  
  @Override
  public TeamVideosContract.Coordinator get() {
    // Every get() call asks all three providers again, in argument order, before it builds the
    // coordinator.
    return providePresenter(videosDataSourceProvider.get(), 
        handlerProvider.get(), 
        executorProvider.get());
  }

  public static TeamVideosContract.Coordinator providePresenter(VideosRepository videosDataSource, Handler handler, Executor executor) {    
    // If provideCoordinator returns null, checkNotNull throws a NullPointerException with this
    // message, so no null coordinator is handed out.
    return Preconditions.checkNotNull(TeamVideosFactory.provideCoordinator(videosDataSource, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }

}
