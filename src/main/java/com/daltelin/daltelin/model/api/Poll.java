/*
 * Holds only whether a poll is open; no method here sets the flag.
 */
package com.daltelin.daltelin.model.api;

public class Poll extends ApiDefModel {

    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
