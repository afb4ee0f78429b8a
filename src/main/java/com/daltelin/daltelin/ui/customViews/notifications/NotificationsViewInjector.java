/*
 * Assigns the presenter directly to the view's subscriptionManager field, which must be visible
 * within the package.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

public final class NotificationsViewInjector {
  public static void injectPresenter(NotificationsView view, NotificationsContract.NotificationsSubscription presenter) {
    view.subscriptionManager = presenter;
  }
}
