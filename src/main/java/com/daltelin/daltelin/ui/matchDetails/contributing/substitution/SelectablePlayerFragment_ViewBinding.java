/*
 * Assigns SelectablePlayerFragment's list view from the given root by id, throwing with the field
 * name if it is missing or of another type. unbind nulls that field once and throws on a repeat
 * call.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.substitution;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class SelectablePlayerFragment_ViewBinding implements Unbinder {
  private SelectablePlayerFragment target;

  public SelectablePlayerFragment_ViewBinding(SelectablePlayerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.selectable_player_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectablePlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
