package com.daltelin.utils.common.android

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

/**
 * [AppCompatSpinner] does not notify its OnItemSelectedListener when the Spinner is set programmatically
 * to the item that is already selected. This simulates that notification on every [setSelection] call,
 * as long as [listenerEvenIfUnchanged] is used.
 */
class SpinnerWithListenerEvenIfUnchanged(
    context: Context,
    attrs: AttributeSet

) : AppCompatSpinner(context, attrs) {

    var listenerEvenIfUnchanged: AdapterView.OnItemSelectedListener? = null

    override fun setSelection(position: Int) {
        super.setSelection(position)
        // Parent and view are passed as null, so this listener must not use them. It fires on
        // every call, whether or not the position changed.
        listenerEvenIfUnchanged?.onItemSelected(null, null, position, getItemIdAtPosition(position))
    }
}
