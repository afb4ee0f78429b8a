/*
 * Callback that notification rows and groups invoke to report a checkbox state change.
 */
package com.daltelin.daltelin.customViews.notifications;

public interface INotificationsStateListener {
    void onStateChanged();
}
