/*
 * Stand-in for twitter-core's TwitterLoginButton (see Twitter: a plain stand-in). Sign-in with
 * Twitter cannot be had: a click reports a TwitterAuthException to the callback on the main
 * thread, as a refused sign-in would be.
 */
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        super(context);
        setText("Log in with Twitter");
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        final Callback<TwitterSession> clicked = callback;
        if (clicked != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Twitter.getLogger().w("Twitter", "Sign-in with Twitter is not available");
                clicked.failure(new TwitterAuthException("Sign-in with Twitter is not available"));
            });
        }
        return handled;
    }

    /**
     * Results belong to the sign-in screen a click opens; no such screen is ever opened here, so
     * no result is this button's.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
