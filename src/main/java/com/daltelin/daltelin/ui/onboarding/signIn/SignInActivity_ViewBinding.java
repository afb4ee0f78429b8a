/*
 * Connects a SignInActivity to its inflated layout. The constructor fills five view fields from
 * `source`. It attaches debounced click listeners to the forgotten-password text and to the
 * sign-in button, which call `onForgottenPassword` and `onSignInClick`. `unbind` clears the
 * fields, detaches both listeners, and may succeed only once.
 */
package com.daltelin.daltelin.ui.onboarding.signIn;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.common.ButtonSignView;
import com.daltelin.daltelin.ui.onboarding.common.NickNameOrEmailView;
import com.daltelin.daltelin.ui.onboarding.common.PasswordView;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    /**
     * The views that carry click listeners are kept here so `unbind` can detach them independently
     * of the activity's fields.
     */
    private View forgottenPasswordView;
    private View signInButtonView;

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.sign_in_activity_passwordView, "field 'mPasswordView'", PasswordView.class);
        // This view is both a field and a click target, so it is found untyped first and then cast
        // to TextView.
        view = Utils.findRequiredView(source, R.id.sign_in_activity_textView_forgotten_password, "field 'mForgotPassword' and method 'onForgottenPassword'");
        target.mForgotPassword = Utils.castView(view, R.id.sign_in_activity_textView_forgotten_password, "field 'mForgotPassword'", TextView.class);
        forgottenPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgottenPassword();
            }
        });
        // The local `view` is reused for the second clickable view.
        view = Utils.findRequiredView(source, R.id.sign_in_activity_buttonSignView_sign_in, "field 'mSignInSignView' and method 'onSignInClick'");
        target.mSignInSignView = Utils.castView(view, R.id.sign_in_activity_buttonSignView_sign_in, "field 'mSignInSignView'", ButtonSignView.class);
        signInButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignInClick();
            }
        });
        // Looked up last; this is a plain field with no listener.
        target.mNicknameOrEmail = Utils.findRequiredViewAsType(source, R.id.sign_in_activity_nickname_or_email_view, "field 'mNicknameOrEmail'", NickNameOrEmailView.class);
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // Fails on a repeated call, because the first call nulled `this.target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPasswordView = null;
        target.mForgotPassword = null;
        target.mSignInSignView = null;
        target.mNicknameOrEmail = null;

        forgottenPasswordView.setOnClickListener(null);
        forgottenPasswordView = null;
        signInButtonView.setOnClickListener(null);
        signInButtonView = null;
    }
}
