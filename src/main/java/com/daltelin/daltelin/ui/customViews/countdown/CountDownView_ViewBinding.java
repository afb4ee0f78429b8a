/*
 * Wires a CountDownView's three CountDownViewItem fields to the child views with the three counter
 * ids, and nulls them on unbind. Each child must be a CountDownViewItem or the lookup fails naming
 * the field.
 */
package com.daltelin.daltelin.ui.customViews.countdown;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class CountDownView_ViewBinding implements Unbinder {
  private CountDownView target;

  public CountDownView_ViewBinding(CountDownView target, View source) {
    this.target = target;

    target.mItemOne = Utils.findRequiredViewAsType(source, R.id.countdown_view_counter_one, "field 'mItemOne'", CountDownViewItem.class);
    target.mItemTwo = Utils.findRequiredViewAsType(source, R.id.countdown_view_counter_two, "field 'mItemTwo'", CountDownViewItem.class);
    target.mItemThree = Utils.findRequiredViewAsType(source, R.id.countdown_view_counter_three, "field 'mItemThree'", CountDownViewItem.class);
  }

  @Override
  public void unbind() {
    CountDownView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this point a second unbind call finds null and throws IllegalStateException.
    this.target = null;

    target.mItemOne = null;
    target.mItemTwo = null;
    target.mItemThree = null;
  }
}
