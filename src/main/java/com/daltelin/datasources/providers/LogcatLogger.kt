package com.daltelin.datasources.providers

/**
 * Both methods send the message through Timber with the caller's tag, at debug and error level.
 */
class LogcatLogger : Logger {

  override fun d(tag: String, log: String) {
    timber.log.Timber.tag(tag).d(log)
  }

  override fun e(tag: String, log: String) {
    timber.log.Timber.tag(tag).e(log)
  }

}
