/*
 * Binds WelcomeFragmentThree's body, ball and two bubble views from its inflated layout. It also
 * sets mAnimationDuration from the platform's medium animation time. unbind nulls the four view
 * fields but leaves the integer unchanged. The fragment's posted runnable relies on that nulling
 * to detect a destroyed view.
 */
package com.daltelin.daltelin.ui.welcome.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class WelcomeFragmentThree_ViewBinding implements Unbinder {
    private WelcomeFragmentThree target;

    public WelcomeFragmentThree_ViewBinding(WelcomeFragmentThree target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes this throw with a message naming mBody.
        target.mBody = Utils.findRequiredViewAsType(source, R.id.bodyThree, "field 'mBody'", TextView.class);
        target.mBall = Utils.findRequiredViewAsType(source, R.id.ic_ball_hi_res, "field 'mBall'", ImageView.class);
        target.mBubbleOne = Utils.findRequiredViewAsType(source, R.id.bubble_one, "field 'mBubbleOne'", ImageView.class);
        target.mBubbleTwo = Utils.findRequiredViewAsType(source, R.id.bubble_two, "field 'mBubbleTwo'", ImageView.class);
        // The duration is a resource value, not a view, so it is read through the source view's
        // context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mAnimationDuration = res.getInteger(android.R.integer.config_mediumAnimTime);
    }

    @Override
    public void unbind() {
        WelcomeFragmentThree target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind hits the exception above.
        this.target = null;

        target.mBody = null;
        target.mBall = null;
        target.mBubbleOne = null;
        target.mBubbleTwo = null;
    }
}
