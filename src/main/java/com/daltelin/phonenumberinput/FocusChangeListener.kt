/*
 * Handles focus changes on the phone number field. It forwards each change to the presenter, marks
 * the flag view activated while focused, and opens the keyboard when focus arrives.
 */
package com.daltelin.phonenumberinput

import android.view.View
import com.daltelin.phonenumberinput.databinding.PhoneNumberInputBinding
import com.daltelin.util.showKeyboard

internal class FocusChangeListener constructor(
    private val binding: PhoneNumberInputBinding,
    private val view: PhoneNumberInputView
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        view.presenter.onFocusChanged(hasFocus)
        binding.flagView.isActivated = hasFocus
        if (hasFocus) showKeyboard(view.context, binding.phoneNumberEditText)
    }
}
