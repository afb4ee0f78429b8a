/*
 * Returns a DatasourceLanguageLoggerImpl built from the given context and logger, typed as the
 * DatasourceLanguageLogger interface.
 */
package com.daltelin.datasource.logging

import android.content.Context
import com.daltelin.datasources.providers.Logger

object RepositoryFactory {

  @JvmStatic
  fun create(context: Context, mainLogger: Logger): DatasourceLanguageLogger {
    return DatasourceLanguageLoggerImpl(context, mainLogger)
  }

}
