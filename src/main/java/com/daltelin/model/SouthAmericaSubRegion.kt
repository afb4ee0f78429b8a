/*
 * Inline id wrapper whose default 15 is checked by SubRegionDM.isRegionKnown.
 */
package com.daltelin.model

@JvmInline
value class SouthAmericaSubRegion(val id: Int = 15)
