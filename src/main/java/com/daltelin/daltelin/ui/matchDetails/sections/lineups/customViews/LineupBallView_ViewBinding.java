/*
 * Binds LineupBallView's annotated fields to the ball ImageView, the counter TextView and a
 * dimension in pixels, and clears the two view references on unbind. The constructor does every
 * lookup at once, so the layout must already be inflated into source.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups.customViews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class LineupBallView_ViewBinding implements Unbinder {
    private LineupBallView target;

    public LineupBallView_ViewBinding(LineupBallView target, View source) {
        this.target = target;

        target.mBall = Utils.findRequiredViewAsType(source, R.id.lineup_ball_view_ball, "field 'mBall'", ImageView.class);
        target.mCounter = Utils.findRequiredViewAsType(source, R.id.lineup_ball_view_counter, "field 'mCounter'", TextView.class);
        target.mMaxSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.lineup_ball_view_size);
    }

    @Override
    public void unbind() {
        LineupBallView target = this.target;
        // A second unbind call throws here, because the first call sets the target reference to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBall = null;
        target.mCounter = null;
    }
}
