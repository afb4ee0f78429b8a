/*
 * Turns raw license names into UI items sorted by name.
 */
package com.daltelin.about.view.oss.licenses

internal fun List<String>.toUIM() = this.map { it.toUIM() }.sortedBy { it.name }

internal fun String.toUIM() = OssLicenseUIM(this)
