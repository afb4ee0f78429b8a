/*
 * Relationships node of an abuse report; its target chain leads to the reported comment's type and
 * id.
 */
package com.daltelin.daltelin.model.api.retrofit.reportComment;

class CommentReportBodyDataRelationships {

    private final CommentReportBodyDataRelationshipsTarget target;

    CommentReportBodyDataRelationships(int aCommentId) {
        target = new CommentReportBodyDataRelationshipsTarget(aCommentId);
    }

}
