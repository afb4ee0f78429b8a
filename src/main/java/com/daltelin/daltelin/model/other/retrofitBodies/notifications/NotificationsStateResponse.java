/*
 * Holds a notification state string and an enabled flag that setState derives from it;
 * setAreEnabled can override the flag independently afterwards.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.notifications;

public class NotificationsStateResponse {

    private String mState;
    private boolean mAreEnabled;

    public String getState() {
        return mState;
    }

    public void setState(String mState) {
        this.mState = mState;
        this.mAreEnabled = this.mState.equals("enabled");
    }

    public boolean areEnabled() {
        return mAreEnabled;
    }

    public void setAreEnabled(boolean mAreEnabled) {
        this.mAreEnabled = mAreEnabled;
    }
}
