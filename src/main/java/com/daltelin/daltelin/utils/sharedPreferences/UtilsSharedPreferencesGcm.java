package com.daltelin.daltelin.utils.sharedPreferences;

import android.support.annotation.NonNull;

/**
 * Class that facilitates use of sharedPreferences from within the application as they
 * pertain to google GCM functionality
 */
public class UtilsSharedPreferencesGcm extends UtilsSharedPreferences {

    /*  The following SharedPreferences key gives a boolean value depending on whether the GCM token
     *  has been sent to the back end server. */
     private static final String sTokenSentToServer = "sentTokenToServer";

    /*  The following sharedPreference stores the GCM token for the user that was last
     *  registered. */
    private static final String sGcmToken = "GcmToken";

    //////////////////////////////////////////////////////////////////////////////
    //  REGION: CONSTRUCTOR
    ////////////////////////
    protected UtilsSharedPreferencesGcm() {}
    //
    //  ENDREGION: CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////////

    public static boolean isGcmTokenRegistered() {
        return sSharedPreferencesDefault.getBoolean(sTokenSentToServer, false);
    }

    public static void setGcmTokenIsRegistered(boolean tokenSent) {
        // Kept separate from the token value, so a stored token does not imply it was sent.
        sSharedPreferencesDefault.edit().putBoolean(sTokenSentToServer, tokenSent).apply();
    }

    public static void setGcmTokenValue(@NonNull String token) {
        sSharedPreferencesDefault.edit().putString(sGcmToken, token).apply();
    }

    public static String getGcmTokenValue() {
        // Returns "" when no token has been stored.
        return sSharedPreferencesDefault.getString(sGcmToken, "");
    }

    public static boolean isGcmTokenNew(@NonNull String token){
        // True whenever the given token differs from the stored value, including when nothing has
        // been stored yet.
        return !token.equals(getGcmTokenValue());
    }
}
