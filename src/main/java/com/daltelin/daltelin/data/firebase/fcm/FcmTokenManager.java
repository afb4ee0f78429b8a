/*
 * Keeps the Firebase messaging token in a local store and registers it with the server, using a
 * sent flag in that store that the methods here read or write. Each method builds its own
 * LocalFcmTokenSource over the application instance, so that store is their only shared state.
 * register wipes the stored token and flag, then deletes the Firebase instance ID on a background
 * thread. unregister and sendTokenToServer store a token and clear the flag before the request,
 * and set the flag only on a successful response. registerIfNeeded schedules a persisted one-off
 * task while the flag is still clear, and currentToken reads the stored token or falls back to
 * Firebase.
 */
package com.daltelin.daltelin.data.firebase.fcm;

import android.content.Context;

import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.fcm.token.source.local.LocalFcmTokenSource;
import com.daltelin.datasources.providers.LogcatLogger;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers for storing the FCM token locally and registering it with the server
 */

public class FcmTokenManager {

    public static void register() {

        LocalFcmTokenSource source = new LocalFcmTokenSource(new LogcatLogger(), DalteLinApplication.getInstance());
        // Clearing the flag before deleting means registerIfNeeded keeps scheduling registration
        // until a later send succeeds.
        source.clearSentTokenFlag();
        source.deleteToken();

        //Call FCM on a separate thread, it blocks
        Thread tokenCreationThread = new Thread() {

            public void run() {

                refreshInstanceToken();

            }

        };

        // register returns right after start; the local store is already wiped, but the instance
        // ID deletion may still be running.
        tokenCreationThread.start();

    }

    /**
     * Deletes the whole Firebase instance ID rather than reading a token; an IOException is only
     * printed and nothing here retries it.
     */
    private static void refreshInstanceToken() {
        try {

            FirebaseInstanceId.getInstance().deleteInstanceId();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends newToken when isTokenChanged reports a difference from the stored token or the sent
     * flag is clear. For example, an unchanged token that was already confirmed causes no request
     * at all.
     */
    public static void unregister(String newToken) {

        LocalFcmTokenSource source = new LocalFcmTokenSource(new LogcatLogger(), DalteLinApplication.getInstance());

        //Send only if the token changed or was never sent
        if (source.isTokenChanged(newToken) || !source.hasSentTokenToServer()) {

            sendTokenToServer(newToken);

        }

    }

    /**
     * Saving and clearing the flag before enqueueing means that a failure, or the process dying
     * before the response, leaves the new token stored but unconfirmed.
     */
    static void sendTokenToServer(final String token) {

        final LocalFcmTokenSource source = new LocalFcmTokenSource(new LogcatLogger(), DalteLinApplication.getInstance());

        //Save locally asap
        source.saveToken(token);
        source.clearSentTokenFlag();

        // enqueue runs the request asynchronously and reports back through the callback below.
        ApiRequests.registerToken2(token).enqueue(new Callback<Void>() {

            //Mark token as sent to server if it is successful on the server
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                // Only a 2xx response sets the flag; any other status leaves it clear, so
                // registerIfNeeded will schedule another attempt.
                if (response.isSuccessful()) {
                    source.markTokenSentToServer();
                }

            }

            // Failures are ignored here; the cleared flag is the only record that the send did not
            // succeed.
            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }

        });

    }

    /**
     * Called only from registerIfNeeded. The task runs FCMTokenRegistrationService within a 0 to
     * 60 second window, and setPersisted keeps it scheduled across a reboot; any exception while
     * building or scheduling is printed and swallowed.
     */
    private static void scheduleTokenRegistration(Context appContext) {

        //Schedule a one-off task that registers the token
        try {

            OneoffTask refreshFcmTokenTask = new OneoffTask.Builder()
                    .setService(FCMTokenRegistrationService.class)
                    .setTag("FcmRegisterToken")
                    .setExecutionWindow(0L, 60L)
                    .setRequiredNetwork(0)
                    .setPersisted(true)
                    .build();

            GcmNetworkManager.getInstance(appContext).schedule(refreshFcmTokenTask);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * When the store holds an empty string, asks Firebase and stores the result; the value
     * returned may then be null.
     */
    static String currentToken() {

        String token = new LocalFcmTokenSource(new LogcatLogger(), DalteLinApplication.getInstance()).getStoredToken();

        //Get the token from Firebase if not stored locally
        return token.equals("") ? fetchAndStoreToken() : token;

    }

    private static String fetchAndStoreToken() {

        LocalFcmTokenSource source = new LocalFcmTokenSource(new LogcatLogger(), DalteLinApplication.getInstance());

        // getToken does not block and returns null while no token has been generated yet, which is
        // why the save is guarded.
        String token = FirebaseInstanceId.getInstance().getToken();

        if (token != null) {

            //Store locally
            source.saveToken(token);

        }

        return token;

    }

    /**
     * The store is read through the application instance, while scheduling uses the passed
     * context.
     */
    public static void registerIfNeeded(Context context) {

        LocalFcmTokenSource source = new LocalFcmTokenSource(new LogcatLogger(), DalteLinApplication.getInstance());

        if (!source.hasSentTokenToServer()) {

            scheduleTokenRegistration(context);

        }

    }

}
