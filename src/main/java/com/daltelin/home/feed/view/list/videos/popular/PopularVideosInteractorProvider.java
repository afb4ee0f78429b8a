/*
 * Creates the popular-videos coordinator from a videos repository, a UI Handler and an Executor
 * through the module's createCoordinator. get() resolves each Provider in field order, and the
 * component calls the static method directly. If the module returns null, a NullPointerException
 * with the message shown is thrown.
 */
package com.daltelin.home.feed.view.list.videos.popular;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.daltelin.videos.data.repository.VideosRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PopularVideosInteractorProvider implements Factory<PopularVideosContract.Coordinator> {
  private PopularVideosModule module;

  private Provider<VideosRepository> videosRepositoryProvider;

  private Provider<Handler> handlerProvider;

  private Provider<Executor> executorProvider;

  @Override
  public PopularVideosContract.Coordinator get() {
    return provideInteractor(module, videosRepositoryProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static PopularVideosContract.Coordinator provideInteractor(PopularVideosModule instance, VideosRepository videosRepository, Handler uiHandler, Executor executor) {
    return Preconditions.checkNotNull(instance.createCoordinator(videosRepository, uiHandler, executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
