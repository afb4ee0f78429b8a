/*
 * Dagger factory for the notification actions. Each get pulls a view and a notification presenter
 * from their providers and hands them to NotificationModule.providePresenter, which builds a new
 * NotificationActionsImpl.
 */
package com.daltelin.daltelin.ui.settings.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationActionsFactory implements Factory<NotificationContract.Actions> {
    private Provider<NotificationContract.View> viewProvider;

    private Provider<NotificationContract.Presenter> presenterProvider;

    @Override
    public NotificationContract.Actions get() {
        return newActions();
    }

    public NotificationContract.Actions newActions() {
        return proxyActions(viewProvider.get(), presenterProvider.get());
    }

    /**
     * Both Object arguments are cast, so a mismatched type throws ClassCastException; a null
     * result from the module throws NullPointerException with the message.
     */
    public static NotificationContract.Actions proxyActions(Object view, Object presenter) {
        return Preconditions.checkNotNull(NotificationModule.providePresenter((NotificationContract.View) view, (NotificationContract.Presenter) presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
