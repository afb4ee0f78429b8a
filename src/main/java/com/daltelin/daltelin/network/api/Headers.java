/*
 * Builds a header map with Authorization and X-DalteLin-Device values, read from stored user
 * preferences and device utilities when the object is constructed.
 */
package com.daltelin.daltelin.network.api;

import com.daltelin.daltelin.utils.UtilsDevice;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesUser;

import java.util.HashMap;

/**
 * A class that provides HTTP headers which should ship with most network requests.
 */
class Headers extends HashMap<String, String> {

    private static final int sHEADER_TOKEN = 1;
    private static final int sHEADER_DEVICE = 1 << 2;
    /**
     * Bit flags: the token flag is 1 and the device flag is 4 (1 << 2), so the all-headers value
     * is 5 and both checks in the private constructor pass.
     */
    private static final int sALL_HEADERS = sHEADER_TOKEN | sHEADER_DEVICE;

    public Headers() {
        this(sALL_HEADERS);
    }

    private Headers(int iHeaders) {

        if ((iHeaders & sHEADER_TOKEN) != 0) addAuthenticationHeader();
        if ((iHeaders & sHEADER_DEVICE) != 0) addDeviceHeader();
    }

    private void addAuthenticationHeader() {

        String token = UtilsSharedPreferencesUser.getAuthToken();
        // When the stored token is empty, no Authorization header is added, rather than a bare
        // "Token " value.
        if (!token.equals("")) {
            put("Authorization", "Token " + token);
        }
    }

    private void addDeviceHeader() {

        put("X-DalteLin-Device", UtilsDevice.getDeviceHeader());
    }
}
