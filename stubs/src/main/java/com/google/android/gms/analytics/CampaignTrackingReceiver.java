/*
 * Stand-in for play-services-analytics' CampaignTrackingReceiver (no registry serves its
 * classes). It takes the install referrer of an INSTALL_REFERRER broadcast and records it locally
 * through GoogleAnalytics, as the campaign the app was installed from.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent != null ? intent.getStringExtra("referrer") : null;
        if (referrer == null || !"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }
        Map<String, String> campaign = new HashMap<>();
        campaign.put("&t", "campaign");
        campaign.put("referrer", referrer);
        GoogleAnalytics.getInstance(context).record(campaign);
    }
}
