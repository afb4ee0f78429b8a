/*
 * Holds typed references to the email-and-username onboarding screen: the sign button, the email
 * and username inputs, the root layout, and the included toolbar binding stored in viewModel. Each
 * field is set once after ViewDataBinding's constructor runs, and the toolbar binding is
 * registered as contained so that this binding is set as its container.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.onboarding.common.username.UsernameInputView;
import com.daltelin.emailinput.EmailInputView;
import com.daltelin.loadingbutton.LoadingButtonView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class OnboardingEmailUsernameBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButtonView signButton;

    @NonNull
    public final EmailInputView emailInput;

    @NonNull
    public final AbstractToolbarBinding viewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final UsernameInputView usernameInput;

    protected OnboardingEmailUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LoadingButtonView signButton,
                                             EmailInputView emailInput,
                                             AbstractToolbarBinding viewModel,
                                             ConstraintLayout rootLayout,
                                             UsernameInputView usernameInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signButton = signButton;
        this.emailInput = emailInput;
        this.viewModel = viewModel;
        // Has to follow the assignment just above, since setContainedBinding receives
        // this.viewModel.
        setContainedBinding(this.viewModel);
        this.rootLayout = rootLayout;
        this.usernameInput = usernameInput;
    }
}
