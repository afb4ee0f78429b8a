/*
 * Sends a queued like or unlike of a comment to the server as a GCM network task. onRunTask reads
 * the comment id and the direction from the task extras and calls one of two helpers. Each helper
 * builds a combined analytics tracker and enqueues the matching asynchronous API call. On any
 * outcome it clears the comment's entry in LocalLikesStore, and it records an analytics event only
 * when the server accepts the change.
 */
package com.daltelin.daltelin.data.services;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.likes.LocalLikesStore;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikesSyncService extends GcmTaskService {

    @Override
    public int onRunTask(TaskParams taskParams) {
        // A missing "isLike" key reads as false, so the task then removes the like; a missing
        // "commentId" reads as 0.
        boolean isLike = taskParams.getExtras().getBoolean("isLike");
        int commentId = taskParams.getExtras().getInt("commentId");
        if (isLike) {
            likeComment(commentId);
        } else {
            unlikeComment(commentId);
        }

        // Success is returned as soon as the call is enqueued, before the server answers, so
        // GcmNetworkManager does not run this task again even if the request later fails.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    private static void likeComment(final int commentId) {
        final ContributionsSheetInteractor tracker = new CombinedAnalyticsTracker(
                DalteLinApplication.getInstance(), new com.daltelin.analytics2.AnalyticsTracker(
                DalteLinApplication.getInstance()), new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
        ApiRequests.likeComment2(commentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // The local state is cleared on every reply, error codes included, so the comment
                // falls back to server state; the event is tracked only for 2xx responses.
                LocalLikesStore.clearLikeState(commentId);
                if (response.isSuccessful()) {
                    tracker.trackLikeAdded();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LocalLikesStore.clearLikeState(commentId);
            }
        });
    }

    private static void unlikeComment(final int commentId) {
        final ContributionsSheetInteractor tracker = new CombinedAnalyticsTracker(
                DalteLinApplication.getInstance(), new com.daltelin.analytics2.AnalyticsTracker(
                DalteLinApplication.getInstance()), new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
        // Same flow as likeComment, with the removal request and the removed-like event.
        ApiRequests.removeCommentLike2(commentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                LocalLikesStore.clearLikeState(commentId);
                if (response.isSuccessful()) {
                    tracker.trackLikeRemoved();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LocalLikesStore.clearLikeState(commentId);
            }
        });
    }
}
