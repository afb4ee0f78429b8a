/*
 * Top-level abuse-report request body, wrapping a data object built from a comment id and a
 * reason.
 */
package com.daltelin.daltelin.model.api.retrofit.reportComment;

public class CommentReportBody {

    private final CommentReportBodyData data;

    public CommentReportBody(int aCommentId, String aReason) {
        data = new CommentReportBodyData(aCommentId, aReason);
    }

}
