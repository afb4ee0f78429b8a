package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.likes.LocalLikesStore;

/**
 * This delegates straight to LocalLikesStore and holds no state of its own.
 */
public class EventCacheRepository {
    public void markLiked(int eventId) {
        LocalLikesStore.markLiked(eventId);
    }

    public void markUnliked(int eventId) {
        LocalLikesStore.markUnliked(eventId);
    }

    public void clearLikeState(int eventId) {
        LocalLikesStore.clearLikeState(eventId);
    }
}
