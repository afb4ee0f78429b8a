/*
 * Background task that sends the stored push token to the back end once a token exists.
 */
package com.daltelin.daltelin.network.sync.gcm;

import com.daltelin.daltelin.utils.gcm.UtilsGcmRegistration;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class GcmTokenRegistrationService extends GcmTaskService{
    @Override
    public int onRunTask(TaskParams taskParams) {

        String token = UtilsGcmRegistration.getTokenValue();

        // A null token returns RESULT_RESCHEDULE, so GcmNetworkManager runs the task again later
        // instead of registering nothing.
        if (token != null) {
            //Send to the back-end
            UtilsGcmRegistration.registerToken(token);
            return GcmNetworkManager.RESULT_SUCCESS;
        }
        else {
            //No token available yet, so try again later
            return GcmNetworkManager.RESULT_RESCHEDULE;
        }
    }
}
