/*
 * Holds a notification state string and an enabled flag derived from it.
 */
package com.daltelin.daltelin.dataModel.postResponses;

public class NotificationsStateResponse {

    private String mState;
    private boolean mAreEnabled;

    public NotificationsStateResponse(){}

    //----------------------------------------------------------------------------------------------
    // GETTERS & SETTERS
    //----------------------------------------------------------------------------------------------
    public String getState() {
        return mState;
    }

    public void setState(String state) {
        this.mState = state;
        // The flag is true only for the exact, case-sensitive text "enabled". A null state throws
        // NullPointerException, and a later setAreEnabled call overrides this value.
        this.mAreEnabled = mState.equals("enabled");
    }

    public boolean areEnabled() {
        return mAreEnabled;
    }

    public void setAreEnabled(boolean areEnabled) {
        this.mAreEnabled = areEnabled;
    }
}
