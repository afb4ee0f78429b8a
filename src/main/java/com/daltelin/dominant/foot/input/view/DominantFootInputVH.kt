/*
 * Binds one spinner row by wrapping its FootUIM in a decorator that resolves the label, then
 * applying the binding at once.
 */
package com.daltelin.dominant.foot.input.view

import com.daltelin.dominant.foot.input.view.databinding.DominantFootSpinnerBinding

class DominantFootInputVH(private val viewBinding: DominantFootSpinnerBinding) {
    fun bind(foot: FootUIM) {
        val context = viewBinding.root.context
        viewBinding.setViewModel(DominantFootUIMDecorator(context, foot))
        viewBinding.executePendingBindings()
    }
}
