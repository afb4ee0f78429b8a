/*
 * Connects a selectable substitution player row holder to its layout. The constructor finds the
 * name, details, root layout and divider views by id and stores them in the holder's fields. It
 * also sends clicks anywhere on the row to the holder's onRowClick. unbind undoes both steps and
 * may be called only once.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.substitution;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class SelectableSubstitutionPlayerVH_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private SelectableSubstitutionPlayerVH target;

  /**
   * Kept only so that unbind can detach the click listener from the same view it was set on.
   */
  private View rowView;

  public SelectableSubstitutionPlayerVH_ViewBinding(final SelectableSubstitutionPlayerVH target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the layout or the
    // view has the wrong type.
    target.mPlayerName =
        Utils.findRequiredViewAsType(source, R.id.selectable_substitution_player_vh_name,
            "field 'mPlayerName'", TextView.class);
    target.mRootView =
        Utils.findRequiredViewAsType(source,
            R.id.selectable_substitution_player_vh_root_layout, "field 'mRootView'",
            ConstraintLayout.class);
    target.mPlayerDetails =
        Utils.findRequiredViewAsType(source,
            R.id.selectable_player_substitution_vh_details, "field 'mPlayerDetails'",
            TextView.class);
    target.mDivider =
        Utils.findRequiredView(source, R.id.selectable_substitution_player_vh_divider,
            "field 'mDivider'");
    // The whole row view is the click target
    rowView = source;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onRowClick
    // once.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRowClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SelectableSubstitutionPlayerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerName = null;
    target.mRootView = null;
    target.mPlayerDetails = null;
    target.mDivider = null;

    rowView.setOnClickListener(null);
    rowView = null;
  }
}
