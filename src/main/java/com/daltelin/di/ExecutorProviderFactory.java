/*
 * Dagger factory that supplies the background Executor from ThreadProvider.getBackgroundExecutor,
 * throwing a NullPointerException if that returns null; get and provideExecutor give the same
 * result.
 */
package com.daltelin.di;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorProviderFactory implements Factory<Executor> {

    private static final ExecutorProviderFactory instance = new ExecutorProviderFactory();

    public Executor get() {
        return ExecutorProviderFactory.provideExecutor();
    }

    public static Executor provideExecutor() {
        return Preconditions.checkNotNull(ThreadProvider.getBackgroundExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
