/*
 * Keeps notification settings on the device in step with the back end through two flows: a global
 * enabled-state fetch and one settings sync per entity. Each flow starts an asynchronous Retrofit
 * call. On success the answer is stored. On codes 412 and 428 the FCM token is registered before
 * retrying, and any failure leads to a one-off GCM task run by a sync service within a minute.
 * Before rescheduling, the code checks again whether device and back-end values differ, and
 * cancels the task instead when they match. flushPendingUpdates replays entities still marked
 * pending.
 */
package com.daltelin.daltelin.notifications;

import android.content.Context;
import android.os.Bundle;

import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.data.firebase.fcm.FcmTokenManager;
import com.daltelin.daltelin.data.services.NotificationSettingsSyncService;
import com.daltelin.daltelin.data.services.NotificationsStateSyncService;
import com.daltelin.daltelin.model.other.fcm.PendingNotificationsSettingsUpdate;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationSettingsResponse;
import com.daltelin.daltelin.model.other.retrofitBodies.notifications.NotificationsStateResponse;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationSettingsSync {

    /**
     * One minute, used as the end of each retry window.
     */
    private static final long syncDelayMillis = TimeUnit.MINUTES.toMillis(1);

    /**
     * Contacts the server only when the device and back-end enabled flags differ.
     */
    public static void syncStateIfChanged(Context context) {
        if (hasStateMismatch()) {
            fetchNotificationsState(context);
        }
    }

    private static boolean hasStateMismatch() {
        return NotificationSettings2.isDeviceNotificationsEnabled() != NotificationSettings2.isBackEndNotificationsEnabled();
    }

    /**
     * The call is enqueued and its callbacks run later. The stored back-end state has not changed
     * yet when this method returns.
     */
    static void fetchNotificationsState(final Context context) {
        Call<NotificationsStateResponse> call = ApiRequests.syncNotificationsState2();
        call.enqueue(new Callback<NotificationsStateResponse>(){

            @Override
            public void onResponse(Call<NotificationsStateResponse> call, Response<NotificationsStateResponse> response) {
                if (response.isSuccessful()){

                    // We received the state and we store it locally.
                    NotificationsStateResponse data = response.body();
                    // Becomes the back-end value that hasStateMismatch compares against.
                    NotificationSettings2.setBackEndNotificationsEnabled(data.areEnabled());

                } else if(response.code() == 412) {
                    // On 412 the token is registered only if needed; on 428 below it is registered
                    // every time. Each path then schedules a retry.
                    FcmTokenManager.registerIfNeeded(context);
                    scheduleStateSync(context);
                } else if(response.code() == 428) {
                    FcmTokenManager.register();
                    scheduleStateSync(context);
                } else {
                    scheduleStateSync(context);
                }
            }

            @Override
            public void onFailure(Call<NotificationsStateResponse> call, Throwable t) {
                // Failed calls take the same retry path as error codes.
                scheduleStateSync(context);
            }
        });

    }

    /**
     * Checked again at scheduling time. If the flags already agree, all state-sync tasks are
     * cancelled instead. The fixed tag gives one state task for the app.
     */
    private static void scheduleStateSync(Context context) {
        if (hasStateMismatch()) {
            String syncName = "scheduleNotificationsStateSync";
            long repeatAfter = 0;
            final long sendDelay = syncDelayMillis;

            // 60000 + 0 ms gives 60 seconds from toSeconds, so the window runs from 0 to 60
            // seconds.
            long sendEarliest = sendDelay + repeatAfter;

            try {
                OneoffTask task = new OneoffTask.Builder()
                        .setTag(syncName)
                        .setService(NotificationsStateSyncService.class)
                        .setExecutionWindow(
                                0,
                                TimeUnit.MILLISECONDS.toSeconds(sendEarliest)
                        )
                        .setRequiredNetwork(0)
                        .setPersisted(true)
                        .build();

                GcmNetworkManager.getInstance(context).schedule(task);
            } catch (Exception e) {e.printStackTrace();}
        } else {
            // Nothing left to sync, cancel the scheduled tasks.
            GcmNetworkManager.getInstance(context).cancelAllTasks(NotificationsStateSyncService.class);
        }
    }

    /**
     * Sends nothing when NotificationSettings2 reports no pending updates.
     */
    public static void flushPendingUpdates(Context context) {
        if (!hasNoPendingUpdates()) {
            sendPendingUpdates(context);
        }
    }
    
    private static boolean hasNoPendingUpdates() {
        return NotificationSettings2.hasNoPendingUpdates();
    }

    /**
     * Each entry is removed from this map right after its sync is enqueued, not after it succeeds.
     * A failed sync marks the entity pending again in scheduleSettingsSync.
     */
    private static void sendPendingUpdates(Context context) {
        Map<String,PendingNotificationsSettingsUpdate> pendingUpdates = NotificationSettings2.getPendingUpdates();

        for(Iterator<Map.Entry<String,PendingNotificationsSettingsUpdate>> it = pendingUpdates.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String,PendingNotificationsSettingsUpdate> entry = it.next();
            PendingNotificationsSettingsUpdate update = entry.getValue();
            syncNotificationSettings(context, update.getEntity(), update.getEntityId());
            it.remove();
        }
    }

    /**
     * Called right after each local flag change and for each pending entity on flush. The
     * callbacks keep the type and id for storing the result or for a retry.
     */
    public static void syncNotificationSettings(final Context context,
                                                final int entityType,
                                                final int entityId) {
        Call<NotificationSettingsResponse> call = ApiRequests.syncNotificationSettings2(entityType, entityId);
        call.enqueue(new Callback<NotificationSettingsResponse>(){

            @Override
            public void onResponse(Call<NotificationSettingsResponse> call, Response<NotificationSettingsResponse> response) {
                if (response.isSuccessful()){

                    // We received the settings and we store them in local.
                    NotificationSettingsResponse data = response.body();
                    // The mask in the response is stored as that entity's back-end value before
                    // the pending mark is cleared.
                    NotificationSettingsManager.storeNotificationFlags(entityType, entityId, data.getNotifications());

                    // We are already in sync as we sent the data.
                    EntityNotificationRouter.markSynced(entityType, entityId);

                } else if(response.code() == 412) {
                    FcmTokenManager.registerIfNeeded(context);
                    scheduleSettingsSync(context, entityType, entityId);
                } else if(response.code() == 428) {
                    FcmTokenManager.register();
                    scheduleSettingsSync(context, entityType, entityId);
                } else {
                    scheduleSettingsSync(context, entityType, entityId);
                }
            }

            @Override
            public void onFailure(Call<NotificationSettingsResponse> call, Throwable t) {
                scheduleSettingsSync(context, entityType, entityId);
            }
        });

    }

    /**
     * Decides between retrying and stopping, based on the router's sync check at the moment the
     * request failed.
     */
    private static void scheduleSettingsSync(Context context, int entityType, int entityId) {
        // The tag uses entityType and entityId, so a competition, match or team with id 7 each
        // get their own tag.
        String syncName = String.format("%1$s_%2$s_%3$s", "syncNotificationSettings", entityType, entityId);

        // Not in step yet. The entity is marked pending so a later flush covers it too, and a task
        // carrying its type and id is scheduled, e.g. team 42 gets tag
        // "syncNotificationSettings_2_42".
        if(!EntityNotificationRouter.isSynced(entityType, entityId)) {
            EntityNotificationRouter.markPending(entityType, entityId);
            long repeatAfter = 0;
            Bundle bundle = new Bundle();
            bundle.putInt("entityResId", entityType);
            bundle.putInt("entityId", entityId);
            final long sendDelay = syncDelayMillis;
            // Gives the same 0 to 60 second window as the state sync.
            long sendEarliest = sendDelay + repeatAfter;

            try {
                OneoffTask task = new OneoffTask.Builder()
                        .setService(NotificationSettingsSyncService.class)
                        .setTag(syncName)
                        .setExecutionWindow(
                                0,
                                TimeUnit.MILLISECONDS.toSeconds(sendEarliest)
                        )
                        .setRequiredNetwork(0)
                        .setPersisted(true)
                        .setExtras(bundle)
                        .build();

                // Scheduling errors are printed and dropped, which leaves only the pending mark
                // for a later flush.
                GcmNetworkManager.getInstance(context).schedule(task);
            } catch (Exception e) {e.printStackTrace();}
        } else {
            // Already in step: only this entity's task is cancelled, by its tag, and its pending
            // mark is cleared.
            GcmNetworkManager.getInstance(context).cancelTask(syncName, NotificationSettingsSyncService.class);
            EntityNotificationRouter.markSynced(entityType, entityId);
        }
    }
}
