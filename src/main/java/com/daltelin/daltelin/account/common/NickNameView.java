/*
 * A nickname input field that checks the text locally after each edit. When the text passes and
 * differs from the signed-in user's current nickname, it also asks the server whether the name is
 * free. The local check sets or clears a length or allowed-characters message. A timer fires one
 * second after each such edit and, if no later edit started in between, posts the server call to
 * the edit text's thread. The reply sets or clears a not-available message only while the text
 * still equals the name that was sent.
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
import com.daltelin.daltelin.dataModel.user.NameAvailability;
import com.daltelin.daltelin.network.api.ApiCalls;
import com.daltelin.daltelin.utils.UtilsSession;
import com.daltelin.daltelin.utils.UtilsValidation;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NickNameView extends FrameLayout implements InputTextViewWithError{

    @Bind(R.id.icon)
    ImageView icon;
    @Bind(R.id.editText)
    EditText mEditText;
    @Bind(R.id.textInputLayout)
    TextInputLayout mTextInputLayout;

    /**
     * Kept as a field so linkedEditText can give other edit texts the same handler, which lights
     * this view's icon while they have focus. It stays null in edit mode, where init does not
     * create it.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener;
    /**
     * Read in init; dispatchData uses it both to show the not-available message and to recognise
     * it.
     */
    private String mAdviceNotAvailableUsername;


    public NickNameView(@NonNull Context context) {
        this(context, null);
    }

    public NickNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NickNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.nickname_view, this, true);
        ButterKnife.bind(this);

        final String adviceMaxLength = context.getString(R.string.advice_message_max_username_length);
        final String adviceAllowedChars = context.getString(R.string.advice_message_username_characters_allowed);
        mAdviceNotAvailableUsername = context.getString(R.string.advice_message_username_not_available);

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

                // Start time of the latest edit; each scheduled task compares against it to tell
                // whether typing went on.
                Date lastTypeTime;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    lastTypeTime = new Date();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Code 1 shows the length message and code 2 the allowed-characters message.
                    // Any other code clears the error, which also removes a not-available message
                    // left from an earlier server reply.
                    int validationCode = UtilsValidation.getUsernameValidationCode(getValue());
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
                        default:
                            mTextInputLayout.setError(null);
                    }

                    // The error was just updated above, so isValidInput sees this edit's local
                    // result. The user's own current nickname is not sent to the server.
                    if (isValidInput() && !getValue().equals(UtilsSession.getCurrentUser().getNickName())) {
                        // Ask the server only once the user has stopped typing for a second
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                // Example: edits at 0 ms and 600 ms schedule tasks for 1000 ms and
                                // 1600 ms. At 1000 ms, 600 + 1000 is greater than 1000, so the
                                // first task does nothing and only the second sends the request.
                                if (lastTypeTime.getTime() + 1000L <= new Date().getTime()) {
                                    // The task runs on the timer's own thread, so the request and
                                    // the later view changes are posted to the edit text's thread.
                                    mEditText.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            isUsernameAvailable(getValue());
                                        }
                                    });
                                }
                            }
                        };

                        Timer timer = new Timer();
                        // Each qualifying edit creates its own Timer holding a single one-second
                        // task.
                        timer.schedule(timerTask, 1000L);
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

    /**
     * Enqueues the availability request asynchronously. A failure is ignored and leaves the
     * current error unchanged.
     */
    private void isUsernameAvailable(@NonNull final String nickName) {
        Call<NameAvailability> call = ApiCalls.getIsValidUsernameCall(nickName);
        call.enqueue(new Callback<NameAvailability>() {
            @Override
            public void onResponse(Response<NameAvailability> response) {
                // Drops replies that are unsuccessful or that are for a name the user has since
                // changed, so a slow reply cannot flag newer text.
                if (response.isSuccess() && nickName.equals(getValue())) {
                    dispatchData(response.body());
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * Changes only the not-available message. An available name clears the error only when that
     * message is shown, so a length or characters message stays. An unavailable name replaces any
     * error with the not-available message.
     */
    private void dispatchData(@NonNull NameAvailability nameAvailability) {
        if (nameAvailability.isAvailable()) {
            if (isShowingError(mAdviceNotAvailableUsername)) {
                mTextInputLayout.setError(null);
            }
        } else {
            if (!isShowingError(mAdviceNotAvailableUsername)) {
                mTextInputLayout.setError(mAdviceNotAvailableUsername);
            }
        }
    }

    /**
     * Gives the followed edit text this view's focus handler, so focusing it also activates this
     * view's icon.
     */
    public void linkedEditText(@NonNull EditText followedText){
        followedText.setOnFocusChangeListener(mOnFocusChangeListener);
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
        // Besides the nickname rule, any shown error makes the input invalid, including the
        // not-available message from the server.
        return UtilsValidation.isValidNickname(mEditText) && mTextInputLayout.getError() == null;
    }
}
