/*
 * Schedules a one-off background task through GcmNetworkManager that runs PollChoiceSyncService
 * for one poll vote. The poll and choice server IDs travel in the task extras. The task tag comes
 * from CardPreferences.getPollVoteKey for the choice.
 */
package com.daltelin.daltelin.helpers;

import android.os.Bundle;

import com.daltelin.daltelin.data.services.PollChoiceSyncService;
import com.daltelin.daltelin.preferences.CardPreferences;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;

public class PollChoiceSyncScheduler {

    public static void schedulePollChoiceSync(int pollId, int pollChoiceServerId) {
        //Build the bundle for the GCM task
        Bundle bundle = new Bundle();
        // PollChoiceSyncService gets these two ints back as the task's extras.
        bundle.putInt("pollChoiceId", pollChoiceServerId);
        bundle.putInt("pollId", pollId);

        try {
            OneoffTask task = new OneoffTask.Builder()
                    .setService(PollChoiceSyncService.class)
                    .setTag(CardPreferences.getPollVoteKey(pollChoiceServerId))
                    //Run within 0 to 300 seconds
                    .setExecutionWindow(0L, 300L)
                    //Require a connected network
                    .setRequiredNetwork(0)
                    //Persist a reboot
                    .setPersisted(true)
                    //Attach the bundle
                    .setExtras(bundle)
                    .build();
            GcmNetworkManager.getInstance(DalteLinApplication.getInstance()).schedule(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
