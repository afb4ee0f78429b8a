/*
 * Syncs notification settings for one entity as a GCM network task, and flushes pending updates
 * when the service's tasks are initialized.
 */
package com.daltelin.daltelin.data.services;

import com.daltelin.daltelin.notifications.NotificationSettingsSync;
import com.daltelin.daltelin.ui.a.StateIndexMapper;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class NotificationSettingsSyncService extends GcmTaskService {

    @Override
    public void onInitializeTasks() {
        // GcmNetworkManager calls this hook after the app is updated or reinstalled, once its
        // scheduled tasks have been cleared.
        super.onInitializeTasks();

        NotificationSettingsSync.flushPendingUpdates(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        int entityTypeResId = taskParams.getExtras().getInt("entityResId");
        int entityId = taskParams.getExtras().getInt("entityId");

        // Missing extras read as 0; the type id goes through StateIndexMapper.sanitizeOrNegative
        // first.
        NotificationSettingsSync.syncNotificationSettings(this,
                StateIndexMapper.sanitizeOrNegative(entityTypeResId), entityId);

        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
