/*
 * Stand-in for play-services-gcm's GcmTaskService (no registry serves play-services-gcm): the
 * service a scheduled Task runs in. GcmNetworkManager starts it with the task's tag and extras;
 * onRunTask runs on a background thread, one task at a time, and its result goes back to
 * GcmNetworkManager. The service stops itself when it has nothing left to run.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class GcmTaskService extends Service {

    public static final String SERVICE_ACTION_EXECUTE_TASK = "com.google.android.gms.gcm.ACTION_TASK_READY";
    public static final String SERVICE_ACTION_INITIALIZE = "com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE";

    public static final int RESULT_SUCCESS = GcmNetworkManager.RESULT_SUCCESS;
    public static final int RESULT_RESCHEDULE = GcmNetworkManager.RESULT_RESCHEDULE;

    static final String EXTRA_TAG = "tag";
    static final String EXTRA_EXTRAS = "extras";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;
    private int running;
    private int lastStartId;

    public abstract int onRunTask(TaskParams params);

    /**
     * Runs when the scheduled tasks of this service have been lost (here: once per process, see
     * GcmNetworkManager), so that the service can schedule them again.
     */
    public void onInitializeTasks() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        if (intent != null && SERVICE_ACTION_EXECUTE_TASK.equals(intent.getAction())) {
            final String tag = intent.getStringExtra(EXTRA_TAG);
            Bundle extras = intent.getBundleExtra(EXTRA_EXTRAS);
            final TaskParams params = new TaskParams(extras != null ? extras : new Bundle());
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            running++;
            executor.execute(() -> {
                final int result = onRunTask(params);
                mainHandler.post(() -> {
                    GcmNetworkManager.getInstance(this).onTaskFinished(getClass().getName(), tag, result);
                    running--;
                    stopWhenIdle();
                });
            });
        } else if (intent != null && SERVICE_ACTION_INITIALIZE.equals(intent.getAction())) {
            onInitializeTasks();
        }
        stopWhenIdle();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (executor != null) {
            executor.shutdown();
        }
        super.onDestroy();
    }

    private void stopWhenIdle() {
        if (running == 0) {
            stopSelf(lastStartId);
        }
    }
}
