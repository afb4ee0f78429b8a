package com.daltelin.api.di;

import android.content.Context;

import b.b.g_2;

public final class ApiClientFactory implements b.b.c_2 {
  private javax.a.a_2<Context> contextProvider;

  @Override
  public Object b() {
    return provideApiClient();
  }

  /**
   * Runs SettingsProvider.create again on every call; nothing is cached.
   */
  public SettingsStore provideApiClient() {
    return provideApiClient(contextProvider.b());
  }

  public static SettingsStore provideApiClient(Context context) {
    return g_2.a(SettingsProvider.create(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
