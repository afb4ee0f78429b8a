/*
 * Data object of a comment body, pairing the fixed type "comments" with the given attributes and
 * relationships.
 */
package com.daltelin.daltelin.model.other.match.postComment;

public class CommentPostData {

    private final String type;
    private final CommentPostAttributes attributes;
    private final CommentPostRelationships relationships;

    public CommentPostData(CommentPostAttributes attributes, CommentPostRelationships relationships) {
        // This value is fixed rather than passed in, so every comment body carries the same
        // resource type.
        type = "comments";
        this.attributes = attributes;
        this.relationships = relationships;
    }
}
