package com.daltelin.model

/**
 * Private, so it can only be used in this file. id defaults to 2.
 */
private inline class EuropeSubRegion(val id: Int = 2)
