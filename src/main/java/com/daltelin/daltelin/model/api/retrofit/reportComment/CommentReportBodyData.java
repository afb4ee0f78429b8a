/*
 * Data node of the abuse-report body: the fixed type "abuse_reports", an attributes object holding
 * the reason, and a relationships object pointing at the reported comment.
 */
package com.daltelin.daltelin.model.api.retrofit.reportComment;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;

class CommentReportBodyData extends ApiClient {

    private final String type;
    private final CommentReportBodyDataAttributes attributes;
    private final CommentReportBodyDataRelationships relationships;

    CommentReportBodyData(int aCommentId, String aReason) {
        type = "abuse_reports";
        attributes = new CommentReportBodyDataAttributes(aReason);
        relationships = new CommentReportBodyDataRelationships(aCommentId);
    }

}
