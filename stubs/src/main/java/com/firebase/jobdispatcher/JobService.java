/*
 * Stand-in for firebase-jobdispatcher's JobService (no registry serves firebase-jobdispatcher):
 * the service a job runs in. GooglePlayDriver starts it with the job's extras, and
 * onStartJob runs on the main thread. A job whose onStartJob returns false is done, and the
 * service stops once no job is left running; a job returning true keeps the service running.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class JobService extends Service {

    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_EXTRAS = "extras";

    private int runningJobs;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_EXECUTE.equals(intent.getAction())) {
            final Bundle extras = intent.getBundleExtra(EXTRA_EXTRAS);
            if (onStartJob(() -> extras)) {
                runningJobs++;
            }
        }
        if (runningJobs == 0) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
