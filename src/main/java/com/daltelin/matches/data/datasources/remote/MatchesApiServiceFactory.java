/*
 * Supplies a MatchesApiService: get() reads a Context from contextProvider and passes it to
 * MatchesApiFactory.createMatchesApiService, turning a null result into a NullPointerException.
 */
package com.daltelin.matches.data.datasources.remote;

import android.content.Context;

import dagger.internal.Preconditions;

public final class MatchesApiServiceFactory implements dagger.internal.Factory {
  private javax.inject.Provider<Context> contextProvider;

  public MatchesApiService provideMatchesApiService() {
    return createMatchesApiService(contextProvider.get());
  }

  public static MatchesApiService createMatchesApiService(Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the factory
    // returns null.
    return Preconditions.checkNotNull(MatchesApiFactory.createMatchesApiService(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideMatchesApiService();
  }
}
