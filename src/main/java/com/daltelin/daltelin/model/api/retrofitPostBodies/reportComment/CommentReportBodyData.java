/*
 * Builds the data node of a comment report body from a comment id and a reason: a fixed
 * "abuse_reports" type, an attributes node holding the reason, and a relationships node that leads
 * down to the comment id.
 */
package com.daltelin.daltelin.model.api.retrofitPostBodies.reportComment;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.data.api2.ApiKeys;

class CommentReportBodyData extends ApiKeys {

    @SuppressWarnings("unused")
    private final String type;
    @SuppressWarnings("unused")
    private final CommentReportBodyDataAttributes attributes;
    @SuppressWarnings("unused")
    private final CommentReportBodyDataRelationships relationships;

    CommentReportBodyData(final int commentId, @NonNull final String reportReason) {
        type = "abuse_reports";
        attributes = new CommentReportBodyDataAttributes(reportReason);
        relationships = new CommentReportBodyDataRelationships(commentId);
    }
}
