package com.daltelin.di;

import android.os.Handler;

public final class HandlerProviderFactory implements b.b.c_2 {

    private static final HandlerProviderFactory instance = new HandlerProviderFactory();

    @Override
    public Object b() {
        return get();
    }

    public Handler get() {
        return HandlerProviderFactory.provideHandler();
    }

    /**
     * Asks ThreadProvider for the main-thread handler on every call; nothing is cached here.
     */
    public static Handler provideHandler() {
        return b.b.g_2.a(ThreadProvider.getMainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
