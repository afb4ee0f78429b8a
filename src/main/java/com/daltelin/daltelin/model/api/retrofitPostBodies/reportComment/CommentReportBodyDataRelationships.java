/*
 * Relationships node of the report data; its single target entry is built from the comment id.
 */
package com.daltelin.daltelin.model.api.retrofitPostBodies.reportComment;

class CommentReportBodyDataRelationships {

    @SuppressWarnings("unused")
    private final CommentReportBodyDataRelationshipsTarget target;

    CommentReportBodyDataRelationships(final int commentId) {
        target = new CommentReportBodyDataRelationshipsTarget(commentId);
    }
}
