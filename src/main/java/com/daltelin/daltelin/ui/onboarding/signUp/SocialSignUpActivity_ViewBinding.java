/*
 * Fills SocialSignUpActivity's four @BindView fields from a source view and routes clicks on the
 * sign-up button to onSocialSignUpClick. unbind undoes this and may run only once.
 */
package com.daltelin.daltelin.ui.onboarding.signUp;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.common.ButtonSignView;
import com.daltelin.daltelin.ui.onboarding.common.EmailView;
import com.daltelin.daltelin.ui.onboarding.common.NickNNameView;

public class SocialSignUpActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SocialSignUpActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View signUpButtonView;

    public SocialSignUpActivity_ViewBinding(final SocialSignUpActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEmailView = Utils.findRequiredViewAsType(source, R.id.social_sign_up_activity_emailView, "field 'mEmailView'", EmailView.class);
        target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.social_sign_up_activity_nickNameView, "field 'mNicknameView'", NickNNameView.class);
        // findRequiredView fails with the given description if the layout lacks this id, so a
        // renamed id shows up as soon as the screen binds.
        view = Utils.findRequiredView(source, R.id.social_sign_up_activity_buttonSignView_sign_up, "field 'mButtonSignView' and method 'onSocialSignUpClick'");
        target.mButtonSignView = Utils.castView(view, R.id.social_sign_up_activity_buttonSignView_sign_up, "field 'mButtonSignView'", ButtonSignView.class);
        signUpButtonView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, which keeps
        // a double tap from sending two sign-up requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSocialSignUpClick();
            }
        });
    }

    @Override
    public void unbind() {
        SocialSignUpActivity target = this.target;
        // A second call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEmailView = null;
        target.mNicknameView = null;
        target.mButtonSignView = null;

        // Removing the listener drops its reference to the activity held through the captured
        // target.
        signUpButtonView.setOnClickListener(null);
        signUpButtonView = null;
    }
}
