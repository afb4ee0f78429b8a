package com.daltelin.di;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements b.b.c_2 {

    private static final ExecutorProviderFactory instance = new ExecutorProviderFactory();

    @Override
    public Object b() {
        return get();
    }

    public Executor get() {
        return ExecutorProviderFactory.provideExecutor();
    }

    /**
     * Asks ThreadProvider again on every call; this factory keeps no executor of its own.
     */
    public static Executor provideExecutor() {
        return b.b.g_2.a(ThreadProvider.getBackgroundExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
