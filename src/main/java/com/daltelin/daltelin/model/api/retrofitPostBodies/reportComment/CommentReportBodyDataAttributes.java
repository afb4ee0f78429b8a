/*
 * Holds the report reason as the only field of the report data's attributes node.
 */
package com.daltelin.daltelin.model.api.retrofitPostBodies.reportComment;

import android.support.annotation.NonNull;

class CommentReportBodyDataAttributes {

    @SuppressWarnings("unused")
    private final String reason;

    CommentReportBodyDataAttributes(@NonNull final String reportReason) {
        this.reason = reportReason;
    }

}
