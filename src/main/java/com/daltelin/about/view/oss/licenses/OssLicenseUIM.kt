/*
 * UI item for one license row, compared by its name.
 */
package com.daltelin.about.view.oss.licenses

data class OssLicenseUIM(val name: String)
