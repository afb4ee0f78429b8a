/*
 * Implements a compound password input that inflates its own layout, binds its icon, edit field,
 * input layout and weak-password advice, and reads a strength-check flag from XML attributes.
 * Outside the layout editor it sets the keyboard action, tints the icon and attaches listeners.
 * Focus toggles the icon's activated state. When the flag is on, each text change shows the weak
 * advice for short text and clears it otherwise. isPasswordValid is separate from that hint and
 * delegates to InputValidator.isValidPassword.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.content.Context;
import android.content.res.TypedArray;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.AppStyleables;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.core.validation.InputValidator;

public class PasswordView extends FrameLayout{

    @BindView(R.id.password_view_icon) ImageView mIcon;
    @BindView(R.id.password_view_editText) TextInputEditText mEditText;
    @BindView(R.id.password_view_textInputLayout) TextInputLayout mTextInputLayout;
    @BindString(R.string.weak) String mAdviceWeakPass;
    private boolean strengthCheckEnabled;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is ignored; the passwordView theme attribute is always the default style.
        super(context, attrs, R.attr.passwordView);
        initView(context, attrs);
    }

    private void initView(Context context,  AttributeSet attrs) {
        //Inflate the view
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.password_view, this);
        ButterKnife.bind(this);

        //Get XML attributes
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.Styleables.PasswordView, 0, 0);
        // Index 0 of the PasswordView styleable is the strength-check flag, and it defaults to
        // true when the attribute is absent.
        strengthCheckEnabled = typedArray.getBoolean(0, true);
        // The TypedArray is recycled as soon as the flag is read, so it must not be used
        // afterwards.
        typedArray.recycle();

        if(!isInEditMode()) {
            //Setup my View
            setUpImeOptions();

            //Setup Icon
            setUpIcon(context);

            //Setup listeners
            setUpListeners();
        }
    }

    private void setUpImeOptions() {
        // Set in code after inflation, so it replaces any IME options given in the layout.
        mEditText.setImeOptions(EditorInfo.IME_ACTION_GO);
    }

    private void setUpIcon(Context context) {
        DrawableCompat.setTintList(mIcon.getDrawable(), ContextCompat.getColorStateList(context, R.color.icon));
    }

    private void setUpListeners() {
        OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mIcon.setActivated(hasFocus);
            }
        };
        mEditText.setOnFocusChangeListener(onFocusChangeListener);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //Update the password indicator when typing
                if(strengthCheckEnabled) {
                    // Empty text clears any advice rather than flagging an empty field as weak.
                    if(TextUtils.isEmpty(getValue())) {
                        mTextInputLayout.setError(null);
                    } else if(getValue().length() < 5) {
                        // The advice is set only when no error is showing, so an error already
                        // present is kept while the text stays short.
                        if (mTextInputLayout.getError() == null)
                            mTextInputLayout.setError(mAdviceWeakPass);
                    } else {
                        mTextInputLayout.setError(null);
                    }
                }
            }
        });
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getValue() {
        return mEditText.getText().toString();
    }

    public boolean isPasswordValid() {
        // Validity comes from InputValidator, not from the length hint above, and it applies even
        // when strength checking is off.
        return InputValidator.isValidPassword(mEditText);
    }
}
