/*
 * Wraps an integer identifier, defaulting to 5, in a value class.
 */
package com.daltelin.model

@JvmInline
value class AsiaSubRegion(val id: Int = 5)
