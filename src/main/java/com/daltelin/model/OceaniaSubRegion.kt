package com.daltelin.model

/**
 * The id defaults to 89 when none is given.
 */
inline class OceaniaSubRegion(val id: Int = 89)
