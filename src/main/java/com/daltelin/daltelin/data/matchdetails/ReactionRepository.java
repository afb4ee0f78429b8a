/*
 * Sends comment like and like-removal requests. On a 2xx it notifies the scroll listener with the
 * comment id; otherwise it hands the action to LikesSyncScheduler. The calls are not stored and
 * cannot be cancelled here, and the listener must still be usable whenever the reply arrives.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.likes.LikesSyncScheduler;
import com.daltelin.daltelin.ui.common.UiListeners;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReactionRepository {
    /**
     * Like request: success calls onScrollUp. Any non-2xx status or transport failure schedules
     * the like instead, and the listener hears nothing in that case.
     */
    public void upvoteComment(final int commentId, final UiListeners.ScrollListener listener) {
        ApiRequests.likeComment2(commentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    listener.onScrollUp(commentId);
                } else {
                    LikesSyncScheduler.scheduleLike(commentId);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LikesSyncScheduler.scheduleLike(commentId);
            }
        });
    }

    /**
     * Like removal works like upvoteComment, but success calls onScrollDown and failure calls
     * scheduleUnlike.
     */
    public void downvoteComment(final int commentId, final UiListeners.ScrollListener listener) {
        ApiRequests.removeCommentLike2(commentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    listener.onScrollDown(commentId);
                } else {
                    LikesSyncScheduler.scheduleUnlike(commentId);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LikesSyncScheduler.scheduleUnlike(commentId);
            }
        });
    }
}
