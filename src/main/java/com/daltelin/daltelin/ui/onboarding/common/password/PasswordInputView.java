/*
 * Custom layout for a password field with an icon. Outside the layout editor it inflates its
 * binding and injects a presenter built from the checkStrength XML attribute, this view and the
 * hosting Context, which must be a LifecycleOwner. setUp, called back from the presenter's
 * constructor, tints the icon and wires the focus, editor-action and text listeners to the
 * presenter. The presenter answers through the error and notify methods, which pass results to
 * optional outside listeners.
 */
package com.daltelin.daltelin.ui.onboarding.common.password;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.PasswordInputBinding;

public class PasswordInputView extends ConstraintLayout implements PasswordInputContract.PasswordView {

    /**
     * Receives the trimmed password, or a signal that the field became empty.
     */
    public interface PasswordInputListener {

        void onPasswordEmpty();

        void onPasswordChanged(String password);

    }

    public interface KeyboardActionsListener {

        void onActionDone();

    }

    /**
     * Package-visible so the members injector can assign it; it is null until injection finishes.
     */
    PasswordInputContract.PasswordPresenter presenter;

    private final Context context;

    private PasswordInputBinding binding;
    private PasswordInputListener passwordListener;
    private KeyboardActionsListener keyboardListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // In the layout editor only the bare layout is inflated; binding and presenter stay null
        // and no listeners are wired.
        if (isInEditMode()) {
            LayoutInflater.from(this.context).inflate(R.layout.password_input_view, this);
        } else {
            binding = PasswordInputBinding.inflate(LayoutInflater.from(context), this, true);
            // The cast throws ClassCastException when this view is created from a Context that is
            // not a LifecycleOwner.
            DaggerPasswordInputComponent.builder()
                    .presenterModule(new PasswordPresenterModule(readCheckStrengthAttribute(context, attrs), this, (LifecycleOwner) this.context))
                    .build()
                    .inject(this);
        }
    }

    private boolean readCheckStrengthAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                StyleableAttributes.Styleable.PasswordInputView,
                0, 0);
        // Index 0 is the first entry of the styleable array; an absent attribute gives false, so
        // strength checking is off by default.
        boolean checkStrength = typedArray.getBoolean(0, false);
        // recycle returns the TypedArray to the framework, so it must come after the read.
        typedArray.recycle();
        return checkStrength;
    }

    @Override
    public void setUp() {
        tintIcon();
        bindListeners();
        // The watcher reaches the field only through the binding; it is not added to the EditText
        // directly.
        binding.setListener(new PasswordTextWatcher());
    }

    private void tintIcon() {
        DrawableCompat.setTint(binding.icon.getDrawable(),
                ContextCompat.getColor(context, R.color.icon_accent_and_black_inactive));
    }

    private void bindListeners() {
        binding.passwordEdit.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(v, hasFocus));
        binding.passwordEdit.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
    }

    private void handleFocusChange(View v, boolean hasFocus) {
        presenter.onFocusChanged(hasFocus);
        binding.icon.setActivated(hasFocus);
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onEditorDone();
            // Returning true consumes the Done action; any other action returns false so the
            // default handling still runs.
            return true;
        }
        return false;
    }

    @Override
    public void showWeakPasswordError() {
        binding.inputLayout.setError(context.getString(R.string.password_input_view_advice_message_weak));
    }

    @Override
    public void clearError() {
        // Passing null removes the error message from the input layout.
        binding.inputLayout.setError(null);
    }

    @Override
    public void notifyPasswordEmpty() {
        // Listeners are optional; until one is set, these notifications are dropped.
        if (passwordListener != null) {
            passwordListener.onPasswordEmpty();
        }
    }

    @Override
    public void notifyPasswordChanged(String password) {
        if (passwordListener != null) {
            passwordListener.onPasswordChanged(password);
        }
    }

    @Override
    public void notifyDone() {
        if (keyboardListener != null) {
            keyboardListener.onActionDone();
        }
    }

    public void setPasswordInputListener(PasswordInputListener listener) {
        this.passwordListener = listener;
    }

    public void setKeyboardActionsListener(KeyboardActionsListener listener) {
        this.keyboardListener = listener;
    }

    /**
     * Plain class, not an Android TextWatcher. Its onTextChanged reads the field's current text
     * instead of the s argument.
     */
    public class PasswordTextWatcher {

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is trimmed here and trimmed again by the presenter, so leading and trailing
            // spaces never reach listeners.
            presenter.onPasswordChanged(binding.passwordEdit.getText().toString().trim());
        }

    }

}
