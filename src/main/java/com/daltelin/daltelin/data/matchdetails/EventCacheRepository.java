/*
 * A stateless wrapper that forwards like, unlike and clear requests for a comment id straight to
 * LocalLikesStore's static methods.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.likes.LocalLikesStore;

public class EventCacheRepository {
    public void markLiked(int commentId) {
        LocalLikesStore.markLiked(commentId);
    }

    public void markUnliked(int commentId) {
        LocalLikesStore.markUnliked(commentId);
    }

    public void clearLikeState(int commentId) {
        LocalLikesStore.clearLikeState(commentId);
    }
}
