/*
 * An email input field that inflates its own layout and reports invalid addresses while the user
 * types. Focus on the editor toggles the icon's activated state, and the icon's tint follows a
 * color state list. After each edit, an empty field or a valid address clears the error. Any other
 * text shows the advice message once.
 */
package com.daltelin.daltelin.account.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.UtilsValidation;

public class EmailView extends FrameLayout implements InputTextViewWithError {

    @Bind(R.id.icon) ImageView mIcon;
    @Bind(R.id.editText) EditText mEditText;
    @Bind(R.id.textInputLayout) TextInputLayout mTextInputLayout;

    @BindString(R.string.advice_message_email_not_valid) String adviceNotValidEmail;

    public EmailView(Context context) {
        this(context, null);
    }

    public EmailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context);
    }

    private void initialise(@NonNull Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.email_view, this, true);

        ButterKnife.bind(this);

        if (!isInEditMode()) {

            // Tinting with a state list lets the icon's color change when setActivated flips it on
            // focus.
            DrawableCompat.setTintList(mIcon.getDrawable(), ContextCompat.getColorStateList(context, R.color.icon));

            mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    mIcon.setActivated(hasFocus);
                }
            });

            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // An empty field is treated as "not yet entered", so it shows no error whether
                    // or not it is valid.
                    if (TextUtils.isEmpty(mEditText.getText())) {

                        mTextInputLayout.setError(null);

                    } else {
                        if (UtilsValidation.isEmailValid(mEditText)) {
                            mTextInputLayout.setError(null);
                        } else {
                            // Skips setError when the same message is already displayed, so
                            // repeated keystrokes on a bad address do not reset it.
                            if (!isShowingError(adviceNotValidEmail)) {
                                mTextInputLayout.setError(adviceNotValidEmail);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean isShowingError(@NonNull String errorMessage) {
        CharSequence currentErrorText = mTextInputLayout.getError();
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
        // Unlike the watcher, this does not special-case empty text: the result is whatever the
        // helper decides for the current contents.
        return UtilsValidation.isEmailValid(mEditText);
    }
}
