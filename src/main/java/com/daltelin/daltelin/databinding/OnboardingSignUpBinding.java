/*
 * Holds typed references to the sign-up onboarding screen: the sign button, the email, password
 * and username inputs, the scroll view, and the included toolbar binding stored in viewModel. Each
 * field is final and set once after ViewDataBinding's constructor runs. The toolbar binding is
 * registered as contained so that this binding is set as its container and it can follow the outer
 * binding's invalidation and rebinds.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView;
import com.daltelin.daltelin.ui.onboarding.common.username.UsernameInputView;
import com.daltelin.emailinput.EmailInputView;
import com.daltelin.loadingbutton.LoadingButtonView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class OnboardingSignUpBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButtonView signButton;

    @NonNull
    public final EmailInputView emailInput;

    @NonNull
    public final AbstractToolbarBinding viewModel;

    @NonNull
    public final PasswordInputView passwordInput;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final UsernameInputView usernameInput;

    protected OnboardingSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LoadingButtonView signButton,
                                      EmailInputView emailInput,
                                      AbstractToolbarBinding viewModel,
                                      PasswordInputView passwordInput,
                                      ScrollView scrollView,
                                      UsernameInputView usernameInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signButton = signButton;
        this.emailInput = emailInput;
        this.viewModel = viewModel;
        // Comes right after the assignment because setContainedBinding receives this.viewModel;
        // the other fields may be set in any order.
        setContainedBinding(this.viewModel);
        this.passwordInput = passwordInput;
        this.scrollView = scrollView;
        this.usernameInput = usernameInput;
    }
}
