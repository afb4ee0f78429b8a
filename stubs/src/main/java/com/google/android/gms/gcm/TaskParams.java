/*
 * Stand-in for play-services-gcm's TaskParams (no registry serves play-services-gcm): what
 * GcmTaskService.onRunTask receives, the extras the task was scheduled with.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

public class TaskParams {

    private final Bundle extras;

    TaskParams(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
