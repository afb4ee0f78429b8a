package com.daltelin.daltelin.data.api;

import android.os.Bundle;

import com.daltelin.analytics.tracking.AnalyticsTracker;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.analytics2.AnalyticsTracker2;
import com.daltelin.analytics.tracking.trackers.AnalyticsTracker3;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.data.services.CommentReportJobService;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Trigger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentActions {

    /**
     * Created once when the class loads and shared by every report callback, so the application
     * context must already be set the first time CommentActions is used.
     */
    private static final AnalyticsTracker repository = new CombinedAnalyticsTracker(
            DalteLinApplication.getContext(),
            new AnalyticsTracker2(DalteLinApplication.getContext()),
            new AnalyticsTracker3(DalteLinApplication.getContext()));

    /**
     * Hands the report to CommentReportJobService as a job instead of calling the API here.
     */
    public static void scheduleCommentReport(int commentId, int reportType) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(DalteLinApplication.getContext()));

        // The job receives the comment and report type only through these two keys, so they must
        // match the names the service reads.
        Bundle args = new Bundle();
        args.putInt("reportType", reportType);
        args.putInt("commentId", commentId);

        dispatcher.b(dispatcher.a()
                .a(CommentReportJobService.class)
                .a(String.valueOf(commentId))
                .b(false)
                .a(1)
                .a(Trigger.a(0, 300))
                .a(true)
                .a(new int[]{2})
                .a(args)
                .j());
    }

    /**
     * Despite the name, this sends an abuse report for the comment. Analytics fire only on a 2xx
     * reply. Non-2xx replies and network failures are dropped with no retry and no notice.
     */
    public static void likeComment(int commentId) {
        ApiRequests.reportAbuseComment(commentId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            repository.trackAbuseReport();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends a spam report. As with the others, only a 2xx reply is tracked.
     */
    public static void dislikeComment(int commentId) {
        ApiRequests.reportSpamComment(commentId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            repository.trackSpamReport();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends a swearing report and tracks it on a 2xx reply.
     */
    public static void flagComment(int commentId) {
        ApiRequests.reportSwearingComment(commentId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            repository.trackSwearingReport();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends a discrimination report and tracks it on a 2xx reply.
     */
    public static void unflagComment(int commentId) {
        ApiRequests.reportDiscriminationComment(commentId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            repository.trackDiscriminationReport();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }
}
