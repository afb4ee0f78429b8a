/*
 * Background task that sends one entity's notification settings to the server, with the entity
 * kind and id passed in as task extras.
 */
package com.daltelin.daltelin.network.sync.gcm;

import com.daltelin.daltelin.definitions.DefNotifications;
import com.daltelin.daltelin.utils.UtilsNetwork;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class GcmNotificationSettingsSyncService extends GcmTaskService{

    // Constants
    public static final String sARGUMENT_ENTITY = "entity";
    public static final String sARGUMENT_ENTITY_ID = "entityId";

    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        UtilsNetwork.checkNotificationSettingsSync(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {

        // Bundle.getInt yields 0 for a missing key, so both extras must be set when the task is
        // scheduled. The stored int is turned into the entity form by DefNotifications.getEntity.
        int entity = taskParams.getExtras().getInt(sARGUMENT_ENTITY);
        int entityId = taskParams.getExtras().getInt(sARGUMENT_ENTITY_ID);

        UtilsNetwork.syncNotificationSettings(this, DefNotifications.getEntity(entity), entityId);

        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
