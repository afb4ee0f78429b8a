/*
 * Sends comment reports for abuse, spam, swearing and discrimination through ApiRequests, and
 * returns no result to any caller. A 2xx reply records the matching analytics event. A non-2xx
 * reply or a transport failure hands the comment id to CommentActions.scheduleCommentReport
 * together with a fixed code for that report kind: 0 for abuse, 1 for swearing, 2 for
 * discrimination and 3 for spam. The calls are not stored, so nothing here cancels them.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.daltelin.data.api.CommentActions;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventVoteRepository {
    /**
     * Built once for each instance from the application singleton, so the application must already
     * exist when this class is instantiated.
     */
    private final ContributionsSheetInteractor analytics = new CombinedAnalyticsTracker(
            DalteLinApplication.getInstance(),
            new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
            new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));

    /**
     * Abuse report: a 2xx records analytics, and anything else schedules the report with code 0.
     */
    public void reportAbuse(final int commentId) {
        ApiRequests.reportAbuseComment(commentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    analytics.reportAbuse();
                } else {
                    // Any non-2xx status, for example 400 or 503, takes this path.
                    CommentActions.scheduleCommentReport(commentId, 0);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if(!call.isCanceled()) {
                    // The cancellation check keeps a cancelled call from being scheduled; because
                    // the call is never stored here, this branch runs for ordinary transport
                    // failures.
                    CommentActions.scheduleCommentReport(commentId, 0);
                }
            }
        });
    }

    /**
     * Spam report: on failure the comment is scheduled with code 3.
     */
    public void reportSpam(final int commentId) {
        ApiRequests.reportSpamComment(commentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    analytics.reportSpam();
                } else {
                    CommentActions.scheduleCommentReport(commentId, 3);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if(!call.isCanceled()) {
                    CommentActions.scheduleCommentReport(commentId, 3);
                }
            }
        });
    }

    /**
     * Swearing report: a non-2xx reply or any failure schedules it with code 1.
     */
    public void reportSwearing(final int commentId) {
        ApiRequests.reportSwearingComment(commentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    analytics.reportSwearing();
                } else {
                    CommentActions.scheduleCommentReport(commentId, 1);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                CommentActions.scheduleCommentReport(commentId, 1);
            }
        });
    }

    /**
     * Discrimination report: a non-2xx reply or an uncancelled failure schedules it with code 2.
     */
    public void reportDiscrimination(final int commentId) {
        ApiRequests.reportDiscriminationComment(commentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    analytics.reportDiscrimination();
                } else {
                    CommentActions.scheduleCommentReport(commentId, 2);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if(!call.isCanceled()) {
                    CommentActions.scheduleCommentReport(commentId, 2);
                }
            }
        });
    }
}
