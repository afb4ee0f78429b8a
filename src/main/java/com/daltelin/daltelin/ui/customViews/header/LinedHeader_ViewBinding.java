/*
 * Wires a LinedHeader's single text field to its TextView by id, and nulls it on unbind.
 */
package com.daltelin.daltelin.ui.customViews.header;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class LinedHeader_ViewBinding implements Unbinder {
  private LinedHeader target;

  public LinedHeader_ViewBinding(LinedHeader target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.lined_header_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    LinedHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, since target is already cleared here.
    this.target = null;

    target.mText = null;
  }
}
