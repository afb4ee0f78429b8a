/*
 * Provides the SettingsStore binding for a Dagger graph: each get() asks the injected Context
 * provider for a Context, passes it to SettingsProvider.create, and turns a null result into a
 * NullPointerException carrying the given message.
 */
package com.daltelin.api.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<SettingsStore> {
  private Provider<Context> contextProvider;

  public ApiClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsStore get() {
    return provideApiClient();
  }

  public SettingsStore provideApiClient() {
    return provideApiClient(contextProvider.get());
  }

  public static SettingsStore provideApiClient(Context context) {
    return Preconditions.checkNotNull(SettingsProvider.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
