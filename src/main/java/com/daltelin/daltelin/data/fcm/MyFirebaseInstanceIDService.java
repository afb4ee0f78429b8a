/*
 * On a token refresh, reads the current token from the instance-id singleton and saves it to token
 * storage unless it is null.
 */
package com.daltelin.daltelin.data.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {


	@Override
	public void onTokenRefresh() {
		String token = FirebaseInstanceId.getInstance().d();


		if (token != null) {
			FcmTokenStorage.saveToken(token);
		}
	}
}
