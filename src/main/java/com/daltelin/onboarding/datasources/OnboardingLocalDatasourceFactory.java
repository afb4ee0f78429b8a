/*
 * Supplies a TwitterDataSource with no inputs. get delegates to provideLocalDatasource, which
 * calls OnboardingDataSources.createTwitterDataSource and throws NullPointerException on null.
 * Nothing is cached here, so each get calls createTwitterDataSource again.
 */
package com.daltelin.onboarding.datasources;

import com.daltelin.onboarding.datasources.OnboardingDataSource.TwitterDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a Dagger generated class. Do not modify directly.
 */
public final class OnboardingLocalDatasourceFactory implements Factory<TwitterDataSource> {
  private static final OnboardingLocalDatasourceFactory INSTANCE = new OnboardingLocalDatasourceFactory();

  @Override
  public TwitterDataSource get() {
    return provideLocalDatasource();
  }

  public static TwitterDataSource provideLocalDatasource() {
    return Preconditions.checkNotNull(
        OnboardingDataSources.createTwitterDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
