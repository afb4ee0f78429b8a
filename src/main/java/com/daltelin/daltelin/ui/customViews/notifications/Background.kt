package com.daltelin.daltelin.ui.customViews.notifications

import javax.inject.Qualifier

/**
 * The executor the coordinator loads on.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Background
