package com.daltelin.daltelin.model.api.retrofitPostBodies.reportComment;

import android.support.annotation.NonNull;

/**
 * Request body for reporting a comment. Everything sits under one data field, built from the
 * comment id and the reason.
 */
public class CommentReportBody {

    @SuppressWarnings("unused")
    private final CommentReportBodyData data;

    /**
     * Create comment report request body based on comment id and report reason
     *
     * @param commentId id of comment to report
     * @param reportReason reason of report
     */
    public CommentReportBody(final int commentId, @NonNull final String reportReason) {
        data = new CommentReportBodyData(commentId, reportReason);
    }

}
