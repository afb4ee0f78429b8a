/*
 * Assigns VidiprinterEventCardVH's icon, player and team views from the row view by id and type,
 * and sets them to null on unbind, which may run only once.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class VidiprinterEventCardVH_ViewBinding implements Unbinder {
  private VidiprinterEventCardVH target;

  public VidiprinterEventCardVH_ViewBinding(VidiprinterEventCardVH target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_card_icon, "field 'mIcon'", ImageView.class);
    // The player and team fields take the ids ending in recipient. The quoted names appear in the
    // error when a view is missing.
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_card_player_recipient, "field 'mPlayer'", TextView.class);
    target.mTeam = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_card_team_recipient, "field 'mTeam'", TextView.class);
  }

  @Override
  public void unbind() {
    VidiprinterEventCardVH target = this.target;
    // Throws on a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mPlayer = null;
    target.mTeam = null;
  }
}
