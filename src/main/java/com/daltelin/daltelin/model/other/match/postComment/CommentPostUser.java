/*
 * Wraps the DataInner reference to the user who writes the comment.
 */
package com.daltelin.daltelin.model.other.match.postComment;

public class CommentPostUser {

    private final DataInner data;

    public CommentPostUser(DataInner data) {
        this.data = data;
    }

}
