package com.daltelin.daltelin.ui.a;

/**
 * Callers must check for -1 before using the result as an index.
 */
public class StateIndexMapper {

    // Known states 0, 1 and 2 pass through; anything else maps to -1.
    public static int sanitizeOrNegative(final int state) {
        switch (state) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return -1;
        }
    }
}
