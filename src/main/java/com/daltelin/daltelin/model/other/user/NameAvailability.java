package com.daltelin.daltelin.model.other.user;

/**
 * A POJO used when checking a username's availability
 */
public class NameAvailability {

    /**
     * Filled only by deserialization, since there are no setters. valid and available are separate
     * flags.
     */
    private boolean valid;
    private String username;
    private boolean available;

    public boolean isValid() {
        return valid;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAvailable() {
        return available;
    }

}
