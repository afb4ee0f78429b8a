/*
 * Declares bindView, which DominantFootInputView's init calls on its component.
 */
package com.daltelin.dominant.foot.input.view

interface ViewHandler {
    fun bindView(view: DominantFootInputView)
}
