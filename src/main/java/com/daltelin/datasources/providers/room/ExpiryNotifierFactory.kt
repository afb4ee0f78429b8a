/*
 * Builds the internal RepositoryExpiryNotifier and returns it as ExpiryNotifier, so code outside
 * this module can obtain it.
 */
package com.daltelin.datasources.providers.room

import android.content.Context
import com.daltelin.datasources.providers.Logger

object ExpiryNotifierFactory {

  @JvmStatic
  fun create(context: Context, mainLogger: Logger): ExpiryNotifier {
    return RepositoryExpiryNotifier(context, mainLogger)
  }

}
