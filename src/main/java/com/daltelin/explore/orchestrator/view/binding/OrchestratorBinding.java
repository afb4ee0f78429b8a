/*
 * Abstract data-binding base for a layout whose root is a ConstraintLayout, exposing that root
 * view to callers as the public final field root.
 */
package com.daltelin.explore.orchestrator.view.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrchestratorBinding extends ViewDataBinding{
  public final ConstraintLayout root;

  protected OrchestratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
