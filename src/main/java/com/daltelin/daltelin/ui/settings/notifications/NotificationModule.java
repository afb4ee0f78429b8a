/*
 * Dagger bindings for the notifications screen: actions built from the view and presenter, and a
 * presenter built from a FlagNotifier, Handler and Executor that the graph must supply. Both
 * methods are static, so no module instance is needed.
 */
package com.daltelin.daltelin.ui.settings.notifications;

import android.os.Handler;

import com.daltelin.daltelin.data.settings.notify.FlagNotifier;

import java.util.concurrent.Executor;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class NotificationModule {

    @Provides
    static NotificationContract.Actions providePresenter(NotificationContract.View view, NotificationContract.Presenter presenter) {
        return new NotificationActionsImpl(view, presenter);
    }

    @Provides
    static NotificationContract.Presenter provideDataPresenter(FlagNotifier dataSource, Handler handler, Executor executor) {
        return new NotificationPresenterImpl(dataSource, handler, executor);
    }

}
