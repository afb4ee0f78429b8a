/*
 * Wires a CountDownViewItem's label and counter TextViews to their views by id, and releases them
 * on unbind. Both are required; a missing id fails with the field name.
 */
package com.daltelin.daltelin.ui.customViews.countdown;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class CountDownViewItem_ViewBinding implements Unbinder {
  private CountDownViewItem target;

  public CountDownViewItem_ViewBinding(CountDownViewItem target, View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.countdown_view_item_label, "field 'mLabel'", TextView.class);
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.countdown_view_item_number, "field 'mCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    CountDownViewItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind throws because target is already null here.
    this.target = null;

    target.mLabel = null;
    target.mCounter = null;
  }
}
