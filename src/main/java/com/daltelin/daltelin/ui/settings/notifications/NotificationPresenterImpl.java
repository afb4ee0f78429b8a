/*
 * Runs FlagNotifier work on the executor and returns results on the handler. onStart and onStop
 * enable and disable the flag off the caller's thread. load subscribes to the flag and posts each
 * reported state to the callback.
 */
package com.daltelin.daltelin.ui.settings.notifications;

import android.os.Handler;

import com.daltelin.daltelin.data.settings.notify.FlagNotifier;

import java.util.concurrent.Executor;

public class NotificationPresenterImpl implements NotificationContract.Presenter {

    private final FlagNotifier dataSource;
    private final Handler handler;
    private final Executor executor;

    NotificationPresenterImpl(FlagNotifier dataSource, Handler handler, Executor executor) {
        this.handler = handler;
        this.dataSource = dataSource;
        this.executor = executor;
    }

    @Override
    public void onStart() {
        executor.execute(dataSource::enable);
    }

    @Override
    public void onStop() {
        executor.execute(dataSource::disable);
    }

    @Override
    public void load(LoadCallback onStart) {
        executor.execute(() -> observeFlag(onStart));
    }

    /**
     * Runs on the executor. Each onEnabled posts onSuccess and each onDisabled posts onFailure to
     * the handler, so the view gets one callback per report, on the handler's thread.
     */
    private void observeFlag(LoadCallback onStart) {
        dataSource.observe(new FlagNotifier.FlagListener() {
            @Override
            public void onEnabled() {
                handler.post(onStart::onSuccess);
            }

            @Override
            public void onDisabled() {
                handler.post(onStart::onFailure);
            }
        });
    }
}
