/*
 * Loads a match's comments through ApiRequests, keeps the latest successful list in a field and
 * hands that same list to the caller. cancelLoad stops the pending request, and the cancelled
 * request then reports nothing.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchComments;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchCommentsRepository {
    /**
     * Only the latest request is kept, so cancelLoad cancels only that one.
     */
    private Call<MatchComments> commentsCall;
    /**
     * Set only by a successful reply that has a body; after an error, the earlier list stays in
     * place.
     */
    private ArrayList<MatchCommentUIM> comments;

    public void loadComments(final int matchId, final MatchCommentsCallbacks.MatchCommentsCallback callback) {
        commentsCall = ApiRequests.fetchMatchComments(matchId);
        commentsCall.enqueue(new Callback<MatchComments>() {
            @Override
            public void onResponse(Call<MatchComments> call, Response<MatchComments> response) {
                MatchComments comments = response.body();
                // A 2xx reply with a null body counts as an error, so getMatchCommentUIMs is only
                // called on a real body.
                if (response.isSuccessful() && comments != null) {
                    MatchCommentsRepository.this.comments = comments.getMatchCommentUIMs();
                    callback.onSuccess(MatchCommentsRepository.this.comments);
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFailure(Call<MatchComments> call, Throwable t) {
                // After cancelLoad, this failure is swallowed and the caller hears nothing.
                if(!call.isCanceled()) {
                    callback.onError();
                }
            }
        });
    }

    public void cancelLoad() {
        if(commentsCall != null) {
            commentsCall.cancel();
        }
    }
}
