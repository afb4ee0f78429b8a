/*
 * Reports that entities expired, named either by an Int resource id or directly by text.
 */
package com.daltelin.datasources.providers.room

interface ExpiryNotifier {

  fun notifyExpired(entityResId: Int)

  fun notifyExpired(entity: String)

}
