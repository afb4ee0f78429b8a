/*
 * Background task that reruns the avatar sync check when scheduled tasks are reinitialized, and
 * performs the avatar sync through UtilsNetwork.
 */
package com.daltelin.daltelin.network.sync;

import com.daltelin.daltelin.utils.UtilsNetwork;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class AvatarSyncService extends GcmTaskService {

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        UtilsNetwork.checkAvatarSync(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        UtilsNetwork.syncAvatar(this);
        // Always reports success, so GcmNetworkManager never reschedules a run.
        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
