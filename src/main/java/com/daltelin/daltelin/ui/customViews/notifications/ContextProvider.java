/*
 * Supplies the Context from NotificationsModule.provideContext for injection and fails with a
 * NullPointerException if the module returns null. The static form lets generated components call
 * it without creating a factory.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private NotificationsModule module;

  public ContextProvider(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    return provideContext(module);
  }

  public static Context provideContext(NotificationsModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
