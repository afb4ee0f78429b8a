/*
 * When a push token is stored, marks it as sent and returns 0 for success; with none stored,
 * returns 1 so the task is retried.
 */
package com.daltelin.daltelin.data.fcm;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

public class FCMTokenRegistrationService extends GcmTaskService {


	@Override
	public int onRunTask(TaskParams taskParams) {
		String instanceToken = FcmTokenStorage.getToken();

		if (instanceToken != null) {
			FcmTokenStorage.markTokenSent(instanceToken);
			// success
			return 0;
		}else {
			// retry later
			return 1;
		}

	}
}
