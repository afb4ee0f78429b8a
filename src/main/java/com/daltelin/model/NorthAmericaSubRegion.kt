package com.daltelin.model

/**
 * Private to this file; the id defaults to 48 when none is given.
 */
private inline class NorthAmericaSubRegion(val id: Int = 48)
