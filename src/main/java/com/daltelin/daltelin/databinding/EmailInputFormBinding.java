/*
 * Holds the views of an email entry form: an email input, a loading button and an included toolbar
 * exposed as its own binding, which the constructor registers as a child.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltelin.emailinput.EmailInputView;
import com.daltelin.loadingbutton.LoadingButtonView;
import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class EmailInputFormBinding extends ViewDataBinding {

    @NonNull
    public final EmailInputView emailInput;

    public final AbstractToolbarBinding toolbar;
    @NonNull
    public final LoadingButtonView loadingButton;

    protected EmailInputFormBinding(Object bindingComponent, View root, int localFieldCount, EmailInputView emailInput,
                                    AbstractToolbarBinding toolbar, LoadingButtonView loadingButton) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.toolbar = toolbar;
        this.setContainedBinding(this.toolbar);
        this.loadingButton = loadingButton;
    }
}
