/*
 * Periodic background task that downloads the competitions list as a raw string and stores it with
 * UtilsCache.
 */
package com.daltelin.daltelin.network.sync;

import android.util.Log;

import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.utils.UtilsCache;
import com.daltelin.daltelin.utils.UtilsNetwork;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import retrofit2.Callback;
import retrofit2.Response;

public class ExploreSectionSyncService extends GcmTaskService{

    public static final String sTASK_ID = "exploreSectionSync";

    /**
     * Called when scheduled tasks have been cleared, such as after an app update, so the periodic
     * sync is scheduled again here.
     */
    @Override
    public void onInitializeTasks() {
        UtilsNetwork.schedulePeriodicExploreSectionSyncService(this);
        Log.i(sTASK_ID,"onInitializeTasks");
    }

    @Override
    public int onRunTask(TaskParams taskParams) {

        // The request is enqueued asynchronously, so the method returns RESULT_SUCCESS before any
        // response arrives, and the outcome never changes the task result.
        ApiCalls.getCompetitionsRawCall().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {

                // A null body also covers error responses; in that case the cache is not written.
                if (response.body() == null) {
                    Log.d(sTASK_ID,"Failed the updated");
                    return;
                }
                UtilsCache.setCompetitions(response.body());
                Log.d(sTASK_ID,"Synced");
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d(sTASK_ID,"Failed the updated");

            }
        });

        return GcmNetworkManager.RESULT_SUCCESS;
    }
}
