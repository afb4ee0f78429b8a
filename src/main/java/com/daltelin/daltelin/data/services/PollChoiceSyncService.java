/*
 * Submits a poll vote as a GCM network task. The poll and choice ids come from the task extras,
 * and the vote is posted for the choice. The locally stored vote is then removed whatever the
 * result.
 */
package com.daltelin.daltelin.data.services;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.preferences.CardPreferences;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollChoiceSyncService extends GcmTaskService {

    @Override
    public int onRunTask(TaskParams taskParams) {
        int pollId = taskParams.getExtras().getInt("pollId");
        int pollChoiceId = taskParams.getExtras().getInt("pollChoiceId");

        submitPollChoice(pollId, pollChoiceId);

        // Success is reported once the call is enqueued, so the task is not run again if the post
        // fails.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    private void submitPollChoice(final int pollId, final int pollChoiceId) {
        ContributionsSheetInteractor tracker = new CombinedAnalyticsTracker(DalteLinApplication.getInstance(),
                new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
                new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));

        // Only the choice id goes to the server; pollId is used only for the analytics event on a
        // 2xx response.
        ApiRequests.postPollVote2(pollChoiceId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The stored vote is cleared on both success and failure, so a rejected or failed
                // vote is not kept locally.
                CardPreferences.removePollVote(pollChoiceId);
                if (response.isSuccessful()) {
                    tracker.matchOutcomeVote(pollId);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                CardPreferences.removePollVote(pollChoiceId);
            }
        });
    }
}
