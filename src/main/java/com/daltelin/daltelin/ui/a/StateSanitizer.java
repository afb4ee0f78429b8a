package com.daltelin.daltelin.ui.a;

/**
 * Callers can rely on a result of 0, 1 or 2 without range checks.
 */
public class StateSanitizer {

    // Known states 0, 1 and 2 pass through; anything else falls back to 0.
    public static int sanitize(final int state) {
        switch (state) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }
}
