/*
 * Provides the PreferencesRepository binding: each get() pulls a SettingsStore from the injected
 * provider and builds the repository from it through SettingsRepositoryFactory.create, failing
 * with a NullPointerException if that returns null.
 */
package com.daltelin.api.factory;

import com.daltelin.api.di.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<PreferencesRepository> {
  private Provider<SettingsStore> apiClientProvider;

  public ApiServiceFactory(Provider<SettingsStore> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PreferencesRepository get() {
    return provideApiService();
  }

  public PreferencesRepository provideApiService() {
    return provideApiService(apiClientProvider.get());
  }

  /**
   * Callers that already hold a SettingsStore can build the repository here without a Provider,
   * and still get the same null check.
   */
  public static PreferencesRepository provideApiService(SettingsStore apiClient) {
    return Preconditions.checkNotNull(SettingsRepositoryFactory.create(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
