/*
 * A custom ConstraintLayout where the user types a family name; all validation is left to an
 * injected presenter. At construction it inflates its binding, then builds a Dagger component
 * around a FamilyNamePresenterFactory that wraps this view, so the presenter can be created around
 * this view. Focus changes and text edits go to the presenter. The presenter calls back into the
 * show, notify and error methods here, and each of those either changes nameLayout's hint and
 * error or forwards to one of the two listener properties set by the host.
 */
package com.daltelin.familynameinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.familynameinput.databinding.FamilyNameInputViewBinding
import com.daltelin.util.showKeyboard
import com.daltelin.utils.common.android.getString
import com.daltelin.utils.common.android.inflate
import com.daltelin.utils.common.extensions.ErrorListener
import com.daltelin.utils.common.extensions.StartStopListener
import javax.inject.Inject

/**
 * Input view for a family name, backed by a [FamilyNameInputViewBinding].
 */
class FamilyNameInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), FamilyNameInputContract.View {

    @Inject internal lateinit var presenter: FamilyNameInputContract.ViewModel
    var onInputChangeListener: ErrorListener? = null
    var onEditTextFocusChangeListener: StartStopListener? = null

    private lateinit var viewBinding: FamilyNameInputViewBinding

    init {
        // In the layout editor only the layout is inflated, and viewBinding and presenter stay
        // uninitialised, so any method that reads them would throw there.
        if (isInEditMode) {
            inflate(R.layout.family_name_input_view, this)
        } else {
            // The binding has to exist before injection, because FamilyNamePresenter's constructor
            // calls setupListeners and showRequiredHint, and both read viewBinding.
            viewBinding = FamilyNameInputViewBinding.inflate(LayoutInflater.from(context), this, true)
            DaggerFamilyNameInputComponent.builder()
                    .setModule(FamilyNamePresenterFactory(this))
                    .build()
                    .inject(this)
        }
    }

    override fun setupListeners() {
        viewBinding.nameInput.setOnFocusChangeListener { _, hasFocus ->
            presenter.onFocusChanged(hasFocus)
        }
        viewBinding.setPresenter(FamilyNameTextWatcher())
    }

    fun setText(text: String) {
        viewBinding.nameInput.setText(text)
    }

    /**
     * Goes through the presenter, which shows the hint and also re-validates its stored input
     * without notifying anyone.
     */
    fun refreshRequiredHint() {
        presenter.restoreRequiredHint()
    }

    fun refreshOptionalHint() {
        presenter.restoreOptionalHint()
    }

    override fun showRequiredHint() {
        viewBinding.nameLayout.hint = getString(R.string.family_name_input_hint_required)
    }

    override fun showOptionalHint() {
        viewBinding.nameLayout.hint = getString(R.string.family_name_input_hint_optional)
    }

    override fun onValidInput(input: String) {
        onInputChangeListener?.onError(input)
    }

    override fun notifyInvalid() {
        onInputChangeListener?.onComplete()
    }

    override fun notifyFocusGained() {
        onEditTextFocusChangeListener?.onStop()
    }

    override fun notifyFocusLost() {
        onEditTextFocusChangeListener?.onStart()
    }

    override fun notifyEmpty() {
        onInputChangeListener?.onCancel()
    }

    override fun showTooShortError() {
        // The hint is restyled with the error appearance along with setting the error text, and
        // clearError switches it back to TextInputLayoutHint.
        viewBinding.nameLayout.setHintTextAppearance(R.style.TextInputLayoutError)
        viewBinding.nameLayout.error = getString(R.string.family_name_input_advice_message_min_length)
    }

    override fun showTooLongError() {
        viewBinding.nameLayout.setHintTextAppearance(R.style.TextInputLayoutError)
        viewBinding.nameLayout.error = getString(R.string.family_name_input_advice_message_max_length)
    }

    override fun clearError() {
        viewBinding.nameLayout.setHintTextAppearance(R.style.TextInputLayoutHint)
        viewBinding.nameLayout.error = null
    }

    override fun focusEditText() {
        showKeyboard(context, viewBinding.nameInput)
    }

    inner class FamilyNameTextWatcher {
        @Suppress("UNUSED_PARAMETER")
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Reads the whole current text from nameInput instead of using the callback arguments,
            // so the presenter always gets the full field value.
            presenter.onInputChanged(viewBinding.nameInput.text.toString())
        }
    }
}
