/*
 * Target node that wraps the comment reference in a data object, adding one nesting level between
 * the relationships node and the comment's type and id.
 */
package com.daltelin.daltelin.model.api.retrofit.reportComment;

class CommentReportBodyDataRelationshipsTarget {

    private final CommentReportBodyDataRelationshipsTargetData data;

    CommentReportBodyDataRelationshipsTarget(int aCommentId) {
        data = new CommentReportBodyDataRelationshipsTargetData(aCommentId);
    }

}
