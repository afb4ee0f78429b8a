/*
 * Attributes node holding the report reason exactly as passed, null included.
 */
package com.daltelin.daltelin.model.api.retrofit.reportComment;

class CommentReportBodyDataAttributes {

    private final String reason;

    CommentReportBodyDataAttributes(String aReason) {
        reason = aReason;
    }

}
