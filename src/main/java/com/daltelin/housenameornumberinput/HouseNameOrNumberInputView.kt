/*
 * A constraint-layout form field that inflates its binding, injects a presenter built around
 * itself, and forwards focus, text and visibility changes to it. The presenter answers through the
 * View2 methods here, which set hints and errors on the input layout and relay results to the
 * optional input and visibility listeners. A forced-focus flag keeps the icon activated while the
 * field lacks real focus. In the layout editor only the layout is inflated, with no binding or
 * presenter.
 */
package com.daltelin.housenameornumberinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.housenameornumberinput.databinding.HouseNameOrNumberInputBinding
import com.daltelin.util.showKeyboard
import com.daltelin.utils.common.android.getString
import com.daltelin.utils.common.android.inflate
import com.daltelin.utils.common.extensions.CompletionListener
import com.daltelin.utils.common.extensions.ErrorListener
import javax.inject.Inject

class HouseNameOrNumberInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), HouseNameOrNumberInputContract.View2 {

    /**
     * Assigned only outside edit mode; every override below reads it, so they rely on the
     * non-editor path having run.
     */
    private lateinit var viewBinding: HouseNameOrNumberInputBinding

    @Inject
    internal lateinit var presenter: HouseNameOrNumberInputContract.Presenter
    //Keeps the icon activated while the input isn't focused
    private var forceFocus = false

    var onInputChangeListener: ErrorListener? = null
    private var visibilityListener: CompletionListener? = null

    init {
        if (isInEditMode) {
            inflate(R.layout.house_name_or_number_input_view)
        } else {
            // The binding must exist before injection, because the presenter's init calls
            // initViews and showRequiredHint, which both use it.
            viewBinding = HouseNameOrNumberInputBinding.inflate(LayoutInflater.from(context), this, true)

            // The module wraps this view, so the injected presenter holds a reference back to this
            // instance.
            DaggerHouseNameOrNumberInputComponent.builder()
                    .setModule(HouseNameOrNumberInputPresenterFactory(this))
                    .build()
                    .inject(this)
        }
    }

    private fun bindFocusListener() {
        // The presenter reacts first, possibly showing the keyboard or the too-long error, then
        // the icon is re-evaluated.
        viewBinding.houseNameInput.setOnFocusChangeListener { _, hasFocus ->
            presenter.onFocusChanged(hasFocus)
            refreshIcon()
        }
    }

    private fun refreshIcon() {
        // Activated while the text field has real focus or forced focus is on; either alone is
        // enough.
        viewBinding.icon.isActivated = (viewBinding.houseNameInput.isFocused || forceFocus)
    }

    override fun initViews() {
        // Called from the presenter's init, so the focus listener and text watcher are bound once
        // per presenter.
        bindFocusListener()

        viewBinding.setViewModel(InputTextWatcher())
    }

    fun requestRequiredHint() {
        presenter.showRequiredHint()
    }

    fun requestOptionalHint() {
        presenter.showOptionalHint()
    }

    override fun showRequiredHint() {
        viewBinding.inputLayout.hint = getString(R.string.house_name_or_number_input_hint_required)
    }

    override fun showOptionalHint() {
        viewBinding.inputLayout.hint = getString(R.string.house_name_or_number_input_hint_optional)
    }

    override fun showKeyboard() {
        showKeyboard(context, viewBinding.houseNameInput)
    }

    /**
     * Listener mapping: valid text goes to onError with the trimmed text, too-long input to
     * onComplete, and empty input to onCancel.
     */
    override fun notifyInput(input: String) {
        onInputChangeListener?.onError(input)
    }

    override fun notifyInvalid() {
        onInputChangeListener?.onComplete()
    }

    override fun notifyEmpty() {
        onInputChangeListener?.onCancel()
    }

    override fun clearText() {
        viewBinding.houseNameInput.setText("")
    }

    override fun showTooLongError() {
        // Switches the hint to the error style before setting the message; clearError reverses
        // both.
        viewBinding.inputLayout.setHintTextAppearance(R.style.TextInputLayoutError)
        viewBinding.inputLayout.error = getString(R.string.house_name_or_number_input_max_characters)
    }

    override fun clearError() {
        viewBinding.inputLayout.setHintTextAppearance(R.style.TextInputLayoutHint)
        viewBinding.inputLayout.error = null
    }

    override fun notifyShown() {
        visibilityListener?.onStart()
    }

    override fun notifyHidden() {
        visibilityListener?.onStop()
    }

    fun setOnVisibilityChangeListener(listener: CompletionListener) {
        visibilityListener = listener
    }

    //region methods to handle forcing the focused state
    fun enableForcedFocus() {
        // Refreshes at once so the icon reflects the flag without waiting for a focus change.
        forceFocus = true
        refreshIcon()
    }

    fun disableForcedFocus() {
        forceFocus = false
        refreshIcon()
    }
    //endregion

    override fun setVisibility(visibility: Int) {
        // Applies the visibility first, then tells the presenter; each call reaches the presenter
        // even when the visibility did not change.
        super.setVisibility(visibility)

        // Both hidden states count as stopped: the visibility listener gets onStop and the text is
        // cleared; any other value triggers onStart.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            presenter.onStop()
        } else {
            presenter.onStart()
        }
    }

    //region View Model
    inner class InputTextWatcher {

        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Ignores the callback arguments and reads the field's current text, trimmed here
            // before the presenter trims it again.
            presenter.onInputChanged(viewBinding.houseNameInput.text.toString().trim())
        }
    }
    //endregion
}
