package com.daltelin.api.factory;

import com.daltelin.api.di.SettingsStore;

import b.b.g_2;

public final class ApiServiceFactory implements b.b.c_2 {
  private javax.a.a_2<SettingsStore> apiClientProvider;

  @Override
  public Object b() {
    return provideApiService();
  }

  public PreferencesRepository provideApiService() {
    // Resolves the SettingsStore from apiClientProvider on each call, so each call runs the
    // factory again.
    return provideApiService(apiClientProvider.b());
  }

  public static PreferencesRepository provideApiService(SettingsStore apiClient) {
    return g_2.a(SettingsRepositoryFactory.create(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
