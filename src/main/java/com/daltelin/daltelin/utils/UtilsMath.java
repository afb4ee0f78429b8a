/*
 * Combines two non-negative ints into one int, e.g. (2,1) gives 7; negatives give 0.
 */
package com.daltelin.daltelin.utils;

public class UtilsMath {

    public static int getPairingFunction(int k1, int k2) {
        return ((k1 >= 0) && (k2 >= 0)) ?
                ((k1 >= k2) ? (k1 * k1 + k1 + k2) : (k1 + k2 * k2)) :
                0;
    }
}
