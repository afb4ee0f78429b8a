/*
 * Base binding type for the add-player button layout. It exposes the MaterialButton at its root so
 * holders can reach it without a view lookup.
 */
package com.daltelin.team.squad.view.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AddPlayerButtonBinding extends ViewDataBinding {

  public final MaterialButton addPlayerButton;

  protected AddPlayerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPlayerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlayerButton = addPlayerButton;
  }
}
