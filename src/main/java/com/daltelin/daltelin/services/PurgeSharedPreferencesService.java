package com.daltelin.daltelin.services;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

/**
 * Scheduled task service for cleaning up private shared preferences. Currently does no work.
 */
public class PurgeSharedPreferencesService extends GcmTaskService {

    /**
     * Always reports success, so the scheduler never retries this task, whatever happens in the
     * body.
     */
    @Override
    public int onRunTask(TaskParams taskParams) {
        return GcmNetworkManager.RESULT_SUCCESS;
    }

}
