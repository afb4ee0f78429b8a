/*
 * Stand-in for play-services-gcm's GcmNetworkManager (no registry serves play-services-gcm).
 *
 * A scheduler inside the app's process: a scheduled task waits on the main looper for the start of
 * its window, then its GcmTaskService is started with the task's tag and extras and runs
 * onRunTask on a background thread. RESULT_RESCHEDULE runs a one-off task again after a back-off
 * (30 s, doubling); a periodic task runs again every period. Tasks are kept in memory only: they
 * end with the process whatever setPersisted says, and network requirements are not waited for.
 * On the first use in a process every task service the manifest declares (intent filter action
 * GcmTaskService.SERVICE_ACTION_EXECUTE_TASK) is asked to initialize, since its tasks are gone;
 * that is when onInitializeTasks runs. A task due while Android refuses to start services for the
 * app (in the background) waits 30 s and tries again.
 */
package com.google.android.gms.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;

    private static final long INITIAL_BACKOFF_SECONDS = 30;
    private static final int MAX_BACKOFF_DOUBLINGS = 10;

    private static GcmNetworkManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Scheduled tasks by service name and tag, with the runnable that will start each. */
    private final Map<String, Scheduled> scheduled = new HashMap<>();

    private GcmNetworkManager(Context context) {
        this.context = context;
    }

    public static GcmNetworkManager getInstance(Context context) {
        GcmNetworkManager manager;
        boolean created = false;
        synchronized (GcmNetworkManager.class) {
            if (instance == null) {
                instance = new GcmNetworkManager(context.getApplicationContext());
                created = true;
            }
            manager = instance;
        }
        if (created) {
            manager.initializeTaskServices();
        }
        return manager;
    }

    public void schedule(Task task) {
        String key = key(task.serviceName, task.tag);
        synchronized (this) {
            Scheduled current = scheduled.get(key);
            if (current != null) {
                if (!task.updateCurrent) {
                    return;
                }
                handler.removeCallbacks(current);
            }
            post(new Scheduled(task), task.firstDelaySeconds());
        }
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        Scheduled current = scheduled.remove(key(service.getName(), tag));
        if (current != null) {
            handler.removeCallbacks(current);
        }
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        List<String> keys = new ArrayList<>(scheduled.keySet());
        for (String key : keys) {
            if (scheduled.get(key).task.serviceName.equals(service.getName())) {
                handler.removeCallbacks(scheduled.remove(key));
            }
        }
    }

    /**
     * Called by GcmTaskService once onRunTask has returned. A task cancelled or replaced while it
     * ran is left as it is now.
     */
    synchronized void onTaskFinished(String serviceName, String tag, int result) {
        Scheduled current = scheduled.get(key(serviceName, tag));
        if (current == null || !current.started) {
            return;
        }
        if (current.task instanceof PeriodicTask) {
            current.started = false;
            post(current, ((PeriodicTask) current.task).periodSeconds);
        } else if (result == RESULT_RESCHEDULE) {
            current.started = false;
            long delay = INITIAL_BACKOFF_SECONDS << Math.min(current.retries, MAX_BACKOFF_DOUBLINGS);
            current.retries++;
            post(current, delay);
        } else {
            scheduled.remove(key(serviceName, tag));
        }
    }

    private void post(Scheduled entry, long delaySeconds) {
        scheduled.put(key(entry.task.serviceName, entry.task.tag), entry);
        handler.postDelayed(entry, delaySeconds * 1000L);
    }

    private void initializeTaskServices() {
        Intent query = new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        for (ResolveInfo info : services) {
            Intent initialize = new Intent(GcmTaskService.SERVICE_ACTION_INITIALIZE)
                    .setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
            try {
                context.startService(initialize);
            } catch (IllegalStateException notAllowedInBackground) {
                // Started in the background: the service schedules its tasks when next used.
            }
        }
    }

    private static String key(String serviceName, String tag) {
        return serviceName + "/" + tag;
    }

    private final class Scheduled implements Runnable {
        final Task task;
        int retries;
        boolean started;

        Scheduled(Task task) {
            this.task = task;
        }

        @Override
        public void run() {
            synchronized (GcmNetworkManager.this) {
                started = true;
            }
            Intent intent = new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK)
                    .setComponent(new ComponentName(context, task.serviceName))
                    .putExtra(GcmTaskService.EXTRA_TAG, task.tag);
            if (task.extras != null) {
                intent.putExtra(GcmTaskService.EXTRA_EXTRAS, task.extras);
            }
            try {
                context.startService(intent);
            } catch (IllegalStateException notAllowedInBackground) {
                // Android does not start services for an app in the background: try again later.
                synchronized (GcmNetworkManager.this) {
                    started = false;
                    if (scheduled.get(key(task.serviceName, task.tag)) == this) {
                        handler.postDelayed(this, INITIAL_BACKOFF_SECONDS * 1000L);
                    }
                }
            }
        }
    }
}
