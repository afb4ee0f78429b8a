package com.daltelin.onboarding.repositories;

import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource;
import com.daltelin.onboarding.datasources.OnboardingDataSource.TwitterDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is a Dagger generated class. Do not modify directly.
 */
public final class OnboardingRepositoryFactory implements Factory<OnboardingUseCase> {
  private Provider<TwitterDataSource> datasourceProvider;
  private Provider<DaltelinDataSource> remoteDatasourceProvider;

  public OnboardingRepositoryFactory(Provider<TwitterDataSource> datasourceProvider,
      Provider<DaltelinDataSource> remoteDatasourceProvider) {
    this.datasourceProvider = datasourceProvider;
    this.remoteDatasourceProvider = remoteDatasourceProvider;
  }

  @Override
  public OnboardingUseCase get() {
    // The Twitter source is read first, then the Daltelin one. Arguments must stay in this
    // order to match provideRepository.
    return provideRepository(datasourceProvider.get(), remoteDatasourceProvider.get());
  }

  /**
   * Parameter names follow the provider fields, so datasource is the Twitter source and
   * remoteDatasource the Daltelin one. A null use case throws NullPointerException.
   */
  public static OnboardingUseCase provideRepository(TwitterDataSource datasource, DaltelinDataSource remoteDatasource) {
    return Preconditions.checkNotNull(
        OnboardingUseCaseFactory.createOnboardingUseCase(datasource, remoteDatasource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
