package com.daltelin.familynameinput;

public class FamilyNameInputDefaults {

    // Property id notified when a binding's presenter changes.
    public static final int DEFAULT_VALUE;

    static {
        // Set once at class load. Every reader sees 1.
        DEFAULT_VALUE = 1;
    }

}
