/*
 * A custom ConstraintLayout that hosts the shirt-number input and acts as the presenter's view. On
 * creation it inflates its binding and builds a Dagger component to inject its presenter. The
 * presenter then calls back into setupListeners. Text changes reach the presenter through the
 * binding's state object, and focus changes go through a focus listener. The presenter's decisions
 * return as error styling on the input layout and as events to an optional ErrorListener.
 */
package com.daltelin.playernumberinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.playernumberinput.databinding.PlayerNumberInputViewBinding
import com.daltelin.utils.common.android.getString
import com.daltelin.utils.common.android.inflate
import com.daltelin.utils.common.extensions.ErrorListener
import javax.inject.Inject

internal class PlayerNumberInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerNumberInputContract.View {

    // The setter stores the value and updates the input field; the getter returns the stored value
    var number: String = ""
        set(value) {
            field = value
            viewBinding.inputField.setText(value)
        }

    /**
     * This listener is optional. The notify methods do nothing while it is null.
     */
    var onInputChangeListener: ErrorListener? = null

    @Inject internal lateinit var presenter: PlayerNumberInputContract.Presenter
    private lateinit var viewBinding: PlayerNumberInputViewBinding

    init {
        // In the layout editor preview, only the layout is inflated, and the binding and presenter
        // are left unset.
        if (!isInEditMode) {
            viewBinding = PlayerNumberInputViewBinding.inflate(LayoutInflater.from(context), this, true)
            // The presenter's init calls setupListeners, which reads viewBinding. For that reason,
            // the binding must be inflated on the line above before injection runs.
            PlayerNumberInputComponentImpl.builder().module(PlayerNumberInputPresenterFactory(this)).build().inject(this)
        } else {
            inflate(R.layout.player_number_input_view)
        }
    }

    override fun setupListeners() {
        viewBinding.inputField.setOnFocusChangeListener(object : View.OnFocusChangeListener {

            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                presenter.onFocusChanged(hasFocus)
                // The icon's activated state follows the field's focus.
                viewBinding.icon.isActivated = hasFocus
            }

        })

        // The binding gets the state object whose onTextChanged forwards the field's text to the
        // presenter.
        viewBinding.setState(PlayerNumberInputViewModel())

    }

    override fun showShirtNumber(number: String) {
        viewBinding.errorText.text = number
    }

    override fun showNotANumberError() {
        // The hint style switches to the error appearance along with the message, and clearError
        // restores the normal hint style.
        viewBinding.inputLayout.setHintTextAppearance(R.style.TextInputLayoutError)
        viewBinding.inputLayout.error = getString(R.string.player_number_input_not_a_number_error_message)
    }

    override fun showOutOfRangeError(min: Int, max: Int) {
        viewBinding.inputLayout.setHintTextAppearance(R.style.TextInputLayoutError)
        // The min and max arguments fill the placeholders of the out-of-range message.
        viewBinding.inputLayout.error = context.getString(R.string.player_number_input_out_of_range_error_message, min, max)
    }

    override fun clearError() {
        viewBinding.inputLayout.setHintTextAppearance(R.style.TextInputLayoutHint)
        viewBinding.inputLayout.error = null
    }

    override fun clearShirtNumber() {
        viewBinding.errorText.text = ""
    }

    override fun notifyError(number: String) {
        onInputChangeListener?.onError(number)
    }

    override fun notifyComplete() {
        onInputChangeListener?.onComplete()
    }

    override fun notifyCancel() {
        onInputChangeListener?.onCancel()
    }

    internal inner class PlayerNumberInputViewModel {
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The handler ignores the change positions and sends the field's whole current text,
            // so the presenter always validates the complete input.
            presenter.onInputChanged(viewBinding.inputField.text.toString())
        }
    }

}
