package com.daltelin.daltelin.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class ApplicationContextFactory implements Factory<Context> {
  private static final ApplicationContextFactory INSTANCE = new ApplicationContextFactory();

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return provideContextProxy();
  }

  public static Context provideContextProxy() {
    // AppContextProvider.getAppContext is not nullable, so a null result fails here with a
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNull(AppContextProvider.getAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
