/*
 * Implements a compound input for a nickname or email address. It inflates its own layout into
 * itself, binds the icon, edit field, input layout and three advice strings, and then, outside the
 * layout editor, tints the icon and attaches listeners. Focus on the field drives the icon's
 * activated state. Each text change runs InputValidator.validateNickNameOrEmail and shows the
 * matching advice as the layout's error, or clears it. Callers read the text through getValue or
 * getEditText, and isInputValid reruns the same validator and accepts only a result of -1.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Editable;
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
import com.daltelin.daltelin.core.validation.InputValidator;

public class NickNameOrEmailView extends FrameLayout {

    @BindView(R.id.nickname_or_email_view_icon) ImageView mIcon;
    @BindView(R.id.nickname_or_email_view_editText) TextInputEditText mEditText;
    @BindView(R.id.nickname_or_email_view_inputLayout) TextInputLayout mTextInputLayout;
    @BindString(R.string.advice_message_email_not_valid) String mAdviceNotValidEmail;
    @BindString(R.string.advice_message_max_username_length) String mAdviceMaxLength;
    @BindString(R.string.advice_message_username_characters_allowed) String mAdviceAllowedChars;

    public NickNameOrEmailView(Context context) {
        this(context, null);
    }

    public NickNameOrEmailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NickNameOrEmailView(Context context, AttributeSet attrs, int defStyle) {
        // The defStyle argument is not passed on, so every constructor uses the theme attribute
        // nicknameOrEmailView as the default style.
        super(context, attrs, R.attr.nicknameOrEmailView);
        initView(context);
    }

    private void initView(Context context) {
        //Inflate the view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.nickname_or_email_view, this);
        // Binding must follow inflation, because the bound views are the children just added to
        // this view.
        ButterKnife.bind(this);

        // In the layout editor preview the view is only inflated and bound, with no tint and no
        // listeners.
        if(!isInEditMode()) {
            //Setup Icon
            setUpIcon(context);

            //Setup listeners
            setUpListeners();
        }
    }

    private void setUpIcon(Context context) {
        // Tinting with a color state list lets the icon color follow its activated state, which
        // the focus listener toggles.
        DrawableCompat.setTintList(mIcon.getDrawable(), ContextCompat.getColorStateList(context, R.color.icon));
    }

    private void setUpListeners() {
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
                //If we have an error we set the advice or we remove it if we don't
                switch (InputValidator.validateNickNameOrEmail(mEditText)) {
                    case 1:
                        // The message is set only when a different one is showing, so typing that
                        // keeps the same fault does not reset the error on every keystroke.
                        if(!hasError(mAdviceMaxLength))
                            mTextInputLayout.setError(mAdviceMaxLength);
                        break;
                    case 2:
                        if(!hasError(mAdviceAllowedChars))
                            mTextInputLayout.setError(mAdviceAllowedChars);
                        break;
                    case 3:
                        if(!hasError(mAdviceNotValidEmail))
                            mTextInputLayout.setError(mAdviceNotValidEmail);
                        break;
                    default:
                        mTextInputLayout.setError(null);
                        break;
                }
            }
        });
    }

    public boolean hasError(String error) {
        CharSequence inputLayoutError = mTextInputLayout.getError();
        // Returns false when no error is shown. Otherwise it compares the given message with the
        // shown error using String.equals.
        return inputLayoutError != null && error.equals(inputLayoutError);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getValue() {
        return mEditText.getText().toString();
    }

    public boolean isInputValid() {
        // Validates the current text directly rather than reading the shown error, so it works
        // even before any text change has fired the watcher.
        return InputValidator.validateNickNameOrEmail(mEditText) == -1;
    }
}
