/*
 * Attributes of a comment body; holds only the message text, stored as given.
 */
package com.daltelin.daltelin.model.other.match.postComment;

public class CommentPostAttributes {

    private final String message;

    public CommentPostAttributes(String message) {
        this.message = message;
    }
}
