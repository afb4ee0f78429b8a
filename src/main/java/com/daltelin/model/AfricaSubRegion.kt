package com.daltelin.model

/**
 * The id defaults to 4 when none is given.
 */
inline class AfricaSubRegion(val id: Int = 4)
