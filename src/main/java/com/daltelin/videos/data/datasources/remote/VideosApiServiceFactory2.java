package com.daltelin.videos.data.datasources.remote;

import android.content.Context;

import b.b.g_2;

public final class VideosApiServiceFactory2 implements b.b.c_2 {
  private javax.a.a_2<Context> contextProvider;

  @Override
  public VideosApiService b() {
    return createVideosApiService();
  }

  public VideosApiService createVideosApiService() {
    return provideVideosApiService(contextProvider.b());
  }

  /**
   * Static so a caller with only a Context can build the service without a factory instance.
   */
  public static VideosApiService provideVideosApiService(Context context) {
    return g_2.a(VideosApiServiceFactory.createVideosApiService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
