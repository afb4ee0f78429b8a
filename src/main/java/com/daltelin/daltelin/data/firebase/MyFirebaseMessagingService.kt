/*
 * Receives Firebase Cloud Messaging token refreshes and passes each new token to
 * FcmTokenManager.unregister.
 */
package com.daltelin.daltelin.data.firebase

import com.daltelin.daltelin.data.firebase.fcm.FcmTokenManager
import com.google.firebase.messaging.FirebaseMessagingService

open class MyFirebaseMessagingService : FirebaseMessagingService() {

  override fun onNewToken(token: String) {
    if (token != null) {
      FcmTokenManager.unregister(token)
    }
  }
}
