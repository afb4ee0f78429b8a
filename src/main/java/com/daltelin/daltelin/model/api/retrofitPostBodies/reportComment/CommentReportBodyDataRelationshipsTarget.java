/*
 * Target relationship node: wraps, under a data field, the type-and-id pair that names the
 * reported comment.
 */
package com.daltelin.daltelin.model.api.retrofitPostBodies.reportComment;

class CommentReportBodyDataRelationshipsTarget {

    @SuppressWarnings("unused")
    private final CommentReportBodyDataRelationshipsTargetData data;

    CommentReportBodyDataRelationshipsTarget(final int commentId) {
        data = new CommentReportBodyDataRelationshipsTargetData(commentId);
    }
}
