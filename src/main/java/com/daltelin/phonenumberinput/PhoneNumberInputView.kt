/*
 * Custom layout that hosts a phone number field, wires it to a presenter through Dagger, and
 * forwards the presenter's results to an external listener. Text changes reach the presenter
 * through InputTextWatcher, and focus changes arrive through FocusChangeListener. Hiding the view
 * clears the text. Hosts call startPresenter and stopPresenter to switch between the required and
 * the optional hint.
 */
package com.daltelin.phonenumberinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.phonenumberinput.databinding.PhoneNumberInputBinding
import com.daltelin.utils.common.android.getString
import com.daltelin.utils.common.android.inflate
import com.daltelin.utils.common.extensions.ErrorListener
import javax.inject.Inject

class PhoneNumberInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PhoneNumberInputContract.View {

    @Inject
    internal lateinit var presenter: PhoneNumberInputContract.Presenter

    /**
     * Receives the presenter's results; while it is null they are dropped.
     */
    var onInputChangeListener: ErrorListener? = null
    private lateinit var viewBinding: PhoneNumberInputBinding

    init {
        if (isInEditMode) {
            // The layout editor only gets the plain layout, without binding or injection
            this.inflate(R.layout.phone_number_input_view)
        } else {
            // Inflated before injection, because the presenter's constructor calls bindListeners,
            // which reads viewBinding.
            viewBinding = PhoneNumberInputBinding.inflate(LayoutInflater.from(context), this, true)
            PhoneNumberInputComponent.builder()
                .setModule(PhoneNumberInputModule(this))
                .build()
                .inject(this)
        }
    }

    override fun bindListeners() {
        bindFocusListener()
        // The binding's presenter variable gets the text watcher, not the injected presenter.
        viewBinding.setPresenter(InputTextWatcher())
    }

    private fun bindFocusListener() {
        viewBinding.phoneNumberEditText.onFocusChangeListener =
            FocusChangeListener(
                viewBinding,
                this
            )
    }

    override fun notifyInput(phoneNumber: String) {
        onInputChangeListener?.onError(phoneNumber)
    }

    override fun notifyComplete() {
        onInputChangeListener?.onComplete()
    }

    override fun notifyCancel() {
        onInputChangeListener?.onCancel()
    }

    fun startPresenter() {
        presenter.start()
    }

    fun stopPresenter() {
        presenter.stop()
    }

    override fun showRequiredHint() {
        viewBinding.inputLayout.hint =
            getString(R.string.phone_number_input_hint_required)
    }

    override fun showOptionalHint() {
        viewBinding.inputLayout.hint =
            getString(R.string.phone_number_input_hint_optional)
    }

    override fun showKeyboard() {
        com.daltelin.util.showKeyboard(context, viewBinding.phoneNumberEditText)
    }

    override fun showInvalidError() {
        // The hint switches to the error style along with the message, and clearError restores the
        // normal style.
        viewBinding.inputLayout
            .setHintTextAppearance(R.style.TextInputLayoutError)
        viewBinding.inputLayout.error =
            getString(R.string.phone_number_input_advice_message_invalid_phone_number)
    }

    override fun clearError() {
        viewBinding.inputLayout
            .setHintTextAppearance(R.style.TextInputLayoutHint)
        viewBinding.inputLayout.error = null
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // VISIBLE keeps the text, while GONE and INVISIBLE both clear it through the presenter.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            presenter.onHidden()
        }
    }

    override fun clearInput() {
        viewBinding.phoneNumberEditText.setText("")
    }

    inner class InputTextWatcher {
        @Suppress("UNUSED_PARAMETER")
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            presenter.onInputChanged(viewBinding.phoneNumberEditText.text.toString().trim())
        }
    }
}
