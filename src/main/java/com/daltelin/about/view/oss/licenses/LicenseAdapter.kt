/*
 * Shows open-source license names in a RecyclerView. Each row is inflated from
 * OssLicenseVhBinding, and submitted lists are diffed with LicenseDiffCallback.
 */
package com.daltelin.about.view.oss.licenses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.about.view.databinding.OssLicenseVhBinding

internal class LicenseAdapter : ListAdapter<OssLicenseUIM, LicenseViewHolder>(LicenseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenseViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = OssLicenseVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LicenseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LicenseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
