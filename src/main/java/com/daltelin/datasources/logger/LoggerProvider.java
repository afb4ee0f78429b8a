/*
 * Supplies a Logger for dependency injection by calling LoggerFactory.create() on every get(),
 * with no arguments or state.
 */
package com.daltelin.datasources.logger;

import com.daltelin.datasources.providers.Logger;
import com.daltelin.datasources.providers.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerProvider implements Factory {
  /**
   * Holds no fields, so create() hands out this one shared instance.
   */
  private static final LoggerProvider INSTANCE = new LoggerProvider();

  @Override
  public Object get() {
    return getLogger();
  }

  public Logger getLogger() {
    return provideLogger();
  }

  public static LoggerProvider create() {
    return INSTANCE;
  }

  public static Logger provideLogger() {
    // A null from the factory throws NullPointerException.
    return Preconditions.checkNotNull(LoggerFactory.create(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
