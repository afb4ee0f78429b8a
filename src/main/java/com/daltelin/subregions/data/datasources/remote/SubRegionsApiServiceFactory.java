/*
 * Supplies a SubRegionsApiService for injection. get() reads a Context from contextProvider and
 * passes it to SubRegionsApiProvider.createApiService. A null result throws a NullPointerException
 * carrying the message shown.
 */
package com.daltelin.subregions.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubRegionsApiServiceFactory implements Factory<SubRegionsApiService> {
   private Provider<Context> contextProvider;

   @Override
   public SubRegionsApiService get() {
     return provideSubRegionsApiService();
   }

   public SubRegionsApiService provideSubRegionsApiService() {
      // The provider is asked anew on each call, and no Context is cached here.
      return provideSubRegionsApiService(this.contextProvider.get());
   }

   public static SubRegionsApiService provideSubRegionsApiService(Context context) {
      return Preconditions.checkNotNull(SubRegionsApiProvider.createApiService(context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
