/*
 * After the inherited screen-view report, rechecks the notifications panel state each time the
 * activity resumes.
 */
package com.daltelin.daltelin.common;

public abstract class NotificationsPanelActivity extends AppCompatActivityCommon {

    @Override
    protected void onResume() {
        super.onResume();
        checkNotificationsPanelState();
    }

    protected abstract void setUpNotificationsView();

    protected abstract void checkNotificationsPanelState();

}
