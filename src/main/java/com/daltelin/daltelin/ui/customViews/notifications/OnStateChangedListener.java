/*
 * No-argument callback that the group views fire after a notification toggle changes.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

public interface OnStateChangedListener {

    void onStateChanged();
}
