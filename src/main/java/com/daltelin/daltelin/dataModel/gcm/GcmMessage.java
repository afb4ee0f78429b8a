package com.daltelin.daltelin.dataModel.gcm;

import android.content.Context;
import android.support.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base class for supported data push messages.
 */
public abstract class GcmMessage {

    // Message types
    @Retention(RetentionPolicy.SOURCE)
    public @interface GcmMessageType {}
    /**
     * Type constants for the annotation above. Source retention means it adds no checks at
     * runtime.
     */
    public static final int sUNKNOWN = -1;
    public static final int sNOTIFICATION = 0;

    /**
     * Show the push message
     */
    protected abstract void show(@NonNull Context context);

}
