/*
 * Binds VidiprinterEventGoalVH's four views by id and type, and resolves its two text colors from
 * the row view's context. unbind sets the view references to null and may run only once. The color
 * fields are ints and keep their values after unbind.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.viewHolders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class VidiprinterEventGoalVH_ViewBinding implements Unbinder {
  private VidiprinterEventGoalVH target;

  public VidiprinterEventGoalVH_ViewBinding(VidiprinterEventGoalVH target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_goal_icon, "field 'mIcon'", ImageView.class);
    target.mScorer = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_goal_scorer, "field 'mScorer'", TextView.class);
    target.mTeamHome = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_goal_home_team, "field 'mTeamHome'", TextView.class);
    target.mTeamAway = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_goal_away_team, "field 'mTeamAway'", TextView.class);

    // Colors are read once per binding through ContextCompat.getColor, using the source view's
    // context.
    Context context = source.getContext();
    target.mPrimaryBlackTextColor = ContextCompat.getColor(context, R.color.text_black_primary);
    target.mSecondaryBlackTextColor = ContextCompat.getColor(context, R.color.text_black_secondary);
  }

  @Override
  public void unbind() {
    VidiprinterEventGoalVH target = this.target;
    // Throws when called again, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mScorer = null;
    target.mTeamHome = null;
    target.mTeamAway = null;
  }
}
