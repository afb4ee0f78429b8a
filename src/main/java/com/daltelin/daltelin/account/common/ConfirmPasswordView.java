/*
 * A confirm-password field that checks, as text changes, that its value matches a linked
 * PasswordView. It inflates its layout into itself and binds the layout's children. One
 * TextWatcher is attached to this field's editor and, through setLinkedPassword, to the password's
 * editor, so editing either field reruns the check. isValidInput reads the linked view, so
 * setLinkedPassword must be called before the user types.
 */
package com.daltelin.daltelin.account.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.UtilsValidation;

public class ConfirmPasswordView extends FrameLayout implements InputTextViewWithError {

    @Bind(R.id.textInputLayout) TextInputLayout mTextInputLayout;
    @Bind(R.id.editText) EditText mEditText;
    private PasswordView mPasswordView;
    private TextWatcher mTextWatcher;

    /**
     * Error text shown under the field while the two passwords differ.
     */
    @BindString(R.string.advice_message_confirm_password_wrong) String mAdvicePasswordsMatch;

    public ConfirmPasswordView(@NonNull Context context) {
        this(context, null);
    }

    public ConfirmPasswordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmPasswordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context);
    }

    private void initialise(@NonNull Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.confirm_password_view, this, true);

        ButterKnife.bind(this);

        // In the layout editor preview no watcher is built, so mTextWatcher stays null there.
        if (!isInEditMode()) {

            mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A match clears any error. On a mismatch the error is set only when it is not
                    // already shown and this field has text. An empty field never gains the error,
                    // but an error already on screen stays.
                    if (isValidInput()) {
                        mTextInputLayout.setError(null);
                    } else if (!isShowingError(mAdvicePasswordsMatch) && getValue().length() > 0) {
                        mTextInputLayout.setError(mAdvicePasswordsMatch);
                    }
                }
            };

            mEditText.addTextChangedListener(mTextWatcher);
        }


    }

    /**
     * Registers the same watcher on the password editor. Changing the password then re-evaluates
     * this field against the new value.
     */
    public void setLinkedPassword(@NonNull PasswordView passwordView) {
        mPasswordView = passwordView;
        // now listen to password changes so that we can automatically change the state of this one
        mPasswordView.getEditText().addTextChangedListener(mTextWatcher);
    }

    @Override
    public boolean isShowingError(@NonNull String errorMessage) {
        CharSequence currentErrorText = mTextInputLayout.getError();
        // String.equals reports a match only when the stored error is a String with the same
        // characters.
        return currentErrorText != null && errorMessage.equals(currentErrorText);
    }

    @Override
    public EditText getEditText() {
        return mEditText;
    }

    @Override
    public String getValue() {
        return mEditText.getText().toString();
    }

    @Override
    public boolean isValidInput() {
        // Compares the linked password's current text with this field's text. This throws if
        // setLinkedPassword has not been called yet.
        return UtilsValidation.doPasswordsMatch(mPasswordView.getValue(), getValue());
    }
}
