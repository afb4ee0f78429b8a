/*
 * Logging contract whose d and e methods each take a tag and a message.
 */
package com.daltelin.datasources.providers

interface Logger {

  fun d(tag: String, log: String)

  fun e(tag: String, log: String)

}
