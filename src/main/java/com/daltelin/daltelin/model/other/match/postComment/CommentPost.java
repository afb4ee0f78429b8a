/*
 * Root of a comment request body, assembled from plain values. Its data holds the type "comments",
 * the message attribute, and two relationships: the author as a "users" reference and the
 * commented resource.
 */
package com.daltelin.daltelin.model.other.match.postComment;

public class CommentPost {

    private final CommentPostData data;

    public CommentPost(int userId, String comment, int targetId, String targetType) {

        CommentPostAttributes attributes = new CommentPostAttributes(comment);
        CommentPostUser user = new CommentPostUser(new DataInner("users", userId));
        // The target type is passed through unchanged, so the caller decides what kind of resource
        // the comment points at.
        CommentPostTarget target = new CommentPostTarget(new DataInner(targetType, targetId));
        CommentPostRelationships relationships = new CommentPostRelationships(user, target);

        data = new CommentPostData(attributes, relationships);
    }
}
