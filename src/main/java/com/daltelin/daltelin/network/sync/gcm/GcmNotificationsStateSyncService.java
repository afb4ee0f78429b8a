/*
 * Background task that syncs the device's notifications state through UtilsNetwork, and reruns
 * that sync check when scheduled tasks are reinitialized.
 */
package com.daltelin.daltelin.network.sync.gcm;

import com.daltelin.daltelin.utils.UtilsNetwork;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class GcmNotificationsStateSyncService extends GcmTaskService{

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        UtilsNetwork.checkNotificationsStateSync(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {

        // Success is returned whatever the sync does, so no retry is requested.
        UtilsNetwork.syncNotificationsState(this);

        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
