/*
 * Holds one row of the inner match list, binding its arguments and the shared navigation host into
 * the layout through data binding.
 */
package com.daltelin.home.feed.view.list.matches.inner

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.databinding2.InnerMatchVhBinding

class InnerMatchViewHolder(
    private val innerMatchNavigationHandler: InnerMatchHost,
    private val viewBinding: InnerMatchVhBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(args: InnerMatchArgs) {
        viewBinding.setArgs(args)
        viewBinding.setNavigationHandler(innerMatchNavigationHandler)
        // Applies the bindings at once instead of on the next frame, so a reused row never shows
        // the previous row's values.
        viewBinding.executePendingBindings()
    }

}
