package com.daltelin.daltelin.di

import com.daltelin.di.Navigator
import com.daltelin.daltelin.ui.AppNavigator

/**
 * A provider for all UI related dependencies.
 */
object UiProvider {

  @JvmStatic
  fun provideNavigator(): Navigator {
    // Builds a new AppNavigator on every call; no instance is shared.
    return AppNavigator()
  }
}
