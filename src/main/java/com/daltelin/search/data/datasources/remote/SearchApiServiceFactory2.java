/*
 * Supplies a SearchApiService to the dependency graph: get() takes a Context from the injected
 * provider, passes it to SearchApiServiceFactory.create, and turns a null result into a
 * NullPointerException carrying the message below.
 */
package com.daltelin.search.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchApiServiceFactory2 implements Factory<SearchApiService> {
  private Provider<Context> contextProvider;

  public SearchApiServiceFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchApiService get() {
    return provideSearchApiService();
  }

  public SearchApiService provideSearchApiService() {
    // The Context is fetched from the provider on every call, and nothing is cached in this class.
    return createSearchApiService(contextProvider.get());
  }

  public static SearchApiService createSearchApiService(Context context) {
    return Preconditions.checkNotNull(SearchApiServiceFactory.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
