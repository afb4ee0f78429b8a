/*
 * Stand-in for play-services-iid's InstanceIDListenerService (no registry serves
 * play-services-iid). onTokenRefresh is where a subclass hears that its tokens were renewed; the
 * InstanceID stand-in keeps its tokens until the app's data is cleared, so it is never called.
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
