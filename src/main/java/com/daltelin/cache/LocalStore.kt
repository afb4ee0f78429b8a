package com.daltelin.cache

/**
 * Local store that can be cleared when its language changes
 */
interface LocalStore {
    /**
     * Read and written on a background thread by clearLocalIfLanguageChanged.
     */
    var language: String

    fun clear()
}
