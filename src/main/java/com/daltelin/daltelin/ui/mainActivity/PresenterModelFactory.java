/*
 * Builds a new main model on every get() by asking each of its three providers for a value and
 * passing them to MainPresenterModule.newMainModel. The providers are fixed at construction, and
 * Preconditions.checkNotNull turns a null result from the module into an exception.
 */
package com.daltelin.daltelin.ui.mainActivity;

import android.os.Handler;

import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterModelFactory implements Factory<MainContract.MainModel> {
    private Provider<CurrentUserRepository> currentUserRepositoryProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    /**
     * Each provider is queried again on every get(), so any sharing of the repository, handler or
     * executor across models depends on the providers passed in.
     */
    public PresenterModelFactory(
            Provider<CurrentUserRepository> currentUserRepositoryProvider,
            Provider<Handler> handlerProvider,
            Provider<Executor> executorProvider) {
        this.currentUserRepositoryProvider = currentUserRepositoryProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public MainContract.MainModel get() {
        return provideMainModel();
    }

    public MainContract.MainModel provideMainModel() {
        return proxyNewMainModel(
                currentUserRepositoryProvider.get(),
                handlerProvider.get(),
                executorProvider.get());
    }

    public static MainContract.MainModel proxyNewMainModel(
            CurrentUserRepository currentUserRepository,
            Handler handler,
            Executor executor) {
        return Preconditions.checkNotNull(
                MainPresenterModule.newMainModel(currentUserRepository, handler, executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
