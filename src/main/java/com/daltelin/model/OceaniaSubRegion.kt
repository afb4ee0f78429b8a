package com.daltelin.model

/**
 * Private to this file; the id defaults to 89 when none is given.
 */
private inline class OceaniaSubRegion(val id: Int = 89)
