package com.daltelin.daltelin.ui.customViews.notifications

import javax.inject.Qualifier

/**
 * The main thread's handler, where the coordinator delivers results.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UIThread
