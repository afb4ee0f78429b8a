package com.daltelin.matches.data.datasources.remote;

import android.content.Context;

import b.b.g_2;

public final class MatchesApiServiceFactory implements b.b.c_2 {
  private javax.a.a_2<Context> contextProvider;

  public MatchesApiService provideMatchesApiService() {
    return createMatchesApiService(contextProvider.b());
  }

  /**
   * Static so the service can be built straight from a Context, without going through
   * contextProvider.
   */
  public static MatchesApiService createMatchesApiService(Context context) {
    return g_2.a(MatchesApiFactory.createMatchesApiService(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideMatchesApiService();
  }
}
