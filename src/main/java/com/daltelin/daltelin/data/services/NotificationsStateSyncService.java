/*
 * Runs NotificationSettingsSync.syncStateIfChanged both when GCM reinitializes this service's
 * tasks after an app update or reinstall and each time the task itself runs.
 */
package com.daltelin.daltelin.data.services;

import com.daltelin.daltelin.notifications.NotificationSettingsSync;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class NotificationsStateSyncService extends GcmTaskService {

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();

        NotificationSettingsSync.syncStateIfChanged(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        NotificationSettingsSync.syncStateIfChanged(this);

        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
