/*
 * Exposes the running DalteLinApplication as a Context that Java can call statically; the getter
 * looks it up on each access.
 */
package com.daltelin.daltelin.di

import android.content.Context
import com.daltelin.daltelin.ui.base.DalteLinApplication

object AppContextProvider {

  @JvmStatic
  val appContext: Context
    get() = DalteLinApplication.getInstance()
}
