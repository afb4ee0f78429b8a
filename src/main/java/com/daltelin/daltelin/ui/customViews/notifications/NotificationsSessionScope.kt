package com.daltelin.daltelin.ui.customViews.notifications

import javax.inject.Scope

/**
 * One presenter and coordinator per notifications view.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationsSessionScope
