/*
 * Email input field built from an inflated layout that holds an icon, a text field and its input
 * layout. Outside the layout editor it tints the icon with a color state list and attaches two
 * listeners. The focus listener toggles the icon's activated state, and after each text change the
 * watcher either shows the not-valid advice or clears the error. Callers read and write the text
 * through getValue and setValue, and isValidEmail applies the same validator the watcher uses.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.TextInputEditText;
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

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.validation.InputValidator;

public class EmailView extends FrameLayout {

    @BindView(R.id.email_view_icon)
    ImageView mIcon;

    @BindView(R.id.email_view_editText)
    TextInputEditText mEditText;

    @BindView(R.id.email_view_textInputLayout)
    TextInputLayout mTextInputLayout;

    @BindString(R.string.advice_message_email_not_valid)
    String adviceNotValidEmail;

    public EmailView(Context context) {
        this(context, null);
    }

    public EmailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.emailView);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.email_view, this);

        ButterKnife.bind(this);

        // In the layout editor only the inflated layout is shown; the icon tint and the listeners
        // are set up only at run time.
        if (!isInEditMode()) {
            setUpIcon(context);
            setUpListeners();
        }
    }

    private void setUpListeners() {
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Marks the icon activated while the field has focus, a state the tint list set in
                // setUpIcon can respond to.
                mIcon.setActivated(hasFocus);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text shows no error, so a field the user has cleared is not flagged.
                if (TextUtils.isEmpty(mEditText.getText())) {
                    mTextInputLayout.setError(null);
                } else if (!InputValidator.isValidEmail(mEditText)) {
                    // The error is set only when a different one is showing, so each further
                    // invalid keystroke doesn't set the same message again.
                    if (!hasErrorMessage(adviceNotValidEmail)) {
                        mTextInputLayout.setError(adviceNotValidEmail);
                    }
                } else {
                    mTextInputLayout.setError(null);
                }
            }
        });
    }

    private void setUpIcon(Context context) {
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, R.color.icon);
        DrawableCompat.setTintList(mIcon.getDrawable(), colorStateList);
    }

    public boolean hasErrorMessage(String message) {
        CharSequence error = mTextInputLayout.getError();
        // Returns false when no error is shown; otherwise it returns true only if the shown error
        // equals the given message.
        return error != null && message.equals(error);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getValue() {
        return mEditText.getText().toString();
    }

    public void setValue(String email) {
        mEditText.setText(email);
    }

    /**
     * Runs the validator on the current text without changing the error shown.
     */
    public boolean isValidEmail() {
        return InputValidator.isValidEmail(mEditText);
    }
}
