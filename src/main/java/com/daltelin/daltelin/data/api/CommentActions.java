/*
 * Sends user reports on comments, either by handing the report to a one-off background job or by
 * firing a direct API call for each report kind. scheduleCommentReport packs the comment id and
 * report type into job extras for CommentReportJobService. reportAbuse, reportSpam, reportSwearing
 * and reportDiscrimination each enqueue an asynchronous Retrofit call and record an analytics
 * event when it succeeds. The static analytics tracker is shared by every report method.
 */
package com.daltelin.daltelin.data.api;

import android.os.Bundle;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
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
     * Created once, when the class is first initialized, so DalteLinApplication.getInstance() must
     * already be available at that point; all three trackers receive the same application
     * instance.
     */
    private static final ContributionsSheetInteractor analytics = new CombinedAnalyticsTracker(
            DalteLinApplication.getInstance(),
            new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
            new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));

    /**
     * The job extras use the keys "reportType" and "commentId", which the job service has to read
     * under the same names. The tag is the comment id and setReplaceCurrent(true) is set, so a
     * second schedule for the same comment replaces the first if it has not run yet: reporting
     * comment 42 as one type and then as another leaves only the later job.
     */
    public static void scheduleCommentReport(int commentId, int reportType) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(DalteLinApplication.getInstance()));

        Bundle args = new Bundle();
        args.putInt("reportType", reportType);
        args.putInt("commentId", commentId);

        // mustSchedule throws instead of returning a failure code when the dispatcher cannot
        // schedule the job; the job runs once, within 0 to 300 seconds of scheduling.
        dispatcher.mustSchedule(dispatcher.newJobBuilder()
                .setService(CommentReportJobService.class)
                .setTag(String.valueOf(commentId))
                .setRecurring(false)
                .setLifetime(1)
                .setTrigger(Trigger.executionWindow(0, 300))
                .setReplaceCurrent(true)
                .setConstraints(new int[]{2})
                .setExtras(args)
                .build());
    }

    /**
     * Sends an abuse report for the comment. Analytics fire only on a 2xx reply. Non-2xx replies
     * and network failures are dropped with no retry and no notice.
     */
    public static void reportAbuse(int commentId) {
        ApiRequests.reportAbuseComment(commentId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            analytics.reportAbuse();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }

    /**
     * As with reportAbuse, the spam analytics event fires only on a 2xx reply; other replies and
     * network failures are dropped without retry.
     */
    public static void reportSpam(int commentId) {
        ApiRequests.reportSpamComment(commentId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            analytics.reportSpam();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }

    /**
     * Same flow for swearing: a failed or non-2xx call records nothing in analytics and reports
     * nothing back to the caller.
     */
    public static void reportSwearing(int commentId) {
        ApiRequests.reportSwearingComment(commentId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            analytics.reportSwearing();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }

    /**
     * Same flow for discrimination; the call is enqueued, so this method returns before the server
     * replies.
     */
    public static void reportDiscrimination(int commentId) {
        ApiRequests.reportDiscriminationComment(commentId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            analytics.reportDiscrimination();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }
}
