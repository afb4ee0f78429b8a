package com.daltelin.model

/**
 * The id defaults to 2.
 */
inline class EuropeSubRegion(val id: Int = 2)
