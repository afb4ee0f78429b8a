/*
 * Receives instance-ID token refresh callbacks, reads the current token from FirebaseInstanceId
 * and passes it to FcmTokenRegistrar, skipping registration while no token is available.
 */
package com.daltelin.daltelin.data.firebase;

import com.daltelin.daltelin.data.firebase.fcm.FcmTokenRegistrar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        if (refreshedToken != null) {
            FcmTokenRegistrar.register(refreshedToken);
        }
    }
}
