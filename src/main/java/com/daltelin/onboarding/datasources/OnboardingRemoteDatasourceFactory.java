/*
 * Supplies a DaltelinDataSource. get reads an OnboardingApiService and a
 * ContributionsSheetInteractor from the two providers and passes both, in that order, to
 * OnboardingDataSources.createDaltelinDataSource through provideRemoteDatasource.
 */
package com.daltelin.onboarding.datasources;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.onboarding.datasources.OnboardingDataSource.DaltelinDataSource;
import com.daltelin.onboarding.datasources.daltelin.OnboardingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is a Dagger generated class. Do not modify directly.
 */
public final class OnboardingRemoteDatasourceFactory implements Factory<DaltelinDataSource> {
  private Provider<OnboardingApiService> serviceProvider;
  /**
   * Whatever the field name suggests, this supplies the ContributionsSheetInteractor that
   * provideRemoteDatasource receives as analyticsManager.
   */
  private Provider<ContributionsSheetInteractor> authProvider;

  @Override
  public DaltelinDataSource get() {
    // The service provider is read before the interactor provider, and each get asks both
    // providers again.
    return provideRemoteDatasource(serviceProvider.get(), authProvider.get());
  }

  /**
   * A null from createDaltelinDataSource throws NullPointerException with the message below.
   */
  public static DaltelinDataSource provideRemoteDatasource(OnboardingApiService apiService, ContributionsSheetInteractor analyticsManager) {
    return Preconditions.checkNotNull(
        OnboardingDataSources.createDaltelinDataSource(apiService, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
