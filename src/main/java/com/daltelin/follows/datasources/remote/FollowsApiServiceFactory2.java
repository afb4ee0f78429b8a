package com.daltelin.follows.datasources.remote;

import android.content.Context;

import b.b.g_2;

/**
 * Delegates to the static overload so the instance and static entry points share one creation
 * path.
 */
public final class FollowsApiServiceFactory2 implements b.b.c_2 {
  private javax.a.a_2<Context> contextProvider;
  
  public FollowsApiService provideFollowsApiService() {
    return provideFollowsApiService(contextProvider.b());
  }
  
  public static FollowsApiService provideFollowsApiService(Context context) {
    return g_2.a(FollowsApiServiceFactory.provideFollowsApiService(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideFollowsApiService();
  }
}
