/*
 * Connects a SignUpActivity to its inflated layout. The constructor fills five view fields from
 * `source` and gives only the sign-up button a debounced click listener, which calls
 * `onSignUpClick`; that method checks the button's enabled state itself. `unbind` clears the
 * fields and detaches the listener, and it may succeed only once.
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
import com.daltelin.daltelin.ui.onboarding.common.PasswordView;

public class SignUpActivity_ViewBinding implements Unbinder {
    private SignUpActivity target;

    /**
     * The sign-up button view is kept so `unbind` can remove its listener after the activity's
     * field is cleared.
     */
    private View signUpButtonView;

    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEmailView = Utils.findRequiredViewAsType(source, R.id.sign_up_activity_emailView, "field 'mEmailView'", EmailView.class);
        target.mNicknameViewN = Utils.findRequiredViewAsType(source, R.id.sign_up_activity_nickNameView, "field 'mNicknameViewN'", NickNNameView.class);
        target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.sign_up_activity_passwordView, "field 'mPasswordView'", PasswordView.class);
        // This view is both the bound field and the click target, so it is found untyped and then
        // cast.
        view = Utils.findRequiredView(source, R.id.sign_up_activity_buttonSignView_sign_up, "field 'mSignUpSignView' and method 'onSignUpClick'");
        target.mSignUpSignView = Utils.castView(view, R.id.sign_up_activity_buttonSignView_sign_up, "field 'mSignUpSignView'", ButtonSignView.class);
        signUpButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignUpClick();
            }
        });
    }

    @Override
    public void unbind() {
        SignUpActivity target = this.target;
        // A repeated call fails here, because the first call nulled `this.target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEmailView = null;
        target.mNicknameViewN = null;
        target.mPasswordView = null;
        target.mSignUpSignView = null;

        signUpButtonView.setOnClickListener(null);
        signUpButtonView = null;
    }
}
