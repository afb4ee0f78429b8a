package com.daltelin.daltelin.data.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * Forwards the received broadcast to the Analytics campaign tracking receiver.
 */
public class InstallReceiver extends BroadcastReceiver {
	/**
	 * A new CampaignTrackingReceiver is made for each broadcast and given the same context and
	 * intent, so it sees exactly what this receiver got.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		new CampaignTrackingReceiver().onReceive(context, intent);
	}
}
