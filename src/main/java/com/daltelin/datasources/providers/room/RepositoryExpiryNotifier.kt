/*
 * Writes expiry notices as debug logs: a resource id is first resolved to its string, then
 * formatted into the elements_expired template and logged under the repositories tag.
 */
package com.daltelin.datasources.providers.room

import android.content.Context
import com.daltelin.datasource.R
import com.daltelin.datasources.providers.Logger

internal class RepositoryExpiryNotifier(
  private val context: Context,
  private val logger: Logger
) : ExpiryNotifier {

  /**
   * Read once at construction, so later locale changes do not alter the tag.
   */
  private val repositoryTag: String = context.getString(R.string.repositories_tag)

  override fun notifyExpired(entityResId: Int) {
    val entity = context.getString(entityResId)
    notifyExpired(entity)
  }

  override fun notifyExpired(entity: String) {
    val message = context.getString(R.string.elements_expired, entity)
    logger.d(repositoryTag, message)
  }

}
