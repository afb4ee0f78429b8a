/*
 * Dagger factory for the Navigator: get and provideService both go through the static proxy, which
 * returns UiProvider.provideNavigator() and throws NullPointerException if that result is null.
 */
package com.daltelin.daltelin.di;

import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class ServiceFactory implements Factory<Navigator> {
  private static final ServiceFactory INSTANCE = new ServiceFactory();

  @Override
  public Navigator get() {
    return provideService();
  }

  public Navigator provideService() {
    return provideServiceProxy();
  }

  public static Navigator provideServiceProxy() {
    return Preconditions.checkNotNull(UiProvider.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
