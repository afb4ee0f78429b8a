/*
 * Nickname input field that validates the text as the user types and asks the server whether the
 * name is free. After each edit the text is checked locally for length and allowed characters. If
 * it passes and differs from the nickname stored in the session, an availability request is sent,
 * replacing any pending one, and the reply shows or clears the not-available advice. All three
 * advice messages share the input layout's single error slot, and isInputValid treats any error
 * shown as invalid. cancelPendingRequest stops the outstanding request, whose reply is then not
 * applied.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.daltelin.daltelin.common.session.SessionManager;
import com.daltelin.daltelin.common.validation.InputValidator;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.user.NameAvailability;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NickNNameView extends FrameLayout {

    @BindView(R.id.nickname_view_icon)
    ImageView icon;

    @BindView(R.id.nickname_view_editText)
    TextInputEditText mEditText;

    @BindView(R.id.nickname_view_textInputLayout)
    TextInputLayout mTextInputLayout;

    @BindString(R.string.advice_message_max_username_length)
    String mAdviceMaxLength;

    @BindString(R.string.advice_message_username_characters_allowed)
    String mAdviceAllowedChars;

    @BindString(R.string.advice_message_username_not_available)
    String mAdviceNotAvailableUsername;

    /**
     * Kept as a field so that attachFocusListener can give other text fields the same
     * icon-highlighting behavior.
     */
    private OnFocusChangeListener focusChangeListener;

    /**
     * Latest availability request; checkAvailability cancels the earlier one before storing a new
     * one.
     */
    private Call<NameAvailability> nameAvailabilityCall;

    public NickNNameView(Context context) {
        this(context, null);
    }

    public NickNNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NickNNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.nicknameView);
        initView(context);
    }

    /**
     * Does nothing before the first request. A cancelled call ends in onFailure, which leaves the
     * shown error as it is.
     */
    public void cancelPendingRequest() {
        if (nameAvailabilityCall != null) {
            nameAvailabilityCall.cancel();
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.nickname_view, this);

        ButterKnife.bind(this);

        // In the layout editor only the inflated layout is shown; the icon tint and listeners are
        // set up only at run time.
        if (!isInEditMode()) {
            setUpIcon(context);
            setUpListeners();
        }
    }

    private void setUpIcon(Context context) {
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, R.color.icon);
        DrawableCompat.setTintList(icon.getDrawable(), colorStateList);
    }

    private void setUpListeners() {
        focusChangeListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                icon.setActivated(hasFocus);
            }
        };

        mEditText.setOnFocusChangeListener(focusChangeListener);

        mEditText.addTextChangedListener(new TextWatcher() {
            Date lastEditTime;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lastEditTime = new Date();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 1: name too long, 2: characters not allowed
                switch (InputValidator.validateNickname(getValue())) {
                    case 1:
                        // The message is set only when it isn't already shown, and setting it
                        // replaces any other error, including the not-available advice.
                        if (!hasErrorMessage(mAdviceMaxLength))
                            mTextInputLayout.setError(mAdviceMaxLength);
                        break;
                    case 2:
                        if (!hasErrorMessage(mAdviceAllowedChars))
                            mTextInputLayout.setError(mAdviceAllowedChars);
                        break;
                    default:
                        // The format passes, and clearing here also removes an earlier
                        // not-available advice. The availability check below therefore starts with
                        // no error and decides afresh.
                        mTextInputLayout.setError(null);
                        break;
                }

                // Example: with a stored nickname of sam, typing sam2 in a valid format sends a
                // request; typing back to sam sends none and cancels the pending one.
                if (shouldCheckAvailability()) {
                    checkAvailability(getValue());
                } else {
                    cancelPendingRequest();
                }
            }
        });
    }

    private boolean shouldCheckAvailability() {
        return isInputValid() && isNameChanged();
    }

    private boolean isNameChanged() {
        String nickName = SessionManager.getNickname();
        // An empty stored nickname counts as changed, so every valid entry is checked.
        return nickName.isEmpty() || !nickName.equals(getValue());
    }

    public boolean hasErrorMessage(String message) {
        CharSequence error = mTextInputLayout.getError();
        return error != null && message.equals(error);
    }

    private void checkAvailability(String nickName) {
        if (nameAvailabilityCall != null) {
            nameAvailabilityCall.cancel();
        }
        // The previous call is cancelled above, so only the reply for the latest text can change
        // the error.
        nameAvailabilityCall = CommentApiClient.checkNameAvailability(nickName);
        nameAvailabilityCall.enqueue(new Callback<NameAvailability>() {
            @Override
            public void onResponse(Call<NameAvailability> call, Response<NameAvailability> response) {
                // An unsuccessful HTTP response leaves the error unchanged, as does onFailure,
                // which also runs on cancellation.
                if (response.isSuccessful()) {
                    handleAvailability(response.body());
                }
            }

            @Override
            public void onFailure(Call<NameAvailability> call, Throwable t) {

            }
        });
    }

    private void handleAvailability(NameAvailability nameAvailability) {
        // A free name clears only the not-available message, so any other error shown stays. A
        // taken name sets the advice, replacing whatever error is shown unless it is already that
        // message.
        if (nameAvailability.isAvailable()) {
            if (hasErrorMessage(mAdviceNotAvailableUsername)) {
                mTextInputLayout.setError(null);
            }
        } else {
            if (!hasErrorMessage(mAdviceNotAvailableUsername)) {
                mTextInputLayout.setError(mAdviceNotAvailableUsername);
            }
        }
    }

    /**
     * The listener is created in setUpListeners, so it is null if this runs in edit mode, where
     * setUpListeners is skipped.
     */
    public void attachFocusListener(EditText editText) {
        editText.setOnFocusChangeListener(focusChangeListener);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getValue() {
        return mEditText.getText().toString();
    }

    public boolean isInputValid() {
        // Both conditions must hold: the validator accepts the text, and no error of any kind is
        // shown, including the not-available advice.
        return InputValidator.isValidNickname(mEditText) && mTextInputLayout.getError() == null;
    }

}
