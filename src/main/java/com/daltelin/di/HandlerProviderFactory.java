/*
 * Dagger factory that supplies the main thread Handler from ThreadProvider.getMainThreadHandler; a
 * null result throws a NullPointerException, and get simply delegates to provideHandler.
 */
package com.daltelin.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerProviderFactory implements Factory<Handler> {

    private static final HandlerProviderFactory instance = new HandlerProviderFactory();

    public Handler get() {
        return HandlerProviderFactory.provideHandler();
    }

    public static Handler provideHandler() {
        return Preconditions.checkNotNull(ThreadProvider.getMainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
