package com.daltelin.model

/**
 * The id defaults to 48 when none is given.
 */
inline class NorthAmericaSubRegion(val id: Int = 48)
