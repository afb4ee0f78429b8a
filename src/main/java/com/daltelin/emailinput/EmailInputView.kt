/*
 * Custom ConstraintLayout that holds the email field and serves as the passive view for the
 * presenter. Text and focus events go from the field to the presenter, which calls back the hint,
 * error and notify methods here. Those methods forward results to onInputChangeListener and
 * actionDoneListener. Outside edit mode, the binding is inflated and then the component is built
 * and bound. In edit mode only a static preview is inflated, so members that use the binding or
 * the presenter must not be used there.
 */
package com.daltelin.emailinput

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.emailinput.binding.EmailInputViewBinding
import com.daltelin.util.showKeyboard
import com.daltelin.utils.common.android.getString
import com.daltelin.utils.common.extensions.ErrorListener
import com.google.android.material.textfield.TextInputLayout

/**
 * View for inputting an email address
 */
class EmailInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), EmailInputContract.View {

    /**
     * Because this is lateinit, any use before it is assigned throws.
     */
    internal lateinit var presenter: EmailInputContract.Presenter

    private lateinit var viewBinding: EmailInputViewBinding

    /**
     * Receives the presenter's outcomes: onError with the trimmed valid email, onComplete for
     * invalid text and onCancel for empty text.
     */
    var onInputChangeListener: ErrorListener? = null

    private var actionDoneListener: ActionDoneListener? = null

    init {
        if (isInEditMode) {
            // Edit mode skips the binding and the presenter, and shows only the hint chosen by the
            // isRequired attribute.
            setUpPreview(context.readIsRequired(attrs))
        } else {
            // The binding is inflated before the component is built, because the presenter's init
            // calls addTextWatcher and a hint method, and both use viewBinding.
            viewBinding = EmailInputViewBinding.inflate(LayoutInflater.from(context), this, true)
            EmailInputComponent.builder()
                .setAppComponent(EmailInputPresenterFactory(this, context.readIsRequired(attrs)))
                .build().bindTo(this)
        }
    }

    /**
     * Returns the raw, untrimmed field text. It works only outside edit mode, where viewBinding is
     * set.
     */
    val emailInput: String
        get() {
            return viewBinding.emailInput.text.toString()
        }

    /**
     * Show a simple preview in edit mode with the required or optional hint text.
     */
    private fun setUpPreview(isRequired: Boolean) {
        LayoutInflater.from(context).inflate(EmailInputResources.LayoutResources.email_input_view, this)

        if (isRequired) {
            (findViewById<View>(EmailInputResources.IdResources.textInputLayout) as TextInputLayout)
                .setHint(this.getString(EmailInputResources.StringIdResources.email_input_view_hint_required))
        } else {
            (findViewById<View>(EmailInputResources.IdResources.textInputLayout) as TextInputLayout)
            .setHint(getString(EmailInputResources.StringIdResources.email_input_view_hint_optional))
        }
    }

    /**
     * Reads the isRequired attribute and defaults to false when attrs is null or lacks the
     * attribute. The typed array is recycled after the read.
     */
    private fun Context.readIsRequired(attrs: AttributeSet?): Boolean {
        val typedArray = theme.obtainStyledAttributes(
            attrs, EmailInputResources.StyleableResources.EmailInputView, 0, 0
        )
        val result = typedArray.getBoolean(EmailInputResources.StyleableResources.EmailInputView_isRequired, false)
        typedArray.recycle()
        return result
    }

    override fun addTextWatcher() {
        bindFocusListener()
        // Hands an InputTextWatcher to the binding, so that both focus changes and text changes
        // reach the presenter.
        viewBinding.setPresenter(InputTextWatcher())
    }

    private fun bindFocusListener() {
        viewBinding.emailInput.setOnFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                presenter.onFocusChanged(hasFocus)
                // The clear button's activated state follows the field's focus.
                viewBinding.clearButton.isActivated = hasFocus
            }
        })
    }

    fun setRequired() {
        // This only re-evaluates the state and changes the hint; the listeners are not notified.
        presenter.onRequiredMode()
    }

    fun setOptional() {
        presenter.onOptionalMode()
    }

    override fun showRequiredHint() {
        viewBinding.emailLayout.hint =
            getString(EmailInputResources.StringIdResources.email_input_view_hint_required)
    }

    override fun showOptionalHint() {
        viewBinding.emailLayout.hint =
            getString(EmailInputResources.StringIdResources.email_input_view_hint_optional)
    }

    override fun showKeyboard() {
        showKeyboard(context, viewBinding.emailInput)
    }

    override fun showInvalidError() {
        // Switches the hint to the error style along with the message; clearError restores the
        // normal hint style.
        viewBinding.emailLayout.setHintTextAppearance(EmailInputResources.StyleResources.TextInputLayoutError)
        viewBinding.emailLayout.error =
            getString(EmailInputResources.StringIdResources.email_input_view_error_message_invalid)
    }

    override fun clearError() {
        viewBinding.emailLayout.setHintTextAppearance(EmailInputResources.StyleResources.TextInputLayoutHint)
        viewBinding.emailLayout.error = null
    }

    override fun notifyActionDone() {
        actionDoneListener?.onActionDone()
    }

    fun setText(value: String) {
        // Deferred with post, so the text is set on the UI thread after pending messages run.
        // Reading emailInput right after this call still returns the old text.
        post {
            viewBinding.emailInput.setText(value)
        }
    }

    fun setKeyboardActionAsDone(listener: ActionDoneListener) {
        actionDoneListener = listener
        // With IME_ACTION_DONE and this listener, the keyboard action clears focus and then
        // reports through the presenter to actionDoneListener.
        viewBinding.emailInput.imeOptions = EditorInfo.IME_ACTION_DONE
        viewBinding.emailInput.setOnEditorActionListener(ImeActionListener(viewBinding, this))
    }

    fun setImeOptionNext() {
        // Changes only imeOptions; an editor listener set by setKeyboardActionAsDone stays
        // attached.
        viewBinding.emailInput.imeOptions = EditorInfo.IME_ACTION_NEXT
    }

    override fun onEmailChanged(email: String) {
        onInputChangeListener?.onError(email)
    }

    override fun notifyInvalid() {
        onInputChangeListener?.onComplete()
    }

    override fun notifyValid() {
        onInputChangeListener?.onCancel()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Hiding the view as GONE or INVISIBLE makes the presenter clear the text; VISIBLE does
        // nothing extra.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            presenter.onHidden()
        }
    }

    override fun clearText() {
        viewBinding.emailInput.setText("")
    }

    private class ImeActionListener(val binding: EmailInputViewBinding, val view: EmailInputView) :
        TextView.OnEditorActionListener {
        override fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Clearing focus first can run the focus listener with hasFocus false, so invalid text
            // shows its error before onActionDone is reported.
            binding.emailLayout.clearFocus()
            view.presenter.onActionDone()
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false
        }

    }

    interface ActionDoneListener {

        fun onActionDone()

    }

    inner class InputTextWatcher {

        /**
         * The callback arguments are ignored. The whole current field text is read and trimmed
         * before it goes to the presenter.
         */
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            presenter.onInputChanged(viewBinding.emailInput.text.toString().trim())
        }

    }
}
