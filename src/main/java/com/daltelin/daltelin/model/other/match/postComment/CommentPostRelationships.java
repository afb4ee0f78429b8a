/*
 * Relationships of a comment body: the authoring user and the target resource, both stored as
 * passed in without null checks.
 */
package com.daltelin.daltelin.model.other.match.postComment;

public class CommentPostRelationships {

    private final CommentPostUser user;
    private final CommentPostTarget target;

    public CommentPostRelationships(CommentPostUser user, CommentPostTarget target) {
        this.user = user;
        this.target = target;
    }
}
