/*
 * Asks the Firebase SDK asynchronously for the instance ID and reports its token through the
 * callback when the task completes. Each completion gives one callback: onTokenFound for a
 * successful, non-empty token and onTokenMissing for every other case. The repository then saves a
 * found token locally.
 */
package com.daltelin.fcm.token.source.remote

import android.content.Context
import com.daltelin.datasources.providers.Logger
import com.daltelin.di.resources.AppResources
import com.daltelin.di.resources.providers.FcmTokenContracts
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

class RemoteFcmTokenSource(private val logger: Logger, private val context: Context) :
    FcmTokenContracts.RemoteTokenSource {

    override fun fetchToken(callbacks: FcmTokenContracts.TokenSourceCallback) {
        // The listener runs when the task completes, not during this call.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(
            object : OnCompleteListener<InstanceIdResult> {

                override fun onComplete(task: Task<InstanceIdResult>) {
                    if (task.isSuccessful) {
                        // A null result or a null token becomes an empty string and is handled as
                        // a missing token.
                        val token = task.result?.token ?: ""
                        if (token.isNotEmpty()) {
                            logger.d(
                                context.getString(AppResources.StringIds.datasources_tag),
                                "Fcm Token retrieved from Firebase Sdk ($token)"
                            )
                            callbacks.onTokenFound(token)
                        } else {
                            logger.d(
                                context.getString(AppResources.StringIds.datasources_tag),
                                "Error retrieving Fcm Token from Firebase Sdk"
                            )
                            callbacks.onTokenMissing()
                        }
                    } else {
                        // A failed task is logged under the literal "Firebase" tag instead of the
                        // resource tag, and the task's exception is not passed to the callback.
                        logger.d("Firebase", "Error retrieving Fcm Token from Firebase Sdk")
                        callbacks.onTokenMissing()
                    }
                }

            }
        )
    }

}
