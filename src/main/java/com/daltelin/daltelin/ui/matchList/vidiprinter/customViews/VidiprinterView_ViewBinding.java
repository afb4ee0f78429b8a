/*
 * Fills VidiprinterView's three annotated view fields from a source view and clears them again on
 * unbind. The constructor looks up each child by id, casts it to the field's type and assigns it.
 * Each binding can be unbound only once.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class VidiprinterView_ViewBinding implements Unbinder {
  private VidiprinterView target;

  public VidiprinterView_ViewBinding(VidiprinterView target, View source) {
    this.target = target;

    // The quoted field name labels the error that is raised when the id is absent or the view has
    // another type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.vidiprinter_view_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.vidiprinter_view_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mVidiprinterHeaderView = Utils.findRequiredViewAsType(source, R.id.vidiprinter_header_view, "field 'mVidiprinterHeaderView'", VidiprinterHeaderView.class);
  }

  @Override
  public void unbind() {
    VidiprinterView target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mVidiprinterHeaderView = null;
  }
}
