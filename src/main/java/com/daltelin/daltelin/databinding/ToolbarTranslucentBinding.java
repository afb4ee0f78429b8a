/*
 * Exposes the Toolbar of the translucent toolbar layout; UserAccountActivityBinding embeds it as a
 * contained child binding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTranslucentBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected ToolbarTranslucentBinding(Object bindingComponent,
      View root, int localFieldCount, Toolbar toolbar)
{
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }
}
