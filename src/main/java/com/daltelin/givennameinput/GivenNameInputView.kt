/*
 * Custom layout that hosts the given-name field. It inflates its binding, builds its presenter
 * through Dagger with itself as the view, and forwards text and focus events to that presenter.
 * The presenter answers through the contract methods here, which set hints and errors on the input
 * layout or relay outcomes to an optional listener. Hosts call onStart and onStop themselves. The
 * clear icon is active while the field is focused or focus was forced.
 */
package com.daltelin.givennameinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.givennameinput.binding.GivenNameInputBinding
import com.daltelin.util.showKeyboard
import com.daltelin.utils.common.android.getString
import com.daltelin.utils.common.android.inflate
import com.daltelin.utils.common.extensions.ErrorListener
import javax.inject.Inject

class GivenNameInputView
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
), GivenNameInputContract.View {

    private lateinit var viewBinding: GivenNameInputBinding

    @Inject
    internal lateinit var presenter: GivenNameInputContract.Presenter

    private var forcedFocus: Boolean = false


    var onInputChangeListener: ErrorListener? = null

    init {
        // In the layout editor only the layout is inflated, so viewBinding and presenter stay
        // uninitialised.
        if (isInEditMode) {
            this.inflate(R.layout.given_name_input_view, this)
        } else {
            viewBinding = GivenNameInputBinding.inflate(LayoutInflater.from(context), this, true)
            // The binding has to exist before this line, because the presenter's constructor calls
            // setupListeners, which reads viewBinding.
            DaggerGivenNameInputComponent.builder().setModule(GivenNameInputModule(this)).build().inject(this)
        }
    }

    override fun setupListeners() {
        viewBinding.nameInput.setOnFocusChangeListener { _, hasFocus ->
            presenter.onFocusChanged(hasFocus)
            // The icon is refreshed after the presenter handles focus, and isFocused already holds
            // the new state.
            updateIcon()
        }
        viewBinding.setViewModel(InputTextWatcher())
    }

    fun setText(text: String) {
        viewBinding.nameInput.setText(text)
    }

    fun onStart(){
        presenter.onStart()
    }

    fun onStop(){
        presenter.onStop()
    }

    override fun showRequiredHint() {
        viewBinding.nameInputLayout.hint = getString(R.string.given_name_input_hint_required)
    }

    override fun showOptionalHint() {
        viewBinding.nameInputLayout.hint = getString(R.string.given_name_input_hint_optional)
    }

    override fun focusInput() {
        showKeyboard(context, viewBinding.nameInput)
    }

    override fun onValidInput(input: String) {
        onInputChangeListener?.onError(input)
    }

    override fun onInvalidInput() {
        onInputChangeListener?.onComplete()
    }

    override fun onEmptyInput() {
        onInputChangeListener?.onCancel()
    }

    fun onFocusGained() {
        forcedFocus = true
        updateIcon()
    }

    public override fun onFocusLost() {
        forcedFocus = false
        updateIcon()
    }

    // Both error methods switch the hint to the error style, and clearError switches it back.
    override fun showMinLengthError() {
        viewBinding.nameInputLayout.setHintTextAppearance(R.style.TextInputLayoutError)
        viewBinding.nameInputLayout.error = getString(R.string.given_name_input_advice_message_min_length)
    }

    override fun showMaxLengthError() {
        viewBinding.nameInputLayout.setHintTextAppearance(R.style.TextInputLayoutError)
        viewBinding.nameInputLayout.error = getString(R.string.given_name_input_advice_message_max_length)
    }

    override fun clearError() {
        viewBinding.nameInputLayout.setHintTextAppearance(R.style.TextInputLayoutHint)
        viewBinding.nameInputLayout.error = null
    }

    private fun updateIcon() {
        // Active while the field has real focus or focus was forced through onFocusGained.
        viewBinding.clearIcon.isActivated = viewBinding.nameInput.isFocused || forcedFocus
    }

    inner class InputTextWatcher {
        @Suppress("UNUSED_PARAMETER") //used by databinding
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Reads the field's full current text rather than s, so the presenter gets the whole
            // content.
            presenter.onTextChanged(viewBinding.nameInput.text.toString())
        }
    }
}
