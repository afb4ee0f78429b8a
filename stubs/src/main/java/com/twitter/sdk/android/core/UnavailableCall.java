/*
 * Part of the twitter-core stand-in (see Twitter): a Retrofit call to the Twitter API, which
 * cannot be reached. execute() throws; enqueue() reports the failure on the main thread, as
 * Retrofit does, unless the call was cancelled first.
 */
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class UnavailableCall<T> implements Call<T> {

    private final Request request;
    private volatile boolean executed;
    private volatile boolean canceled;

    UnavailableCall(Request request) {
        this.request = request;
    }

    @Override
    public Response<T> execute() throws IOException {
        markExecuted();
        throw new IOException(failure().getMessage());
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        markExecuted();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!canceled) {
                callback.onFailure(this, failure());
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new UnavailableCall<>(request);
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    private synchronized void markExecuted() {
        if (executed) {
            throw new IllegalStateException("Already executed.");
        }
        executed = true;
    }

    private TwitterException failure() {
        return new TwitterException("The Twitter API is not available: " + request.url());
    }
}
