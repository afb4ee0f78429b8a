package com.daltelin.model

/**
 * Private to this file; the id defaults to 4 when none is given.
 */
private inline class AfricaSubRegion(val id: Int = 4)
