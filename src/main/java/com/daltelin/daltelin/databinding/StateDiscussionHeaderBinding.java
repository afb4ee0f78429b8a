/*
 * Holds the title and subtitle text views and the state icon of a state discussion header, plus
 * the formatter that supplies its text. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding before assigning each final view field once, and
 * subclasses must provide setViewModel.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader.StateDiscussionHeaderFormatter;

public abstract class StateDiscussionHeaderBinding extends ViewDataBinding {
    // bindables
    @Bindable
    protected StateDiscussionHeaderFormatter viewModel;
    // fields
    @NonNull
    public final TextView titleText;

    @NonNull
    public final StateImageView stateIcon;

    @NonNull
    public final TextView subtitleText;

    protected StateDiscussionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView titleText,
                                           StateImageView stateIcon,
                                           TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.stateIcon = stateIcon;
        this.subtitleText = subtitleText;
    }

    /**
     * Takes a nullable formatter; implementations must handle it being cleared.
     */
    public abstract void setViewModel(@Nullable StateDiscussionHeaderFormatter viewModel);
}
