/*
 * Handles each registration start request on the IntentService worker thread, calling the GCM
 * registration helper while holding a lock on the interned sTAG string, so such calls run one at a
 * time.
 */
package com.daltelin.daltelin.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.daltelin.daltelin.utils.gcm.UtilsGcmRegistration;

/**
 * This class generate a registration token for GCM service.
 */
public class GcmRegistrationIntentService extends IntentService {

    public static final String sTAG = "GcmRegisterToken";

    public GcmRegistrationIntentService() {
        super(sTAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        synchronized (sTAG) {
            UtilsGcmRegistration.onRegistrationIntent();
        }
    }


}
