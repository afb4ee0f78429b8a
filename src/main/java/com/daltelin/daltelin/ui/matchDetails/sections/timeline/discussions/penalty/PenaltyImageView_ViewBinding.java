/*
 * Looks up the ball and shadow image views in the inflated layout and stores them in
 * PenaltyImageView's fields, throwing if either id is missing or is not an ImageView. unbind nulls
 * both fields and can be called only once, because the target is cleared first.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PenaltyImageView_ViewBinding implements Unbinder {
    private PenaltyImageView target;

    public PenaltyImageView_ViewBinding(PenaltyImageView target, View source) {
        this.target = target;

        target.mBall = Utils.findRequiredViewAsType(source, R.id.ball, "field 'mBall'", ImageView.class);
        target.mShadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'mShadow'", ImageView.class);
    }

    @Override
    public void unbind() {
        PenaltyImageView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBall = null;
        target.mShadow = null;
    }
}
