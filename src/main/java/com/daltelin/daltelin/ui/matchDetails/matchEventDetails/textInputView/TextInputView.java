/*
 * Message box for a match event. It inflates the input layout, builds and injects its presenter in
 * the constructor, and forwards text edits and send clicks to it. Through View2, the presenter
 * switches between the input row and a sign-in status text, drives SendButtonView's faces, clears
 * text, hides the keyboard and tells the MessageSentListener. eventId and contextId are read only
 * at click time, so setTarget must come before a send; without it, 0 and null are sent. In the
 * layout editor, injection is skipped and an attribute chooses which face to preview.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.helpers.ToastHelper;
import com.daltelin.daltelin.databinding.MessageInputBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.MessageSentListener;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.util.InputUtilsKt;

public class TextInputView
        extends ConstraintLayout
        implements TextInputContracts.View2 {

    private MessageInputBinding binding;
    private Context context;

    /**
     * Package-private so TextInputViewInjector can set it; null until injection, and never set in
     * edit mode.
     */
    TextInputContracts.Presenter presenter;
    /**
     * Passed to ResourceUtils.getTouchFeedbackDrawable for the status text background; 0 when the
     * attribute is absent.
     */
    private int backgroundStyle;
    private MessageSentListener messageSentListener;
    private String contextId;
    private int eventId;

    public TextInputView(Context context) {
        this(context, null);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputView(Context context,
                         AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_input_view, this, true);

        setBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));

        if (!isInEditMode()) {
            // The module gets this view and the constructor's context; the presenter watches that
            // context's lifecycle, so setUpListeners and showInput/showActionButton come later
            // through lifecycle events.
            DaggerTextInputComponent.builder()
                    .setAppComponent(DalteLinApplication.getInstance().appComponent)
                    .setInputModule(new TextInputModule(this, context))
                    .build()
                    .inject(this);
            readAttributes(context, attrs);
        } else {
            applyEditModeAttributes(context, attrs);
        }
    }

    @Override
    public void setUpListeners() {
        setClipChildren(false);

        binding.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //not used
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the one clearText makes, reaches the presenter, which is
                // how a successful send returns the button to the avatar.
                presenter.onTextChanged(binding.messageInput.getText().toString());
            }
        });
        // Clicks go through the presenter so the sending flag and alternate icon are set before
        // the request starts.
        binding.sendButton.setOnSendClickListener(() -> sendMessage());
    }

    private void sendMessage() {
        presenter.sendMessage(eventId, contextId, binding.messageInput.getText().toString());
    }

    private void applyEditModeAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, StyleableAttributes.Styleable.TextInputView, 0, 0);

        // The boolean at index 1 picks the preview face; its default of false previews the sign-in
        // button.
        boolean isLoggedIn = a.getBoolean(1, false);
        if (isLoggedIn) this.showInput();
        else showActionButton();

        a.recycle();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, StyleableAttributes.Styleable.TextInputView, 0, 0);
        this.backgroundStyle = a.getInt(0, 0);
        a.recycle();

        if (isInEditMode()) {
            boolean isLoggedIn = a.getBoolean(1, false);
            if (isLoggedIn) this.showInput();
            else showActionButton();
        }
    }

    public void setTarget(int eventId, String contextId) {
        this.contextId = contextId;
        this.eventId = eventId;
    }

    @Override
    public void showActionButton() {
        binding.getRoot().setVisibility(GONE);
        binding.statusText.setVisibility(VISIBLE);
        binding.statusText.setBackground(
                ResourceUtils.getTouchFeedbackDrawable(context, backgroundStyle));
        // Each call replaces the click listener, so repeated ON_START events do not stack
        // listeners.
        binding.statusText.setOnClickListener(v -> onActionClick(v));
    }

    private void onActionClick(View view) {
        OnboardingActivity.start(context);
    }

    @Override
    public void showInput() {
        binding.getRoot().setVisibility(VISIBLE);
        binding.statusText.setVisibility(GONE);
    }

    public void setOnMessageSentListener(MessageSentListener listener) {
        this.messageSentListener = listener;
    }

    @Override
    public void notifyMessageSent() {
        if (this.messageSentListener != null) {
            this.messageSentListener.onMessageSent();
        }
    }

    @Override
    public void onSendAccepted() {
        hideKeyboard();
    }

    @Override
    public void onLoginRequired() {
        // The presenter calls this for a rate-limited response, hence the too-many-messages toast.
        ToastHelper.showTooManyMessagesToast(context);
        hideKeyboard();
    }

    @Override
    public void showIcon() {
        binding.sendButton.showIcon();
    }

    @Override
    public void showSendIcon() {
        binding.sendButton.showSend();
    }

    @Override
    public void showAlternateIcon() {
        // Does nothing unless the send button is currently visible.
        binding.sendButton.showAlternateIfSend();
    }

    @Override
    public void clearText() {
        // Setting text fires the TextWatcher, so the presenter receives "".
        binding.messageInput.setText("");
    }

    @Override
    public void onSendFailed() {
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputUtilsKt.hideKeyboard(context, binding.messageInput);
    }
}
