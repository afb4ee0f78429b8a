/*
 * A password input field that inflates its layout, finds its icon, edit text and TextInputLayout
 * by id, and tints the icon and activates it while the edit text has focus. When error display is
 * enabled through the PasswordView styled attribute, each edit shows a weak-password message for
 * non-empty text shorter than five characters and clears it otherwise. isValidInput applies
 * UtilsValidation's password rule, not the five-character hint.
 */
package com.daltelin.daltelin.account.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.UtilsValidation;

public class PasswordView extends FrameLayout implements InputTextView {

    private TextInputLayout mTextInputLayout;
    private EditText mEditText;
    private View.OnFocusChangeListener mOnFocusChangeListener;
    /**
     * Read from the first PasswordView styled attribute and defaulting to true; when false, the
     * watcher never changes the error.
     */
    private boolean mErrorEnabled;

    public PasswordView(@NonNull Context context) {
        this(context, null);
    }

    public PasswordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.password_view, this, true);

        // Default style and resource are both 0, so values come only from the given attributes and
        // the theme.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordView, 0,0);

        mErrorEnabled = typedArray.getBoolean(0, true);

        // The flag has already been copied out, so nothing later reads the array after it is
        // recycled.
        typedArray.recycle();

        final ImageView icon = (ImageView) findViewById(R.id.icon);
        mTextInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout);
        mEditText = (EditText) findViewById(R.id.editText);

        final String adviceWeakPass = getResources().getString(R.string.weak);

        if (!isInEditMode()) {
            DrawableCompat.setTintList(icon.getDrawable(), ContextCompat.getColorStateList(context, R.color.icon));

            mOnFocusChangeListener = new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    icon.setActivated(hasFocus);
                }
            };

            mEditText.setOnFocusChangeListener(mOnFocusChangeListener);

            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mErrorEnabled) {
                        if (TextUtils.isEmpty(getValue())) {
                            mTextInputLayout.setError(null);
                        } else if (getValue().length() < 5) {
                            // Sets the message only when no error is shown, so another error
                            // already on the layout stays while the text is short. Example: "abc"
                            // shows the weak message, "abcde" (five characters) clears it, and
                            // deleting all text clears it too.
                            if (mTextInputLayout.getError() == null) {
                                mTextInputLayout.setError(adviceWeakPass);
                            }
                        } else {
                            mTextInputLayout.setError(null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Gives the confirmation field this view's focus handler, so focusing it also activates this
     * view's icon.
     */
    public void setLinkedPasswordField(@NonNull ConfirmPasswordView confirmPassword) {
        confirmPassword.getEditText().setOnFocusChangeListener(mOnFocusChangeListener);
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
        return UtilsValidation.isPasswordValid(mEditText);
    }
}
