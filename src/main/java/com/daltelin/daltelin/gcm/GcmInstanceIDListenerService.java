package com.daltelin.daltelin.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * This class is a listener for token refreshing request.
 */
public class GcmInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        // Fetch updated Instance ID token and notify our app's server of any changes (if applicable)
        Intent intent = new Intent(this, GcmRegistrationIntentService.class);
        startService(intent);
    }
}
