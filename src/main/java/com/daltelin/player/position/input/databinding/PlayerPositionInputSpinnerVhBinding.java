/*
 * Holds the single TextView of a position spinner row and the PlayerPositionLabel that supplies
 * its text and color; subclasses apply a new label through setViewModel.
 */
package com.daltelin.player.position.input.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.player.position.input.view.PlayerPositionLabel;

public abstract class PlayerPositionInputSpinnerVhBinding extends ViewDataBinding {
    public final TextView label;
    protected PlayerPositionLabel viewModel;

    protected PlayerPositionInputSpinnerVhBinding(final Object _bindingComponent, final View _root,
                                                  final int _localFieldCount, final TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setViewModel(PlayerPositionLabel viewModel);
}
