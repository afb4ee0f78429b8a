/*
 * Looks up the welcome screen's views in a source view and stores them in the activity's fields,
 * and routes clicks on the get-started button to WelcomeActivity.getStarted. Each lookup goes
 * through Utils, which fails when the id is absent or the view has a different type, so a layout
 * mismatch is caught at bind time rather than on first use. unbind undoes the constructor's work
 * and may run only once.
 */
package com.daltelin.daltelin.ui.welcome;

import android.support.percent.PercentFrameLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.welcome.customViews.PageIndicatorView;
import com.daltelin.daltelin.ui.welcome.customViews.PaperView;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity activity;
    /**
     * Kept only so unbind can detach the click listener that the constructor installs.
     */
    private View getStartedButton;

    public WelcomeActivity_ViewBinding(final WelcomeActivity activity, View source) {
        this.activity = activity;

        activity.mMainPaper = Utils.findRequiredViewAsType(source, R.id.welcome_activity_mainPaper, "field 'mMainPaper'", PaperView.class);
        activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.welcome_activity_viewPager, "field 'mViewPager'", ViewPager.class);
        activity.mSecondaryPaper = Utils.findRequiredViewAsType(source, R.id.welcome_activity_secondaryPaper, "field 'mSecondaryPaper'", PaperView.class);
        activity.mRootLayout = Utils.findRequiredViewAsType(source, R.id.welcome_activity_rootLayout, "field 'mRootLayout'", PercentFrameLayout.class);
        activity.mElevatedLayout = Utils.findRequiredViewAsType(source, R.id.welcome_activity_elevated_layout, "field 'mElevatedLayout'", RelativeLayout.class);
        activity.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.welcome_activity_pageIndicator, "field 'mPageIndicatorView'", PageIndicatorView.class);
        // The description names the method instead of a field, so a failed lookup message points
        // at getStarted.
        getStartedButton = Utils.findRequiredView(source, R.id.button_get_started, "method 'getStarted'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so getStarted is not run twice by a double tap.
        getStartedButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.getStarted();
            }
        });
    }

    @Override
    public void unbind() {
        WelcomeActivity target = this.activity;
        // A null activity means unbind already ran, and a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the activity is released even though the instance
        // stays reachable.
        this.activity = null;

        target.mMainPaper = null;
        target.mViewPager = null;
        target.mSecondaryPaper = null;
        target.mRootLayout = null;
        target.mElevatedLayout = null;
        target.mPageIndicatorView = null;

        // Detaching the listener drops the anonymous listener's hold on the activity.
        getStartedButton.setOnClickListener(null);
        getStartedButton = null;
    }
}
