package com.daltelin.daltelin.data.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daltelin.intents.IntentLauncher;

/**
 * Receives the tap on an "open_url" notification and opens the URL carried as the intent data in a
 * custom tab.
 */
public class LoadChromeCustomTabBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() != null) {
            // A receiver's context is not an Activity, so the tab starts in a new task.
            IntentLauncher.openUrl(context, intent.getDataString(), Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
