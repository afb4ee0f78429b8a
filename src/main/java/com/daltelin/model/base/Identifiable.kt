package com.daltelin.model.base

/**
 * Implemented by DMs that carry an [id].
 */
interface Identifiable {
    val id: Int

    /**
     * Empty companion so extension functions can be declared on Identifiable.Companion.
     */
    companion object
}
