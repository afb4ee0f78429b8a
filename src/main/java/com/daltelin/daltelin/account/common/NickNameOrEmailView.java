/*
 * A form field for a nickname or an email address. It is a FrameLayout that inflates its own
 * layout, binds an icon, an edit text and a TextInputLayout, and checks the text again after every
 * edit. The code returned by UtilsValidation decides which advice message the TextInputLayout
 * shows, if any. The icon is activated while the edit text has focus. Callers read the text
 * through getValue and call isValidInput, which runs the same check on demand.
 */
package com.daltelin.daltelin.account.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.UtilsValidation;

public class NickNameOrEmailView extends FrameLayout implements InputTextViewWithError {

    @Bind(R.id.icon)
    ImageView mIcon;
    @Bind(R.id.editText)
    EditText mEditText;
    @Bind(R.id.textInputLayout)
    TextInputLayout mTextInputLayout;

    public NickNameOrEmailView(@NonNull Context context) {
        this(context, null);
    }

    public NickNameOrEmailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so init runs once whichever constructor creates the
     * view.
     */
    public NickNameOrEmailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.nickname_or_email_view, this, true);
        // Binding must follow inflation, because the bound views exist only after the layout is
        // attached to this view.
        ButterKnife.bind(this);

        // These messages are read once and captured by the watcher below; they also serve as the
        // texts isShowingError compares against.
        final String adviceMaxLength = context.getString(R.string.advice_message_max_username_length);
        final String adviceAllowedChars = context.getString(R.string.advice_message_username_characters_allowed);
        final String adviceNotValidEmail = context.getString(R.string.advice_message_email_not_valid);

        // In the layout editor preview, tinting and listeners are skipped and the view only
        // renders its layout.
        if (!isInEditMode()) {

            DrawableCompat.setTintList(mIcon.getDrawable(), ContextCompat.getColorStateList(context, R.color.icon));

            mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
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
                    // Codes 1, 2 and 3 select the length, allowed-characters and invalid-email
                    // messages. Any other code, including -1 for a passing input, clears the
                    // error. Example: code 2 while the length message is shown switches to the
                    // characters message; code 2 again on the next edit makes no setError call.
                    int validationCode = UtilsValidation.getUsernameOrEmailValidationCode(mEditText);
                    switch (validationCode) {
                        case 1:
                            if (!isShowingError(adviceMaxLength)) {
                                mTextInputLayout.setError(adviceMaxLength);
                            }
                            break;
                        case 2:
                            if (!isShowingError(adviceAllowedChars)) {
                                mTextInputLayout.setError(adviceAllowedChars);
                            }
                            break;
                        case 3:
                            if (!isShowingError(adviceNotValidEmail)) {
                                mTextInputLayout.setError(adviceNotValidEmail);
                            }
                            break;
                        default:
                            mTextInputLayout.setError(null);
                    }
                }
            });
        }
    }

    @Override
    public boolean isShowingError(@NonNull String message) {
        CharSequence currentError = mTextInputLayout.getError();
        return currentError != null && message.equals(currentError);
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
        // -1 means the input passed validation
        return UtilsValidation.getUsernameOrEmailValidationCode(mEditText) == -1;
    }
}
