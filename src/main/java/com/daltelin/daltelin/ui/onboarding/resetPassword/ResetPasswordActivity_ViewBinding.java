/*
 * Connects a ResetPasswordActivity to its inflated layout. The constructor finds the toolbar, the
 * email view and the reset button inside `source` and stores them in the activity's fields. It
 * also gives the button a debounced click listener that calls `resetPassword`. `unbind` undoes all
 * of this: it clears the fields and detaches the listener, and it may succeed only once per
 * binding.
 */
package com.daltelin.daltelin.ui.onboarding.resetPassword;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.onboarding.common.ButtonSignView;
import com.daltelin.daltelin.ui.onboarding.common.EmailView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first `unbind`, which is how a second call is detected.
     */
    private ResetPasswordActivity target;

    /**
     * The button view, kept so that `unbind` can remove its click listener after the activity's
     * field has been cleared.
     */
    private View resetPasswordButtonView;

    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEmailView = Utils.findRequiredViewAsType(source, R.id.reset_password_email, "field 'mEmailView'", EmailView.class);
        // One view serves as both the bound field and the click target, so it is fetched untyped
        // here and cast on the next line.
        view = Utils.findRequiredView(source, R.id.reset_password_button, "field 'mButton' and method 'resetPassword'");
        target.mButton = Utils.castView(view, R.id.reset_password_button, "field 'mButton'", ButtonSignView.class);
        resetPasswordButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetPassword();
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second `unbind` fails here because the first one nulled `this.target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEmailView = null;
        target.mButton = null;

        resetPasswordButtonView.setOnClickListener(null);
        resetPasswordButtonView = null;
    }
}
