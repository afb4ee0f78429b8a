/*
 * Stand-in for firebase-jobdispatcher's GooglePlayDriver (no registry serves firebase-jobdispatcher).
 *
 * Google Play services cannot be had: the jobs wait on the main looper, in this process, for the
 * start of their trigger's window; then the job's JobService is started with the job's extras and
 * onStartJob runs. A recurring job is scheduled again after each run. Jobs end with the
 * process whatever their lifetime, and constraints (network, charging) are not waited for. A job
 * due while Android refuses to start services for the app (in the background) waits 30 s and
 * tries again. Scheduling a tag again replaces the pending job only with setReplaceCurrent(true).
 */
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class GooglePlayDriver {

    private static final long RETRY_SECONDS = 30;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    /** Pending jobs of the whole process, by tag, with the runnable that will start each. */
    private static final Map<String, Pending> pending = new HashMap<>();

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    void schedule(Job job) {
        synchronized (pending) {
            Pending current = pending.get(job.tag);
            if (current != null) {
                if (!job.replaceCurrent) {
                    return;
                }
                handler.removeCallbacks(current);
            }
            post(new Pending(job), job.trigger.windowStart);
        }
    }

    private static void post(Pending entry, long delaySeconds) {
        pending.put(entry.job.tag, entry);
        handler.postDelayed(entry, delaySeconds * 1000L);
    }

    private final class Pending implements Runnable {
        final Job job;

        Pending(Job job) {
            this.job = job;
        }

        @Override
        public void run() {
            synchronized (pending) {
                if (pending.get(job.tag) != this) {
                    return;
                }
                Intent intent = new Intent(JobService.ACTION_EXECUTE)
                        .setComponent(new ComponentName(context, job.serviceName));
                if (job.extras != null) {
                    intent.putExtra(JobService.EXTRA_EXTRAS, job.extras);
                }
                try {
                    context.startService(intent);
                } catch (IllegalStateException notAllowedInBackground) {
                    handler.postDelayed(this, RETRY_SECONDS * 1000L);
                    return;
                }
                if (job.recurring) {
                    handler.postDelayed(this, Math.max(job.trigger.windowEnd, 1) * 1000L);
                } else {
                    pending.remove(job.tag);
                }
            }
        }
    }
}
