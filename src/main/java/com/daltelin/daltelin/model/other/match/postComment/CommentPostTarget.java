/*
 * Wraps the DataInner reference of the resource that a comment is attached to.
 */
package com.daltelin.daltelin.model.other.match.postComment;

public class CommentPostTarget {

    final DataInner data;

    public CommentPostTarget(DataInner data) {
        this.data = data;
    }
}
