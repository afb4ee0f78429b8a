/*
 * Fills PenaltyShootOutKickImageView's image field, its two animation durations and its click
 * handler. The click listener is set on source itself, so a tap anywhere on the view starts the
 * spin. The durations come from the platform's long and short animation time integers, read
 * through the source view's context resources.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PenaltyShootOutKickImageView_ViewBinding implements Unbinder {
    private PenaltyShootOutKickImageView target;

    private View clickView;

    public PenaltyShootOutKickImageView_ViewBinding(final PenaltyShootOutKickImageView target, View source) {
        this.target = target;

        target.mTickOrCross = Utils.findRequiredViewAsType(source, R.id.penalty_event_details_tick_or_cross, "field 'mTickOrCross'", ImageView.class);

        // source is kept as clickView so unbind can remove the listener it receives.
        clickView = source;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.startSecondaryAnimation();
            }
        });

        // The same platform integers named by the view's @BindInt annotations are read here and
        // written into its fields.
        final Resources res = source.getContext().getResources();
        target.mAnimationDurationLong = res.getInteger(android.R.integer.config_longAnimTime);
        target.mAnimationDurationShort = res.getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void unbind() {
        PenaltyShootOutKickImageView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw above.
        this.target = null;

        target.mTickOrCross = null;

        // Only the image field and the click listener are reset; the duration fields keep their
        // values.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
