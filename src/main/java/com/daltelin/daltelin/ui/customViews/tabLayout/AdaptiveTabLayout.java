/*
 * A tab strip that starts scrollable and, on the first layout where every tab has a measured
 * width, picks fixed or scrollable mode. It estimates the total width as the widest tab times the
 * tab count and compares that with the screen width. While any tab still measures zero, nothing
 * changes and the check runs again on the next layout. Once it succeeds, the layout params are
 * replaced with full-width ones that match the parent's type.
 */
package com.daltelin.daltelin.ui.customViews.tabLayout;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.daltelin.daltelin.common.utils.DeviceUtils;

/**
 * TabLayout that will fill the Tab's container whenever possible
 */
public class AdaptiveTabLayout extends TabLayout {

    /**
     * Stays true until adjustTabMode gets non-zero widths, so onLayout keeps retrying until then;
     * after that, mode and params are never recomputed.
     */
    private boolean mPendingAdjust = true;

    public AdaptiveTabLayout(Context context) {
        this(context, null);
    }

    public AdaptiveTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scrollable is only the starting mode; adjustTabMode may switch to fixed once tab widths
        // are known.
        setTabMode(MODE_SCROLLABLE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super.onLayout so the tab views already carry their laid-out widths.
        if (mPendingAdjust) {
            adjustTabMode();
        }
    }

    private void adjustTabMode() {
        int tabsWidth = calculateTabsWidth(getTabCount());
        // A zero width means a tab is not measured yet, so the mode is left alone and
        // mPendingAdjust stays true.
        if (tabsWidth != 0) {
            //Adjust Tab view
            if (tabsWidth < DeviceUtils.getScreenWidth()) {
                setTabMode(MODE_FIXED);
                setTabGravity(DeviceUtils.isTablet() ? GRAVITY_CENTER : GRAVITY_FILL);
            } else {
                setTabMode(MODE_SCROLLABLE);
            }

            //Adjust Tab Layout
            if(getParent() instanceof AppBarLayout) {
                setLayoutParams(new AppBarLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            mPendingAdjust = false;
        }
    }

    /*
     * - Calculate Tabs width
     * - Return 0 if any of the Tabs' width are yet unknown
     */
    private int calculateTabsWidth(int tabCount) {
        // The first child is cast to LinearLayout, and its children are read as the tab views in
        // index order.
        LinearLayout container = (LinearLayout) getChildAt(0);
        View tabView;
        int tabCellWidth;
        int maxTabCellWidth = 0;

        for(int i = 0; i < tabCount; i++) {
            tabView = container.getChildAt(i);
            tabCellWidth = tabView.getWidth();
            // With tabCount 0 the loop never runs and the result is also 0, which adjustTabMode
            // treats as "not measured yet".
            if (tabCellWidth == 0) {
                return 0;
            } else if (tabCellWidth > maxTabCellWidth) {
                maxTabCellWidth = tabCellWidth;
            }
        }

        return maxTabCellWidth * tabCount;
    }
}
