/*
 * Stand-in for firebase-perf's AppStartTrace (no registry serves firebase-perf). The app calls its
 * static setters from its activities' onCreate/onStart/onResume. There is no performance server
 * here, so the trace is measured in process and written to the log once, when the first activity
 * resumes.
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class AppStartTrace {

    private static final String TAG = "AppStartTrace";

    private static long onCreateTime;
    private static long onStartTime;
    private static boolean reported;

    private AppStartTrace() {
    }

    public static synchronized void setLauncherActivityOnCreateTime(String activity) {
        if (onCreateTime == 0) {
            onCreateTime = SystemClock.elapsedRealtime();
        }
    }

    public static synchronized void setLauncherActivityOnStartTime(String activity) {
        if (onStartTime == 0) {
            onStartTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * The first resume closes the trace: the time from the first onCreate to here is logged with
     * the name of the activity that resumed. Later calls are ignored.
     */
    public static synchronized void setLauncherActivityOnResumeTime(String activity) {
        if (reported || onCreateTime == 0) {
            return;
        }
        reported = true;
        long now = SystemClock.elapsedRealtime();
        Log.i(TAG, "App start to " + activity + ": " + (now - onCreateTime) + " ms (onStart after "
                + (onStartTime == 0 ? "-" : String.valueOf(onStartTime - onCreateTime)) + " ms)");
    }
}
