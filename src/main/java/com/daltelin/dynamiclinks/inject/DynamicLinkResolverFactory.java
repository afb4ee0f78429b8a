/*
 * Supplies the UrisRepository for dynamic links: get() delegates to createResolver(), which takes
 * a LinksDataSourceContract.DataSource from stringsProvider and passes it to provideResolver().
 */
package com.daltelin.dynamiclinks.inject;

import com.daltelin.links.data.datasources.LinksDataSourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicLinkResolverFactory implements Factory {
  private Provider<LinksDataSourceContract.DataSource> stringsProvider;

  @Override
  public Object get() {
    return createResolver();
  }

  public UrisRepository createResolver() {
    return provideResolver(stringsProvider.get());
  }

  /**
   * Static, so it can be called without a factory instance. Preconditions.checkNotNull returns the
   * repository unchanged, or throws NullPointerException with this message when
   * LinksRepositoryFactory.create yields null.
   */
  public static UrisRepository provideResolver(LinksDataSourceContract.DataSource strings) {
    return Preconditions.checkNotNull(LinksRepositoryFactory.create(strings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
