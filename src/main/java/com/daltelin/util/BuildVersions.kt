/*
 * Platform level flags, plus the default locale's language.
 */
package com.daltelin.util

import android.os.Build
import java.util.Locale

object BuildVersions {

    /**
     * Flags are computed once, when the object is first used.
     */
    val supportsLollipop = Build.VERSION.SDK_INT >= 21
    val supportsMarshmallow = Build.VERSION.SDK_INT >= 23
    val supportsOreo = Build.VERSION.SDK_INT >= 26

    val defaultIso3Language: String
        get() {
            // This is read on each access, so it follows locale changes.
            return Locale.getDefault().isO3Language
        }
}
