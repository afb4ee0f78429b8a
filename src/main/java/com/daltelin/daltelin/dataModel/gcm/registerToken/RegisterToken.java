/*
 * Holds a token type and id in final fields with no accessors, so the values are reachable only by
 * reflection.
 */
package com.daltelin.daltelin.dataModel.gcm.registerToken;

import android.support.annotation.NonNull;

@SuppressWarnings("unused")
public class RegisterToken {
    private final String type;
    private final String id;

    public RegisterToken(@NonNull String type, @NonNull String id) {
        this.type = type;
        this.id = id;
    }
}
