/*
 * Hands out a new LogcatLogger, which writes through Timber, typed as the Logger interface.
 */
package com.daltelin.datasources.providers

object LoggerFactory {

  @JvmStatic
  fun create(): Logger {
    return LogcatLogger()
  }

}
