/*
 * Comment reference inside an abuse report: the fixed type "comments" with the comment id, stored
 * as an int without any check.
 */
package com.daltelin.daltelin.model.api.retrofit.reportComment;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;

class CommentReportBodyDataRelationshipsTargetData extends ApiClient {

    private final String type;
    private final int id;

    CommentReportBodyDataRelationshipsTargetData(int aCommentId) {
        type = "comments";
        id = aCommentId;
    }

}
