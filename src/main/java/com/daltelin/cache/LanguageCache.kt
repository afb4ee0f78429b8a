package com.daltelin.cache

import com.daltelin.util.BuildVersions
import java.util.concurrent.Executors

/**
 * Ensures the data served is in the correct language. If the stored language differs from the current one,
 * save the new language and clear the localStore's cache
 */
fun LocalStore.clearLocalIfLanguageChanged() {
    // A new executor per call, so this returns before the check runs.
    val executor = Executors.newSingleThreadExecutor()
    executor.execute {
        val currentLanguage = language
        val newLanguage = BuildVersions.defaultIso3Language

        if (currentLanguage != newLanguage) {
            // The new language is saved before clear() runs.
            language = newLanguage
            clear()
        }
    }
    executor.shutdown()
}
