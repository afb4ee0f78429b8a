package com.daltelin.daltelin.data.firebase.fcm;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

/**
 * Performs token registration as a GcmTaskService, rescheduling while no token is available.
 */
public class FCMTokenRegistrationService extends GcmTaskService {

    /**
     * RESULT_RESCHEDULE has the task run again later, so registration retries until a token
     * exists.
     */
    @Override
    public int onRunTask(TaskParams taskParams) {
        String currentToken = FcmTokenManager.currentToken();
        if (currentToken != null) {
            FcmTokenManager.sendTokenToServer(currentToken);
            return RESULT_SUCCESS;
        } else {
            return RESULT_RESCHEDULE;
        }
    }
}
