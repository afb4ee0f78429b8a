package com.daltelin.subregions.data.datasources.remote;

import android.content.Context;

import b.b.g_2;

/**
 * Each b() call reads contextProvider again and passes that context to
 * SubRegionsApiProvider.createApiService. No result is kept here.
 */
public final class SubRegionsApiServiceFactory implements b.b.c_2 {
   private javax.a.a_2<Context> contextProvider;

   @Override
   public Object b() {
      return provideSubRegionsApiService();
   }

   public SubRegionsApiService provideSubRegionsApiService() {
      return provideSubRegionsApiService(this.contextProvider.b());
   }

   /**
    * Callers that already have a context can use this without the factory.
    */
   public static SubRegionsApiService provideSubRegionsApiService(Context context) {
      return g_2.a(SubRegionsApiProvider.createApiService(context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
