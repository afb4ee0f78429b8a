/*
 * Base for layouts with a nested toolbar binding and a frame that holds the page content. The
 * toolbar binding is registered as contained, so it is handled as a child of this binding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

  @NonNull
  public final AbstractToolbarBinding toolbar;
  @NonNull
  public final FrameLayout content;

  protected ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbar,
      @NonNull FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Reads the field just set, so it must stay after the assignment.
    setContainedBinding(this.toolbar);
    this.content = content;
  }
}
