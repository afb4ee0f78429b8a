/*
 * A poll result frame with a left half and a right half, of which only one is left visible.
 * setUpAttributes reads one boolean from the PollAnimatedResult styleable, defaulting to the left
 * side, and then hides the other half. It touches the bound views, so the fields must be bound
 * before it is called.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.daltelin.daltelin.AppStyleables.Styleables;
import com.daltelin.daltelin.R;

public class PollAnimatedResult extends FrameLayout {

    private Context context;
    /**
     * True keeps the left half. It is read from attributes in setUpAttributes.
     */
    private boolean showLeft;

    @BindView(R.id.left_animated_result) View mLeftView;
    @BindView(R.id.right_animated_result) View mRightView;
    @BindView(R.id.poll_triangle_left) ImageView mImageViewLeft;
    @BindView(R.id.poll_triangle_right) ImageView mImageViewRight;
    @BindView(R.id.poll_result_relative_layout) RelativeLayout mRelativeLayout;

    public void setUpAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.PollAnimatedResult, 0, 0);

        try {
            // Index 0 is the first attribute in the styleable. If the attribute is missing, the
            // result is true.
            showLeft = ta.getBoolean(0, true);
        } finally {
            // The recycle call sits in finally, so the TypedArray is returned even if reading it
            // throws.
            ta.recycle();
        }

        applyState();
    }

    /**
     * This only hides a side and never shows the other one, so a half hidden earlier stays hidden
     * if this runs again.
     */
    private void applyState() {
        if (showLeft) {
            hideRightView();
        } else {
            hideLeftView();
        }
    }

    private void hideRightView() {
        mRightView.setVisibility(GONE);
    }

    private void hideLeftView() {
        mLeftView.setVisibility(GONE);
    }

    protected PollAnimatedResult() {
        super(null);
    }

    public PollAnimatedResult(Context context) {
        super(context);
        this.context = context;
    }

    public PollAnimatedResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

}
