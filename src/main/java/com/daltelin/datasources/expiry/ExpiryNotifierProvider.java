/*
 * Builds an ExpiryNotifier for dependency injection: get() reads a Context and a Logger from the
 * two providers set in the constructor and hands them to ExpiryNotifierFactory.create. Nothing is
 * cached, so each get() call asks the factory again.
 */
package com.daltelin.datasources.expiry;

import android.content.Context;

import com.daltelin.datasources.providers.Logger;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.datasources.providers.room.ExpiryNotifierFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpiryNotifierProvider implements Factory {
    private Provider<Context> contextProvider;
    private Provider<Logger> loggerProvider;

    public ExpiryNotifierProvider(Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        return provideExpiryNotifier();
    }

    public ExpiryNotifier provideExpiryNotifier() {
        return provideExpiryNotifier(contextProvider.get(), loggerProvider.get());
    }

    public static ExpiryNotifier provideExpiryNotifier(Context context, Logger logger) {
        // A null from the factory makes checkNotNull throw a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(ExpiryNotifierFactory.create(context, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
