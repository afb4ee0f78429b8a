/*
 * Posts a comment off the main thread and reports the outcome on it. sendMessage clears the cancel
 * flag and queues enqueueRequest on the executor. enqueueRequest builds the call, records it
 * unless a cancel came first, and enqueues it. The callback sorts the response into success, HTTP
 * 429 or other error, and posts the matching SendCallback method through mainHandler.
 * cancelRequest takes the same lock as enqueueRequest, so it stops a request whether or not it has
 * been enqueued yet.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

import android.os.Handler;

import java.util.concurrent.Executor;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.currentuser.di.CurrentUserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkMessageSender implements TextInputContracts.MessageSender {

    private final Handler mainHandler;
    private final Executor executor;
    private final ContributionsSheetInteractor api;
    private final CurrentUserRepository currentUser;
    /**
     * Both fields are read and written only under this object's monitor, shared by the executor
     * thread and the thread that calls cancelRequest.
     */
    private Call<Void> pendingCall;
    private boolean cancelled;

    NetworkMessageSender(Handler mainHandler,
                         Executor executor,
                         ContributionsSheetInteractor api,
                         CurrentUserRepository currentUser) {
        this.api = api;
        this.mainHandler = mainHandler;
        this.executor = executor;
        this.currentUser = currentUser;
    }

    @Override
    public void sendMessage(int eventId, String contextId, String messageText, SendCallback callback) {
        synchronized (this) {
            // Reset so that a cancel left over from an earlier send does not drop this one.
            cancelled = false;
        }
        this.executor.execute(() -> enqueueRequest(messageText, eventId, contextId, callback));
    }

    private void enqueueRequest(
            String messageText,
            int eventId,
            String contextId,
            SendCallback callback) {

        Call<Void> call = ApiRequests.postComment2(messageText, eventId, contextId);
        // Check and store happen under one lock: a cancel before this block makes the request
        // return unsent, and a cancel after it finds pendingCall and cancels it.
        synchronized (this) {
            if (cancelled) return;
            pendingCall = call;
        }
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> never, Response<Void> response) {
                if (response.isSuccessful()) {
                    // The analytics interactor is told only on a successful response, before the
                    // success callback is queued.
                    api.writeComment();
                    mainHandler.post(callback::onSendSuccess);
                } else {
                    // Status 429 gets its own callback; any other non-success code, such as 403 or
                    // 500, goes to onSendError.
                    if (response.code() == 429) {
                        mainHandler.post(callback::onRateLimited);
                    } else {
                        mainHandler.post(callback::onSendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> never, Throwable throwable) {
                // A call cancelled through cancelRequest ends here with no callback, so the caller
                // must reset its own state, as TextInputPresenter.onStop does.
                if (never.isCanceled()) return;
                mainHandler.post(callback::onSendFailure);
            }
        });
    }

    @Override
    public boolean isUserLoggedIn() {
        return currentUser.isLoggedIn();
    }

    /**
     * If no call has been recorded yet, only the flag is set, which still stops an enqueueRequest
     * that has not reached its check.
     */
    public synchronized void cancelRequest() {
        cancelled = true;
        if (pendingCall != null) pendingCall.cancel();
    }
}
