/*
 * Wires VidiprinterGoalView's four child-view fields to its inflated layout and fills its two
 * colour fields from resources. The colours are read once, here, through ContextCompat using the
 * source view's context.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class VidiprinterGoalView_ViewBinding implements Unbinder {
    private VidiprinterGoalView target;

    public VidiprinterGoalView_ViewBinding(VidiprinterGoalView target, View source) {
        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_goal_view_icon, "field 'mIcon'", ImageView.class);
        target.mDetails = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_goal_view_scorer, "field 'mDetails'", TextView.class);
        target.mHomeTeam = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_goal_view_home_team, "field 'mHomeTeam'", TextView.class);
        target.mAwayTeam = Utils.findRequiredViewAsType(source, R.id.vidiprinter_event_goal_view_away_team, "field 'mAwayTeam'", TextView.class);

        // The colour ints are copied into the view at bind time. Unbind below clears only the view
        // references and leaves these ints as they are.
        Context context = source.getContext();
        target.mPrimaryBlackTextColor = ContextCompat.getColor(context, R.color.text_black_primary);
        target.mSecondaryBlackTextColor = ContextCompat.getColor(context, R.color.text_black_secondary);
    }

    @Override
    public void unbind() {
        VidiprinterGoalView target = this.target;
        // The first unbind drops target, so calling it again throws IllegalStateException instead
        // of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mDetails = null;
        target.mHomeTeam = null;
        target.mAwayTeam = null;
    }
}
