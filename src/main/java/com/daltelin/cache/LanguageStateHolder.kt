package com.daltelin.cache

/**
 * For reading or resetting states
 */
interface LanguageStateHolder {
    /**
     * Assigning a new LanguageState resets revision to 1.
     */
    var state: LanguageState
}
