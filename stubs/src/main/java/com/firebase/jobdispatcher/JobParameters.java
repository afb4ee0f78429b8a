/*
 * Stand-in for firebase-jobdispatcher's JobParameters (no registry serves
 * firebase-jobdispatcher): what JobService.onStartJob receives about the job.
 */
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {

    Bundle getExtras();
}
