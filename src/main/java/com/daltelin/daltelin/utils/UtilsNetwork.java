package com.daltelin.daltelin.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.daltelin.daltelin.dataModel.gcm.PendingNotificationsSettingsUpdate;
import com.daltelin.daltelin.dataModel.postResponses.NotificationSettingsResponse;
import com.daltelin.daltelin.dataModel.postResponses.NotificationsStateResponse;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.network.sync.AvatarSyncService;
import com.daltelin.daltelin.network.sync.ExploreSectionSyncService;
import com.daltelin.daltelin.network.sync.gcm.GcmNotificationSettingsSyncService;
import com.daltelin.daltelin.network.sync.gcm.GcmNotificationsStateSyncService;
import com.daltelin.daltelin.utils.gcm.UtilsGcmRegistration;
import com.daltelin.daltelin.utils.gcm.UtilsNotifications;
import com.daltelin.daltelin.utils.gcm.UtilsNotificationsSync;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesUser;
import com.daltelin.daltelin.utils.sharedPreferences.notifications.UtilsSharedPreferencesNotifications;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class is used to perform calls to the backend
 */
public class UtilsNetwork extends Utils {

    /**
     * Private constructor
     */
    private UtilsNetwork() {
    }

    /**
     * Checks if avatar is synced with backend and performs a sync if needed
     *
     * @param context application context
     */
    public static void checkAvatarSync(@NonNull final Context context) {
        if (isAvatarSyncNeeded()) {
            syncAvatar(context);
        }
    }

    /**
     * Checks if avatar is synced with backend
     *
     * @return true if avatar requires sync
     */
    private static boolean isAvatarSyncNeeded() {
        return (UtilsSession.isUserSignedIn()
                && UtilsStorage.avatarExists()
                && !UtilsSharedPreferencesUser.isAvatarSyncedWithBackEnd());
    }

    /**
     * Syncs the avatar with Back End
     *
     * @param context application context
     */
    public static void syncAvatar(@NonNull final Context context) {
        // Marked unsynced before the request so that a failure path sees the avatar as pending and
        // schedules a retry, and so that checkAvatarSync retries later if the request never
        // completes.
        UtilsSharedPreferencesUser.setAvatarSyncedWithBackEnd(false);

        File avatarFile = UtilsStorage.getAvatarFile();

        // A null file means there is no local avatar, so the backend copy is deleted instead of
        // uploaded.
        if (avatarFile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), avatarFile);
            // The synced flag is set to true only on a successful response. Any other result
            // leaves it false and hands off to scheduleAvatarSync.
            ApiCalls.getUpdateAvatarCall(requestFile).enqueue(new retrofit2.Callback<Void>() {
                @Override
                public void onResponse(Response<Void> response) {
                    if (response.isSuccess()) {
                        UtilsSharedPreferencesUser.setAvatarSyncedWithBackEnd(true);
                    } else {
                        scheduleAvatarSync(context);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    scheduleAvatarSync(context);
                }
            });
        } else {
            ApiCalls.getDeleteAvatarCall().enqueue(new retrofit2.Callback<Void>() {
                @Override
                public void onResponse(Response<Void> response) {
                    if (response.isSuccess()) {
                        UtilsSharedPreferencesUser.setAvatarSyncedWithBackEnd(true);
                    } else {
                        scheduleAvatarSync(context);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    scheduleAvatarSync(context);
                }
            });
        }
    }

    /**
     * Schedules avatar sync
     *
     * @param context application context
     */
    private static void scheduleAvatarSync(@NonNull final Context context) {
        // Retries only while the avatar is still unsynced and a user is signed in. Otherwise any
        // pending AvatarSyncService tasks are cancelled.
        if (!UtilsSharedPreferencesUser.isAvatarSyncedWithBackEnd() && UtilsSession.isUserSignedIn()) {
            try {
                // The task runs within 0 to 60 seconds once connected. setUpdateCurrent(true)
                // replaces a pending task with the same tag rather than adding another.
                OneoffTask oneOff = new OneoffTask.Builder()
                        .setService(AvatarSyncService.class)
                        .setTag("exploreSectionSync")
                        .setExecutionWindow(0L, 60L)
                        .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                        .setUpdateCurrent(true)
                        .build();

                GcmNetworkManager.getInstance(context).schedule(oneOff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            GcmNetworkManager.getInstance(context).cancelAllTasks(AvatarSyncService.class);
        }
    }

    /**
     * Schedules periodic explore section sync
     *
     * @param context application context
     */
    public static void schedulePeriodicExploreSectionSyncService(@NonNull final Context context) {
        // The task runs once per 86400 s period. With a 3600 s flex, it may run anywhere in the
        // last hour of each period, on an unmetered network only.
        long periodSecs = 86400; // 1 day
        long flexSecs = 3600; // 1 hour

        try {
            // setPersisted(false) means the schedule does not survive a reboot, so it must be
            // scheduled again after startup. setUpdateCurrent(false) keeps an already scheduled
            // task with this tag, so repeated calls do not restart the period.
            PeriodicTask periodic = new PeriodicTask.Builder()
                    .setService(ExploreSectionSyncService.class)
                    .setPeriod(periodSecs)
                    .setFlex(flexSecs)
                    .setTag("exploreSectionSync")
                    .setRequiredNetwork(Task.NETWORK_STATE_UNMETERED)
                    .setPersisted(false)
                    .setUpdateCurrent(false)
                    .build();
            GcmNetworkManager.getInstance(context).schedule(periodic);
            Log.d("exploreSectionSync", "Scheduled Periodic");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules one off explore section sync
     *
     * @param context application context
     */
    public static void scheduleOneOffExploreSectionSyncService(@NonNull final Context context) {
        try {
            // This uses its own tag, separate from the periodic task's tag. With
            // setUpdateCurrent(true), a pending one-off with that tag is replaced.
            OneoffTask oneoffTask = new OneoffTask.Builder()
                    .setService(ExploreSectionSyncService.class)
                    .setTag("exploreSectionSyncOneOff")
                    .setExecutionWindow(0L, 60L)// task should run within 60 seconds
                    .setUpdateCurrent(true)
                    .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                    .build();

            GcmNetworkManager.getInstance(context).schedule(oneoffTask);
            Log.d("exploreSectionSync", "Scheduled One Off");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks if notifications state is synced with backend and performs sync if not.
     *
     * @param context application context
     */
    public static void checkNotificationsStateSync(@NonNull final Context context) {
        if (!isNotificationsStateSync()) {
            syncNotificationsState(context);
        }
    }

    /**
     * Checks if notifications state is synced with backend.
     *
     * @return true if notifications state is synced
     */
    private static boolean isNotificationsStateSync() {
        // The state counts as synced when the device status equals the status last confirmed by
        // the backend.
        return UtilsSharedPreferencesNotifications.getNotificationsStatusInDevice()
                == UtilsSharedPreferencesNotifications.getNotificationsStatusInBackEnd();
    }

    /**
     * Performs sync of notification state with backend
     *
     * @param context application context
     */
    public static void syncNotificationsState(@NonNull final Context context) {
        ApiCalls.getSyncNotificationsStateCall().enqueue(new Callback<NotificationsStateResponse>() {

            @Override
            public void onResponse(Response<NotificationsStateResponse> response) {
                if (response.isSuccess()) {
                    // The backend's reply becomes the stored backend status. The body is used
                    // without a null check on success.
                    UtilsSharedPreferencesNotifications.setNotificationsStatusInBackEnd(response.body().areEnabled());
                } else {
                    // A 412 triggers a check of the GCM token registration before the retry is
                    // scheduled.
                    if (response.code() == 412) {
                        UtilsGcmRegistration.checkGcmTokenIsRegistered();
                    }

                    scheduleNotificationsStateSync(context);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                scheduleNotificationsStateSync(context);
            }
        });
    }

    /**
     * Schedules notifications state sync
     *
     * @param context application context
     */
    private static void scheduleNotificationsStateSync(@NonNull final Context context) {
        // This re-checks the state before scheduling, so a retry is cancelled if the state was
        // synced in the meantime.
        if (!isNotificationsStateSync()) {
            try {
                // The execution window is 0 to 864000 s, i.e. 86400 × 10, which is 10 days.
                OneoffTask oneOff = new OneoffTask.Builder()
                        .setService(GcmNotificationsStateSyncService.class)
                        .setTag("scheduleNotificationsStateSync")
                        .setExecutionWindow(0L, 86400L * 10) //In 10 days
                        .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                        .setUpdateCurrent(true)
                        .build();

                GcmNetworkManager.getInstance(context).schedule(oneOff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            GcmNetworkManager.getInstance(context).cancelAllTasks(GcmNotificationsStateSyncService.class);
        }
    }

    /**
     * Checks if notification settings are synced with backend and performs sync if not.
     *
     * @param context application context
     */
    public static void checkNotificationSettingsSync(@NonNull final Context context) {
        if (!areNotificationSettingsSynced()) {
            syncPendingNotificationSettings(context);
        }
    }

    /**
     * Checks if notification settings are synced with backend.
     *
     * @return true if notification settings are synced
     */
    private static boolean areNotificationSettingsSynced() {
        return UtilsSharedPreferencesNotifications.areNotificationSettingsSync();
    }

    /**
     * Checks if a notification settings need framework level sync and calls the sync method if needed.
     *
     * @param context application context
     */
    private static void syncPendingNotificationSettings(@NonNull final Context context) {
        // An empty map sends no requests. Each entry starts its own asynchronous request, and a
        // failed one is queued again by scheduleSyncNotificationSettings.
        HashMap<String, PendingNotificationsSettingsUpdate> pendingNotificationSettings = UtilsSharedPreferencesNotifications.getPendingNotificationsSettingsUpdatesHasMap();

        Iterator<Map.Entry<String, PendingNotificationsSettingsUpdate>> itr = pendingNotificationSettings.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, PendingNotificationsSettingsUpdate> pair = itr.next();

            PendingNotificationsSettingsUpdate pendingNotificationsSettingsUpdate = pair.getValue();

            //Sync notification settings
            syncNotificationSettings(context, pendingNotificationsSettingsUpdate.getEntity(), pendingNotificationsSettingsUpdate.getEntityId());

            //This is to avoid a ConcurrentModificationException
            itr.remove();
        }
    }

    /**
     * Performs sync of notification settings with backend
     *
     * @param context  application context
     * @param entity   entity type
     * @param entityId entity id
     */
    public static void syncNotificationSettings(@NonNull final Context context, final int entity, final int entityId) {
        ApiCalls.getSyncNotificationSettingsCall(entity, entityId).enqueue(new Callback<NotificationSettingsResponse>() {

            @Override
            public void onResponse(Response<NotificationSettingsResponse> response) {
                // On success the backend settings are stored and the entity is cleared from the
                // pending-sync list.
                if (response.isSuccess()) {
                    UtilsNotifications.setBackEndStatus(
                            entity,
                            entityId,
                            response.body().getNotifications()
                    );
                    UtilsNotificationsSync.removeNotificationSettingsPendingSync(
                            entity,
                            entityId
                    );
                } else {
                    // As with notification state, a 412 leads to a check of the GCM token
                    // registration before the retry.
                    if (response.code() == 412) {
                        UtilsGcmRegistration.checkGcmTokenIsRegistered();
                    }

                    scheduleSyncNotificationSettings(context, entity, entityId);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                scheduleSyncNotificationSettings(context, entity, entityId);
            }
        });
    }

    /**
     * Schedules framework level sync of a notification settings
     *
     * @param context  application context
     * @param entity   entity type
     * @param entityId entity id
     */
    private static void scheduleSyncNotificationSettings(@NonNull final Context context, int entity, int entityId) {
        // The tag depends on both entity and entityId. For example, entity 1 and entityId 42
        // give "syncNotificationSettings_1_42".
        String TAG = String.format("%1$s_%2$s_%3$s", "syncNotificationSettings", entity, entityId);

        if (!UtilsNotificationsSync.areNotificationsSynced(entity, entityId)) {
            // The pair is recorded as pending so that checkNotificationSettingsSync can pick it up
            // if the scheduled task never runs.
            UtilsNotificationsSync.addNotificationSettingsPendingSync(entity, entityId);

            // The extras carry entity and entityId under these keys for
            // GcmNotificationSettingsSyncService to read.
            Bundle bundle = new Bundle();
            bundle.putInt("entity", entity);
            bundle.putInt("entityId", entityId);

            try {
                OneoffTask oneOff = new OneoffTask.Builder()
                        .setService(GcmNotificationSettingsSyncService.class)
                        .setTag(TAG)
                        .setExecutionWindow(0L, 60L)
                        .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                        .setUpdateCurrent(true)
                        .setExtras(bundle)
                        .build();

                GcmNetworkManager.getInstance(context).schedule(oneOff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Once the settings are synced, the task for this tag is cancelled and the pair is
            // dropped from the pending list.
            GcmNetworkManager.getInstance(context).cancelTask(TAG, GcmNotificationSettingsSyncService.class);
            UtilsNotificationsSync.removeNotificationSettingsPendingSync(entity, entityId);
        }
    }
}
