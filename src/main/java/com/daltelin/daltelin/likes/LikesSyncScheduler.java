/*
 * Schedules a background task that carries one comment's like or unlike to LikesSyncService. The
 * task is kept across device reboots. Both public methods go through scheduleSync, and the two
 * calls differ only in the isLike extra.
 */
package com.daltelin.daltelin.likes;

import android.os.Bundle;

import com.daltelin.daltelin.data.services.LikesSyncService;
import com.daltelin.daltelin.helpers.PollChoiceSyncScheduler;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;

public class LikesSyncScheduler extends PollChoiceSyncScheduler {

    public static void scheduleLike(int commentId) {
        scheduleSync(commentId, true);
    }

    public static void scheduleUnlike(int commentId) { scheduleSync(commentId, false); }

    private static void scheduleSync(int commentId, boolean like) {
        // One tag per comment, e.g. comment 15 gives "likesService_15". With
        // setUpdateCurrent(true), a new like or unlike for the same comment replaces the task
        // still waiting, so the latest call wins.
        String tag = String.format("%1$s_%2$s", "likesService", commentId);
        Bundle bundle = new Bundle();
        bundle.putInt("commentId", commentId);
        bundle.putBoolean("isLike", like);
        try {
            // The task may run at once or up to 180 seconds later. Any exception while building or
            // scheduling it is printed and not rethrown.
            OneoffTask task = new OneoffTask.Builder()
                    .setService(LikesSyncService.class)
                    .setTag(tag)
                    .setUpdateCurrent(true)
                    .setExecutionWindow(
                            0,
                            3 * 60
                    )
                    .setRequiredNetwork(0)
                    .setPersisted(true)
                    .setExtras(bundle)
                    .build();
            GcmNetworkManager.getInstance(DalteLinApplication.getInstance()).schedule(task);
        } catch (Exception e) {e.printStackTrace();}

    }

}
