/*
 * Holds the views of the position input, a text field in its layout, clear and dropdown icons and
 * a spinner, plus the click listener that subclasses wire to them. The static inflate methods
 * create this binding from R.layout.player_position_input_view; the three-argument form uses
 * DataBindingUtil's default component.
 */
package com.daltelin.player.position.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.player.position.input.R;
import com.daltelin.player.position.input.view.PlayerPositionInputView;
import com.daltelin.utils.common.android.SpinnerWithListenerEvenIfUnchanged;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PlayerPositionInputViewBinding extends ViewDataBinding {
    public final ImageView clearIcon;
    public final TextInputEditText input;
    public final ImageView dropdownIcon;
    public final SpinnerWithListenerEvenIfUnchanged spinner;
    public final TextInputLayout inputLayout;
    /**
     * Last listener given to setClickListener; null until set.
     */
    protected PlayerPositionInputView.PlayerPositionInputClickListener clickListener;

    protected PlayerPositionInputViewBinding(final Object _bindingComponent, final View _root,
                                             final int _localFieldCount, final ImageView clearIcon,
                                             final TextInputEditText input, final ImageView dropdownIcon,
                                             final SpinnerWithListenerEvenIfUnchanged spinner,
                                             final TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.input = input;
        this.dropdownIcon = dropdownIcon;
        this.spinner = spinner;
        this.inputLayout = inputLayout;
    }

    public static PlayerPositionInputViewBinding inflate(final LayoutInflater inflater,
                                                         final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static PlayerPositionInputViewBinding inflate(final LayoutInflater inflater,
                                                         final ViewGroup root, final boolean attachToRoot,
                                                         final Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast holds because the
        // mapper builds PlayerPositionInputViewBindingImpl, a subclass of this one, for this
        // layout.
        return (PlayerPositionInputViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.player_position_input_view, root, attachToRoot,
                component);
    }

    /**
     * Implementations store the listener and schedule a rebind that attaches it to the views.
     */
    public abstract void setClickListener(PlayerPositionInputView.PlayerPositionInputClickListener clickListener);
}
