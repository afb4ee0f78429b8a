/*
 * Gets the device's GCM token from InstanceID and keeps it, together with a "registered" flag, in
 * the GCM shared preferences. It then sends the token to the back end and subscribes it to the
 * app's topics. onRegistrationIntent drives the flow: fetch the token, call registerToken if the
 * token is new or the flag is false, then subscribe; any exception clears the flag and schedules a
 * retry. registerToken sends the token asynchronously with Retrofit and sets the flag to true only
 * on a successful response. Otherwise it schedules a one-off GcmNetworkManager job that runs
 * GcmTokenRegistrationService.
 */
package com.daltelin.daltelin.utils.gcm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.network.sync.gcm.GcmTokenRegistrationService;
import com.daltelin.daltelin.utils.Utils;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesGcm;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesUser;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gcm Registration Utils.
 */
public class UtilsGcmRegistration extends Utils {

    private UtilsGcmRegistration() {
    }

    //============================================= Topics =============================================
    private static final String[] sTopics = {"global"};

    //============================================= State Change =============================================
    public static void onRegistrationIntent() {
        try {
            //Get the Gcm token
            String GcmToken = getTokenFromInstanceId();

            //Register the Gcm Token in Preferences and in the Client's Back End
            if (UtilsSharedPreferencesGcm.isGcmTokenNew(GcmToken)
                    || !UtilsSharedPreferencesGcm.isGcmTokenRegistered()) {
                // getTokenFromInstanceId already clears the registered flag when it sees a new
                // token, so a changed token also passes the second test and gets sent.
                registerToken(GcmToken);
            }


            //Subscribe to the application's topics
            subscribeTopics(GcmToken);
        } catch (Exception e) {
            // Any exception clears the flag and schedules a retry job. This covers the token
            // fetch, setting up the registration call and the topic subscription.
            onIoException();
        }
    }

    @NonNull
    private static String getTokenFromInstanceId() throws IOException {
        // Blocking network call for a token scoped to the sender ID from resources. It throws
        // IOException on failure, so it must not run on the main thread.
        String GcmToken = InstanceID.getInstance(mContext).getToken(
                getString(R.string.gcm_defaultSenderId),
                "GCM", null);
        // The newness test runs before the stored value is overwritten two lines below.
        if (UtilsSharedPreferencesGcm.isGcmTokenNew(GcmToken)) {
            UtilsSharedPreferencesGcm.setGcmTokenIsRegistered(false);
        }
        UtilsSharedPreferencesGcm.setGcmTokenValue(GcmToken);
        return GcmToken;
    }

    @Nullable
    public static String getTokenValue() {
        // Returns the string from UtilsSharedPreferencesUser.getAuthToken when it is not empty.
        // Only an empty string triggers the blocking InstanceID fetch, which also updates the GCM
        // preferences; a failed fetch returns null.
        String gcmToken = UtilsSharedPreferencesUser.getAuthToken();
        if (gcmToken.equals("")) {
            try {
                gcmToken = getTokenFromInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
                gcmToken = null;
            }
        }
        return gcmToken;
    }

    public static void registerToken(@NonNull String GcmToken) {
        //Save the token to Shared Pref and mark as not registered
        UtilsSharedPreferencesGcm.setGcmTokenValue(GcmToken);
        // The flag is cleared before the request. If the process ends before a reply arrives, the
        // flag stays false and checkGcmTokenIsRegistered will schedule another attempt.
        UtilsSharedPreferencesGcm.setGcmTokenIsRegistered(false);

        //Call to register the token to the Client's Back End
        Call<Void> call = ApiCalls.getRegisterGcmTokenCall(GcmToken);
        // enqueue runs the request asynchronously, so this method returns before the outcome is
        // known. The flag turns true only in the callback.
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Response<Void> response) {
                // A non-2xx status counts as a failure and schedules a retry.
                if (response.isSuccess()) {
                    //If successful, save the status in Shared Preferences
                    UtilsSharedPreferencesGcm.setGcmTokenIsRegistered(true);
                } else {
                    //If unsuccessful, schedule to try again
                    scheduleRegisterToken();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                //If unsuccessful, schedule to try again
                scheduleRegisterToken();
            }
        });
    }

    private static void scheduleRegisterToken() {
        try {
            // One-off job run by GcmTokenRegistrationService at any time from now up to ten days
            // (864000 seconds) ahead, and only with a connected network. The fixed tag with
            // setUpdateCurrent(true) makes repeated calls replace a pending job instead of adding
            // another.
            OneoffTask oneOff = new OneoffTask.Builder()
                    .setService(GcmTokenRegistrationService.class)
                    .setTag("GcmRegisterToken")
                    .setExecutionWindow(0, TimeUnit.DAYS.toSeconds(10))
                    .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                    .setUpdateCurrent(true)
                    .build();
            GcmNetworkManager.getInstance(mContext).schedule(oneOff);
        } catch (Exception e) {
            // Scheduling errors are printed and swallowed, and in that case no retry is queued.
            e.printStackTrace();
        }
    }

    private static void onIoException() {
        //If unsuccessful, save in Preferences and schedule to try again
        UtilsSharedPreferencesGcm.setGcmTokenIsRegistered(false);
        scheduleRegisterToken();
    }

    private static void subscribeTopics(String GcmToken) throws IOException {
        // Each topic becomes "/topics/<name>", so the single entry yields "/topics/global".
        // subscribe blocks, and an IOException stops the loop and reaches the caller.
        for (String topic : sTopics) {
            GcmPubSub pubSub = GcmPubSub.getInstance(mContext);
            pubSub.subscribe(GcmToken, "/topics/" + topic, null);
        }
    }

    //Schedules the token registration if it isn't registered in the Client's Back End yet
    public static void checkGcmTokenIsRegistered() {
        // Only reads the stored flag; no token is fetched here.
        if (!UtilsSharedPreferencesGcm.isGcmTokenRegistered()) {
            scheduleRegisterToken();
        }
    }
}
