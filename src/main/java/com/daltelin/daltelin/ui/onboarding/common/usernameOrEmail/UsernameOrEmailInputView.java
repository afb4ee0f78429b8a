/*
 * Custom layout for entering a username or email that wires its text and focus events to a
 * presenter and passes validity results to an optional listener. Outside edit mode the constructor
 * inflates the binding, builds the component with itself as view and its context as lifecycle
 * owner, then injects the presenter. The presenter's constructor calls initView, which attaches
 * the icon tint, the focus listener and the text watcher. The error methods change the input
 * layout's hint style and error text.
 */
package com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.UsernameOrEmailInputViewBinding;

public class UsernameOrEmailInputView extends ConstraintLayout implements UsernameOrEmailInputContract.UsernameOrEmailView {

    /**
     * Package-private so UsernameOrEmailInputViewInjector can assign it during construction.
     */
    UsernameOrEmailInputContract.UsernameOrEmailPresenter presenter;

    private final Context context;
    private UsernameOrEmailInputViewBinding binding;
    private UsernameOrEmailInputListener listener;

    public UsernameOrEmailInputView(Context context) {
        this(context, null);
    }

    public UsernameOrEmailInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsernameOrEmailInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // In the layout editor preview only the layout is inflated, and binding and presenter stay
        // null.
        if (isInEditMode()) {
            LayoutInflater.from(this.context).inflate(R.layout.username_or_email_input_view, this, true);
        } else {
            // The binding must exist before injection, because the presenter's constructor calls
            // initView, which uses it.
            binding = UsernameOrEmailInputViewBinding.inflate(LayoutInflater.from(context), this, true);

            // The context must be a LifecycleOwner, or the cast in the module argument throws
            // ClassCastException.
            UsernameOrEmailInputComponent usernameOrEmailInputComponent = UsernameOrEmailInputComponentImpl.builder()
                    .presenterModule(new UsernameOrEmailInputPresenterModule(UsernameOrEmailInputView.this, (LifecycleOwner) this.context))
                    .build();

            usernameOrEmailInputComponent.inject(UsernameOrEmailInputView.this);
        }
    }

    @Override
    public void initView() {
        applyIconTint();
        bindFocusListener();
        binding.setListener(new InputTextWatcher());
    }

    private void applyIconTint() {
        DrawableCompat.setTint(binding.icon.getDrawable(), ContextCompat.getColor(context, R.color.icon_accent_and_black_inactive));
    }

    private void bindFocusListener() {
        binding.usernameOrEmailInput.setOnFocusChangeListener((v, hasFocus) -> UsernameOrEmailInputView.this.handleFocusChange(v, hasFocus));
    }

    private void handleFocusChange(View view, boolean hasFocus) {
        presenter.onFocusChanged(hasFocus);
        // The icon's activated state mirrors focus.
        binding.icon.setActivated(hasFocus);
    }

    public void setUsernameOrEmailViewListener(UsernameOrEmailInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyValidInput(String input) {
        // The listener is optional; without one, results are dropped.
        if (listener != null) {
            listener.onValidInput(input);
        }
    }

    @Override
    public void notifyInvalidInput() {
        if (listener != null) {
            listener.onInvalidInput();
        }
    }

    @Override
    public void showUsernameCharactersError() {
        // Each error method pairs the error hint style with its message; clearError undoes both.
        binding.layout.setHintTextAppearance(R.style.TextInputLayoutError);
        binding.layout.setError(context.getString(R.string.username_or_email_input_view_advice_message_username_characters_allowed));
    }

    @Override
    public void showUsernameTooLongError() {
        binding.layout.setHintTextAppearance(R.style.TextInputLayoutError);
        binding.layout.setError(context.getString(R.string.username_or_email_input_view_max_username_length));
    }

    @Override
    public void showEmailFormatError() {
        binding.layout.setHintTextAppearance(R.style.TextInputLayoutError);
        binding.layout.setError(context.getString(R.string.username_or_email_input_view_advice_message_not_valid));
    }

    @Override
    public void clearError() {
        binding.layout.setHintTextAppearance(R.style.TextInputLayoutHint);
        binding.layout.setError(null);
    }

    public interface UsernameOrEmailInputListener {
        void onInvalidInput();
        void onValidInput(String input);
    }

    /**
     * Given to the binding in initView as its listener.
     */
    public class InputTextWatcher {

        public void onTextChanged(CharSequence text, int start, int count, int after) {
            // Reads the field's current text rather than the callback arguments, and trims it
            // before the presenter trims it again.
            presenter.onInputChanged(binding.usernameOrEmailInput.getText().toString().trim());
        }
    }
}
