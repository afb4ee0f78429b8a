/*
 * Binds VidiprinterEventStateVH's icon, label and two team views by id and type from the row view,
 * and sets them to null on unbind. Each binding can be unbound once.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class VidiprinterEventStateVH_ViewBinding implements Unbinder {
  private VidiprinterEventStateVH target;

  public VidiprinterEventStateVH_ViewBinding(VidiprinterEventStateVH target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_state_icon, "field 'mIcon'", ImageView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_state_label, "field 'mLabel'", TextView.class);
    // Away and home are looked up by their own ids, so the order of these lines does not change
    // which text view shows which side.
    target.mAwayTeam = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_state_away_team, "field 'mAwayTeam'", TextView.class);
    target.mHomeTeam = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_state_home_team, "field 'mHomeTeam'", TextView.class);
  }

  @Override
  public void unbind() {
    VidiprinterEventStateVH target = this.target;
    // A repeated unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mLabel = null;
    target.mAwayTeam = null;
    target.mHomeTeam = null;
  }
}
