/*
 * Dagger-style factory that produces a VideosApiService: get takes a Context from contextProvider
 * and passes it to VideosApiServiceFactory.createVideosApiService, and the static provide method
 * rejects a null result.
 */
package com.daltelin.videos.data.datasources.remote;

import android.content.Context;

import dagger.internal.Preconditions;

public final class VideosApiServiceFactory2 implements dagger.internal.Factory {
  private javax.inject.Provider<Context> contextProvider;

  @Override
  public VideosApiService get() {
    return createVideosApiService();
  }

  public VideosApiService createVideosApiService() {
    return provideVideosApiService(contextProvider.get());
  }

  public static VideosApiService provideVideosApiService(Context context) {
    // Preconditions.checkNotNull throws with this message if the creator returns null, so callers
    // never receive null.
    return Preconditions.checkNotNull(VideosApiServiceFactory.createVideosApiService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
