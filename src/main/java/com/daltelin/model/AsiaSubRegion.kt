package com.daltelin.model

/**
 * Wraps one Int, stored as the bare Int where possible; the id defaults to 5.
 */
@JvmInline
private value class AsiaSubRegion(private val id: Int = 5)
