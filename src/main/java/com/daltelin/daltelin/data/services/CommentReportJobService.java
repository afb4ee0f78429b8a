package com.daltelin.daltelin.data.services;

import android.os.Bundle;

import com.daltelin.daltelin.data.api.CommentActions;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * Runs each queued comment report. The action is only started here, and the job always reports
 * itself as finished.
 */
public class CommentReportJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters job) {
        Bundle jobParams = job.getExtras();

        // With no extras the job does nothing. A missing key reads as 0, so reportType defaults to
        // the abuse report.
        if (jobParams != null) {
            int reportType = jobParams.getInt("reportType");
            int commentId = jobParams.getInt("commentId");

            // Each report type maps to its own comment action
            switch (reportType) {
                case 0:
                    CommentActions.reportAbuse(commentId);
                    break;
                case 1:
                    CommentActions.reportSwearing(commentId);
                    break;
                case 2:
                    CommentActions.reportDiscrimination(commentId);
                    break;
                case 3:
                    CommentActions.reportSpam(commentId);
                    break;
            }
        }

        return false; // false for sync
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false means a stopped job is not rescheduled.
        return false;
    }
}
