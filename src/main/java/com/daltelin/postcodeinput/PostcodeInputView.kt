/*
 * A ConstraintLayout postcode field that draws what the presenter decides and passes its own
 * events back to it. Construction inflates the binding and then runs injection, which creates the
 * presenter. The presenter's init calls back into attachListeners, so text edits go through
 * InputTextWatcher and focus changes go through the focus listener. Results leave the view through
 * onInputChangeListener and onEditTextFocusChangeListener. In edit mode only the layout is
 * inflated, and neither the binding nor the presenter is set.
 */
package com.daltelin.postcodeinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.postcodeinput.databinding.PostcodeInputBinding
import com.daltelin.util.showKeyboard
import com.daltelin.utils.common.android.getString
import com.daltelin.utils.common.android.inflate
import com.daltelin.utils.common.extensions.ErrorListener
import com.daltelin.utils.common.extensions.StartStopListener
import javax.inject.Inject

class PostcodeInputView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs), PostcodeInputContract.View {

    @Inject
    internal lateinit var presenter: PostcodeInputContract.Presenter

    // Receives onError with the trimmed text for valid input, onComplete for too-long input and
    // onCancel for empty input.
    var onInputChangeListener: ErrorListener? = null
    private lateinit var viewBinding: PostcodeInputBinding
    // Receives onStop when the field gains focus and onStart when it loses focus.
    var onEditTextFocusChangeListener: StartStopListener? = null

    init {
        if (isInEditMode) {
            inflate(R.layout.postcode_input_view)
        } else {
            // The binding must be assigned before inject, because the presenter's init calls
            // attachListeners, which uses viewBinding.
            viewBinding = PostcodeInputBinding.inflate(LayoutInflater.from(context), this, true)
            val injector = PostcodeInputComponentImpl.builder()
                .module(PostcodeInputPresenterFactory(this))
                .build()
            injector.inject(this)
        }
    }

    override fun attachListeners() {
        attachFocusListener()
        // The watcher given to the binding forwards the field's whole current text to the
        // presenter.
        viewBinding.setViewModel(InputTextWatcher())
    }

    private fun attachFocusListener() {
        viewBinding.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            presenter.onFocusChanged(hasFocus)
            // Runs after the presenter has handled the focus change, so the icon's activated state
            // matches the field's current focus.
            updateIconActivation()
        }
    }

    private fun updateIconActivation() {
        viewBinding.statusIcon.isActivated = (viewBinding.inputEditText.isFocused)
    }

    // Switches the hint to required and re-checks the stored input.
    fun startPresenter() {
        presenter.onRequiredModeSelected()
    }

    // Switches the hint to optional and re-checks the stored input.
    fun stopPresenter() {
        presenter.onOptionalModeSelected()
    }

    override fun showRequiredHint() {
        viewBinding.inputLayout.hint = getString(R.string.postcode_input_hint_required)
    }

    override fun showOptionalHint() {
        viewBinding.inputLayout.hint = getString(R.string.postcode_input_hint_optional)
    }

    override fun showIcon() {
        viewBinding.statusIcon.visibility = View.VISIBLE
    }

    override fun hideIcon() {
        viewBinding.statusIcon.visibility = View.GONE
    }

    // region View methods

    override fun onInputChanged(input: String) {
        onInputChangeListener?.onError(input)
    }

    override fun notifyInputInvalid() {
        onInputChangeListener?.onComplete()
    }

    override fun notifyInputEmpty() {
        onInputChangeListener?.onCancel()
    }

    override fun notifyEditTextFocused() {
        onEditTextFocusChangeListener?.onStop()
    }

    override fun notifyEditTextUnfocused() {
        onEditTextFocusChangeListener?.onStart()
    }

    fun requestHideIcon() {
        presenter.onHideIconRequested()
    }

    fun requestShowIcon() {
        presenter.onShowIconRequested()
    }

    override fun clearInput() {
        viewBinding.inputEditText.setText("")
    }

    //endregion

    override fun showLengthError() {
        // Swaps the hint style to the error look together with the max-length message; clearError
        // undoes both.
        viewBinding.inputLayout.setHintTextAppearance(R.style.TextInputLayoutError)
        viewBinding.inputLayout.error = getString(R.string.postcode_input_advice_message_max_length)
    }

    override fun clearError() {
        viewBinding.inputLayout.setHintTextAppearance(R.style.TextInputLayoutHint)
        viewBinding.inputLayout.error = null
    }


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only hiding clears the text; VISIBLE leaves the input as it is.
        when (visibility) {
            View.GONE,
            View.INVISIBLE -> {
                presenter.onClearRequested()
            }
        }
    }

    override fun hideKeyboard() {
        showKeyboard(context, viewBinding.inputEditText)
    }


    inner class InputTextWatcher {

        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Ignores the callback arguments and reads the full text from the EditText instead.
            presenter.onInputChanged(viewBinding.inputEditText.text.toString())
        }

    }

}
