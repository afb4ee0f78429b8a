/*
 * Matches license rows by name and redraws a matched row only when the whole item differs.
 */
package com.daltelin.about.view.oss.licenses

import androidx.recyclerview.widget.DiffUtil

internal class LicenseDiffCallback : DiffUtil.ItemCallback<OssLicenseUIM>() {

    override fun areItemsTheSame(oldItem: OssLicenseUIM, newItem: OssLicenseUIM) = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: OssLicenseUIM, newItem: OssLicenseUIM) = oldItem == newItem
}
