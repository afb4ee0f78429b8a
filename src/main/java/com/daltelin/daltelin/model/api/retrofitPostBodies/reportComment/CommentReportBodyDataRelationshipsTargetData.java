/*
 * Names the reported comment as a type-and-id pair, with the type fixed to "comments" and the id
 * taken from the caller.
 */
package com.daltelin.daltelin.model.api.retrofitPostBodies.reportComment;

import com.daltelin.daltelin.data.api2.ApiKeys;

class CommentReportBodyDataRelationshipsTargetData extends ApiKeys {

    @SuppressWarnings("unused")
    private final String type;
    @SuppressWarnings("unused")
    private final int id;

    CommentReportBodyDataRelationshipsTargetData(final int commentId) {
        type = "comments";
        id = commentId;
    }
}
