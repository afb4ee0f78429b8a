/*
 * Holds one license row and pushes its item into the data binding.
 */
package com.daltelin.about.view.oss.licenses

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.about.view.databinding.OssLicenseVhBinding

internal class LicenseViewHolder(private val viewBinding: OssLicenseVhBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(license: OssLicenseUIM) {
        viewBinding.setItem(license)
        // Applies the binding now rather than on a later frame, so a recycled row never shows the
        // previous license.
        viewBinding.executePendingBindings()
    }
}
