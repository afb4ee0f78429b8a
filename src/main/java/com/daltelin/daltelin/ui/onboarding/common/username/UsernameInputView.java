/*
 * Custom layout for a username field with an icon and an input layout that can show errors.
 * Outside the layout editor it inflates its binding and injects a presenter, using the
 * application's shared AppComponent and a module built from this view and its Context, which must
 * be a LifecycleOwner. setUp, called from the presenter's constructor, attaches focus and text
 * listeners that forward to the presenter. The presenter answers through the show and notify
 * methods, which restyle the hint, set error text or pass results to an optional listener.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.UsernameInputViewBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class UsernameInputView extends ConstraintLayout implements UsernameInputContract.UsernameView {

    public interface UsernameInputListener {

        void onUsernameEmpty();

        void onUsernameChanged(String username);

    }

    /**
     * Package-visible so the members injector can set it; it is null until injection and stays
     * null in the layout editor.
     */
    UsernameInputContract.UsernamePresenter presenter;

    private final Context context;

    private UsernameInputViewBinding binding;
    private UsernameInputListener listener;

    public UsernameInputView(Context context) {
        this(context, null);
    }

    public UsernameInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsernameInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (isInEditMode()) {
            LayoutInflater.from(this.context).inflate(R.layout.username_input_view, this, true);
        } else {
            binding = UsernameInputViewBinding.inflate(LayoutInflater.from(context), this, true);
            // The cast throws ClassCastException when the Context is not a LifecycleOwner, and a
            // null appComponent on the application makes the builder throw.
            DaggerUsernameInputComponent.builder()
                .appComponent(DalteLinApplication.getInstance().appComponent)
                .inputModule(new UsernameInputModule(this, (LifecycleOwner) context))
                .build()
                .inject(this);
        }
    }

    @Override
    public void setUp() {
        bindListeners();
    }

    private void bindListeners() {
        binding.usernameInput.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(v, hasFocus));
        binding.usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text instead of s, trims it and sends it on every
                // change. Typing one character therefore makes one presenter call, and one lookup
                // when the name is valid.
                presenter.onUsernameChanged(binding.usernameInput.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void handleFocusChange(View v, boolean hasFocus) {
        presenter.onFocusChanged(hasFocus);
        binding.icon.setActivated(hasFocus);
    }

    public void setUsernameInputViewListener(UsernameInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void showNotAvailable() {
        // Each error state switches the hint to the error style, and clearError switches it back,
        // so the two must stay paired.
        binding.usernameLayout.setHintTextAppearance(R.style.TextInputLayoutError);
        binding.usernameLayout.setError(context.getString(R.string.username_input_view_advice_message_not_available));
    }

    public void setUsername(String username) {
        // setText fires the text watcher, so setting a name from code runs the same validation and
        // lookup as typing.
        binding.usernameInput.setText(username);
    }

    @Override
    public void showPending() {
    }

    @Override
    public void showInvalidCharacters() {
        binding.usernameLayout.setHintTextAppearance(R.style.TextInputLayoutError);
        binding.usernameLayout.setError(context.getString(R.string.username_input_view_advice_message_characters_allowed));
    }

    @Override
    public void showCheckingError() {
        binding.usernameLayout.setHintTextAppearance(R.style.TextInputLayoutError);
        binding.usernameLayout.setError(context.getString(R.string.username_input_view_error_checking_availability_message));
    }

    @Override
    public void showTooLong() {
        binding.usernameLayout.setHintTextAppearance(R.style.TextInputLayoutError);
        binding.usernameLayout.setError(context.getString(R.string.username_input_view_advice_message_max_length));
    }

    @Override
    public void clearError() {
        binding.usernameLayout.setHintTextAppearance(R.style.TextInputLayoutHint);
        binding.usernameLayout.setError(null);
    }

    @Override
    public void notifyUsernameChanged(String username) {
        // The listener is optional; with none set, results are dropped.
        if (listener != null) {
            listener.onUsernameChanged(username);
        }
    }

    @Override
    public void notifyUsernameEmpty() {
        if (listener != null) {
            listener.onUsernameEmpty();
        }
    }

}
