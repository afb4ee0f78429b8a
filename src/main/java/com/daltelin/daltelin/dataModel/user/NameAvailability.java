/*
 * Holds a username with two flags, valid and available, as filled by NameAvailabilityDeserializer
 * from JSON keys of the same names; it is a plain mutable bean with no checks of its own.
 */
package com.daltelin.daltelin.dataModel.user;

/**
 * View model used to represent the user availability.
 */
public class NameAvailability {

    private boolean mValid;
    private String mUsername;
    private boolean mAvailable;

    public boolean isValid() {
        return mValid;
    }

    public void setValid(boolean valid) {
        mValid = valid;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public boolean isAvailable() {
        return mAvailable;
    }

    public void setAvailable(boolean available) {
        mAvailable = available;
    }
}
