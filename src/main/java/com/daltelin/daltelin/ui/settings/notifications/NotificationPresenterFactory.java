/*
 * Dagger factory for the notification presenter. Each get takes a FlagNotifier, Handler and
 * Executor from their providers and passes them to NotificationModule.provideDataPresenter, so
 * every call builds a new NotificationPresenterImpl.
 */
package com.daltelin.daltelin.ui.settings.notifications;

import android.os.Handler;

import com.daltelin.daltelin.data.settings.notify.FlagNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class NotificationPresenterFactory implements Factory<NotificationContract.Presenter> {
    private Provider<FlagNotifier> dataSourceProvider;

    private Provider<Handler> handlerProvider;

    private Provider<Executor> executorProvider;

    @Override
    public NotificationContract.Presenter get() {
        return newPresenter();
    }

    public NotificationContract.Presenter newPresenter() {
        return proxyDataPresenter(dataSourceProvider.get(), handlerProvider.get(), executorProvider.get());
    }

    /**
     * Throws NullPointerException with the message if the module returns null; otherwise it
     * returns the presenter unchanged.
     */
    public static NotificationContract.Presenter proxyDataPresenter(FlagNotifier dataSource, Handler handler, Executor executor) {
        return Preconditions.checkNotNull(NotificationModule.provideDataPresenter(dataSource, handler, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
