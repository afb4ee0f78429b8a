/*
 * CardView for timeline event cards. It changes only measurement, forcing an exact width while
 * passing the parent's height spec through. The three constructors forward to CardView, so the
 * view can be built in code or inflated from XML.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.events.viewHolders;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;

import com.daltelin.daltelin.utils.ui.ScreenUtils;

public class TimelineCardView extends CardView {

    public TimelineCardView(Context context) {
        super(context);
    }

    public TimelineCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Forces an exact width of half the screen plus a fixed margin.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is discarded. For example, on a 1080 px screen where dpToPx(28)
        // returns 84, the width becomes 540 + 84 = 624 px.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth() /2 + ScreenUtils.dpToPx(28), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
